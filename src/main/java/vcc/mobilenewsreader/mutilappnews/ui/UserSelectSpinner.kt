package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Spinner that tells a choice made by the user (onItemSelectByUser) from one set in code with
 * setSelection, and reports when its menu opens.
 */
class UserSelectSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    interface OnSelectSpinnerListener {
        fun onItemSelectByUser(pos: Int)
        fun onOpenSelectMenu()
    }

    private var listener: OnSelectSpinnerListener? = null
    private var userOpened = false

    init {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (userOpened) {
                    userOpened = false
                    listener?.onItemSelectByUser(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun setOnSelectSpinnerListener(listener: OnSelectSpinnerListener?) {
        this.listener = listener
    }

    // A selection set in code is never the user's, even when the menu was opened and then closed
    // without a new choice, which leaves the flag set.
    override fun setSelection(position: Int, animate: Boolean) {
        userOpened = false
        super.setSelection(position, animate)
    }

    override fun performClick(): Boolean {
        userOpened = true
        listener?.onOpenSelectMenu()
        return super.performClick()
    }
}
