package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Whether notifications are on for the device.
 */
data class NotificationStatus(
    @SerializedName("isNotify") val isNotify: Int? = null
)
