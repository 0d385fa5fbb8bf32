/*
 * Shows one HTML content block of an article in tvContent, then applies the block's font and text
 * size through CommonUtils.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemContentNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

/**
 * A boxed content block of the article.
 */
class DetailContentHolder(
    private val binding: ItemContentNativeBinding,
    val context: Context,
    private val callbackDetailNative: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(item: ChildNewsDetailNative) {
        // Any exception from parsing or styling is only printed, and the row keeps whatever text
        // and style it had before.
        try {
            binding.tvContent.text = HtmlCompat.fromHtml(item.value.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The last argument is false here and true in DetailCreditHolder.
            CommonUtils.changeFontTextViewNormal(context, binding.tvContent, item.font, item.sizeText, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
