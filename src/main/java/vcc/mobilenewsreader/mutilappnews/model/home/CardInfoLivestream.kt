/*
 * Holds one livestream card as Gson reads it from JSON, each property bound to the key in its
 * SerializedName annotation. Its data list carries the card's DataCardInfoLivestream items, and
 * DataVideoLivestream.isShowLive needs both id and that list to be non-empty before the card
 * counts as showable.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zentalix.base.entity.cardinfo.CardInfo
import com.zentalix.base.entity.extension.Extension

class CardInfoLivestream {
    @Expose
    @SerializedName("id")
    var id: kotlin.String? = null

    @Expose
    @SerializedName("media_id")
    var media_id: kotlin.String? = null

    @Expose
    @SerializedName("from_id")
    var from_id: kotlin.String? = null

    @Expose
    @SerializedName("frame_id")
    var frame_id: Int = 0

    @Expose
    @SerializedName("title")
    var title: kotlin.String? = null

    @Expose
    @SerializedName("link_share")
    var link_share: kotlin.String? = null

    @Expose
    @SerializedName("mediaunit_name")
    var mediaunit_name: kotlin.String? = null

    @Expose
    @SerializedName("card_info")
    var cardInfo: CardInfo? = null

    @Expose
    @SerializedName("data")
    var lstData: List<DataCardInfoLivestream>? = null

    @Expose
    @SerializedName("user")
    var user: UserLiveStream? = null

    /**
     * Read from the card_type key; like frame_id it keeps its 0 default when the key is absent.
     */
    @Expose
    @SerializedName("card_type")
    var type: Int = 0

    @Expose
    @SerializedName("extension")
    var extension: Extension? = null


}
