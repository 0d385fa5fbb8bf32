/*
 * Binds an AiSummaryObject as a titled text block whose summary sentences are rendered from HTML
 * into one bulleted paragraph. The title uses data.title, falls back to suggestion, and is hidden
 * when both are empty; rows after position 0 get a leading icon. While isShowLoading is true, the
 * loading view replaces the summary and binding stops early.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.ai

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAiTextBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.AiSummaryObject
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.hide
import vcc.mobilenewsreader.mutilappnews.utils.show

class AiTextHolder(val binding: ItemAiTextBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {

    fun setData(news: AiSummaryObject?, position: Int) {
        try {
            // The icon is set or cleared in both branches because the holder may be reused at a
            // different position.
            if (position != 0) binding.txtTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_bottom_sheet, 0, 0, 0)
            else binding.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            val title: String? = news?.data?.title
            val suggestion: String? = news?.data?.suggestion

            if (!CommonUtils.isNullOrEmpty(title)) {
                binding.txtTitle.text = title
                binding.txtTitle.show()
            } else if (!CommonUtils.isNullOrEmpty(suggestion)) {
                binding.txtTitle.text = suggestion
                binding.txtTitle.show()
            } else {
                binding.txtTitle.hide()
            }

            // The early return skips rebuilding the summary while loading; txtSapo stays hidden
            // until a later bind has isShowLoading false.
            if (news?.isShowLoading == true) {
                binding.txtSapo.hide()
                binding.llLoadingText.show()
                return
            } else {
                binding.llLoadingText.hide()
            }

            val builder = SpannableStringBuilder()

            news?.data?.summary_sentences?.let {
                for ((index, item) in it.withIndex()) {
                    val formattedString: Spanned = Html.fromHtml(item, Html.FROM_HTML_MODE_LEGACY)

                    // Each bullet span covers a sentence plus its trailing blank line. For the
                    // sentences "A" and "B", the first span is "A\n\n" (0 to 3) and the second is
                    // "B" (3 to 4), each drawn with a 12 px gap.
                    val startIndex = builder.length
                    builder.append(formattedString)

                    // No separator is added after the last sentence, so the text does not end in
                    // blank lines.
                    if (index != it.size - 1) builder.append("\n\n")
                    val endIndex = builder.length

                    builder.setSpan(BulletSpan(12), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                binding.txtSapo.text = builder
                binding.txtSapo.show()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
