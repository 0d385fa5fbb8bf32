/*
 * Holds one notification record that Gson fills from JSON: each annotated property takes its value
 * from the key named in @SerializedName, and a key missing from the payload leaves that property
 * null. The three trailing Boolean flags have no serialization annotations, so they are not tied
 * to any JSON key.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.ExcludedSessions

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; when Gson builds
 * the object through it, the three flags start at false. As a data class, equals, hashCode and
 * copy include those flags too.
 */
data class DataNotification(
    @SerializedName("updateTime")
    @Expose
    var updateTime: Long? = null,
    @SerializedName("community")
    @Expose
    var community: Boolean? = null,
    @SerializedName("orderID")
    @Expose
    var orderID: Long? = null,
    @SerializedName("data")
    @Expose
    var data: DetailData? = null,
    @SerializedName("isRead")
    @Expose
    var isRead: Int? = null,
    @SerializedName("notificationID")
    @Expose
    var notificationID: String? = null,
    @SerializedName("excludedSessions")
    @Expose
    var excludedSessions: List<ExcludedSessions>? = null,
    @SerializedName("useSocket")
    @Expose
    var useSocket: Boolean? = null,
    @SerializedName("type")
    @Expose
    var type: Int? = null,
    @SerializedName("version")
    @Expose
    var version: String? = null,
    @SerializedName("userID")
    @Expose
    var userID: String? = null,
    @SerializedName("isDeleted")
    @Expose
    var isDeleted: Int? = null,
    @SerializedName("event")
    @Expose
    var event: Int? = null,
    @SerializedName("append")
    @Expose
    var append: Boolean? = null,
    @SerializedName("timestamp")
    @Expose
    var timestamp: Long? = null,
    var loadFirst: Boolean = false,
    var isLog22: Boolean = false,
    var isNotiSocket: Boolean = false,


)
