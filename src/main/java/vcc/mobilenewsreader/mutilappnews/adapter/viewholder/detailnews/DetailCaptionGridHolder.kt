/*
 * Shows the text under a grid album, parsed as HTML.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCaptionGridAlbumBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative

/**
 * The caption under a grid album. An empty caption hides the row.
 */
class DetailCaptionGridHolder(private val binding: ItemCaptionGridAlbumBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {

    fun setData(item: ChildNewsDetailNative) {
        // caption wins, and when it is null or empty the block's value is used instead. For
        // example, caption "" with value "<b>Photos</b>" shows Photos in bold. When both are empty
        // the row is hidden.
        val caption = if (item.caption.isNullOrEmpty()) item.value else item.caption
        binding.tvCaptionGrid.text = HtmlCompat.fromHtml(caption ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvCaptionGrid.visibility = if (caption.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
