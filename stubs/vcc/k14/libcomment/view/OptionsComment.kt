// Stand-in for the comment library's options menu: shows the options at once and hands the chosen
// one to onSelect.
package vcc.k14.libcomment.view

import android.content.Context
import androidx.appcompat.app.AlertDialog

class OptionsComment(context: Context, options: List<String>, onSelect: (String) -> Unit) {
    val dialog: AlertDialog = AlertDialog.Builder(context)
        .setItems(options.toTypedArray()) { _, which -> onSelect(options[which]) }
        .show()
}
