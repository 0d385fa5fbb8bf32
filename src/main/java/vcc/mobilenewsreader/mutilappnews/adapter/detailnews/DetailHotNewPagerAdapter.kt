/*
 * A ViewPager adapter in which each page is a view inflated from item_other, showing one Data
 * item's title, avatar and an optional social counter. Each page view is both what is displayed
 * and the key object, so isViewFromObject compares identity and destroyItem simply removes the
 * view. Each page gets a ViewHolder that caches its child views and passes clicks, with that
 * page's position, to the callback. Callers can set type, textSize and isNative before pages are
 * built. context and listData must be non-null, because both are force-unwrapped.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.detailnews

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

class DetailHotNewPagerAdapter(
    private val context: Context? = null,
    val listData: List<Data>? = null,
    private val mCallback: OnClickRecycleItem? = null
) : PagerAdapter() {
    /**
     * When isNative is set, instantiateItem rewrites a value of 2 or 3 to 1; nothing else here
     * reads it.
     */
    var type = 0
    var textSize: Int = 0
    var isNative: Boolean = false
    /**
     * listData must be set before the pager asks for the count, because a null list throws here.
     */
    override fun getCount(): Int = listData!!.size
    override fun isViewFromObject(view: View, `object`: Any):
            Boolean {
        // Identity works because instantiateItem returns the inflated page view itself as the key.
        return view === `object`
    }

    @SuppressLint("InflateParams")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context!!)
        val layoutlist = inflater.inflate(R.layout.item_other, container, false)
        val holder = ViewHolder(layoutlist, position, mCallback)
        // The container's tag is overwritten on each call, so it holds the holder of the most
        // recently built page.
        container.setTag(holder)
        val data: Data = listData!![position]
        holder.setData(context, data)
        // This runs after setData has set the title to 14sp, so in native mode
        // CommonUtils.changeTextSize gets the last say on the title size.
        if (isNative) {
            if (type == 3 || type == 2) {
                type = 1
            }
            CommonUtils.changeTextSize(textSize,holder.title, 13)
        }
        container.addView(layoutlist)
        return layoutlist
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    /**
     * The position is fixed when the holder is made and captured by the click listener, so each
     * page reports the index it was created for.
     */
    class ViewHolder(
        view: View,
        position: Int,
        mCallback: OnClickRecycleItem?
    ) {
        private val clRoot: ConstraintLayout

        private val avatar: ImageView
        val title: TextView
        private val relCount: RelativeLayout
        private val tvCount: TextView
        private val imgIconRelation: ImageView
        private var viewHotNewsCount: LinearLayoutCompat? = null
        private var data: Data? = null

        init {
            clRoot = view.findViewById(R.id.cl_root_relation)
            avatar = view.findViewById(R.id.img_item_relation_avatar)
            title = view.findViewById(R.id.tv_item_relation_title)
            relCount = view.findViewById(R.id.rel_item_relation_count)
            tvCount = view.findViewById(R.id.tv_item_relation_count)
            imgIconRelation = view.findViewById(R.id.img_icon_relation)
            viewHotNewsCount = view.findViewById(R.id.view_hot_news_count)
            view.setOnClickListener {
                // Clicks do nothing when there is no callback or before setData has stored an
                // item.
                if (mCallback != null && data != null) {
                    mCallback.onClickItem(data!!, position)
                }
            }
        }


        /**
         * The whole bind is inside one try block. Any exception, for example a null context in the
         * counter branches, is printed, and the remaining steps such as the avatar load are
         * skipped.
         */
        fun setData(context: Context?, data: Data) {
            try {
                this.data = data
                title.text = data.title
                // Each bind resets the title to 14sp, whatever size the view had before.
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                if (data.socialType != null) {
                    relCount.visibility = View.VISIBLE
                    // A non-null socialType other than these three values shows the counter box
                    // but sets no icon or text here.
                    when (data.socialType) {
                        "view" -> {
                            imgIconRelation.setBackgroundResource(R.drawable.ic_box_view)
                            // Counts of 1000 or more are divided by 1000.0 and passed to
                            // MyUtil.round with 1. The dot is then replaced by a comma and "K" is
                            // added. Lower counts, for example 999, are shown as they are. Comment
                            // and share counts are never shortened.
                            tvCount.text = context!!.getString(
                                R.string.l_view,
                                if (data.socicalCount >= 1000) MyUtil.round(data.socicalCount / 1000.0, 1).toString().replace(".", ",") + "K"
                                else data.socicalCount.toString()
                            )
                        }
                        "comment" -> {
                            imgIconRelation.setBackgroundResource(R.drawable.ic_box_comment)
                            tvCount.text = context!!.getString(
                                R.string.l_comment,
                                data.socicalCount.toString()
                            )
                        }
                        "share" -> {
                            imgIconRelation.setBackgroundResource(R.drawable.ic_box_fb)
                            tvCount.text = context!!.getString(
                                R.string.l_share,
                                data.socicalCount.toString()
                            )
                        }
                    }
                } else {
                    relCount.visibility = View.GONE
                }
                LogUtils.d("DetailHotNewPagerAdapter avatar  " + data.avatar)
                ImageUtils.loadGlide(context, data.avatar, avatar)
                // The hot-news count view is hidden on every bind whenever the layout contains it.
                if (viewHotNewsCount != null) viewHotNewsCount!!.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
