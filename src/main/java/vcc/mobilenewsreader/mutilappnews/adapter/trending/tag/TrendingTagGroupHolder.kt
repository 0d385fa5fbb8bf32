/*
 * Binds a group of trending tags laid out in wrapping rows, showing only a limited number of rows
 * and three more on each tap of the see-more text. bind resets both row counters, installs a
 * layout manager that trims rows past countMaxLine and records the largest row count in maxRow,
 * then attaches a TrendingTagAdapter. The tap handler raises the limit, installs a fresh manager
 * and calls checkLine. checkLine compares maxRow with the new limit to set visibility and logs
 * view events for the next tags.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.trending.tag

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import vcc.k14.libcomment.utils.gone
import vcc.k14.libcomment.utils.show
import vcc.mobilenewsreader.mutilappnews.adapter.trending.TrendAdapterModel
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendingTagGroupBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemTrendCallBackListener
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClickButton
import vcc.mobilenewsreader.mutilappnews.ui.flexbox.FlexLine
import vcc.mobilenewsreader.mutilappnews.ui.flexbox.FlexboxLayoutManager
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

class TrendingTagGroupHolder(
    val binding: ItemTrendingTagGroupBinding,
    val onItemTrendCallBackListener: OnItemTrendCallBackListener
) : RecyclerView.ViewHolder(binding.root) {

    private var dataHolder: TrendAdapterModel.TagTrendingByZone? = null
    /**
     * Number of rows allowed to show: it starts at 3 and grows by 3 with each see-more tap.
     */
    var countMaxLine = 3
    /**
     * Largest row count the layout manager has reported, never below the 3 set in bind.
     */
    var maxRow = 3
    /**
     * Same layout settings as getLayoutManagerMaxLine3, but without trimming rows.
     */
    private fun getLayoutManagerFull(): FlexboxLayoutManager {

        return FlexboxLayoutManager(binding.root.context).apply {
            flexDirection = 0
            justifyContent = 0
            alignItems = 4
            flexWrap = 1
        }
    }

    private fun getLayoutManagerMaxLine3(): FlexboxLayoutManager {

        return object : FlexboxLayoutManager(binding.root.context) {
            // Records the real row count and keeps only the first countMaxLine rows visible
            override fun getFlexLinesInternal(): MutableList<FlexLine> {
                val list = super.getFlexLinesInternal()
                val size = list.size
                if (size > maxRow) {
                    maxRow = size
                }
                Log.e("TAG", "getFlexLinesInternal: " + size)
                if (size > countMaxLine) {
                    // Posted, so the text is shown after this line computation returns rather than
                    // during it.
                    binding.tvSeeMore.post { binding.tvSeeMore.show() }
                    // Clearing the sublist removes those rows from the returned list itself; with
                    // 5 rows and a limit of 3, the rows at index 3 and 4 are dropped.
                    list.subList(countMaxLine, size).clear()
                }
                return list
            }
        }.apply {
            flexDirection = 0
            justifyContent = 0
            alignItems = 4
            flexWrap = 1
        }
    }

    fun bind(
        data: TrendAdapterModel.TagTrendingByZone,
        context: Context
    ) {
        dataHolder = data

        // Reset because holders are reused, so a recycled holder does not keep an earlier expanded
        // limit.
        countMaxLine = 3
        maxRow = 3
        binding.rvTag.layoutManager = getLayoutManagerMaxLine3()

        binding.rvTag.adapter =
            TrendingTagAdapter(itemView.context, data.data, onItemTrendCallBackListener)

        // Hidden first; the layout manager shows it again only if there are more rows than the
        // limit.
        binding.tvSeeMore.gone()
        binding.tvSeeMore.setOnClickListener {
            // The first tap raises the limit from 3 to 6, and the new manager makes the rows be
            // recomputed against it.
            countMaxLine += 3
            binding.rvTag.layoutManager = getLayoutManagerMaxLine3()
            checkLine(context)
            Module.getInstance(context).track(
                ClickButton(
                    "10022",
                    "Xemthem",
                    PrefsUtil.getInstance(context).getPref(
                        AppConstants.KeySharePreferences.ID_VIETID,
                        "-1"
                    )
                )
            )
        }
    }

    fun checkLine(context: Context) {
        // maxRow holds what earlier layout passes recorded; with maxRow 7 and a limit of 6,
        // see-more stays shown.
        if (maxRow > countMaxLine) {
            binding.tvSeeMore.show()
            // After the first tap this logs indices 3, 4 and 5 of the tag list.
            dataHolder!!.data.subList(countMaxLine - 3, countMaxLine).forEach {
                Module.getInstance(context)
                    .logItemTag(
                        Data.Event.VIEW_TAG.id, 3, it.id.toString(), "10022"
                    )
            }
        } else {
            binding.tvSeeMore.gone()
        }
    }

    fun setLog3031(context: Context) {
        if (!CommonUtils.isNullOrEmpty(dataHolder) && !CommonUtils.isNullOrEmpty(dataHolder?.data)) {
            // Groups with fewer than three tags log nothing.
            if (dataHolder?.data?.size!! >= 3) {
                dataHolder!!.data.subList(0, 3).forEach {
                    Module.getInstance(context)
                        .logItemTag(
                            Data.Event.VIEW_TAG.id, 3, it.id.toString(), "10022"
                        )
                }
            }
        }

    }
}
