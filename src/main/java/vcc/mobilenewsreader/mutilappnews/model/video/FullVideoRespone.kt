package vcc.mobilenewsreader.mutilappnews.model.video

import com.google.gson.annotations.SerializedName

/**
 * A video and the videos of the same zone.
 */
data class FullVideoRespone(
    @SerializedName("VideoData") val videoData: VideoData? = null,
    @SerializedName("VideoSameZone") val videoSameZone: List<VideoData>? = null
)
