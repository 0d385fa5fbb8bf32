package vcc.mobilenewsreader.mutilappnews.model.video

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item.PlayLists

/**
 * A page of videos, with playlists.
 */
data class VideoResponse(
    @SerializedName("Videos") val videos: MutableList<VideoData>? = null,
    @SerializedName("PlayLists") val playLists: List<PlayLists>? = null
)
