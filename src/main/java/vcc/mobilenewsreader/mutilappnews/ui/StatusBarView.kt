/*
 * A view whose height always equals the system status bar height and whose width is whatever size
 * its parent offers, with the height lookup also callable without an instance.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View

@SuppressLint("DiscouragedApi", "InternalInsetResource")
class StatusBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, getStatusBarHeight(resources))
    }

    companion object {
        fun getStatusBarHeight(r: Resources): Int {
            var height = 0
            // Finds the platform dimen by name; an id of 0 means no such resource, so the height
            // stays 0 and the view collapses.
            val resourceId = r.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                height = r.getDimensionPixelSize(resourceId)
            }
            return height
        }
    }
}
