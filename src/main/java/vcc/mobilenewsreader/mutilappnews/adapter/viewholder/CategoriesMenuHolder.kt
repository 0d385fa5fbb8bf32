/*
 * Binds one category entry of a menu list: it sets the name, picks a bundled or remote icon, and
 * reports taps to the listener with the category and the position passed at bind time.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCategoryMenuBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnMenuListenener
import vcc.mobilenewsreader.mutilappnews.model.menu.Category
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class CategoriesMenuHolder(private val binding: ItemCategoryMenuBinding) : RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setData(category: Category?, position: Int, mListenener: OnMenuListenener?) {
        // A null category leaves the views and the click listener as the previous bind left them.
        if (category != null) {
            try {
                binding.tvItemCategory.text = category.name
                // Category id 0 is the video category, which uses a bundled icon
                if (category.id == 0) {
                    binding.imgItemCategory.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.category_video))
                } else {
                    ImageUtils.loadGlideCate(itemView.context, category.logo, binding.imgItemCategory)
                }
                // The listener is called with ?., so a null listener makes taps do nothing.
                binding.root.setOnClickListener {
                    mListenener?.onClickItemCategoty(
                        category,
                        position
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
