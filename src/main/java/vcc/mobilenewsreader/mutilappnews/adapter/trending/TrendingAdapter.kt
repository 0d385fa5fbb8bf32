/*
 * Drives a RecyclerView of trending groups: each TrendAdapterModel item picks a view type, the
 * type picks a binding layout and holder, and onBindViewHolder passes the item with context to
 * that holder. The listener is handed to every holder created, and updateData replaces the rows.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.trending

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.adapter.trending.tag.TrendingTagGroupHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendingHotGroupBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendingTagGroupBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendingTopGroupBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemTrendCallBackListener

class TrendingAdapter(
    val context: Context,
    val listData: ArrayList<TrendAdapterModel>,
    val onItemTrendCallBackListener: OnItemTrendCallBackListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_TAG_TOP = 1
        const val TYPE_TRENDING_ZONE = 2
        const val TYPE_TAG_HOT = 3
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so adding a subclass fails compilation
        // here until it gets a type.
        return when (listData[position]) {
            is TrendAdapterModel.NewsByTagTop -> {
                TYPE_TAG_TOP
            }
            is TrendAdapterModel.TagTrendingByZone -> {
                TYPE_TRENDING_ZONE
            }
            is TrendAdapterModel.NewsByTagHot ->{
                TYPE_TAG_HOT
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = listData[position]
        // Each branch needs both the holder and the item to match; a pair that matches no branch
        // is left unbound, so the row keeps whatever the recycled view last held.
        if (holder is TrendingTopGroupHolder && data is TrendAdapterModel.NewsByTagTop) {
            holder.bind(data, context)
        } else if (holder is TrendingHotGroupHolder && data is TrendAdapterModel.NewsByTagHot) {
            holder.bind(data, context)
        } else if (holder is TrendingTagGroupHolder && data is TrendAdapterModel.TagTrendingByZone) {
            holder.bind(data, context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        if (viewType == TYPE_TAG_TOP) {
            val itemBinding = ItemTrendingTopGroupBinding.inflate(inflater, parent, false)
            return TrendingTopGroupHolder(itemBinding, onItemTrendCallBackListener)
        } else if (viewType == TYPE_TAG_HOT) {
            val itemBinding = ItemTrendingHotGroupBinding.inflate(inflater, parent, false)
            return TrendingHotGroupHolder(itemBinding, onItemTrendCallBackListener)
        }
        // Any type other than TYPE_TAG_TOP and TYPE_TAG_HOT, TYPE_TRENDING_ZONE included, falls
        // through to the tag group holder.
        val itemBinding = ItemTrendingTagGroupBinding.inflate(inflater, parent, false)
        return TrendingTagGroupHolder(itemBinding, onItemTrendCallBackListener)
    }

    fun updateData(result: List<TrendAdapterModel>) {
        // Clears and refills the same list object the constructor received, so the caller's list
        // changes too; notifyDataSetChanged then rebinds every visible row.
        listData.clear()
        listData.addAll(result)
        notifyDataSetChanged()
    }

}
