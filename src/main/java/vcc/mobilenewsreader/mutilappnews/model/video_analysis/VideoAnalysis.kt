package vcc.mobilenewsreader.mutilappnews.model.video_analysis

import com.google.gson.annotations.SerializedName

/**
 * Play count of a video file (key).
 */
data class VideoAnalysis(
    @SerializedName("key") val key: String? = null,
    @SerializedName("play") val play: Long? = null
)
