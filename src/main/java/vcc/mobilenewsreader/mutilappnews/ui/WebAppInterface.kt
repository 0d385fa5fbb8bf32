/*
 * Exposes two methods that page JavaScript can call through a WebView bridge. shareQuiz reads a
 * quiz-share payload, rewrites its link into a full address and hands it to the Facebook share
 * helper. showToast stores a shop-chat payload and may prompt the user to update the app. Link
 * rewriting reads string resources from the Context, and shareQuiz casts that Context to Activity,
 * so the bridge needs an Activity-backed Context.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import org.json.JSONObject
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.model.ShopChatItem
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.utils.DialogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

class WebAppInterface(var mContext: Context) {

    /**
     * Only the first matching prefix branch applies: a leading "/" or "app" is formatted into the
     * domain resource, a domain3 or domain2 prefix is swapped for domain4, and a link_equals_3
     * prefix is stripped and formatted into domain; a ".htm" ending then becomes ".chn". For
     * example "app/a.htm" goes into domain as "/a.htm" and ends up with ".chn". A null or empty
     * link returns "".
     */
    private fun getSendLink(link: String?): String {
        var link = link
        if (link != null && link.length != 0) {
            if (link.startsWith("/")) {
                link = mContext.getString(R.string.domain, link)
            } else if (link.startsWith("app")) {
                link = mContext.getString(R.string.domain, link.removePrefix("app"))
            } else if (link.startsWith(mContext.getString(R.string.domain3))) {
                link = link.replace(mContext.getString(R.string.domain3), mContext.getString(R.string.domain4))
            } else if (link.startsWith(mContext.getString(R.string.domain2))) {
                link = link.replace(mContext.getString(R.string.domain2), mContext.getString(R.string.domain4))
            } else if (link.startsWith(mContext.getString(R.string.link_equals_3))) {
                link = mContext.getString(R.string.domain, link.replace(mContext.getString(R.string.link_equals_3), ""))
            }
            if (link.endsWith(".htm")) {
                link = link.replace(".htm", ".chn")
            }
            return link
        }
        return ""
    }

    @JavascriptInterface
    fun shareQuiz(data: String?) {
        try {
            // The payload must hold "provider"; "data" is read as a string and parsed again to get
            // href, quote and title. Any parse or missing-key error ends in the empty catch.
            var objJson = JSONObject(data)
            // Every other provider is ignored.
            if (objJson.getString("provider") == "facebook") {
                objJson = JSONObject(objJson.getString("data"))
                val path = objJson.getString("href")
                val desc = objJson.getString("quote")
                val title = objJson.getString("title")
                //Facebook
                MyUtil.getInstance().shareFacebook(mContext as Activity, getSendLink(path), title, desc)
            }
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun showToast(type: String?) {
        // App-name check; always true for this app
        if ("Kenh14".equals("kenh14", ignoreCase = true)) {
            // The raw payload is stored first, and its type is then read back from
            // ShopChatItem.newInstance().
            ShopChatItem.newInstance().setDataShopChat(type)
            if (ShopChatItem.newInstance().type == "send_shop") {
                val configResponse: ConfigResponse? = ConfigResponse.getResponseFromJson(mContext)
                val context = (configResponse?.update)
                // The dialog opens only when versionShop is non-empty and parses to a number above
                // 617. A non-numeric value throws from toInt.
                if (context?.versionShop != null && context.versionShop!!.isNotEmpty() && 617 < context.versionShop!!.toInt()) {
                    // A null or empty title or content from the config falls back to the string
                    // resources.
                    val title = if (context.titleShop == null || context.titleShop!!.isEmpty()) mContext.resources.getString(R.string.tittle_dialog_app_need_update) else context.titleShop
                    val content = if (context.contentShopUpdate == null || context.contentShopUpdate!!.isEmpty()) mContext.resources.getString(R.string.content_dialog_app_need_update) else context.contentShopUpdate
                    // Confirming the dialog opens the store listing for the hard-coded package
                    // name.
                    DialogUtils.showCustomDialogUpdate(mContext, title, content) {
                        NavigationManager.gotoGooglePlay(mContext, "vcc.mobilenewsreader.kenh14")
                    }
                }
            }
        }
    }

}
