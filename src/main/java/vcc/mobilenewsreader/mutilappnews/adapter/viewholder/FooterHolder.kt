/*
 * Holds a footer row's view and context without binding any data.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FooterHolder(val view: View, val context: Context) : RecyclerView.ViewHolder(view)
