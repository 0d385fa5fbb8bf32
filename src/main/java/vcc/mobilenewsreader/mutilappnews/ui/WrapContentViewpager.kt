/*
 * ViewPager whose height follows its first child and whose swiping can be switched off.
 * setSwipeEnable sets a flag that both touch handlers read. While the flag is false, the pager
 * neither intercepts nor handles touches, so gestures pass to its children or parent.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapContentViewpager : ViewPager {
    /**
     * Starts true, so swiping works until setSwipeEnable(false) is called.
     */
    private var enabled = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * An IllegalArgumentException thrown by the base pager is caught, its trace is printed and the
     * touch is reported as not intercepted.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        try {
            return if (this.enabled) {
                super.onInterceptTouchEvent(event)
            } else {
                false
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (enabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    fun setSwipeEnable(enable: Boolean) {
        this.enabled = enable
    }

    /**
     * The first child is measured with unbounded height, and its height is passed to
     * super.onMeasure as the pager's exact height.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        val child = getChildAt(0)
        // With no children, the incoming height spec is passed on unchanged.
        if (child != null) {
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // For example, if the first child measures 480px tall, the pager becomes exactly 480px
            // tall whatever the parent allowed.
            heightSpec = View.MeasureSpec.makeMeasureSpec(child.measuredHeight, View.MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
