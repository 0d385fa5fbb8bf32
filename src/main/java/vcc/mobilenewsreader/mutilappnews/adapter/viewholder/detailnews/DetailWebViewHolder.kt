/*
 * Shows a detail item's URL in an embedded WebView and loads it only once per view: if the WebView
 * already has a URL, setData does nothing. On the first load it clears cache and history, exposes
 * a WebAppInterface to page scripts as "Android", and installs a CustomWebviewClient that also
 * sets isLoaded when a page finishes, before loading the URL.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemWebViewDetailBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.ui.CustomWebviewClient
import vcc.mobilenewsreader.mutilappnews.ui.WebAppInterface
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

class DetailWebViewHolder(
    private val binding: ItemWebViewDetailBinding,
    val context: Context,
    val callback: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Becomes true after the first onPageFinished and is never reset in this holder.
     */
    var isLoaded = false
    fun setData(
        data: ChildNewsDetailNative,
        isQuiz: Boolean
    ) {
        // Because of this check, a recycled holder keeps its earlier page even when it is bound to
        // different data.
        if (MyUtil.isEmpty(binding.webViewDetail.url)) {
            // A null or empty URL leaves the WebView blank, and the next bind tries again.
            if (data.url?.isNotEmpty() == true) {
                binding.webViewDetail.clearCache(true)
                binding.webViewDetail.clearHistory()
                binding.webViewDetail.addJavascriptInterface(WebAppInterface( context), "Android")
                binding.webViewDetail.webViewClient = object : CustomWebviewClient(context,callback,isQuiz) {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        isLoaded = true
                    }
                }
                data.url?.let { binding.webViewDetail.loadUrl(it) }
            }
        }
    }
}
