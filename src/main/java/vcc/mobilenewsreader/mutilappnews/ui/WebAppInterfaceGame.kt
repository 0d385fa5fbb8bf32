/*
 * Bridge whose sendMess hands each JavaScript string, unchanged, to the callback the owner
 * supplies.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.webkit.JavascriptInterface

class WebAppInterfaceGame(private val action: (String) -> Unit) {
    @JavascriptInterface
    fun sendMess(obj: String) {
        action(obj)
    }
}
