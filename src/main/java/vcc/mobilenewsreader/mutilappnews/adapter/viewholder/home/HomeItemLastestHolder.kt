/*
 * Binds one row of the latest-news list, filling its title, rank, time and comment count from a
 * Data item and wiring taps to an OnClickRecycleItem callback. On the first bind of a given Data
 * it sets the item's box label and reports it through the tracking Module, then flags it so later
 * rebinds of that same object skip the report. A row tap passes the real position, while a tap on
 * the comment count passes -1, which HomeLastestHolder's callback treats as a request to open
 * comments. Any exception inside setData is printed and swallowed, which can leave the row partly
 * bound.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

class HomeItemLastestHolder(private val itemViewHolder: View, val context: Context) :
    RecyclerView.ViewHolder(itemViewHolder) {

    //items

    private val imgPlus: AppCompatImageView? = itemViewHolder.findViewById(R.id.img_plus)
    private val tvItemMyCafeBizTitle: AppCompatTextView? =
        itemViewHolder.findViewById(R.id.tv_item_my_cafe_biz_title)


    private val tvCountCmt: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_count_cmt)
    private val tvStt: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_stt)
    private val icCountCmt: ImageView? = itemViewHolder.findViewById(R.id.ic_count_cmt)
    private val tvTimeHomeLast: TextView? = itemViewHolder.findViewById(R.id.tv_time_home_lastest)
    private val tvItemNewsLastestTitle: AppCompatTextView? =
        itemViewHolder.findViewById(R.id.tv_item_news_lastest_title)


    private fun formatText(title: String, time: String): Spanned {
        return Html.fromHtml("<font color=#222222> $title</font><font color=#999999><small> $time</small></font>")
    }

    fun setData(
        data: Data, position: Int, mCallback: OnClickRecycleItem
    ) {
        try {
            // The box label is stored on the Data before the tracking call because that call sends
            // data.box as its last argument.
            data.box = itemViewHolder.context?.resources?.getString(R.string.box_lastest)
            try {
                if (!data.isFirstLog) {

                    // The report carries the news id, zone id, position and the user id stored in
                    // preferences, which falls back to "-1" when none is saved.
                    Module.getInstance(itemViewHolder.context)
                        .scrollRelation(data.newsId.toString(),
                            data.zoneId.toString(),
                            position,
                            AppConstants.ifads,
                            -1,
                            "-1",
                            PrefsUtil.getInstance(itemViewHolder.context)
                                .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                            "10001",
                            data.box)
                    // The flag is set only after the tracking call returns, so a throwing call
                    // leaves it false and the next bind tries the report again.
                    data.isFirstLog = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tvItemMyCafeBizTitle?.text = data.title
            itemViewHolder.rootView.setOnClickListener {

                mCallback.onClickItem(data, position)

            }
            tvCountCmt?.setOnClickListener {
                // -1 is the marker for a comment tap, not a list position.
                mCallback.onClickItem(data, -1)
            }
            if ("Kenh14".equals("autopro", true)) {

                tvStt?.visibility = itemViewHolder.visibility

                tvStt?.text = "0${position + 1}"

                tvItemNewsLastestTitle?.maxLines = 2
                data.title?.let { tvItemNewsLastestTitle?.text = it }


            } else {

                tvStt?.visibility = itemViewHolder.visibility

                // Position is zero-based, so the first row shows "1." and the tenth "10.".
                tvStt?.text = "${position + 1}."

                data.title?.let { tvItemNewsLastestTitle?.text = it }
                tvTimeHomeLast?.text = TimeUtils.convertStringToTime(data.distributionDate)

                // The count text is set before the visibility check, so a null count would show as
                // "null" if the view were visible.
                tvCountCmt?.text = "${data.commentCount} ${itemViewHolder.context?.getString(R.string.base_cmt)}"

                // A null count is treated as 0, so both the count and its icon are hidden unless
                // there is at least one comment.
                if ((data.commentCount ?: 0) > 0) {
                    tvCountCmt?.visibility = View.VISIBLE
                    icCountCmt?.visibility = View.VISIBLE
                } else {
                    tvCountCmt?.visibility = View.GONE
                    icCountCmt?.visibility = View.GONE
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
