/*
 * Binds one AI suggestion to a recycled row. Tapping anywhere on the row passes its
 * DataAiSuggestion to the optional OnClickBottomAi, and the title shows the suggestion text, or
 * blank when it is null. When isBottom is true, the row also gets a left inset on the first item
 * only, a white title tint, and a title capped at two lines and size_260 wide.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.ai

import android.content.Context
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAiSuggestItemBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomAi
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DataAiSuggestion

class AiItemSuggestHolder(val binding: ItemAiSuggestItemBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {

    fun setData(data: DataAiSuggestion, position: Int, onClickBottomAi: OnClickBottomAi?, isBottom: Boolean?) {
        try {
            binding.root.setOnClickListener {
                onClickBottomAi?.onClickSuggest(data)
            }

            if (isBottom == true) {
                // Only position 0 gets the size_14 left margin. Other positions set it back to 0
                // because holders are reused, and a holder that once showed position 0 would
                // otherwise keep the inset.
                if (position == 0) {
                    val top: Int? = binding.root.context?.resources?.getDimensionPixelSize(R.dimen.size_14)
                    val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                    params.leftMargin = top ?: 0
                    binding.root.layoutParams = params
                } else {
                    (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        params.leftMargin = 0
                        binding.root.layoutParams = params
                    }
                }

                binding.txtSuggestTitle.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                binding.txtSuggestTitle.maxLines = 2
                binding.txtSuggestTitle.maxWidth = context.resources.getDimensionPixelSize(R.dimen.size_260)
            }

            binding.txtSuggestTitle.text = data.suggestion ?: ""

        } catch (ex: Exception) {
            // Any exception during binding is printed and swallowed, so the row can be left partly
            // bound.
            ex.printStackTrace()
        }
    }

}
