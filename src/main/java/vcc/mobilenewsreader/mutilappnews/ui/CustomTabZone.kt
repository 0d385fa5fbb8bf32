/*
 * Inflates custom_tab_zone into itself and exposes the layout's tv_tab_zone view as text for
 * callers to fill.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import vcc.mobilenewsreader.mutilappnews.R

/**
 * Tab of the zone pager: one title text.
 */
class CustomTabZone @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val text: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_tab_zone, this, true)
        // This lookup has to come after the inflate call, because the view exists only once the
        // layout is attached.
        text = findViewById(R.id.tv_tab_zone)
    }
}
