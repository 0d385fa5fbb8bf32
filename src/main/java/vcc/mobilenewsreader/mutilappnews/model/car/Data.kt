package vcc.mobilenewsreader.mutilappnews.model.car

import com.google.gson.annotations.SerializedName

/**
 * A car maker of the price list; time is when its prices were updated (ms).
 */
data class Data(
    @SerializedName("company") val company: String? = null,
    @SerializedName("companyLink") val companyLink: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("time") val time: Long? = null
)
