package vcc.mobilenewsreader.mutilappnews.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics

/**
 * Screen sizes and the image heights derived from them. A null context gives 0.
 */
class DeviceUtil {

    // Side padding of the home pagers, set by setupPaddingViewPager.
    var paddingViewPager = 0
        private set

    fun getWidthScreen(context: Context?): Int = getDisplayMetrics(context)?.widthPixels ?: 0

    fun getHeightScreen(context: Context?): Int = getDisplayMetrics(context)?.heightPixels ?: 0

    // 16:9 cover image of a list header.
    fun getHeightHeaderImage(context: Context?): Int = getWidthScreen(context) * 9 / 16

    // 16:9 cover image of the article header.
    fun getHeightDetailNativeHeader(context: Context?): Int = getWidthScreen(context) * 9 / 16

    // 3:2 cover image of a zone block on home.
    fun getHeightNewZone(context: Context?): Int = getWidthScreen(context) * 2 / 3

    fun setupPaddingViewPager(activity: Activity?) {
        val width = getWidthScreen(activity)
        paddingViewPager = (width - (width * WIDTH_CHILD_DISPLAY).toInt()) / 2
    }

    /**
     * Link of the page a video ad plays on: a relative url is put under the site domain.
     */
    fun getDmnAds(url: String?, activity: Activity?): String = MyUtil.getLink(activity, url)

    companion object {
        private const val WIDTH_CHILD_DISPLAY = 0.9
        private var instance: DeviceUtil? = null

        @JvmStatic
        fun getInstance(): DeviceUtil = instance ?: DeviceUtil().also { instance = it }

        @JvmStatic
        fun getDisplayMetrics(context: Context?): DisplayMetrics? = context?.resources?.displayMetrics
    }
}
