/*
 * Turns any value into JSON text with one shared Gson; null gives "null".
 */
package vcc.mobilenewsreader.mutilappnews.utils

import com.google.gson.Gson

object GsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)
}
