/*
 * Binds one top group of the trending list: it fills a nested news list from the group's data,
 * shows the tag name after "#", and wires the next button to pass the tag to the shared trend
 * callback and log a click event. bind keeps the bound item so that setLog3031, called separately
 * after bind, can log a view event for the same tag.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.trending

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendingTopGroupBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemTrendCallBackListener
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data

class TrendingTopGroupHolder(
    val binding: ItemTrendingTopGroupBinding,
    val onItemTrendCallBackListener: OnItemTrendCallBackListener
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind; until bind runs, setLog3031 sends the text "null" as the tag id, because
     * toString on a null id gives that text.
     */
    private var dataHolder: TrendAdapterModel.NewsByTagTop? = null

    fun bind(
        data: TrendAdapterModel.NewsByTagTop,
        context: Context
    ) {
        dataHolder = data

        binding.rvTopData.adapter = TrendingNewsAdapter(
            itemView.context,
            data.data.listNews?.filterNotNull() ?: emptyList(),
            onItemTrendCallBackListener
        )

        binding.tvName.text = "#" + (data.data.tagInfo?.name ?: "")
        binding.tbrNext.setOnClickListener {
            // When the tag info is null, a click sends no callback and no log.
            data.data.tagInfo?.let {
                onItemTrendCallBackListener.onItemTrendCallBack(OnItemTrendCallBackListener.OnTagCallBack(it))

                Module.getInstance(context)
                    .logItemTag(
                        Data.Event.CLICK_TAG.id, 3, data.data.tagInfo?.id.toString(), "10022"
                    )
            }
        }
    }

    fun setLog3031(context: Context) {
        Module.getInstance(context)
            .logItemTag(
                Data.Event.VIEW_TAG.id, 3, dataHolder?.data?.tagInfo?.id.toString(), "10022"
            )
    }
}
