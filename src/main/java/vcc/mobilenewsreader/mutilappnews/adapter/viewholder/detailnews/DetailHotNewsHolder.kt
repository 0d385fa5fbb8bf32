/*
 * Shows an article's DetailHotNews list in a pager with an indicator and hides its read-more
 * label. The callback comes in with each bind rather than through the constructor, and taps become
 * OnClickDetailNative.onClickRelationNews calls.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.DetailHotNewPagerAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutNewsViewpagerBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative

/**
 * The "hot news" pager under an article. A tap opens the news as a related article.
 */
class DetailHotNewsHolder(private val binding: LayoutNewsViewpagerBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {

    fun setData(item: ChildNewsDetailNative, callback: OnClickDetailNative?, isNativeType: Boolean) {
        val list = item.DetailHotNews
        // An empty list hides the whole block and returns before the pager gets an adapter.
        if (list.isEmpty()) {
            binding.layoutRelRootViewpager.visibility = View.GONE
            return
        }
        binding.layoutRelRootViewpager.visibility = View.VISIBLE
        binding.tvReadMore.visibility = View.GONE
        // A null newsId or url becomes an empty string, and the last argument is false. apply sets
        // isNative before the pager sees the adapter.
        binding.layoutViewPager.adapter = DetailHotNewPagerAdapter(context, list, object : OnClickRecycleItem {
            override fun onClickItem(data: Data, position: Int) {
                callback?.onClickRelationNews(
                    data.newsId ?: "", data.type.toString(), data.url ?: "", data.box, position, data.algid, false
                )
            }
        }).apply { isNative = isNativeType }
        // The indicator is linked after the adapter is set so that it counts its pages.
        binding.layoutIndicator.setupWithViewPager(binding.layoutViewPager)
    }
}
