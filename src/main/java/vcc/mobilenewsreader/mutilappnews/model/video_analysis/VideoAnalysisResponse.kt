package vcc.mobilenewsreader.mutilappnews.model.video_analysis

import com.google.gson.annotations.SerializedName

/**
 * Play counts of videos.
 */
data class VideoAnalysisResponse(
    @SerializedName("videos") val videos: ArrayList<VideoAnalysis>? = null
)
