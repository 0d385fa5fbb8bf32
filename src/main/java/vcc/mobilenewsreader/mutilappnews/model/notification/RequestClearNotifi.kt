package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Clears the notifications of a device.
 */
data class RequestClearNotifi(
    @SerializedName("deviceId") val deviceId: String? = null
)
