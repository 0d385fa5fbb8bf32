package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName

/**
 * A page of the notification list.
 */
data class NotificationResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("result") val result: ResultNotification? = null
)
