/*
 * Represents a livestream post whose CardInfo holds the actual card. isShowLive decides whether
 * the post should appear at a given position. It checks the position mode, the active flag and
 * whether the card has an id and media.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class DataVideoLivestream {
    @Expose
    @SerializedName("PostId")
    var postId: kotlin.String? = null

    @Expose
    @SerializedName("Label")
    var label: kotlin.String? = null

    @Expose
    @SerializedName("Link")
    var link: kotlin.String? = null

    @Expose
    @SerializedName("Title")
    var title: kotlin.String? = null

    @Expose
    @SerializedName("PositionMode")
    var positionMode: kotlin.String? = null

    @Expose
    @SerializedName("Type")
    var type = 0

    @Expose
    @SerializedName("Status")
    var status: kotlin.String? = null

    @Expose
    @SerializedName("IsActive")
    var isActive = false

    @Expose
    @SerializedName("CardInfo")
    var cardInfo: CardInfoLivestream? = null

    /**
     * Starts as an empty list, so it is non-null when the key is missing.
     */
    @Expose
    @SerializedName("reactCounterList")
    var reactCounterList: MutableList<ReactionLiveStream.ReactCounterList> = ArrayList()

    /**
     * For example, with positionMode "2", index "2", a cardInfo id "abc", one data item and
     * isActive true, the result is true. An empty data list or isActive false gives false. A null
     * cardInfo makes both isNullOrEmpty checks true, so the result is also false.
     */
    fun isShowLive(index: kotlin.String): Boolean {
        try {
            return (positionMode == index) && !cardInfo?.id.isNullOrEmpty() && !cardInfo?.lstData.isNullOrEmpty() && isActive
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }
}
