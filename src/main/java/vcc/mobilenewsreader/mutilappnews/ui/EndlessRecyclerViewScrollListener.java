package vcc.mobilenewsreader.mutilappnews.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore(page) when the list scrolls within VISIBLE_THRESHOLD rows of its end. The next
 * page is asked once the item count has grown; changeStatus(false) stops paging (last page
 * reached), changeStatus(true) allows it again. Pages count from 1, or from 0 after
 * setStartPageZero. Works with a LinearLayoutManager (GridLayoutManager included); with no or
 * another layout manager it never pages.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;

    private final RecyclerView.LayoutManager layoutManager;
    private int startingPageIndex = 1;
    private int currentPage = 1;
    private int previousTotalItemCount = 0;
    private boolean loading = true;
    private boolean canLoadMore = true;

    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (!(layoutManager instanceof LinearLayoutManager) || !canLoadMore) return;
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // The list was reset (refresh): start over.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex;
            previousTotalItemCount = totalItemCount;
            loading = totalItemCount == 0;
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD > totalItemCount) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage, totalItemCount, recyclerView);
        }
    }

    public void changeStatus(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void resetState() {
        currentPage = startingPageIndex;
        previousTotalItemCount = 0;
        loading = true;
        canLoadMore = true;
    }

    public void setStartPageZero() {
        startingPageIndex = 0;
        currentPage = 0;
    }
}
