package vcc.mobilenewsreader.mutilappnews.model.car

import com.google.gson.annotations.SerializedName

/**
 * The cars of a maker.
 */
data class DetailCar(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: List<DataX>? = null
)
