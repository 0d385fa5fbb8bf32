/*
 * Shows an article's credit block as HTML in tvCredit, with the background and font chosen on each
 * bind.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCreditNativeBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

/**
 * The credit line (author, photos) at the end of an article.
 */
class DetailCreditHolder(private val binding: ItemCreditNativeBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {

    fun setData(item: ChildNewsDetailNative, isContentV2: Boolean) {
        try {
            // Content-v2 articles get the FCF8F2 background and others get white. It is set on
            // each bind because a recycled row may have had the other layout.
            binding.tvCredit.setBackgroundResource(if (isContentV2) R.color.FCF8F2 else R.color.white)
            // An exception here is printed, and the row keeps its earlier state.
            binding.tvCredit.text = HtmlCompat.fromHtml(item.value.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            CommonUtils.changeFontTextViewNormal(context, binding.tvCredit, item.font, item.sizeText, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
