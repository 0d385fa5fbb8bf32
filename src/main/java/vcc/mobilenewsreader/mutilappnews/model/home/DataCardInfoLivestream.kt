/*
 * Describes one media item inside a livestream card as Gson reads it from JSON. convertToVideoData
 * turns the item into a VideoData, so the same item can be handed to code that works with videos.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData

class DataCardInfoLivestream {
    @Expose
    @SerializedName("id")
    var id: kotlin.String? = null

    @Expose
    @SerializedName("link")
    var link: kotlin.String? = null

    @Expose
    @SerializedName("title")
    var title: kotlin.String? = null

    @Expose
    @SerializedName("thumb")
    var thumb: kotlin.String? = null

    @Expose
    @SerializedName("created_at")
    var created_at: kotlin.String? = null

    @Expose
    @SerializedName("type")
    var type: kotlin.String? = null

    @Expose
    @SerializedName("width")
    var width: Int = 0

    @Expose
    @SerializedName("height")
    var height: Int = 0

    @Expose
    @SerializedName("duration")
    var duration: kotlin.String? = null

    @Expose
    @SerializedName("total_view")
    var total_view: Int = 0

    @Expose
    @SerializedName("position")
    var position: Int = 0

    /**
     * The type is inferred as Int from the 0 initializer, the same as is_play below.
     */
    @Expose
    @SerializedName("content_type")
    var content_type = 0
    @Expose
    @SerializedName("is_play")
    var is_play = 0
    @Expose
    @SerializedName("item_desc")
    var item_desc: String? = null

    @Expose
    @SerializedName("label")
    var label: String? = null

    /**
     * Builds a new VideoData from six of this item's properties: width and height become its Size,
     * thumb its avatar, link its fileName, total_view its views and title its name. The id is set
     * to 1 rather than taken from this item's string id. duration, created_at, type, position,
     * content_type, is_play, item_desc and label are not copied.
     */
    fun convertToVideoData(): VideoData {
        val videoData = VideoData()
        videoData.size = VideoData.Size(width, height)
        videoData.avatar = thumb
        videoData.fileName = link
        videoData.views = total_view
        videoData.name = title
        videoData.id = 1
        return videoData
    }
}
