/*
 * Response to a follow-topic request, carrying a message and an integer is_show flag.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic

import com.google.gson.annotations.SerializedName

class ResponseFollowTopic {

    @SerializedName("message")
    val message: String? = null
    @SerializedName("is_show")
    val isShow: Int = 0

}
