package vcc.mobilenewsreader.mutilappnews.model.ads.video

import com.google.gson.annotations.SerializedName

/**
 * Video ads for a request; zone_id tells which zone each one is for.
 */
data class ResponseVideoAds(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("data") val data: List<AdVideo>? = null
) {
    /** An ad as the player reads it: src holds the ad urls (the first is played), vpaid its type. */
    data class AdVideo(
        @SerializedName("zone_id") val zone_id: String? = null,
        @SerializedName("src") val src: List<String>? = null,
        @SerializedName("vpaid") val vpaid: String? = null
    )
}
