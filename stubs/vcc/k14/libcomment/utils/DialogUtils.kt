// Stand-in for the comment library's dialogs.
package vcc.k14.libcomment.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import vcc.k14.libcomment.R

object DialogUtils {
    /** Asks before deleting a comment; onConfirm runs only on "delete". */
    fun dialogConfirmDelete(activity: Activity, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.confirm_delete_comment)
            .setPositiveButton(R.string.delete) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel_action, null)
            .show()
    }
}
