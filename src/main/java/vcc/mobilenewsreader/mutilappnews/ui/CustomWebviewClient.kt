package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr

/**
 * Web view client of embedded article and video blocks. With a callback, a tapped picture goes to
 * callback.onClickFullImageWebView and any other link to callback.onClickLinkInPage (as a web link
 * when isQuiz), and the block stays on its page; without one, the link opens in the block itself.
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
        // a tapped picture of the page (a link to the image itself) opens the image gallery
        if (Regex("\\.(jpe?g|png|gif|webp)$", RegexOption.IGNORE_CASE).containsMatchIn(url.substringBefore('?'))) {
            callback.onClickFullImageWebView(listOf(Imgarr(img = arrayListOf(Img(src = url)))))
        } else {
            callback.onClickLinkInPage(url, isQuiz)
        }
        return true
    }
}
