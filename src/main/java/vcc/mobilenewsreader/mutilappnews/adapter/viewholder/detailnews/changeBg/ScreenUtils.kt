package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.changeBg

import android.content.Context

/**
 * Screen size in pixels, for placing the popup window. Null when there is no context.
 */
object ScreenUtils {
    fun getScreenHeight(context: Context?): Int? = context?.resources?.displayMetrics?.heightPixels

    fun getScreenWidth(context: Context?): Int? = context?.resources?.displayMetrics?.widthPixels
}
