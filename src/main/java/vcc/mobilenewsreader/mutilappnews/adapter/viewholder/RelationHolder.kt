/*
 * Binds a related-news card with its avatar and title, and gives the card at position 0 a start
 * margin taken from the `size_14` dimension. `defaultLeftMargin` is per-holder state: it is
 * captured from the layout params before the first overwrite, so that when the holder is later
 * reused at another position the original margin can be restored.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationBinding
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class RelationHolder(private val binding: ItemRelationBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This stays null until the holder first binds position 0, so a holder that never sits at
     * position 0 leaves its margin as inflated.
     */
    private var defaultLeftMargin: Int? = null
    fun setData(newsRelation: NewsRelation, position: Int) {
        try {
            if(position==0){
                val mrgStart = binding.root.context.resources.getDimensionPixelSize(R.dimen.size_14)
                val layoutParams = binding.root.layoutParams
                // The margin is saved only once; saving on every bind would record the `size_14`
                // value and lose the original margin.
                if (defaultLeftMargin == null) defaultLeftMargin = (layoutParams as ViewGroup.MarginLayoutParams).leftMargin
                (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = mrgStart
                // Assigning the params back is what makes the view apply the changed margin.
                binding.root.layoutParams = layoutParams
            } else {
                val layoutParams = binding.root.layoutParams
                // This branch checks the type instead of casting, so rows whose params have no
                // margins are left unchanged.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    defaultLeftMargin?.let {
                        layoutParams.leftMargin = it
                        binding.root.layoutParams = layoutParams
                    }
                }
            }
            ImageUtils.loadGlide(
                itemView.context,
                newsRelation.avatar,
                binding.imgAvatarItemRelationLatestNew
            )
           // A null title clears the text the view already shows.
           binding.tvTitleItemRelationLatestNew.text = newsRelation.title ?: ""

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
