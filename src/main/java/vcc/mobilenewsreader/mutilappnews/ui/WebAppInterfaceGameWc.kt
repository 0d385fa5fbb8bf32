/*
 * Bridge whose popupAction runs the given callback on the JavaScript string first, then logs that
 * string with a World Cup tag.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.webkit.JavascriptInterface
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

class WebAppInterfaceGameWc(private val action: (String) -> Unit) {

    @JavascriptInterface
    fun popupAction(data: String) {
        action(data)
        LogUtils.d("popupAction game World Cup $data")
    }
}
