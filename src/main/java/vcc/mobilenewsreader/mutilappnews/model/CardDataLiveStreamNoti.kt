/*
 * Gson model of a live-stream card response; when Gson is built to require @Expose, only these
 * annotated fields are read or written.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.home.CardInfoLivestream

class CardDataLiveStreamNoti {
    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("code")
    @Expose
    var code = 0

    /**
     * Reads the JSON key result, and stays null when that key is absent.
     */
    @SerializedName("result")
    @Expose
    var cardInfo: CardInfoLivestream? = null

}
