/*
 * Shows a titleless dialog built from the layout id given to the DialogFragment constructor. When
 * the dialog is destroyed, it passes its follow type to the onClose callback.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify.notifi_setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import vcc.mobilenewsreader.mutilappnews.R

class DialogSelectFollowType(private var followType: Int = 0) : DialogFragment(R.layout.dialog_select_follow_topic) {
    private var view: View? = null
    var onClose: ((followType: Int)-> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ThemeDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent implementation inflates the layout id passed to the DialogFragment
        // constructor, so this override adds no behaviour of its own.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // followType is only set through the constructor (default 0), so onClose always receives
        // the value the dialog was created with.
        onClose?.invoke(followType)
        super.onDestroy()
    }
}
