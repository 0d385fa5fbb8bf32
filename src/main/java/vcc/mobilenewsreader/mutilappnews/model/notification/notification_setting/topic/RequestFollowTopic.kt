/*
 * Request body that wraps topic follow updates under the JSON key updates.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic

import com.google.gson.annotations.SerializedName

data class RequestFollowTopic(
    @SerializedName("updates")
    val listUpdate: List<UpdateTopicDataParent>
)
