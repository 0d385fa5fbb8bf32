/*
 * Binds a quote block. The HTML text comes from quote, or from value when quote is null or empty.
 * The name row is hidden when starNameCaption is null or empty. The font is applied after the text
 * is set, with the last flag of changeFontTextViewNormal true, where the paragraph holder passes
 * false. Errors are printed and swallowed.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemQuoteBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

/**
 * A quote block: the quote (or the block's value when quote is empty) and the quoted person.
 */
class DetailSimpleQuoteHolder(private val binding: ItemQuoteBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {

    fun setData(item: ChildNewsDetailNative, isContentV2: Boolean) {
        try {
            // isContentV2 picks the FCF8F2 color resource for the background, otherwise white, as
            // the paragraph and photo holders do.
            binding.root.setBackgroundResource(if (isContentV2) R.color.FCF8F2 else R.color.white)
            val quote = if (item.quote.isNullOrEmpty()) item.value else item.quote
            binding.tvQuote.text = HtmlCompat.fromHtml(quote.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvQuoteName.text = item.starNameCaption
            binding.tvQuoteName.visibility = if (item.starNameCaption.isNullOrEmpty()) View.GONE else View.VISIBLE
            CommonUtils.changeFontTextViewNormal(context, binding.tvQuote, item.font, item.sizeText, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
