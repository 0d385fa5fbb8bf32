/*
 * Binds the source line, a button that copies the source URL to the clipboard, and a horizontal
 * tag list. Each part is hidden when its data is null or empty. The tag list gets a TrendAdapter
 * built with the detail callback, with isNativeType passed straight through. Any failure is
 * printed, and binding stops at that point.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.home.TrendAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTagNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

/**
 * The article's source (with a button that copies the source link) and its tags. isQuiz hides
 * the tag list, which quiz pages do not have.
 */
class DetailTagHolder(
    private val binding: ItemTagNativeBinding,
    val context: Context,
    private val callback: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(item: ChildNewsDetailNative, isNativeType: Boolean, isQuiz: Boolean) {
        try {
            val source = item.sourceObj
            binding.tvSource.text = source
            binding.tvSource.visibility = if (source.isNullOrEmpty()) View.GONE else View.VISIBLE
            val sourceUrl = item.sourceUrl
            // Only the copy box depends on sourceUrl. The listener below is set either way and
            // copies the value captured in this bind.
            binding.boxCopy.visibility = if (sourceUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.btnCopySource.setOnClickListener {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip carries the label news and the sourceUrl text, and a short toast
                // confirms the copy.
                clipboard.setPrimaryClip(ClipData.newPlainText("news", sourceUrl))
                Toast.makeText(context, R.string.clipboard, Toast.LENGTH_SHORT).show()
            }
            val tags = item.tags
            // Example: isQuiz true with three tags hides the list, and isQuiz false with an empty
            // list hides it too. Only a non-quiz page with at least one tag shows the list.
            if (isQuiz || tags.isNullOrEmpty()) {
                binding.rclDetailTag.visibility = View.GONE
            } else {
                binding.rclDetailTag.visibility = View.VISIBLE
                // Layout manager and adapter are created fresh on each bind that shows tags.
                binding.rclDetailTag.layoutManager = MyUtil.getInstance().getLayoutHorirontal(context)
                binding.rclDetailTag.adapter =
                    TrendAdapter(context, R.layout.item_trend, tags, callback, true, isNativeType, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
