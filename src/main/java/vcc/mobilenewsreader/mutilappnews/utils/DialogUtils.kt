/*
 * Builds the app's dialogs. The two-button dialog is passed unchanged to Utils.showAskDialog. The
 * update prompt is inflated from its view binding into an AlertDialog whose two buttons are wired
 * here.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutCustomAlertDialogUpdateBinding

object DialogUtils {

    /**
     * Two-button dialog; a null or empty button text hides that button.
     */
    @JvmStatic
    fun showCustomDialog(
        context: Context?,
        title: String,
        message: String?,
        cancelText: String?,
        okText: String?,
        onCancel: (() -> Unit)?,
        onOk: (() -> Unit)?
    ) {
        Utils.showAskDialog(context, title, message, cancelText, okText, onCancel, onOk)
    }

    /**
     * Update prompt: "update now" runs onUpdate and closes, "close" only closes.
     */
    @JvmStatic
    fun showCustomDialogUpdate(context: Context?, title: String?, content: String?, onUpdate: () -> Unit) {
        // With a null context nothing is shown and onUpdate never runs.
        if (context == null) return
        val binding = LayoutCustomAlertDialogUpdateBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.StyleDialogUpdateVersion).create()
        // Clears the default window background so that only the inflated layout's own background
        // shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setView(binding.root)
        binding.tvAlertTitle.text = title
        binding.tvAlertMessage.text = content
        binding.tvCustomAlertUpdateNow.text = context.getString(R.string.update_now)
        binding.tvAlertClose.text = context.getString(R.string.close)
        binding.tvCustomAlertUpdateNow.setOnClickListener {
            // onUpdate runs before the dismiss, so if it throws, the dialog stays open.
            onUpdate()
            dialog.dismiss()
        }
        binding.tvAlertClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
