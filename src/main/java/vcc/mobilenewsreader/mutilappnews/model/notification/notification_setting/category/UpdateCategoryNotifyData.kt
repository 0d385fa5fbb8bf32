/*
 * One category update entry, made of a category id and its enable flag, where ENABLE is 1 and
 * DISABLE is 0.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category

import com.google.gson.annotations.SerializedName

data class UpdateCategoryNotifyData(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("enable")
    val enable: Int = 0
) {
    companion object{
        const val ENABLE = 1
        const val DISABLE = 0
    }
}
