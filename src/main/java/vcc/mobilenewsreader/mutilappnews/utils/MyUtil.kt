/*
 * Groups small helpers: list layout managers, a text share through the system chooser, and string,
 * link and number helpers. The instance methods are reached through the lazily made getInstance
 * object, and the rest are static in the companion. Link helpers put relative paths under
 * R.string.domain. The video helpers map a list path to a tab index, and that index to a tracking
 * page id.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
import androidx.recyclerview.widget.LinearLayoutManager
import vcc.mobilenewsreader.mutilappnews.R
import java.math.BigDecimal
import java.math.RoundingMode

class MyUtil {

    fun getLayoutHorirontal(context: Context?): LinearLayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    fun getLayoutVertical(context: Context?): LinearLayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    /**
     * Shares the link through the system chooser, with the title as subject.
     */
    fun shareFacebook(activity: Activity, link: String?, title: String?, desc: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title ?: "")
            // Example: desc "Read this" and link "u" give "Read this\nu"; an empty desc sends the
            // link alone.
            putExtra(Intent.EXTRA_TEXT, if (desc.isNullOrEmpty()) "$link" else "$desc\n$link")
        }
        activity.startActivity(Intent.createChooser(intent, title ?: ""))
    }

    companion object {
        private var instance: MyUtil? = null

        @JvmStatic
        fun getInstance(): MyUtil {
            // Made on the first call and reused after that.
            return instance ?: MyUtil().also { instance = it }
        }

        @JvmStatic
        fun isEmpty(text: CharSequence?): Boolean = text == null || text.toString().trim().isEmpty()

        @JvmStatic
        fun round(value: Double, places: Int): Double {
            // BigDecimal cannot hold NaN or infinity, so those values are returned unchanged.
            if (value.isNaN() || value.isInfinite()) return value
            // valueOf goes through the double's shortest decimal text, so 2.345 rounded to 2
            // places gives 2.35.
            return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()
        }

        @JvmStatic
        fun openWeb(context: Context?, url: String?) {
            url.openBrowser(context)
        }

        /**
         * A relative link is put under the site domain; an absolute one is kept.
         */
        @JvmStatic
        fun getLink(context: Context?, url: String?): String {
            // A null url gives an empty string; with no context, the url is returned unchanged.
            if (url.isNullOrEmpty() || context == null) return url ?: ""
            if (url.startsWith("http://") || url.startsWith("https://")) return url
            // Example: "news/a.chn" is passed to R.string.domain as "/news/a.chn".
            return context.getString(R.string.domain, if (url.startsWith("/")) url else "/$url")
        }

        // Tab index of a video list path, the same index the host tracks for the visible tab.
        @JvmStatic
        fun getViewVideo(path: String?): Int = when (path) {
            "hot" -> 0
            "lastest" -> 1
            "zone" -> 2
            else -> -1
        }

        // Tracking page id of a video list path.
        @JvmStatic
        fun getPageVideoId(path: String?): String = getPageVideoId(getViewVideo(path))

        // Tracking page id of a video list type, as returned by getViewVideo.
        @JvmStatic
        fun getPageVideoId(type: Int): String = when (type) {
            // Any other type, such as -1 from an unknown path, gives "-1".
            0 -> "10024"
            1 -> "10025"
            2 -> "10026"
            else -> "-1"
        }

        @JvmStatic
        fun removeUnderlines(text: Spannable) {
            // Each URLSpan is replaced by one with the same url over the same range, so links
            // still open but draw without an underline.
            for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                text.removeSpan(span)
                text.setSpan(object : URLSpan(span.url) {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, start, end, 0)
            }
        }
    }
}
