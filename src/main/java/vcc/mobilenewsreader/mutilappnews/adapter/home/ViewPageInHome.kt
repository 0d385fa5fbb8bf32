/*
 * Supplies ViewPager pages for a strip of article cards built from a list of Data. Each page
 * inflates one of two layouts, and their ids must be set before the pager asks for pages:
 * setLayoutDonForget when type is 1, setLayoutCaring for any other type. A fresh
 * ViewHolderPagerCafeBiz then finds its views, and setData fills them from the item. setData also
 * writes a box label onto the shared Data item, sends a scroll-tracking event once per item and
 * reports taps to OnClickRecycleItem with the page position. The page view itself is the key
 * object: it is added in instantiateItem, matched by identity and removed in destroyItem.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

class ViewPageInHome constructor(
    val type: Int,
    val context: Context,
    val listData: List<Data>?,
    private val mCallback: OnClickRecycleItem
) : PagerAdapter() {
    /**
     * Both ids start at 0, which inflate cannot resolve, so the matching setter has to run before
     * the first page is created.
     */
    private var layoutIdCaring = 0
    private var layoutIdDonForget = 0

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // A null listData throws here, although instantiateItem checks for null.
        return listData!!.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = if (type == 1) {
            // Inflated with a null root, so the layout's root layout_ attributes are not applied;
            // addView below gives it the container's default parameters.
            LayoutInflater.from(context).inflate(getLayoutDonForget(), null)
        } else {
            LayoutInflater.from(context).inflate(getLayoutCaring(), null);
        }
        // A new holder is built for each page and not kept, so findViewById runs on every
        // instantiation.
        val viewHolderQuestionAnswer = ViewHolderPagerCafeBiz(itemView!!)

        if (listData != null) {
            val tQuestionAnswerDetail = listData[position]
            if (tQuestionAnswerDetail != null) {
                viewHolderQuestionAnswer?.setData(
                    itemView!!,
                    context,
                    tQuestionAnswerDetail,
                    mCallback,
                    position,
                    type
                )
            }
        }
        // The returned view is the page key: isViewFromObject compares it by identity and
        // destroyItem casts it back to remove it.
        container.addView(itemView)
        return itemView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * Must be called before pages are instantiated for any type other than 1.
     */
    fun setLayoutCaring(idLayout: Int) {
        this.layoutIdCaring = idLayout
    }

    private fun getLayoutCaring(): Int {
        return layoutIdCaring
    }

    private fun getLayoutDonForget(): Int {
        return layoutIdDonForget
    }

    /**
     * Must be called before pages are instantiated when type is 1.
     */
    fun setLayoutDonForget(idLayout: Int) {
        this.layoutIdDonForget = idLayout
    }

    /**
     * Views are looked up once in init. An id absent from the chosen layout leaves its field null,
     * and every ?. call on that field is then skipped.
     */
    public class ViewHolderPagerCafeBiz constructor(private val itemView: View) {

        private var tvRating: AppCompatTextView? = null
        private var tvMaxPoint: AppCompatTextView? = null
        private var tvTime: AppCompatTextView? = null
        private var tvItemRelationTitle: AppCompatTextView? = null
        private var tvAuthor: AppCompatTextView? = null
        private var tvTag: AppCompatTextView? = null
        private var tvItemRelationCount: AppCompatTextView? = null
        private var imgBgReview: AppCompatImageView? = null
        private var imgItemRelationAvatar: AppCompatImageView? = null
        private var relItemRelationCount: RelativeLayout? = null
        private var imgIconRelation: AppCompatImageView? = null


        /**
         * The literal "Kenh14" never equals "cafebiz", so this returns ic_box_view whatever the
         * type.
         */
        private fun getDrawable(type: Int): Int {
            if ("Kenh14".equals("cafebiz", true)) {
                return if (type == 1) {
                    R.drawable.ic_eye_gray
                } else {
                    R.drawable.ic_box_view
                }
            } else {
                return R.drawable.ic_box_view
            }
        }

        /**
         * Counts of 1000 or more are shown in thousands. For example, 1530 becomes 1.53 and is
         * passed to MyUtil.round with 1; the result's dot is turned into a comma, "k" is appended,
         * and the text fills R.string.l_view. Smaller counts go into l_view unchanged. The cafebiz
         * branches are not reached, for the same reason as in getDrawable.
         */
        private fun setViewCount(context: Context, viewCount: Long, type: Int): String {
            if (viewCount >= 1000) {
                val count = MyUtil.round(viewCount / 1000.0, 1).toString()
                return if ("Kenh14".equals("cafebiz", true)) {
                    if (type == 1) {
                        return "${count.replace(".", ",")}k"
                    } else {
                        return context.getString(R.string.l_view, "${count.replace(".", ",")}k")
                    }
                } else {
                    context.getString(R.string.l_view, "${count.replace(".", ",")}k")
                }
            } else {
                return if ("Kenh14".equals("cafebiz", true)) {
                    "$viewCount"
                } else {
                    context.getString(R.string.l_view, "${viewCount}")
                }
            }
        }

        init {
            tvRating = itemView.findViewById(R.id.tv_rating)
            tvMaxPoint = itemView.findViewById(R.id.tv_max_point)
            tvTime = itemView.findViewById(R.id.tvTime)
            tvItemRelationTitle = itemView.findViewById(R.id.tv_item_relation_title)
            tvAuthor = itemView.findViewById(R.id.tv_author)
            tvTag = itemView.findViewById(R.id.tv_tag)
            tvItemRelationCount = itemView.findViewById(R.id.tv_item_relation_count)
            imgBgReview = itemView.findViewById(R.id.img_bg_review)
            imgItemRelationAvatar = itemView.findViewById(R.id.img_item_relation_avatar)
            imgIconRelation = itemView.findViewById(R.id.img_icon_relation)
            relItemRelationCount = itemView.findViewById(R.id.rel_item_relation_count)
        }


        fun setData(
            view: View,
            context: Context,
            tQuestionAnswerDetail: Data,
            callBack: OnClickRecycleItem,
            position: Int,
            type: Int
        ) {
            try {

                // The label is stored on the Data item before tracking so the scroll event below
                // carries it as its box argument.
                tQuestionAnswerDetail.box =   if (type == 1) {
                    context.resources?.getString(R.string.box_dont_forget)
                }
                else {
                    context.resources?.getString(R.string.box_caring)
                }

                // isFirstLog on the item makes the scroll event fire once per Data object, even
                // when the pager destroys and recreates the page; the VietID preference falls back
                // to "-1" when absent.
                if (!tQuestionAnswerDetail.isFirstLog) {
                    Module.getInstance(context).scrollRelation(
                        tQuestionAnswerDetail.newsId.toString(),
                        tQuestionAnswerDetail.zoneId.toString(),
                        position,
                        AppConstants.ifads,
                        -1,
                        "-1",
                        PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                        "10001",
                        tQuestionAnswerDetail.box
                    )

                    tQuestionAnswerDetail.isFirstLog = true
                }


                // Only a null, empty or exactly "0" point hides the rating block; any other
                // string, such as "8.5", is shown as it is.
                if (tQuestionAnswerDetail.reviewPoint.isNullOrEmpty() || tQuestionAnswerDetail.reviewPoint == "0") {
                    tvRating?.visibility = View.GONE
                    tvMaxPoint?.visibility = View.GONE
                    imgBgReview?.visibility = View.GONE

                } else {
                    tvRating?.visibility = View.VISIBLE
                    tvMaxPoint?.visibility = View.VISIBLE
                    imgBgReview?.visibility = View.VISIBLE

                    val rating = tQuestionAnswerDetail.reviewPoint
                    tvRating?.setText(rating)
                }

                // A null field leaves the layout's default text, since each page gets a newly
                // inflated view.
                val distributionDate = tQuestionAnswerDetail.distributionDate
                if (distributionDate != null) {
                    tvTime?.text = TimeUtils.convertStringToTime(distributionDate)
                }

                if (tQuestionAnswerDetail.title != null) {
                    tvItemRelationTitle?.text = tQuestionAnswerDetail.title
                }
                if ("Kenh14".equals("cafebiz", true)) {
                    tvItemRelationTitle?.textSize = 14F
                }

                if (tQuestionAnswerDetail.zoneName != null) {
                    tvAuthor?.text = tQuestionAnswerDetail.zoneName
                }
                if (!tQuestionAnswerDetail.tags.isNullOrEmpty()) {
                    // Only the first tag is shown; a null tag name renders as "#".
                    tvTag?.text = "#${tQuestionAnswerDetail.tags.firstOrNull()?.name ?: ""}"
                }

                ImageUtils.loadGlide(context, tQuestionAnswerDetail.avatar, imgItemRelationAvatar)

                // The literal never equals "autopro", so the count block copies the page view's
                // visibility; the social-count check below then sets it again.
                if ("Kenh14".equals("autopro", true)) {
                    relItemRelationCount?.visibility = View.GONE
                } else {
                    relItemRelationCount?.visibility = view.visibility
                }


                // Taps anywhere on the page report the item and its page position.
                view.setOnClickListener { v ->
                    callBack.onClickItem(tQuestionAnswerDetail, position)
                }

                // A positive socicalCount shows the formatted count and icon; zero or less hides
                // the block, the text and the icon. An exception here is printed and stops only
                // this step.
                try {
                    if (tQuestionAnswerDetail.socicalCount > 0) {
                        relItemRelationCount?.visibility = View.VISIBLE
                        tvItemRelationCount?.text =
                            setViewCount(context, tQuestionAnswerDetail.socicalCount, type)
                        imgIconRelation?.setBackgroundResource(getDrawable(type))
                    } else {
                        relItemRelationCount?.visibility = View.GONE
                        tvItemRelationCount?.visibility = View.GONE
                        imgIconRelation?.visibility = View.GONE
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            } catch (ex: Exception) {
                // Any other exception leaves the page partly filled, but instantiateItem still
                // adds it to the container.
                ex.printStackTrace()
            }
        }
    }
}
