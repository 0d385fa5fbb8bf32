package vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist

import vcc.mobilenewsreader.mutilappnews.model.video.VideoData

/**
 * Playlist response: the playlist's metadata plus the videos in it.
 */
data class DataPlayList(
    val PlayListInfo: PlayListInfo,
    val VideosInPlayList: List<VideoData>
)
