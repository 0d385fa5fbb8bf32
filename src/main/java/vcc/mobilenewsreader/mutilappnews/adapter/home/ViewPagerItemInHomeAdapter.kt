/*
 * Shows a horizontal pager of related-news cards, inflating one item_other page for each Data
 * entry and filling it through the nested ViewHolder. The adapter's typeView is passed into every
 * setData call and picks the box label, which counts stay visible and what tracking reports. Pages
 * are created in instantiateItem and removed in destroyItem. The page view itself is the key
 * object, so isViewFromObject only compares references. Taps on a card or on its comment count go
 * back through the shared OnClickRecycleItem callback.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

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
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

class ViewPagerItemInHomeAdapter(
    private val context: Context,
    private val listData: List<Data>,
    private val mCallback: OnClickRecycleItem,
    private val typeView: Int
) : PagerAdapter() {
    companion object {
        const val TYPE_VIEW_CARING = 1
        const val TYPE_VIEW_DONT_FORGET = 2
    }

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The object here is the View returned by instantiateItem, so the cast holds for pages this
     * adapter created.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View);
    }

    override fun getCount(): Int {
        return listData.size
    }

    @SuppressLint("InflateParams")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the page is attached explicitly with addView below, and
        // the returned view becomes the page key.
        val view: View = layoutInflater.inflate(R.layout.item_other, container, false)
        val holder = ViewHolder(view, position, mCallback)
        // The container tag is overwritten on every call, so it holds only the holder of the most
        // recently created page, not the one for each position.
        container.setTag(holder)
        val data = listData[position]
        holder.setData(context, data, typeView, position)
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    class ViewHolder(view: View, position: Int, mCallback: OnClickRecycleItem?) {
        private val clRoot: ConstraintLayout = view.findViewById(R.id.cl_root_relation)
        private val avatar: ImageView = view.findViewById(R.id.img_item_relation_avatar)
        private val imgIconRelation: ImageView = view.findViewById(R.id.img_icon_relation)
        private val title: TextView = view.findViewById(R.id.tv_item_relation_title)
        private val relCount: RelativeLayout = view.findViewById(R.id.rel_item_relation_count)
        private val tvCount: TextView = view.findViewById(R.id.tv_item_relation_count)
        private val tvCountView: TextView = view.findViewById(R.id.tv_count_view)
        private val tvCountCmt: TextView = view.findViewById(R.id.tv_count_cmt)
        private val tvDot: TextView = view.findViewById(R.id.tv_dot)
        private val viewHotNewsCount: LinearLayoutCompat = view.findViewById(R.id.view_hot_news_count)
        /**
         * Stays null until setData runs, so the click listeners in init do nothing for a page that
         * was never bound.
         */
        private var data: Data? = null

        @SuppressLint("SetTextI18n")
        fun setData(context: Context, data: Data, typeView: Int, position: Int) {
            try {
                // Writes the box label onto the shared Data object, so the tracking call below and
                // the click callback both see it.
                data.box = if (typeView == TYPE_VIEW_DONT_FORGET) context.resources?.getString(R.string.box_dont_forget) else context.resources?.getString(
                    R.string.box_caring
                )
                this.data = data
                // isFirstLog is stored on the Data item, not the page, so the scroll impression is
                // sent once per item even after the pager destroys and recreates that page, e.g.
                // swiping back to position 2 logs nothing new.
                if (!data.isFirstLog) {
                    Module.getInstance(context)
                        .scrollRelation(
                            data.newsId.toString(),
                            data.zoneId.toString(),
                            position,
                            AppConstants.ifads,
                            -1,
                            "-1",
                            PrefsUtil.getInstance(context)
                                .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                            "10001",
                            data.box
                        )
                    data.isFirstLog = true
                }
                title.text = data.title
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                ImageUtils.loadGlide(context, data.avatar, avatar)
                // The don't-forget type hides the whole hot-news count row. Otherwise a null
                // commentCount makes the !! throw, and the catch below leaves the rest of the page
                // unset.
                if (typeView == TYPE_VIEW_DONT_FORGET) {
                    viewHotNewsCount.visibility = View.GONE
                } else if (data.commentCount!! > 0) {
                    tvCountCmt.visibility = View.VISIBLE
                    tvDot.visibility = View.VISIBLE
                    tvCountCmt.text = data.commentCount.toString() + " " + context.getString(R.string.base_cmt)
                } else {
                    tvCountCmt.visibility = View.GONE
                    tvDot.visibility = View.GONE
                }
                // Because the literal lowercases to kenh14, the don't-forget type hides the view
                // count here, and any other type goes on to the socialType branch.
                if (typeView == TYPE_VIEW_DONT_FORGET && "Kenh14".lowercase() == "cafef") {
                    tvCountView.visibility = View.GONE
                } else if (typeView == TYPE_VIEW_DONT_FORGET && "Kenh14".lowercase() == "kenh14") {
                    tvCountView.visibility = View.GONE
                } else if (typeView == TYPE_VIEW_DONT_FORGET && "Kenh14".lowercase() == "afamily") {
                    tvCountView.visibility = View.GONE
                } else if (("Kenh14".lowercase() == "soha") && (typeView == TYPE_VIEW_CARING)) {
                    tvCountView.visibility = View.GONE
                } else if (data.socialType != null) {
                    when {
                        data.socicalCount == 0L -> {
                            tvCountView.visibility = View.GONE
                        }
                        // Counts below 1000 are shown as they are, e.g. 950 followed by the
                        // view_count string. A null count passes the 0L check and then throws at
                        // the !!.
                        data.socicalCount!! < 1000 -> {
                            tvCountView.text =
                                data.socicalCount.toString() + " " + context.getString(R.string.view_count)
                        }
                        else -> {
                            // Larger counts are divided by 1000 before MyUtil.round(…, 1), e.g.
                            // 15300 gives 15.3. Every dot in the joined string, suffix included,
                            // is then replaced by a comma.
                            val number = data.socicalCount!!.toDouble() / 1000
                            var roundNumber = MyUtil.round(number, 1).toString() + (context.getString(
                                R.string.k_view_count
                            ))
                            roundNumber = roundNumber.replace(".", ",")
                            tvCountView.text = roundNumber
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure while binding is only printed, so the page stays partly filled and
                // the pager keeps running.
                e.printStackTrace()
            }
        }

        init {
            // A tap on the card reports the page position captured when the holder was built.
            view.setOnClickListener {
                if (mCallback != null && data != null) {
                    mCallback.onClickItem(data!!, position)
                }
            }
            // A tap on the comment count reports -1 in place of a position, so the callback can
            // tell the two taps apart.
            tvCountCmt.setOnClickListener {
                if (mCallback != null && data != null) {
                    mCallback.onClickItem(data!!, -1)
                }
            }
        }
    }
}
