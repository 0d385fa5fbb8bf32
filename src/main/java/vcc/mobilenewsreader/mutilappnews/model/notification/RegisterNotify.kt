package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Registers a device (and its push token) for notifications.
 */
data class RegisterNotify(
    @SerializedName("deviceId") val deviceId: String? = null,
    @SerializedName("deviceName") val deviceName: String? = null,
    @SerializedName("deviceToken") val deviceToken: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("active") val active: Int? = null,
    @SerializedName("versionCode") val versionCode: Int? = null
)
