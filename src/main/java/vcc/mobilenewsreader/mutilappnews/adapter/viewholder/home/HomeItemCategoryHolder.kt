/*
 * Binds one category's name and logo, the logo loaded through ImageUtils.loadGlideCate with the
 * item view's context. The whole row reports its Data and the adapter-given position to the
 * optional listener.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCategoryHomeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

/**
 * One category of the home categories strip: its logo and name.
 */
class HomeItemCategoryHolder(private val binding: ItemCategoryHomeBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setData(data: Data, position: Int, onClickItem: OnClickRecycleItem?) {
        binding.tvCategory.text = data.name
        ImageUtils.loadGlideCate(itemView.context, data.logo, binding.imgCategory)
        // data and position are captured at bind time, and a null listener makes taps do nothing.
        binding.root.setOnClickListener { onClickItem?.onClickItem(data, position) }
    }
}
