/*
 * Builds a permission request by chaining permissions and the three callbacks; ask then runs it.
 * When everything is already granted, ask shows no dialog. Otherwise it registers a one-shot
 * launcher on the activity's result registry and launches it for the missing permissions. It then
 * splits the refused ones by whether the system would still show a rationale.
 */
package vcc.mobilenewsreader.mutilappnews.utils.permission

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions and reports the result: onAccepted when all are granted,
 * onForeverDenied with those the user refused for good, onDenied with the rest of the refused.
 */
class KotlinPermissions private constructor(private val activity: FragmentActivity) {

    private var permissions: List<String> = emptyList()
    private var acceptedCallback: ((List<String>) -> Unit)? = null
    private var deniedCallback: ((List<String>) -> Unit)? = null
    private var foreverDeniedCallback: ((List<String>) -> Unit)? = null

    fun permissions(vararg permissions: String): KotlinPermissions {
        // Each call replaces the list; it does not add to it.
        this.permissions = permissions.toList()
        return this
    }

    fun onAccepted(callback: (List<String>) -> Unit): KotlinPermissions {
        acceptedCallback = callback
        return this
    }

    fun onDenied(callback: (List<String>) -> Unit): KotlinPermissions {
        deniedCallback = callback
        return this
    }

    fun onForeverDenied(callback: (List<String>) -> Unit): KotlinPermissions {
        foreverDeniedCallback = callback
        return this
    }

    fun ask() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // Nothing missing: onAccepted gets the full list and no dialog is shown.
        if (missing.isEmpty()) {
            acceptedCallback?.invoke(permissions)
            return
        }
        // Registry keys must be unique, so each call gets its own key. This register form has no
        // lifecycle owner and must be unregistered by hand, which the result handler does first.
        val key = "KotlinPermissions#" + System.nanoTime()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            key, ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // Only the permissions asked for now are checked; ones granted earlier count as
            // accepted.
            val refused = missing.filter { result[it] != true }
            if (refused.isEmpty()) {
                acceptedCallback?.invoke(permissions)
                return@register
            }
            // No rationale after a refusal means the system will not ask again. Example: CAMERA
            // granted and RECORD_AUDIO refused for good calls only onForeverDenied, with
            // RECORD_AUDIO.
            val forever = refused.filter { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            if (forever.isNotEmpty()) foreverDeniedCallback?.invoke(forever)
            val denied = refused - forever.toSet()
            if (denied.isNotEmpty()) deniedCallback?.invoke(denied)
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        @JvmStatic
        fun with(activity: FragmentActivity): KotlinPermissions = KotlinPermissions(activity)
    }
}
