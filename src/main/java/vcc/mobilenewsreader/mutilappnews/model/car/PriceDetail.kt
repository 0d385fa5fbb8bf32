package vcc.mobilenewsreader.mutilappnews.model.car

import com.google.gson.annotations.SerializedName

/**
 * A price of a car; type 1 is the listed price.
 */
data class PriceDetail(
    @SerializedName("type") val type: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: String? = null
)
