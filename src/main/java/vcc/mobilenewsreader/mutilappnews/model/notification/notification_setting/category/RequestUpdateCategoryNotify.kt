/*
 * Request body that wraps category enable updates under the JSON key updates.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category

import com.google.gson.annotations.SerializedName

data class RequestUpdateCategoryNotify(
    @SerializedName("updates")
    val listCategory: List<UpdateCategoryNotifyData>
)
