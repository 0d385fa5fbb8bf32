/*
 * Gson writes each field by reflection under its SerializedName key. Every constructor parameter
 * has a default, so an absent key leaves the field null, or false for isNotiSocket. @JvmField
 * turns the properties into plain public fields with no generated getters, so the explicit get...
 * functions below can exist without a clash.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName

/**
 * A push notification as the app shows and opens it. Kotlin callers read the fields both as
 * properties and through get...() functions.
 */
class NotificationFirebase(
    @JvmField @SerializedName("timeStamp") var timeStamp: Long? = null,
    @JvmField @SerializedName("community") var community: Boolean? = null,
    @JvmField @SerializedName("type") var type: Int? = null,
    @JvmField @SerializedName("pageId") var pageId: Int? = null,
    @JvmField @SerializedName("orderID") var orderID: Long? = null,
    @JvmField @SerializedName("image") var image: String? = null,
    @JvmField @SerializedName("title") var title: String? = null,
    @JvmField @SerializedName("body") var body: String? = null,
    @JvmField @SerializedName("contentType") var contentType: Int? = null,
    @JvmField @SerializedName("totalBadge") var totalBadge: Int? = null,
    @JvmField @SerializedName("display_type") var display_type: String? = null,
    @JvmField @SerializedName("data") var data: DetailData? = null,
    @JvmField @SerializedName("isGroupNotification") var isGroupNotification: Int? = null,
    @JvmField @SerializedName("updateTime") var updateTime: Long? = null,
    @JvmField @SerializedName("isNotiSocket") var isNotiSocket: Boolean = false,
    @JvmField @SerializedName("notification_id") var notification_id: String? = null,
    @JvmField @SerializedName("isRead") var isRead: Int? = null
) {
    val badge: Int? get() = totalBadge
    /**
     * Without this JvmName, the getter of typeNotify would be getTypeNotify(), the same JVM
     * signature as the function below; both return type.
     */
    val typeNotify: Int? @JvmName("typeNotifyValue") get() = type

    fun getCommunity(): Boolean? = community
    fun getTypeNotify(): Int? = type
    fun getOrderID(): Long? = orderID
    fun getContentType(): Int? = contentType
    fun getNotification_id(): String? = notification_id
}
