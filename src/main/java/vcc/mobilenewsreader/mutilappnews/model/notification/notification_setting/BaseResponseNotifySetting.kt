package vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the notification-settings server's answers; data depends on the call.
 */
data class BaseResponseNotifySetting<T>(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: T? = null
)
