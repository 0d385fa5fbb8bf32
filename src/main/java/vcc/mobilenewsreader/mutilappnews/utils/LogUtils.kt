package vcc.mobilenewsreader.mutilappnews.utils

import android.util.Log

/**
 * Debug log under one tag. A null message is logged as "null".
 */
object LogUtils {
    private const val TAG = "NewsReader"

    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun i(msg: String?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun e(t: Throwable?) {
        Log.e(TAG, t?.message.toString(), t)
    }
}
