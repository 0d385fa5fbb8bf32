/*
 * Binds a nullable list of Data items to category rows. Each row gets a HomeItemCategoryHolder
 * built from an inflated ItemCategoryHomeBinding, and each bind passes the holder the item, its
 * position and the current click listener.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeItemCategoryHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCategoryHomeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data

class CategoriesHomeAdapter(
    private val context: Context,
    private val listData: List<Data>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read on each bind, so only binds that happen after it is set pass it on to the holder.
     */
    var onClickItem: OnClickRecycleItem? = null
    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are shown.
        return listData?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! relies on getItemCount: with a null list the count is 0 and the RecyclerView
        // never asks for a bind.
        val data = listData!![position]
        (holder as HomeItemCategoryHolder).setData(data, position, onClickItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemCategoryHomeBinding = ItemCategoryHomeBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return HomeItemCategoryHolder(binding)
    }
}
