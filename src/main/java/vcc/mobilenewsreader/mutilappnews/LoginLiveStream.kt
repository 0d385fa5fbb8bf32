package vcc.mobilenewsreader.mutilappnews

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.JsonParser
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

/**
 * Bridge between the app and its live streams: it keeps the signed-in user that the live stream
 * acts for (set after each sign-in or sign-out) and opens a stream from the live-info the server
 * returns. There is no live player in the app, so a stream opens at its page link.
 */
object LoginLiveStream {
    /**
     * The user and session the live stream acts for; both null when nobody is signed in.
     */
    private var userId: String? = null
    private var sessionId: String? = null

    /**
     * Called after sign-in, sign-out and each reload of the login state. afterLiveLogin is true
     * when the sign-in was started from a live stream.
     */
    @JvmStatic
    fun initLiveStream(context: Context?, userId: String?, sessionId: String?, afterLiveLogin: Boolean) {
        this.userId = if (userId.isNullOrEmpty()) null else userId
        this.sessionId = if (sessionId.isNullOrEmpty()) null else sessionId
        LogUtils.d("LoginLiveStream init user=${this.userId} afterLiveLogin=$afterLiveLogin")
    }

    @JvmStatic
    fun logout() {
        userId = null
        sessionId = null
    }

    /**
     * Opens the live stream liveId. The link is the card's link_share when cardInfo (the card as
     * JSON) has one, else the given link; a stream without a web link is not opened.
     */
    @JvmStatic
    fun startLiveStream(context: Context?, liveId: String?, cardInfo: String?, isReplay: Boolean, link: String?) {
        if (context == null || liveId.isNullOrEmpty()) return
        val url = linkOf(cardInfo) ?: link
        val uri = url?.let { Uri.parse(it) }
        if (uri == null || (uri.scheme != "http" && uri.scheme != "https")) return
        LogUtils.d("LoginLiveStream start $liveId replay=$isReplay $url")
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun linkOf(cardInfo: String?): String? {
        if (cardInfo.isNullOrEmpty()) return null
        return try {
            val json = JsonParser.parseString(cardInfo)
            if (!json.isJsonObject) return null
            val link = json.asJsonObject.get("link_share")
            if (link == null || link.isJsonNull) null else link.asString.ifEmpty { null }
        } catch (e: Exception) {
            null
        }
    }
}
