/*
 * Shows a mixed news list in a RecyclerView, choosing a row layout from each item's typeView: 1 is
 * the load-more footer, 2 a header-style news row, 3 an SDK ad slot, 4 a car-cost search block,
 * and any other value a standard news row. The adapter holds the caller's list by reference in
 * listZoneNew, so the caller can change it directly, and hideFooter drops a trailing footer entry.
 * Car data is kept apart in listDataCar. setListCar replaces that list and redraws the car row,
 * and every type 4 row binds the same shared list. Ad rows also get tagName and the current
 * requestId, read at bind time.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.FooterHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.StandardNewsHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeCarCostHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAdsSdkBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsHeaderBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ViewSearchCarCostBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemLatestNew
import vcc.mobilenewsreader.mutilappnews.model.Data

class ZoneAdapter(
    private val context: Context,
    var listZoneNew: MutableList<Data>,
    private val onClickItemLatestNew: OnClickItemLatestNew, val tagName : String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var requestId = "1" // lay thong tin adsmod ve theo dung request
    override fun getItemCount(): Int = listZoneNew.size
    override fun getItemViewType(position: Int): Int {
        return listZoneNew[position].typeView
    }

    /**
     * Removes the last item only when its type field (not typeView) equals 1. An empty list or a
     * null type leaves the list as it is. After removal the old last index equals the new size:
     * with 5 items, index 4 is removed and notified at 4.
     */
    fun hideFooter() {
        if (listZoneNew.size > 0) {
            if (listZoneNew[listZoneNew.size - 1].type != null) {
                if (listZoneNew[listZoneNew.size - 1].type == 1) {
                    listZoneNew.removeAt(listZoneNew.size - 1)
                    notifyItemRangeRemoved(listZoneNew.size, 1)
                }
            }
        }
    }

    /**
     * Car-cost rows bind from this list rather than from listZoneNew, so new car data shows only
     * after setListCar refreshes the row.
     */
    var listDataCar = mutableListOf<vcc.mobilenewsreader.mutilappnews.model.car.Data>()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // if holder is footer View
        if (holder is FooterHolder) {
        } else if(holder is AdsSdkHolder){
            // The ad settings are read at the bound position.
            holder.setAds(tagName,requestId, listZoneNew[position].idAds.toString(), listZoneNew[position].isShowLineTopAds,listZoneNew[position].isShowLineBottomAds)
        } else if(holder is HomeCarCostHolder){
            holder.setData(listDataCar)

        }else if (holder is StandardNewsHolder) {
            // Both header rows (type 2) and plain news rows reach this branch, since both use
            // StandardNewsHolder. Only the type 2 holder was built with its viewType.
            holder.setData(
                listZoneNew[position],
                onClickItemLatestNew, position, true, "10004", true
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            // footer
            1 -> {
                // The footer is inflated as a plain layout, not through a binding class, and its
                // holder is never bound.
                val footerView = LayoutInflater.from(context).inflate(R.layout.item_load_more, parent, false)
                FooterHolder(footerView, context)
            }
            // ads
            3 -> {
                val binding = ItemAdsSdkBinding.inflate(inflater, parent, false)
                AdsSdkHolder(binding)
            }
            // header
            2 -> {
                val binding = ItemNewsHeaderBinding.inflate(inflater,parent, false)
                StandardNewsHolder(binding, context, viewType)
            }
            // car cost
            4 -> {
                val binding = ViewSearchCarCostBinding.inflate(inflater,parent, false)
                HomeCarCostHolder(binding, context,onClickItemLatestNew)
            }
            else -> {
                // Any typeView not listed above, including 0 or negative values, falls back to the
                // standard news row.
                val binding = ItemNewsBinding.inflate(inflater, parent, false)
                StandardNewsHolder(binding, context)
            }

        }
    }

    /**
     * Clears the list and then adds the caller's items, so later changes to the caller's list do
     * not show. Only the first type 4 row found is refreshed, and nothing is notified if there is
     * none.
     */
    fun setListCar(listCar : List<vcc.mobilenewsreader.mutilappnews.model.car.Data>) {
        this.listDataCar.clear()
        val itemView = listZoneNew.find {
            it.typeView ==4
        }
        this.listDataCar.addAll(listCar)
        if(itemView!=null) {
            val index = listZoneNew.indexOf(itemView)
            notifyItemChanged(index)
        }
    }
}
