/*
 * Binds one news row: it sets the row's left margin by position, loads the avatar thumbnail and
 * title, and sends an OnNewsCallBack with the item when the container is tapped.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.trending

import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendingNewsByTagBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemTrendCallBackListener
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.setMarginExtensionFunction

class TrendingNewsHolder(
    val binding: ItemTrendingNewsByTagBinding,
    val onItemTrendCallBackListener: OnItemTrendCallBackListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Data) {
        // Both branches set the margin because holders are recycled; without the reset, a row
        // reused away from position 0 would keep the size_16 offset. A position of -1 also gets
        // zero margin.
        if (adapterPosition == 0) {
            val size = binding.root.context.resources.getDimension(R.dimen.size_16)
            binding.container.setMarginExtensionFunction(size.toInt(), 0, 0, 0)
        } else {
            binding.container.setMarginExtensionFunction(0, 0, 0, 0)
        }
        ImageUtils.loadGlide(itemView.context,data.avatar, binding.imThumb)
        binding.tvName.text = data.title ?: ""
        binding.container.setOnClickListener {
            onItemTrendCallBackListener.onItemTrendCallBack(
                OnItemTrendCallBackListener.OnNewsCallBack(data)
            )
        }
    }
}
