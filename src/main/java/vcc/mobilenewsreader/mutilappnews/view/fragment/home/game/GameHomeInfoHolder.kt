/*
 * Fills one game info row. The icon is chosen by row position, the sub text and note are hidden
 * when empty, and the HTML text is rendered through HtmlCompat.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home.game

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.home.HomeLastestAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemWebGameInfoBinding
import vcc.mobilenewsreader.mutilappnews.model.InfoGame

class GameHomeInfoHolder(private val binding: ItemWebGameInfoBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The icon depends on position alone, not on data, so reordering listData changes which entry
     * shows which icon; for example, row 2 always gets the lever roll icon.
     */
    fun setData(data: InfoGame, position: Int) {
        // Only positions 0 to 3 set an icon. Any other row has its icon cleared, as in the layout.
        when (position) {
            0 -> binding.imageInfoGame.setImageResource(
                R.drawable.ic_infogame_roll_play
            )
            1 -> binding.imageInfoGame.setImageResource(
                R.drawable.ic_infogame_game_sos
            )
            2 -> binding.imageInfoGame.setImageResource(
                R.drawable.ic_infogame_lever_roll
            )
            3 -> binding.imageInfoGame.setImageResource(
                R.drawable.ic_infogame_send_gift
            )
            else -> binding.imageInfoGame.setImageDrawable(null)
        }

        binding.apply {
            // The safe calls mean these views may be absent from the binding; when one is absent,
            // its step is skipped with no error.
            lnInfoSub?.visibility = if (data.text_sub.isEmpty())
                View.GONE else View.VISIBLE
            textSubInfo?.text = data.text_sub
            // An empty note is hidden, but its text is still assigned, so the view holds "" rather
            // than the previous row's note.
            textNoteInfo?.visibility = if (data.text_note.isEmpty())
                View.GONE else View.VISIBLE
            textNoteInfo?.text = data.text_note
            // If text_html is null or empty, textHtmlInfo is cleared.
            if (!data.text_html.isNullOrEmpty())
                // FROM_HTML_MODE_LEGACY separates block-level elements with blank lines.
                textHtmlInfo.text =
                    HtmlCompat.fromHtml(data.text_html, HtmlCompat.FROM_HTML_MODE_LEGACY)
            else
                textHtmlInfo.text = ""
        }
    }

    lateinit var adapter: HomeLastestAdapter
}
