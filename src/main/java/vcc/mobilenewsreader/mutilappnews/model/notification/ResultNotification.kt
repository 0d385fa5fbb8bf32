package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Notifications of a page and the cursor of the next one.
 */
data class ResultNotification(
    @SerializedName("data") val data: List<DataNotification>? = null,
    @SerializedName("afterCursor") val afterCursor: String? = null
)
