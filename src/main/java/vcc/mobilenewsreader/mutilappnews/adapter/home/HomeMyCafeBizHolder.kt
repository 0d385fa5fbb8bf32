/*
 * Shows a nested vertical list of latest news inside one row and sends its clicks to an
 * OnClickHomeListener. The init block sets the layout manager once per holder. Each setData call
 * builds a fresh HomeLastestAdapter over the given list and replaces the bottom area's click
 * listener, so rebinding drops the previous adapter.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemMyCafeBizBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data

class HomeMyCafeBizHolder(
    private val binding: ItemMyCafeBizBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    init {
        var manage = LinearLayoutManager(context)
        binding.rclNewsLatest.layoutManager = manage
        // Nested scrolling is off, so the inner list does not scroll on its own inside the outer
        // scrolling view.
        binding.rclNewsLatest.isNestedScrollingEnabled = false
    }

    fun setData(data: List<Data>?, callback: OnClickHomeListener) {
        val adapter1 = HomeLastestAdapter(
            context, data, object : OnClickRecycleItem {
                // Item clicks from the inner adapter go unchanged to onClickItemNativeOther.
                override fun onClickItem(data: Data, position: Int) {
                        callback.onClickItemNativeOther(data, position)
                }

            }
        )
        binding.rclNewsLatest.adapter = adapter1

        binding.rlBottomMyCafeBiz.setOnClickListener {
            // The label is read from resources when the click happens and passed to
            // onClickItemMyCafeBiz.
            val string=context.resources.getString(R.string.newest)
            callback.onClickItemMyCafeBiz(string)
        }
    }
}
