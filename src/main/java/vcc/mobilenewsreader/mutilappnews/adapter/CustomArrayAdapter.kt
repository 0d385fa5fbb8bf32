/*
 * Shows a list of strings in a spinner-style view, with the chosen row in white text on a dark
 * background and the others in dark text on white. getView and getDropDownView both inflate or
 * reuse a row through createViewFromResource, then color it in bindData by comparing the row
 * position with positionSelected. setSelection stores the new position and redraws the list, so
 * every visible row is colored again.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class CustomArrayAdapter(
    contex: Context, private val layoutResource: Int, private val list: List<String>,
    private val textViewResourceId: Int = 0
) : ArrayAdapter<String>(contex, layoutResource, textViewResourceId, list) {

    /**
     * Index of the highlighted row. -1 matches no position, so no row is highlighted until
     * setSelection is called.
     */
    private var positionSelected = -1

    override fun getItem(position: Int): String {
        return list[position]
    }

    private fun bindData(value: String, view: TextView, position: Int): TextView {
        view.text = value
        if(position == positionSelected){
            view.setTextColor(Color.WHITE)
            view.setBackgroundColor(Color.parseColor("#222D3E"))
        }else{
            view.setTextColor(Color.parseColor("#333333"))
            view.setBackgroundColor(Color.WHITE)
        }
        return view
    }

    /**
     * When textViewResourceId is 0, the whole row must be a TextView. Otherwise the TextView is
     * looked up inside the row by that ID. A row that is not a TextView surfaces as
     * IllegalStateException, and a missing ID surfaces as RuntimeException.
     */
    private fun createViewFromResource(convertView: View?, parent: ViewGroup, layoutResource: Int): TextView {
        val context = parent.context
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutResource, parent, false)
        try {
            if (textViewResourceId == 0) {
                return  view as TextView
            } else {
                return view.findViewById<TextView>(textViewResourceId) ?: throw RuntimeException(
                    "Failed to find view with ID " + context.resources.getResourceName(
                        textViewResourceId
                    ) + " in item layout"
                )
            }
        } catch (e: ClassCastException) {
            throw IllegalStateException(
                "ArrayAdapter requires the resource ID to be a TextView", e
            )
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        parent.overScrollMode = View.OVER_SCROLL_NEVER
        val itemView: TextView = createViewFromResource(convertView, parent, android.R.layout.simple_spinner_dropdown_item)
        return bindData(getItem(position), itemView, position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        parent.overScrollMode = View.OVER_SCROLL_NEVER
        val itemView = createViewFromResource(convertView, parent, this.layoutResource)
        bindData(getItem(position), itemView, position)
        // itemView may be a child inside the row, so a newly inflated row is returned by climbing
        // to its topmost View parent. A reused convertView is already the row.
        return convertView ?: rowRoot(itemView)
    }

    private fun rowRoot(view: View): View {
        var root = view
        // The row is inflated without being attached to parent, so the climb stops at the row's
        // own root rather than reaching the list.
        while (root.parent is View) root = root.parent as View
        return root
    }

    fun setSelection(position: Int){
        positionSelected = position
        notifyDataSetChanged()
    }
}
