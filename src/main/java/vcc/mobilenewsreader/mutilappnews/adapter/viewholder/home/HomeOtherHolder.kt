/*
 * Binds a home-feed section that shows a horizontal ViewPager of Data items with a title, an icon
 * and a page indicator. setData makes the section visible and picks one of three builders by a
 * lowercased name. The chosen builder creates the pager adapter, styles the header for the given
 * type and collapses the section when the list is empty. Item clicks in every adapter go to the
 * OnClickHomeListener. Neighbour pages peek in through padding on the pager with clipping off; the
 * padding is set once at construction and again on each page change, so the first and last pages
 * sit against one edge.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.util.Locale
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.home.ViewPageInHome
import vcc.mobilenewsreader.mutilappnews.adapter.home.ViewPagerItemInHomeAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutNewsViewpagerBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil

class HomeOtherHolder(
    private val binding: LayoutNewsViewpagerBinding,
    val context: Context,
    val callback: OnClickHomeListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
        // Clipping is turned off so pages draw inside the padding area; the right-only padding
        // here matches what setPadding gives page 0.
        binding.layoutViewPager.setClipToPadding(false)
        binding.layoutViewPager.setPadding(0, 0, this.paddingItem, 0)
    }

    /*
     * (screen_width - item_width) / 2, item_width being WIDTH_CHILD_DISPLAY of the screen width
     * */
    private val paddingItem: Int
        get() {
            val metrics = DeviceUtil.getDisplayMetrics(context) ?: return 0
            val widthItem = (metrics.widthPixels * WIDTH_CHILD_DISPLAY).toInt()
            // With a 1080 px wide screen the item is 486 px and the padding is (1080 - 486) / 2 =
            // 297 px; without display metrics the padding is 0.
            return (metrics.widthPixels - widthItem) / 2
        }

    /**
     * Builders call this only for an empty list; setData makes everything visible before a builder
     * runs, so a recycled holder is not left collapsed by an earlier bind.
     */
    private fun hideIfNotData() {
        setSectionVisibility(View.GONE)
    }

    /** Shows or collapses all of the section's views; a bound list shows them again. */
    private fun setSectionVisibility(visibility: Int) {
        binding.layoutLlRootChild.visibility = visibility
        binding.layoutViewPager.visibility = visibility
        binding.tvReadMore.visibility = visibility
        binding.viewSpace.visibility = visibility
        binding.viewDivider.visibility = visibility
        binding.layoutIndicator.visibility = visibility
    }

    /**
     * Type 1 and type 2 each set the adapter's item layout and the header icon, and type 2 also
     * recolours the header; any other type returns the adapter with no styling.
     */
    private fun viewPagerAutoPro(data: List<Data>, type: Int): PagerAdapter {
        val adapter = ViewPageInHome(type, context, data,
            object : OnClickRecycleItem {
                override fun onClickItem(data: Data, postion: Int) {
                    callback.onClickItemNativeOther(data, postion)
                }
            })
        when (type) {
            1 -> {
                if (data.isEmpty()) {
                    hideIfNotData()
                }
                adapter.setLayoutDonForget(R.layout.item_review_car)
                binding.imgIconTitle.setImageResource(R.drawable.ic_home_review_car)
            }
            2 -> {
                adapter.setLayoutCaring(R.layout.item_other)
                if (data.isEmpty()) {
                    hideIfNotData()
                }
                binding.imgIconTitle.setImageResource(R.drawable.ic_trend_selected)
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.layoutRelRootViewpager.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
                binding.tvTitle.setTextColor(Color.WHITE)
            }
        }

        return adapter
    }

    /**
     * Same shape as viewPagerAutoPro but with other layouts, icons and a white background for type
     * 2.
     */
    private fun viewPagerCafeBiz(data: List<Data>, type: Int): PagerAdapter {
        val adapter = ViewPageInHome(type, context, data,
            object : OnClickRecycleItem {
                override fun onClickItem(data: Data, postion: Int) {
                    callback.onClickItemNativeOther(data, postion)
                }
            })

        when (type) {
            1 -> {
                if (data.isEmpty()) {
                    hideIfNotData()
                }
                adapter.setLayoutDonForget(R.layout.item_caring_cafe_biz)
                binding.imgIconTitle.setImageResource(R.drawable.ic_trend_color)
            }
            2 -> {
                adapter.setLayoutCaring(R.layout.item_other)
                if (data.isEmpty()) {
                    hideIfNotData()
                }
                binding.imgIconTitle.setImageResource(R.drawable.ic_pin)
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.layoutRelRootViewpager.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
        }

        return adapter
    }

    private fun viewPagerDefault(data: List<Data>, type: Int): PagerAdapter {
        val adapter = ViewPagerItemInHomeAdapter(context, data,
            object : OnClickRecycleItem {
                override fun onClickItem(data: Data, postion: Int) {
                    // A click reported with position -1 on an item that has a postId opens
                    // comments for that post; every other click goes to the item callback.
                    if (postion == -1 && !data.postId.isNullOrEmpty()) {
                        callback.onClickCommentInItem(data.postId
                                ?: "-1", data.title, data.distributionDate)
                    } else {
                        callback.onClickItemNativeOther(data, postion)
                    }
                }
            }, type)
        when (type) {
            1 -> {
                if (data.isEmpty()) {
                    hideIfNotData()
                }
                binding.imgIconTitle.setImageResource(R.drawable.ic_trend_color)
            }
            2 -> {
                if (data.isEmpty()) {
                    hideIfNotData()
                }
                binding.imgIconTitle.setImageResource(R.drawable.ic_trend_color)
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.layoutRelRootViewpager.setBackgroundColor(ContextCompat.getColor(context, R.color.color_other_new_icon))

            }
        }

        return adapter
    }

    override fun onClick(v: View?) {
    }

    /**
     * Kept so the next setData can detach the listener it added.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    fun setData(items: List<Data>?, titleParam: String?, type: Int) {
        // A null list returns at once and leaves the views as the previous bind left them.
        if (items == null) {
            return
        }
        // Runs before the builder so that an empty list can still hide the section afterwards.
        setSectionVisibility(View.VISIBLE)
        try {
            // The lowercased name selects the builder; any value other than the two listed uses
            // the default builder.
            when ("Kenh14".lowercase(Locale.ROOT)) {
                "cafebiz" -> binding.layoutViewPager.setAdapter(viewPagerCafeBiz(items, type))
                "autopro" -> binding.layoutViewPager.setAdapter(viewPagerAutoPro(items, type))
                else -> binding.layoutViewPager.setAdapter(viewPagerDefault(items, type))
            }
            binding.layoutIndicator.setupWithViewPager(binding.layoutViewPager)
            binding.tvTitle.setText(titleParam)
            // Removing the old listener first keeps one listener per holder; otherwise a recycled
            // holder would gather listeners that pad by lists from earlier binds.
            pageChangeListener?.let { binding.layoutViewPager.removeOnPageChangeListener(it) }
            val listener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    setPadding(position, items)
                }
            }
            pageChangeListener = listener
            binding.layoutViewPager.addOnPageChangeListener(listener)
        } catch (ex: Exception) {
            // Any exception while binding is printed and swallowed, leaving the views as far as
            // binding got.
            ex.printStackTrace()
        }
    }

    /**
     * The first page gets right padding only and the last page left padding only; middle pages
     * split it, so 297 px gives 148 px on each side. With a single item, page 0 takes the first
     * case.
     */
    fun setPadding(position: Int, data: List<Data>) {
        if (position == 0) {
            binding.layoutViewPager.setPadding(0, 0, this.paddingItem, 0)
        } else if (position == data.size - 1) {
            binding.layoutViewPager.setPadding(this.paddingItem, 0, 0, 0)
        } else {
            binding.layoutViewPager.setPadding(this.paddingItem / 2, 0, this.paddingItem / 2, 0)
        }
    }

    companion object {
        /**
         * Share of the screen width given to one page; paddingItem uses it.
         */
        private val WIDTH_CHILD_DISPLAY = 0.45
    }
}
