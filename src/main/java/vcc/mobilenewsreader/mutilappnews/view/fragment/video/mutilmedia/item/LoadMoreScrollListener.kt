/*
 * Loads further pages into MultiMediaItemFragment: on each onLoadMore it shows the loading view,
 * stores the page and requests that page's data.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener

internal class LoadMoreScrollListener constructor(
    private val fragment: MultiMediaItemFragment,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // The view is reached through bindingOrNull, so nothing is shown once the binding is gone.
        fragment.bindingOrNull?.viewLoading?.root?.run {
            this.visibility = View.VISIBLE
        }
        fragment.pageIndex = page
        fragment.getListData(page)
    }
}
