/*
 * Response body that carries the notification categories under the key categories.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category

import com.google.gson.annotations.SerializedName

data class ResponseCategoryNotify(
    @SerializedName("categories")
    val categories: List<CategoryNotifyData> = ArrayList()
)
