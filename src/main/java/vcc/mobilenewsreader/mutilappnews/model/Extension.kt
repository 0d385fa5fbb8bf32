/*
 * Holds optional extras mapped to JSON keys by Gson, each property bound to its SerializedName key
 * and marked with Expose.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationItem

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and an absent
 * content_type stays 0, not null.
 */
data class Extension(
    @Expose @SerializedName("extraBadge") var extraBadge: Int? = null,
    @Expose @SerializedName("breaking_news") var breaking_news: Int? = null,
    @Expose @SerializedName("notification") var notification: NotificationItem? = null,
    @Expose @SerializedName("content_type") var contentType: Int? = 0,
    @Expose @SerializedName("orderID") var orderID: String? = null

)
