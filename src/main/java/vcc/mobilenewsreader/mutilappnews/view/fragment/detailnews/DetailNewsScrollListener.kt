/*
 * Drives paging, ad visibility and bottom-bar scaling for the detail-news list from RecyclerView
 * scroll events. onLoadMore appends a footer row and asks the fragment for the next page.
 * onScrolled toggles two ad slots by the first visible position and scales the bottom layout once
 * per gesture. onScrollStateChanged settles the bottom layout when scrolling stops and rearms that
 * once-per-gesture scaling. All state lives on the DetailNewsFragment, whose fields these handlers
 * read and write.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.show
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.QuizFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.stack.StackNewsFragment

/**
 * manager is cast to LinearLayoutManager, so passing any other LayoutManager throws
 * ClassCastException at construction.
 */
class DetailNewsScrollListener(
    private val detailFragment: DetailNewsFragment,
    private val onChangeScrollState: DetailNewsOnChangeScrollState,
    manager: RecyclerView.LayoutManager
) : EndlessRecyclerViewScrollListener(manager as LinearLayoutManager) {

    @SuppressLint("NotifyDataSetChanged")
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // Child-type screens never page. page_index keeps the highest page requested, so a
        // repeated or lower page is ignored; with page_index 2, a call for page 2 does nothing,
        // while page 3 proceeds.
        if ((detailFragment.typeUINews != KeyTypeDetailNative.TYPE_UI_NEWS_CHILD) && (detailFragment.page_index < page)) {
            detailFragment.page_index = page
            LogUtils.d(detailFragment.TAG + "  onLoadMore page  " + page)
            // Posting defers the list change and notifyDataSetChanged until after the current
            // scroll callback, since RecyclerView rejects adapter updates while it is scrolling or
            // computing a layout. The check reads the last element, so listChildNews must be
            // non-empty and end in a ChildNewsDetailNative. If view is null, no footer is added,
            // but the page is still requested.
            view?.post {
                // Append a single footer item unless the list already ends with one
                if ((detailFragment.listChildNews[detailFragment.listChildNews.size - 1] as ChildNewsDetailNative).type.equals("type_footer")) {
                } else {
                    detailFragment.listChildNews.add(ChildNewsDetailNative().apply { type = "type_footer" })
                    detailFragment.detailNewsAdapter.notifyDataSetChanged()
                }
            }
            detailFragment.bindingOrNull?.viewHideAds?.show()
            // Runs at once, without waiting for the posted footer to be added.
            detailFragment.getDetailExtPaging2(detailFragment.id_2, page)
        }
    }

    /**
     * Child-type screens skip all of this handling.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (detailFragment.typeUINews != KeyTypeDetailNative.TYPE_UI_NEWS_CHILD) {
            // True while dragging or settling, and false only at idle.
            detailFragment.isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Notification and stack screens leave resizing to whichever of the three parent
                // fragment types hosts this one; with any other parent, nothing is resized.
                if (detailFragment.typeUINews == KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION
                    || detailFragment.typeUINews == KeyTypeDetailNative.TYPE_UI_STACK
                ) {
                    if (detailFragment.parentFragment is StackNewsFragment) {
                        (detailFragment.parentFragment as? StackNewsFragment)?.setSizeBottomLayout(
                            detailFragment.animScalse,
                            detailFragment.scrollState,
                            onChangeScrollState
                        )
                    } else if (detailFragment.parentFragment is NotiDetailFragment) {
                        (detailFragment.parentFragment as? NotiDetailFragment)?.setSizeBottomLayout(
                            detailFragment.animScalse,
                            detailFragment.scrollState,
                            onChangeScrollState
                        )
                    } else if (detailFragment.parentFragment is QuizFragment) {
                        (detailFragment.parentFragment as? QuizFragment)?.setSizeBottomLayout(
                            detailFragment.animScalse,
                            detailFragment.scrollState,
                            onChangeScrollState
                        )
                    }
                } else {

                    // Other screen types scale their own bottomLayout, which is skipped once the
                    // binding is gone.
                    detailFragment.bindingOrNull?.bottomLayout?.scaleHeight(
                        detailFragment.animScalse,
                        detailFragment.scrollState,
                        onChangeScrollState
                    )
                }
                // Clearing the latch lets onScrolled scale the bottom layout again on the next
                // non-zero movement.
                detailFragment.isScrollEnable=false
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The recycler's layout manager must also be a LinearLayoutManager here.
        val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val currentFirstVisible = mLayoutManager.findFirstVisibleItemPosition()
        // From the second item on, only this screen type's slot is shown: "5320" for child
        // screens, "5225" otherwise. At the top, at index 0 or at -1 for an empty list, both slots
        // are hidden.
        if (currentFirstVisible >= 1) {
            if (detailFragment.typeUINews == KeyTypeDetailNative.TYPE_UI_NEWS_CHILD) {
                detailFragment.vccAds?.setVisibility(
                    detailFragment.TAG_ADS,
                    detailFragment.requestAdsId,
                    "5320",
                    true
                )
            } else {
                detailFragment.vccAds?.setVisibility(
                    detailFragment.TAG_ADS,
                    detailFragment.requestAdsId,
                    "5225",
                    true
                )
            }
        } else {
            detailFragment.vccAds?.setVisibility(
                detailFragment.TAG_ADS,
                detailFragment.requestAdsId,
                "5225",
                false
            )
            detailFragment.vccAds?.setVisibility(
                detailFragment.TAG_ADS,
                detailFragment.requestAdsId,
                "5320",
                false
            )
        }
        if (detailFragment.typeUINews != KeyTypeDetailNative.TYPE_UI_NEWS_CHILD) {
            // True when dy is zero or positive and false when negative; for example, dy = -12
            // gives false.
            detailFragment.animScalse = dy >= 0
            // isScrollEnable works as a once-per-gesture latch: the first non-zero dy scales the
            // bottom layout and sets it, and later events scale nothing until onScrollStateChanged
            // clears it at idle.
            if (!detailFragment.isScrollEnable) {
                if (dy != 0) {
                    // Only the notification type goes through the parent here, and only when that
                    // parent is a NotiDetailFragment. Stack screens fall to the else branch and
                    // scale their own bottomLayout, unlike in onScrollStateChanged.
                    if (detailFragment.typeUINews == KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION) {
                        (detailFragment.parentFragment as? NotiDetailFragment)?.setSizeBottomLayout(
                            detailFragment.animScalse,
                            detailFragment.scrollState,
                            onChangeScrollState
                        )
                    } else {
                        detailFragment.bindingOrNull?.bottomLayout?.scaleHeight(
                            detailFragment.animScalse,
                            detailFragment.scrollState,
                            onChangeScrollState
                        )
                    }
                    detailFragment.isScrollEnable = true
                }
            }
        }
    }
}
