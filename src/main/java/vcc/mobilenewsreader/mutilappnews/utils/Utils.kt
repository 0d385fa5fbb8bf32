/*
 * Small UI and request helpers. They check and open the system notification settings, sign
 * AI-Suggest request bodies, and show custom confirm dialogs. generateSignatureHex turns the body
 * fields into key-sorted JSON, appends that after the url and a slash, and hands the string to
 * hmacSha512Hex with the AppConstants key. Sorting the keys gives identical bodies identical input
 * strings whatever their insertion order. Both dialog builders inflate a layout, wire the accept
 * and cancel taps to the caller's callbacks, and then dismiss.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import com.google.gson.JsonObject
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import vcc.k14.libcomment.utils.gone
import vcc.k14.libcomment.utils.hide
import vcc.k14.libcomment.utils.show
import vcc.mobilenewsreader.mutilappnews.R
import org.json.JSONObject

object Utils {

    /**
     * Reports whether the user currently allows notifications for this app.
     */
    fun areEnableNotify(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Create signature viet cho AI-Suggest
     */
    fun generateSignatureHex(bodyJson: JsonObject, url: String): String {
        // Lấy chuỗi apiKey bí mật
        val apiSecretKey = AppConstants.AI_SUGGEST_KEY

        // Convert JsonObject body sang Map và sort keys
        val requestParams = bodyJson.entrySet()
            .associate { entry -> entry.key to entry.value.asString }
            .toSortedMap()  // đảm bảo sort keys

        // Chuỗi đầu vào
        val input = "$url/${JSONObject(requestParams)}"

        // Tạo chữ ký HMAC-SHA512
        return hmacSha512Hex(apiSecretKey, input)
    }

    /**
     * Hàm HMAC SHA-512 trả về chuỗi hex
     */
    fun hmacSha512Hex(key: String, data: String): String {
        // HMAC-SHA512 over UTF-8 bytes of both key and data.
        val sha512Hmac = Mac.getInstance("HmacSHA512")
        sha512Hmac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA512"))
        val raw = sha512Hmac.doFinal(data.toByteArray(Charsets.UTF_8))
        // Each of the 64 MAC bytes becomes two lowercase hex digits, since %02x pads and formats a
        // negative Byte as its unsigned value. The result is always 128 characters.
        return raw.joinToString("") { "%02x".format(it) }
    }

    /**
     * Opens the system screen for this app's notification settings, identified by package name and
     * uid.
     */
    fun openNotificationSettingOS(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>? = null
    ) {
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            putExtra("app_package", activity.packageName)
            putExtra("app_uid", activity.applicationInfo.uid)
        }
        // A supplied launcher lets the caller receive a result callback when the user returns.
        // Without one, the screen starts as a plain activity with no result.
        launcher?.launch(intent)
            ?: activity.startActivity(intent)
    }

    /**
     * Shows a confirm dialog with optional cancel and accept buttons. Null or empty button text
     * hides that button and its divider line.
     */
    fun showAskDialog(
        mContext: Context?,
        title: String,
        mes: String?,
        cancelText: String?,
        acceptText: String?,
        cancel: (() -> Unit)? = null,
        accept: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        val inflater = LayoutInflater.from(mContext)
        val viewLayout = inflater.inflate(R.layout.layout_custom_alert_dialog_ask, null)
        val tvCancel: TextView = viewLayout.findViewById(R.id.tv_cancel)
        val tvAccept: TextView = viewLayout.findViewById(R.id.tv_accept)
        val titleView: TextView = viewLayout.findViewById(R.id.tv_alert_title)
        val message: TextView = viewLayout.findViewById(R.id.tv_alert_message)
        val builder = mContext?.let { AlertDialog.Builder(it, R.style.StyleDialogUpdateVersion) }
        var dialogAlert = builder?.create()
        // The transparent window background keeps the default dialog frame from drawing behind the
        // inflated layout.
        dialogAlert?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogAlert?.setView(viewLayout)

        titleView.text = title
        message.text = mes

        if (cancelText.isNullOrEmpty()) {
            tvCancel.gone()
            val lineCancel = viewLayout.findViewById<View>(R.id.line_cancel)
            lineCancel.hide()
        } else {
            tvCancel.show()
            tvCancel.text = "" + cancelText
        }
        if (acceptText.isNullOrEmpty()) {
            tvAccept.gone()
            val lineAccept = viewLayout.findViewById<View>(R.id.line_accept)
            lineAccept.hide()
        } else {
            tvAccept.show()
            tvAccept.text = "" + acceptText
        }

        // The caller's callback runs first; dismiss then fires the dismiss listener, so onDismiss
        // follows accept or cancel.
        tvAccept.setOnClickListener {
            accept?.invoke()
            dialogAlert?.dismiss()
        }

        tvCancel.setOnClickListener {
            cancel?.invoke()
            dialogAlert?.dismiss()
        }

        // onDismiss also runs when the dialog closes any other way, for example by back press, not
        // only after a button tap.
        dialogAlert?.setOnDismissListener {
            onDismiss?.invoke()
        }

        dialogAlert?.show()
    }

    /**
     * Same as showAskDialog but with the vertical layout. acceptText is never read, so the accept
     * button keeps the text and visibility the layout defines.
     */
    fun showAskDialogVertical(
        mContext: Context?,
        title: String,
        mes: String?,
        cancelText: String?,
        acceptText: String?,
        cancel: (() -> Unit)? = null,
        accept: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        val inflater = LayoutInflater.from(mContext)
        val viewLayout = inflater.inflate(R.layout.layout_custom_alert_dialog_ask_vertical, null)
        val tvCancel: TextView = viewLayout.findViewById(R.id.tv_cancel)
        val tvAccept: TextView = viewLayout.findViewById(R.id.tv_accept)
        val titleView: TextView = viewLayout.findViewById(R.id.tv_alert_title)
        val message: TextView = viewLayout.findViewById(R.id.tv_alert_message)
        val builder = mContext?.let { AlertDialog.Builder(it, R.style.StyleDialogUpdateVersion) }
        var dialogAlert = builder?.create()
        dialogAlert?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogAlert?.setView(viewLayout)

        titleView.text = title
        message.text = mes

        if (cancelText.isNullOrEmpty()) {
            tvCancel.gone()
            val lineCancel = viewLayout.findViewById<View>(R.id.line_cancel)
            lineCancel.hide()
        } else {
            tvCancel.show()
            tvCancel.text = "" + cancelText
        }

        tvAccept.setOnClickListener {
            accept?.invoke()
            dialogAlert?.dismiss()
        }

        tvCancel.setOnClickListener {
            cancel?.invoke()
            dialogAlert?.dismiss()
        }

        dialogAlert?.setOnDismissListener {
            onDismiss?.invoke()
        }

        dialogAlert?.show()
    }

    fun toastDebug(msg: String, context: Context) {
    }
}
