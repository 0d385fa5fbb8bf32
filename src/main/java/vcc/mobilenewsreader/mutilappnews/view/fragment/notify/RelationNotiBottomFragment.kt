/*
 * Shows related news in a bottom sheet that opens fully expanded and, when it has no item cap or
 * starts within that cap, loads more items as the user scrolls. newInstance fills the public
 * fields, and bindView reads them to build the adapter and the scroll listener. The scroll
 * listener asks the OnClickBottomNoti callback for the next page, and that callback's results come
 * back through loadMoreData, which appends them and rearms the listener. On destroy a tracking
 * event is sent with algid and newId.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.RelationDetailAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseBottomSheetDialogFragment
import vcc.mobilenewsreader.mutilappnews.databinding.BottomSheetReadMoreBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomNoti
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.notisetting.Action3016
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

class RelationNotiBottomFragment : BaseBottomSheetDialogFragment<BottomSheetReadMoreBinding>(BottomSheetReadMoreBinding::inflate) {
    private var adapter: RelationDetailAdapter? = null
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null
    var onClickBottomNoti: OnClickBottomNoti? = null
    /**
     * Maximum number of items to show; 0 means no cap.
     */
    var sizeLimit = 0
    var relationList: MutableList<NewsRelation> = ArrayList()
    /**
     * Page number sent with the next load-more request; it goes up after each page is accepted.
     */
    var pageIndex = 1
    var newId: String = ""
    var algid: String = ""
    var urlParent: String = ""
    override fun bindView() {
        binding?.listRelation?.let {
            it.layoutManager = MyUtil.getInstance().getLayoutVertical(context)
        }

        // With a cap that the starting list already exceeds, the list is cut to the cap and no
        // scroll listener is attached, so no further pages are requested.
        if (sizeLimit != 0 && relationList.size > sizeLimit) {
            relationList = relationList.subList(0, sizeLimit)
            context?.let { adapter = RelationDetailAdapter(it, relationList, null, onClickBottomNoti, newId, urlParent) }
            binding?.listRelation?.let {
                it.adapter = adapter
            }

        } else {
            context?.let { adapter = RelationDetailAdapter(it, relationList, null, onClickBottomNoti, newId, urlParent) }
            binding?.listRelation?.let {
                it.adapter = adapter
            }
            onViewScrollListener = object : EndlessRecyclerViewScrollListener(
                binding?.listRelation?.layoutManager as LinearLayoutManager
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // A request is forwarded only while the fragment's pageIndex is ahead of the
                    // listener's page. The number sent is pageIndex, not the listener's page.
                    if (pageIndex > page) {
                        onClickBottomNoti?.onLoadMoreBottomNoti(newId, pageIndex, urlParent)
                    }
                }
            }


            binding?.listRelation?.let {
                it.addOnScrollListener(onViewScrollListener as EndlessRecyclerViewScrollListener)
            }
            // The listener is reset to page zero and enabled before the first scroll, so its own
            // page count starts below pageIndex.
            if (onViewScrollListener != null) {
                onViewScrollListener!!.setStartPageZero()
            }
            if (onViewScrollListener != null) {
                onViewScrollListener!!.changeStatus(true)
            }
            // The starting list counts as one page. For example, pageIndex 1 from newInstance
            // becomes 2, which is the page the first load-more asks for.
            pageIndex++
        }
    }


    fun loadMoreData(list: List<NewsRelation>) {
        try {
            var start: Int? = null
            // The item count before appending is where the new rows start. If there is no adapter,
            // start stays null and no insert notice is sent.
            adapter?.itemCount?.let {
                start = it
            }
            var sizeInsert = 0
            // Crossing the cap takes only enough items to reach it, and then neither pageIndex nor
            // the listener moves on, so loading stops. For example, sizeLimit 20, 15 shown and 10
            // received: 5 are inserted and nothing more is requested.
            if (sizeLimit != 0 && relationList.size + list.size > sizeLimit) {
                val insertList = list.subList(0, sizeLimit - relationList.size)
                relationList.addAll(insertList)
                sizeInsert = insertList.size
            } else {
                relationList.addAll(list)
                sizeInsert = list.size
                // Only a page taken in full advances the page and re-enables the listener for the
                // next request.
                pageIndex++
                if (onViewScrollListener != null) {
                    onViewScrollListener!!.changeStatus(true)
                }
            }
            start?.let {
                adapter?.notifyItemRangeInserted(it, sizeInsert)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(
            relationList: MutableList<NewsRelation>,
            onClickBottomNoti: OnClickBottomNoti,
            pageIndex: Int,
            newId: String,
            sizeLimit: Int,
            url: String,
            algid: String
    ): RelationNotiBottomFragment {
            // Values go straight into fields rather than into arguments. The url parameter becomes
            // urlParent. These must be set before bindView runs.
            val fragment = RelationNotiBottomFragment()
            fragment.relationList = relationList
            fragment.pageIndex = pageIndex
            fragment.newId = newId
            fragment.urlParent = url
            fragment.sizeLimit = sizeLimit
            fragment.algid = algid
            fragment.onClickBottomNoti = onClickBottomNoti
            return fragment
        }
    }

    override public fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before onCreateDialog builds the dialog that uses it.
        setStyle(STYLE_NORMAL, vcc.mobilenewsreader.mutilappnews.R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The bottom sheet view exists only once the dialog is shown, so expanding it waits for
        // the show listener.
        dialog.setOnShowListener { dialog1 ->
            val bottomSheetDialog = dialog1 as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A collapsed state is switched to hidden, so dragging the sheet down hides it
                    // instead of leaving it half open.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        return dialog
    }

    override fun onDestroy() {
        // The user id is read from preferences, with "-1" when none is stored. The event is sent
        // before super.onDestroy while context is still used.
        Module.getInstance(context).track(
            Action3016(
                algid,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                "10006", newId, 1, false
            )
        )
        super.onDestroy()
    }
}
