/*
 * Listens for a RecyclerView's scroll-state changes, finds the adapter position under the list's
 * middle point on each change, and passes it to the OnScrollRecyclerview callback given through
 * the setter. Nothing is reported when no row is found or the layout manager is not a
 * LinearLayoutManager. When the state turns idle and smoothScroll is on (the default), the
 * listener measures how far that row's centre lies from the list's centre and scrolls by that
 * distance. That smooth scroll ends in another idle state, which reports the centre row again and
 * rechecks the offset.
 */
package vcc.mobilenewsreader.mutilappnews.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview;

/**
 * Reports the row at the centre of a vertical list: onStartScroll when a drag begins and
 * onScrolled when the list comes to rest. With smoothScroll on, the list then also settles with
 * that row centred.
 */
public class SnapCenterListener extends RecyclerView.OnScrollListener {
    /**
     * Null until set; each callback site checks it, so the listener can be attached before a
     * callback exists.
     */
    private OnScrollRecyclerview onScrollRecyclerview;
    private boolean smoothScroll = true;

    public OnScrollRecyclerview getOnScrollRecyclerview() {
        return onScrollRecyclerview;
    }

    public void setOnScrollRecyclerview(OnScrollRecyclerview onScrollRecyclerview) {
        this.onScrollRecyclerview = onScrollRecyclerview;
    }

    public boolean getSmoothScroll() {
        return smoothScroll;
    }

    public boolean isSmoothScroll() {
        return smoothScroll;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The centre row is looked up for every state, but only DRAGGING and IDLE use it; SETTLING
        // falls through and does nothing.
        int position = centerPosition(recyclerView);
        if (position == RecyclerView.NO_POSITION) return;
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (onScrollRecyclerview != null) onScrollRecyclerview.onStartScroll(position);
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (onScrollRecyclerview != null) onScrollRecyclerview.onScrolled(position);
            if (smoothScroll) {
                // getLayoutManager is non-null here, since centerPosition returns a real position
                // only when it is a LinearLayoutManager.
                View child = recyclerView.getLayoutManager().findViewByPosition(position);
                if (child != null) {
                    // Distance in pixels from the list's centre to the row's centre; a positive
                    // value scrolls the content up. Example: a row spanning 300 to 700 in an
                    // 800-high list has centre 500 against a list centre of 400, so the list
                    // scrolls by 100 and the row ends centred.
                    int offset = (child.getTop() + child.getBottom()) / 2 - recyclerView.getHeight() / 2;
                    if (offset != 0) recyclerView.smoothScrollBy(0, offset);
                }
            }
        }
    }

    // Adapter position of the row crossing the vertical centre of the list.
    private static int centerPosition(RecyclerView recyclerView) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return RecyclerView.NO_POSITION;
        // Hit-tests the middle point; padding or item decorations can leave a gap there, hence the
        // fallback below.
        View child = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2f, recyclerView.getHeight() / 2f);
        if (child == null) {
            // When the middle hits no child, the first visible row is used, which is NO_POSITION
            // for an empty list.
            return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        }
        return recyclerView.getChildAdapterPosition(child);
    }
}
