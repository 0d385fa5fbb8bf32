/*
 * Shows an HTML paragraph of an article in a TextView and turns taps on its links into navigation
 * callbacks. setData stores the item, renders its HTML without link underlines and applies the
 * background and font. onLinkClicked later searches that stored item, because the click listener
 * only receives the clicked link text. It finds the matching href in the raw HTML and hands it to
 * handleLink, which tells OnClickDetailNative whether the URL belongs to the app's domain.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.text.Html
import android.text.Spannable
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemANativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.ui.TextViewClickMovement
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

class DetailAHolder(
    private val binding: ItemANativeBinding,
    val context: Context,
    private val callbackDetailNative: OnClickDetailNative?
) :
    RecyclerView.ViewHolder(binding.root), TextViewClickMovement.OnTextViewClickMovementListener {
    /**
     * Set by setData; while it is null, link clicks do nothing.
     */
    var item: ChildNewsDetailNative? = null

    init {
        // The holder itself receives link taps through TextViewClickMovement.
        val mLinkMovementMethod = TextViewClickMovement(this, context)
        binding.tvA.movementMethod = mLinkMovementMethod
        if (binding.tvA.text is Spannable) {
            MyUtil.removeUnderlines(binding.tvA.text as Spannable)
        }
    }

    /**
     * App-domain links are passed with false, others with true. Html.fromHtml first decodes
     * entities, so "&amp;" becomes "&".
     */
    private fun handleLink(urlWeb: String) {
        if (CommonUtils.isDomainApp(urlWeb)) {
            callbackDetailNative?.onClickLinkInPage(Html.fromHtml(urlWeb).toString(), false)
        } else {
            callbackDetailNative?.onClickLinkInPage(Html.fromHtml(urlWeb).toString(), true)
        }

    }

    override fun onLinkClicked(link: String?, type: TextViewClickMovement.LinkType?) {
        try {
            kotlin.run {
                // Take the href of the anchor just before the clicked text; fall back to the first href in the content
                val elements = item?.value?.split(link.toString())?.toTypedArray()
                elements?.getOrNull(0)?.let { urlWeb ->
                    val hrefParts = urlWeb.split("href=").toTypedArray()
                    val cleanedPart = "href=" + hrefParts[hrefParts.size - 1]
                    val hrefPattern = Regex("href=['\"](.*?)['\"]")
                    val matchResult = hrefPattern.find(cleanedPart)
                    val href = matchResult?.groups?.get(1)?.value
                    if (!CommonUtils.isNullOrEmpty(href)) {
                        href?.let { URLWeb ->
                            handleLink(URLWeb)
                        } ?: return@run
                    } else {
                        val hrefPattern = Regex("href=['\"](.*?)['\"]")
                        val matchResult = item?.value?.let { hrefPattern.find(it) }
                        val href = matchResult?.groups?.get(1)?.value
                        href?.let { urlLink ->
                            handleLink(urlLink)
                        } ?: return@run
                    }
                } ?: return@run
            }
        } catch (e: Exception) {
            // Any failure while parsing is only logged, so the tap has no effect.
            e.printStackTrace()
        }
    }

    override fun onLongClick(link: String?) {
    }

    fun setData(item: ChildNewsDetailNative, isContentV2: Boolean) {
        try {
            this.item = item
            if (isContentV2) {
                binding.tvA.setBackgroundResource(R.color.FCF8F2)
            } else {
                binding.tvA.setBackgroundResource(R.color.white)
            }
            // Rendering replaces the text, so underlines are removed again here; the pass in init
            // only covered the layout's initial text.
            binding.tvA.text = HtmlCompat.fromHtml(item.value.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            if (binding.tvA.text is Spannable) {
                MyUtil.removeUnderlines(binding.tvA.text as Spannable)
            }
            CommonUtils.changeFontTextViewNormal(
                context,
                binding.tvA,
                item.font,
                item.sizeText,
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
