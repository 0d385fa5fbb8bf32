package vcc.mobilenewsreader.mutilappnews.view.activity.main

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

/**
 * Started when the app goes to the background. If it is not cancelled within [millis], the main
 * screen is closed and started again, so its content is loaded anew.
 */
class ReloadCountDownTimer(
    private val activity: MainActivity,
    private val context: Context,
    millis: Long
) : CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        LogUtils.d("ReloadCountDownTimer reload app")
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.finish()
        context.startActivity(intent)
    }
}
