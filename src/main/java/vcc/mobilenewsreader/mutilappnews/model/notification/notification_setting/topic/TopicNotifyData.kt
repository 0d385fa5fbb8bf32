/*
 * Holds one followable topic parsed from JSON, with an integer following state whose values the
 * companion defines. getDescriptionByType turns that state into the label TopicNotifyFormatData
 * shows when its following changes.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic

import com.google.gson.annotations.SerializedName

class TopicNotifyData(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("image")
        var image: String? = ""
) {

    companion object {
        const val FOLLOW_DEFAULT = 1
        const val FOLLOW_HOT_NEWS = 2
        const val UNFOLLOW = 0

        /**
         * Only 1 and 2 have labels; 0 and any other value give an empty string.
         */
        fun getDescriptionByType(type: Int): String {
            return when (type) {
                FOLLOW_DEFAULT -> {
                    "Nhận thông báo mặc định"
                }
                FOLLOW_HOT_NEWS -> {
                    "Nhận thông báo tin hot"
                }
                else -> {
                    ""
                }
            }
        }
    }

    @SerializedName("description")
    var description: String? = ""

    @SerializedName("following")
    var following: Int? = 0
}
