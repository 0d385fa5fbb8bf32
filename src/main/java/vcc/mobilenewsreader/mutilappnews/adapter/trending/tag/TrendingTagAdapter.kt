/*
 * Shows a fixed list of tags with one TrendingTagHolder per entry. Each holder is inflated from
 * the item layout into the parent without being attached, and it gets the shared trend callback.
 * The list is kept as given and its size is the item count. Binding passes the entry at that
 * position plus the adapter's context.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.trending.tag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendingTagBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemTrendCallBackListener
import vcc.mobilenewsreader.mutilappnews.model.trend.TagInfoData

class TrendingTagAdapter(
    val context: Context,
    val listData: List<TagInfoData>,
    val onItemTrendCallBackListener: OnItemTrendCallBackListener
) : RecyclerView.Adapter<TrendingTagHolder>() {
    override fun onBindViewHolder(holder: TrendingTagHolder, position: Int) {
        holder.bind(listData[position], context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingTagHolder {
        return TrendingTagHolder(
            ItemTrendingTagBinding.inflate(
                LayoutInflater.from(context), parent, false
            ),
            onItemTrendCallBackListener
        )
    }

    override fun getItemCount(): Int = listData.size

}
