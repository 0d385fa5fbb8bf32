/*
 * Renders one HTML paragraph block into tvP and turns taps on its links into calls to the detail
 * callback. The TextViewClickMovement set in init calls back into onLinkClicked, which searches
 * the raw HTML that setData stored. A tap before the first bind finds item null and does nothing.
 * Errors in binding or in link handling are printed and swallowed.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.text.Html
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemPNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.ui.TextViewClickMovement
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

/**
 * One paragraph of the article. Taps on its links go to callbackDetailNative, like DetailAHolder.
 */
class DetailPHolder(
    private val binding: ItemPNativeBinding,
    val context: Context,
    private val callbackDetailNative: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root), TextViewClickMovement.OnTextViewClickMovementListener {
    /**
     * Raw block from the latest setData. onLinkClicked searches its value, not the rendered text.
     */
    var item: ChildNewsDetailNative? = null

    init {
        binding.tvP.movementMethod = TextViewClickMovement(this, context)
    }

    override fun onLinkClicked(link: String?, type: TextViewClickMovement.LinkType?) {
        try {
            // The href of the anchor whose text was tapped, else the first href of the paragraph
            val before = item?.value?.split(link.toString())?.getOrNull(0) ?: return
            val hrefPattern = Regex("href=['\"](.*?)['\"]")
            // Example: for the value <a href='x'>A</a> and <a href="y">B</a> with link B, the part
            // before B ends just after href="y", so the last match gives y. If the link text is
            // absent from value, the split leaves the whole paragraph as that part, and its last
            // href is chosen.
            val href = hrefPattern.findAll(before).lastOrNull()?.groups?.get(1)?.value
                ?: item?.value?.let { hrefPattern.find(it) }?.groups?.get(1)?.value ?: return
            // Html.fromHtml unescapes entities such as &amp; in the URL passed on, while
            // isDomainApp checks the raw href. The second argument is that check negated.
            callbackDetailNative?.onClickLinkInPage(Html.fromHtml(href).toString(), !CommonUtils.isDomainApp(href))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLongClick(link: String?) {
    }

    fun setData(item: ChildNewsDetailNative, isContentV2: Boolean) {
        try {
            this.item = item
            binding.tvP.setBackgroundResource(if (isContentV2) R.color.FCF8F2 else R.color.white)
            binding.tvP.text = HtmlCompat.fromHtml(item.value.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            CommonUtils.changeFontTextViewNormal(context, binding.tvP, item.font, item.sizeText, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
