/*
 * Binds a content block whose HTML is parsed on Dispatchers.Default inside a coroutine of the
 * given lifecycleScope. The parsed text and the font are then set back on the main thread, and
 * bindJob keeps only the latest bind alive.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vcc.mobilenewsreader.mutilappnews.databinding.ItemContentV2Binding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

/**
 * A content block of the second layout. valueContentV2 is preferred over value. The HTML is
 * parsed off the main thread on lifecycleScope.
 */
class DetailContentV2Holder(
    private val binding: ItemContentV2Binding,
    val context: Context,
    private val callbackDetailNative: OnClickDetailNative?,
    private val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    private var bindJob: Job? = null

    fun setData(item: ChildNewsDetailNative) {
        val html = if (item.valueContentV2.isNullOrEmpty()) item.value.toString() else item.valueContentV2.toString()
        // Rows are recycled, so a parse still running for the previous item is cancelled.
        // Otherwise it could finish later and overwrite this item's text.
        bindJob?.cancel()
        bindJob = lifecycleScope.launch {
            val text = withContext(Dispatchers.Default) {
                HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            // lifecycleScope runs on the main dispatcher, so the view is touched there. The job is
            // also cancelled when that lifecycle is destroyed.
            binding.tvContentV2.text = text
            CommonUtils.changeFontTextViewNormal(context, binding.tvContentV2, item.font, item.sizeText, false)
        }
    }
}
