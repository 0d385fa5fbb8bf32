package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An empty row for view types an adapter does not draw; it binds no data.
 */
class BlankHolder(val view: View) : RecyclerView.ViewHolder(view)
