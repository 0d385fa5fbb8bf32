/*
 * Holds a playlist response as Gson maps it: the playlist's metadata plus the list of videos it
 * contains.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData

data class DataPlayList(
    @SerializedName("PlayListInfo") val playListInfo: PlayListInfo,
    @SerializedName("VideosInPlayList") val videosInPlayList: List<VideoData>
)
