/*
 * Shows the home's categories box as a horizontal strip. The orientation is set once in init,
 * because a holder keeps its layout manager across binds. Each setData builds a new
 * CategoriesHomeAdapter over categoriesBox.data and gives it a listener that forwards the tapped
 * Data and position to OnClickHomeListener.onClickItemCategoty.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.adapter.home.CategoriesHomeAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutCategoryBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem

/**
 * The home row of categories: a horizontal strip of the home's categories box; a tap opens the
 * category through the home callback.
 */
class HomeCategoryHolder(
    private val binding: LayoutCategoryBinding,
    val context: Context,
    val callback: OnClickHomeListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.rclCategory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    fun setData(homeModel: HomeItem) {
        // A null categoriesBox passes null data to the adapter, and the adapter decides what that
        // shows.
        val adapter = CategoriesHomeAdapter(context, homeModel.categoriesBox?.data)
        adapter.onClickItem = object : OnClickRecycleItem {
            // Taps from the adapter reach the home callback only through this object.
            override fun onClickItem(data: Data, position: Int) {
                callback.onClickItemCategoty(data, position)
            }
        }
        binding.rclCategory.adapter = adapter
    }
}
