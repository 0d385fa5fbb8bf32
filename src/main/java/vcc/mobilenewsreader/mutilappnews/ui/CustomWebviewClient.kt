package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative

/**
 * Web view client of embedded article and video blocks. With a callback, a tapped link goes to
 * callback.onClickLinkInPage (as a web link when isQuiz) and the block stays on its page; without
 * one, the link opens in the block itself.
 */
open class CustomWebviewClient(
    val context: Context?,
    private val callback: OnClickDetailNative?,
    private val isQuiz: Boolean
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return handleLink(request?.url?.toString())
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleLink(url)
    }

    private fun handleLink(url: String?): Boolean {
        if (callback == null || url.isNullOrEmpty()) return false
        callback.onClickLinkInPage(url, isQuiz)
        return true
    }
}
