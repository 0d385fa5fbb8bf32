package vcc.mobilenewsreader.mutilappnews.model.ads

import com.google.gson.annotations.SerializedName

/**
 * Ads of the app (none come from the stand-in).
 */
data class ResponseApiAds(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("data") val data: List<String>? = null
)
