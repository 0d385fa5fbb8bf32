/*
 * Holds app config parsed from JSON cached in preferences, where objectAds arrives as a nested
 * JSON string that is parsed a second time into mObjectAds. checkShowMiniGame relies on
 * getResponseFromJson for both parses, then answers only from the miniGame entry.
 */
package vcc.mobilenewsreader.mutilappnews.model

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.base.BaseResponse
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

data class ConfigResponse(
    @SerializedName("update")
    var update: Update? = null,

    @SerializedName("time_thumnail")
    var timeThumnail: String? = null,
    @SerializedName("result")
    var results: ArrayList<Result>? = null,
    @SerializedName("objectAds")
    var objectAds: String? = null

) : BaseResponse() {
    /**
     * Set by getResponseFromJson from the objectAds string after the main parse.
     */
    var mObjectAds: ObjectAds? = null



    companion object {
        /**
         * Returns true when deviceId is listed in a non-empty listDevice, and otherwise returns
         * isOpen; e.g. listDevice ["a"], deviceId "b" and isOpen false give false. A missing
         * config or miniGame gives false.
         */
        fun checkShowMiniGame(context: Context?, deviceId: String?): Boolean {

            val responseFromJson = getResponseFromJson(context)
            responseFromJson?.mObjectAds?.miniGame?.let {
                if (it.listDevice.isNotEmpty()) {
                    // A null deviceId is never listed and falls back to isOpen.
                    if (deviceId != null && it.listDevice.contains(deviceId)) return true
                }
                return it.isOpen
            }
            return false
        }

        /**
         * Returns null when the cached string is empty or the first parse throws; if only the
         * objectAds parse throws, the config is still returned with mObjectAds null.
         */
        fun getResponseFromJson(context: Context?): ConfigResponse? {
            var responseData: ConfigResponse? = null
            try {
                val jsonFromPub =
                    PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.CONFIG_RESPONSE, "")
                if (!TextUtils.isEmpty(jsonFromPub)) {
                    responseData = Gson().fromJson(jsonFromPub, ConfigResponse::class.java)
                    responseData.objectAds?.apply {
                        if (!isEmpty()) {
                            responseData.mObjectAds = Gson().fromJson(responseData.objectAds, ObjectAds::class.java)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return responseData
        }
    }
}
