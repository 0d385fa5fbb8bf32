/*
 * A ViewPager that ignores swipes and key paging until setSwipeEnabled(true); while disabled each
 * touch and key hook returns false, so events pass through.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ViewPagerNoSwipe(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    /**
     * Starts false, so swiping is off by default.
     */
    private var enabled = false

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return enabled && super.executeKeyEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return try {
            enabled && super.onInterceptTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return enabled && super.onTouchEvent(event)
    }

    fun setSwipeEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
