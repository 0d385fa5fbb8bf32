/*
 * onInterceptTouchEvent watches each gesture and takes it over once the vertical movement passes
 * the touch slop and canDrag finds no child under the first touch point that can scroll that way.
 * From then on, onTouchEvent moves the layout through translationY and reports progress, and
 * finishDrag settles it on release. startY, the down point, dragging and readyDismiss carry state
 * across these calls. canScrollUnder walks the view tree recursively and maps the touch point into
 * each child's coordinates.
 */
package vcc.mobilenewsreader.mutilappnews.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Layout that the user drags up or down to close. While dragable, a vertical drag that the
 * children cannot scroll moves the whole layout; released past a quarter of its height it calls
 * onDismiss (direction 1 down, -1 up), otherwise it slides back and calls onDragCanceled. With
 * dragDown off, only upward drags count.
 */
public class DragDismissRelativeLayout extends RelativeLayout {

    /**
     * Methods run only while a callback is set. onDrag gets 0–100 on each move, and onReadyDismiss
     * fires when a drag crosses the quarter-height mark.
     */
    public interface DragCallback {
        void onDrag(int progress);

        void onReadyDismiss();

        void onDismiss(int direction);

        void onDragCanceled();
    }

    private boolean dragable = true;
    private boolean dragDown = true;
    private DragCallback dragCallback;
    /**
     * The platform touch slop in pixels; vertical movement must go past it before the layout takes
     * the gesture from its children.
     */
    private final int touchSlop;
    /**
     * Raw screen Y, used because the layout's own translationY changes during a drag and would
     * shift local Y values.
     */
    private float startY;
    /**
     * The local down point; canDrag uses it only to find the children under the finger.
     */
    private float downX;
    private float downY;
    private boolean dragging;
    /**
     * Records whether the last move was past the threshold, so onReadyDismiss fires on the change
     * and not on every move.
     */
    private boolean readyDismiss;

    public DragDismissRelativeLayout(Context context) {
        this(context, null);
    }

    public DragDismissRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean getDragable() {
        return dragable;
    }

    public void setDragable(boolean dragable) {
        this.dragable = dragable;
    }

    public boolean isDragDown() {
        return dragDown;
    }

    public void setDragDown(boolean dragDown) {
        this.dragDown = dragDown;
    }

    public void setDragCallback(DragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When not dragable, nothing is intercepted and the children receive the whole gesture.
        if (!dragable) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getRawY();
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - startY;
                if (Math.abs(dy) > touchSlop && canDrag(dy)) {
                    dragging = true;
                    // Measuring restarts here, so the translation begins at zero and does not jump
                    // by the slop: with a slop of 24 and a move of 30, the next move is measured
                    // from this point.
                    startY = ev.getRawY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragable) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getRawY();
                // Claims the gesture when no child took the down event, so later moves arrive here
                // as well.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - startY;
                // With dragDown off, a downward offset is clamped to 0, so the layout follows only
                // upward movement.
                if (!dragDown && dy > 0) dy = 0;
                dragging = true;
                setTranslationY(dy);
                // Percent of the height dragged, capped at 100: with a height of 800, dy -300
                // gives 37 and dy 900 gives 100; a height of zero gives 0.
                int progress = getHeight() == 0 ? 0 : (int) Math.min(100, Math.abs(dy) * 100 / getHeight());
                if (dragCallback != null) {
                    dragCallback.onDrag(progress);
                    // Ready once past a quarter of the height (200 for 800), the same test
                    // finishDrag uses; readyDismiss is updated only when a callback is set.
                    boolean ready = Math.abs(dy) > getHeight() / 4f;
                    if (ready && !readyDismiss) dragCallback.onReadyDismiss();
                    readyDismiss = ready;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a drag that moved is settled; otherwise the flag is just reset.
                if (dragging) finishDrag();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    // A drag starts only where no view under the finger can still scroll that way.
    private boolean canDrag(float dy) {
        if (dy > 0 && !dragDown) return false;
        // A downward finger (dy > 0) checks whether content can still scroll up (-1); an upward
        // finger checks whether it can scroll down (1).
        return !canScrollUnder(this, downX, downY, dy > 0 ? -1 : 1);
    }

    /**
     * Returns true if this visible view can scroll in that direction, or if any child that
     * contains the point can.
     */
    private static boolean canScrollUnder(View view, float x, float y, int direction) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (!(view instanceof android.view.ViewGroup)) return false;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        // Children are checked from last to first, so views drawn later, which sit on top, are
        // tried first.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            // Maps the point into the child's coordinates by adding the parent's scroll and
            // subtracting the child's left and top.
            float cx = x + group.getScrollX() - child.getLeft();
            float cy = y + group.getScrollY() - child.getTop();
            if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                    && canScrollUnder(child, cx, cy, direction)) {
                return true;
            }
        }
        return false;
    }

    private void finishDrag() {
        float dy = getTranslationY();
        // Cleared so that the next drag can fire onReadyDismiss again.
        readyDismiss = false;
        // With a height of 800, a translation of 250 dismisses downward (direction 1) and leaves
        // the layout where it is, while 150 slides back over 150 ms.
        if (Math.abs(dy) > getHeight() / 4f) {
            if (dragCallback != null) dragCallback.onDismiss(dy > 0 ? 1 : -1);
        } else {
            animate().translationY(0).setDuration(150).start();
            if (dragCallback != null) dragCallback.onDragCanceled();
        }
    }
}
