/*
 * Shows a heading block parsed from HTML in tvH2, on a background picked by the article layout. It
 * is styled bold through CommonUtils.changeFontTextViewBold with the block's font and size.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemH2NativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

/**
 * A heading block (h1 to h6), shown bold in the reader's font.
 */
class DetailH2Holder(
    private val binding: ItemH2NativeBinding,
    val context: Context,
    private val callbackDetailNative: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(item: ChildNewsDetailNative, isContentV2: Boolean) {
        try {
            // FCF8F2 for content-v2 articles and white otherwise. It is reset on each bind because
            // rows are recycled between articles.
            binding.tvH2.setBackgroundResource(if (isContentV2) R.color.FCF8F2 else R.color.white)
            binding.tvH2.text = HtmlCompat.fromHtml(item.value.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            CommonUtils.changeFontTextViewBold(context, binding.tvH2, item.font, item.sizeText, 17)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
