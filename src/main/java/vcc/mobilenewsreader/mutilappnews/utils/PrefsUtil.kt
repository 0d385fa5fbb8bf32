/*
 * Wraps the app's private SharedPreferences file, named after the package, in one shared instance
 * with typed read and write helpers. Both helpers dispatch on the runtime type of the value. Int,
 * Long, Float, Boolean and String use the native calls, and any other type is stored as a Gson
 * JSON string. Only the context given to the first getInstance call is used. If that context is
 * null, reads return their defaults and writes do nothing.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

class PrefsUtil private constructor(context: Context?){
    val preferences: SharedPreferences? = context?.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun checkPrefExits(key: String): Boolean {
        return preferences != null && preferences.contains(key)
    }

    fun delete(key: String) {
        if (preferences != null && preferences.contains(key)) {
            val editor = preferences.edit()
            editor.remove(key)
            editor.apply()
        }
    }

    fun <T> getPref(key: String, defValue: T): T {
        // The getter is chosen by defValue's class; for example, getPref(key, -1) uses getInt and
        // returns -1 when the key is absent.
        if (defValue is Int) return preferences?.getInt(key, defValue) as T? ?: defValue
        if (defValue is Long) return preferences?.getLong(key, defValue) as T? ?: defValue
        if (defValue is Float) return preferences?.getFloat(key, defValue) as T? ?: defValue
        if (defValue is Boolean) return preferences?.getBoolean(key, defValue) as T? ?: defValue
        if (defValue is String) return preferences?.getString(key, defValue) as T? ?: defValue
        // Any other type is stored as JSON and read back as the class of defValue, since T
        // itself is erased at runtime. A list's element type cannot be recovered this way.
        val json = preferences?.getString(key, "")
        // A null defValue has no class, so the TypeToken type for T is used instead.
        val type = (defValue as Any?)?.javaClass ?: object : TypeToken<T>() {}.type
        var result = defValue
        // A missing key or an empty string returns defValue unchanged, and malformed JSON is
        // logged and also returns defValue.
        if (!json.isNullOrEmpty()) {
            try {
                result = Gson().fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                LogUtils.e(e.message)
            }
        }
        return result
    }

    fun <T> savePref(key: String, value: T) {
        if (preferences != null) {
            val editor = preferences.edit()
            if (value is String) editor.putString(key, value)
            else if (value is Float) editor.putFloat(key, value)
            else if (value is Int) editor.putInt(key, value)
            else if (value is Long) editor.putLong(key, value)
            else if (value is Boolean) editor.putBoolean(key, value)
            else {
                try {
                    // A null value also reaches this branch and is written as Gson's JSON for
                    // null.
                    editor.putString(key, Gson().toJson(value))
                } catch (e: Exception) {
                    LogUtils.e(e.message)
                }
            }
            // apply updates the in-memory values at once and writes them to disk in the
            // background.
            editor.apply()
        }
    }

    companion object {
        @Volatile
        var instance: PrefsUtil? = null

        @JvmStatic
        fun getInstance(context: Context?): PrefsUtil {
            // Double-checked locking on the @Volatile field creates only one instance, and later
            // context arguments are ignored.
            return instance ?: synchronized(this) {
                instance ?: PrefsUtil(context).also {
                    instance = it
                }
            }
        }
    }

}
