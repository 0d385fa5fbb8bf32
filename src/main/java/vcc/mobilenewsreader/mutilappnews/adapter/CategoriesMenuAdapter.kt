/*
 * Binds a fixed, possibly null list of categories to CategoriesMenuHolder rows. Each visible row
 * gets its category, its position and the menu listener through setData.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.CategoriesMenuHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCategoryMenuBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnMenuListenener
import vcc.mobilenewsreader.mutilappnews.model.menu.Category
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class CategoriesMenuAdapter(private val context: Context, private val listData: List<Category>?, private val mListenener: OnMenuListenener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder is never called in that case.
        return if (listData != null) listData.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = listData!![position]
        // Rows that CommonUtils.isNullOrEmpty flags are made INVISIBLE, which keeps their space,
        // and setData is skipped.
        if (CommonUtils.isNullOrEmpty(category)) {
            holder.itemView.visibility = View.INVISIBLE
            return
        }
        // Needed because a recycled holder may have been hidden by an earlier bind.
        holder.itemView.visibility = View.VISIBLE
        (holder as CategoriesMenuHolder).setData(category, position, mListenener)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCategoryMenuBinding.inflate(LayoutInflater.from(context), parent, false)
        // Only this holder type is created, so the cast in onBindViewHolder always holds.
        return CategoriesMenuHolder(binding)
    }
}
