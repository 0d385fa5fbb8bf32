package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.video.VideoS

/**
 * The three embedded videos of the home page.
 */
data class VideoStream(
    @SerializedName("S1") var s1: List<VideoS>? = null,
    @SerializedName("S2") var s2: List<VideoS>? = null,
    @SerializedName("S3") var s3: List<VideoS>? = null
)
