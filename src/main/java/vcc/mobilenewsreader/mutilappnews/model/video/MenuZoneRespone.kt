package vcc.mobilenewsreader.mutilappnews.model.video

import com.google.gson.annotations.SerializedName

/**
 * The video zones of the video menu.
 */
class MenuZoneRespone(
    @SerializedName("Data") private val data: MutableList<VideoZone>? = null
) {
    fun getData(): MutableList<VideoZone>? = data
}
