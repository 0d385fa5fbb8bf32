/*
 * Binds a single tag: it shows the name after "#", using an empty name when it is null. On tap it
 * passes the tag to the shared trend callback and logs a click event through the tracking module,
 * using the context given to bind.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.trending.tag

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendingTagBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemTrendCallBackListener
import vcc.mobilenewsreader.mutilappnews.model.trend.TagInfoData
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data

class TrendingTagHolder(
    val binding: ItemTrendingTagBinding,
    val onItemTrendCallBackListener: OnItemTrendCallBackListener
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: TagInfoData, context: Context) {

        binding.tvName.text = "#" + data.name.orEmpty()
        binding.tvName.setOnClickListener {
            onItemTrendCallBackListener.onItemTrendCallBack(OnItemTrendCallBackListener.OnTagCallBack(data))
            Module.getInstance(context)
                .logItemTag(Data.Event.CLICK_TAG.id, 3, data.id.toString(), "10022")
        }
    }
}
