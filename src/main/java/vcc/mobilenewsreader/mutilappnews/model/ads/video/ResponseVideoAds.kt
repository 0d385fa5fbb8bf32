package vcc.mobilenewsreader.mutilappnews.model.ads.video

import com.google.gson.annotations.SerializedName

/**
 * Video ads for a request; zone_id tells which zone each one is for.
 */
data class ResponseVideoAds(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("data") val data: List<AdVideo>? = null
) {
    data class AdVideo(
        @SerializedName("zone_id") val zone_id: String? = null,
        @SerializedName("banner_id") val banner_id: String? = null,
        @SerializedName("campaign_id") val campaign_id: String? = null,
        @SerializedName("vast") val vast: String? = null,
        @SerializedName("type") val type: String? = null
    )
}
