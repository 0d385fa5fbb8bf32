/*
 * Holds an ads SDK manager and a shared Gson instance, and sets up the SDK in initAdsSdk. It
 * builds the parameters with fixed app identifiers, logging off and a browser callback with a
 * fixed user agent, then hands them to the manager.
 */
package vcc.mobilenewsreader.mutilappnews

import android.app.Activity
import com.google.gson.Gson
import vcc.viv.ads.bin.AdsLogger
import vcc.viv.ads.bin.AdsManager
import vcc.viv.ads.bin.InitializeParameter
import vcc.viv.ads.bin.adsenum.AdsBrowser

class Toolkit {
    var adsManager: AdsManager = AdsManager.getInstance()
    var gson: Gson = Gson()
    fun initAdsSdk(activity: Activity?) {
        val initializeParameter =
            InitializeParameter().setCore(
                activity,
                "vcc.mobilenewsreader.kenh14",
                "553"
            )
                .setLogger(false, AdsLogger.Level.verbose, "AdsSDK")
                .setWebBrowser(
                    AdsBrowser.callback,
                    "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.164 Mobile Safari/537.36 Kenh14AppUserAgent"
                )
        // Reads the singleton again before initializing, so the call reaches the current instance
        // even if the public field was reassigned.
        adsManager = AdsManager.getInstance()
        adsManager.initialize(initializeParameter)
    }
}
