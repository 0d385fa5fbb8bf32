/*
 * Models a JSON body that pairs a list of topic entries with an optional category id, using the
 * SerializedName keys.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic

import com.google.gson.annotations.SerializedName

data class UpdateTopicDataParent(
    @SerializedName("topics") val listTopic :List<UpdateTopicData>,
    @SerializedName("categoryid") val categoryId : Int? = 0
) {
    /**
     * Each entry gives a topic id and an Int following value, which is serialized as a number
     * rather than a boolean.
     */
    data class UpdateTopicData(
        @SerializedName("id") val id : Int = 0,
        @SerializedName("following") val following : Int = 0)
}
