/*
 * Shows an article's SameZone news in a pager with tabs. Each tap turns a Data item into a call to
 * OnClickDetailNative.onClickRelationNews.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.DetailHotNewPagerAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCungMucAndDangHotBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative

/**
 * The "same section" news of an article as a pager. A tap opens the news as a related article.
 */
class DetailCungMucDangHotHolder(
    private val binding: ItemCungMucAndDangHotBinding,
    val context: Context,
    private val callback: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(item: ChildNewsDetailNative, isNativeType: Boolean) {
        val list = item.SameZone
        // A null or empty SameZone hides the block and returns before any adapter is set.
        if (list.isNullOrEmpty()) {
            binding.llRootNewsDetail.visibility = View.GONE
            return
        }
        binding.llRootNewsDetail.visibility = View.VISIBLE
        // apply sets isNative before the adapter is given to the pager. A null newsId or url
        // becomes an empty string, and the last argument is always false for this block.
        binding.viewPagerDetail.adapter = DetailHotNewPagerAdapter(context, list, object : OnClickRecycleItem {
            override fun onClickItem(data: Data, position: Int) {
                callback?.onClickRelationNews(
                    data.newsId ?: "", data.type.toString(), data.url ?: "", data.box, position, data.algid, false
                )
            }
        }).apply { isNative = isNativeType }
        // The tabs are linked after the adapter is set so that they match its pages.
        binding.tabLayoutDetail.setupWithViewPager(binding.viewPagerDetail)
    }
}
