package vcc.mobilenewsreader.mutilappnews.model.car

import com.google.gson.annotations.SerializedName

/**
 * The car makers.
 */
data class ListCar(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: List<Data>? = null
)
