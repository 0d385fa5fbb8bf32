/*
 * Fixed-list adapter that TrendingHotGroupHolder uses for one group's news: each Data item becomes
 * a TrendingNewsHolder inflated from one layout, and every holder shares the listener passed in.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.trending

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendingNewsByTagBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemTrendCallBackListener
import vcc.mobilenewsreader.mutilappnews.model.Data

class TrendingNewsAdapter(
    val context: Context,
    val listData: List<Data>,
    val onItemTrendCallBackListener: OnItemTrendCallBackListener
) : RecyclerView.Adapter<TrendingNewsHolder>() {

    override fun onBindViewHolder(holder: TrendingNewsHolder, position: Int) {
        holder.bind(listData[position])
    }


    /**
     * There is one view type, so viewType is ignored; the root is inflated with attachToRoot false
     * because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingNewsHolder {
        val itemBinding = ItemTrendingNewsByTagBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return TrendingNewsHolder(itemBinding, onItemTrendCallBackListener)
    }

    override fun getItemCount(): Int {
        return listData.size
    }
}
