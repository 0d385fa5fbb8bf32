/*
 * Response body that holds topics under the key topics, set from the constructor argument.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic

import com.google.gson.annotations.SerializedName

class ResponseTopic constructor(listTopic: List<TopicNotifyData>) {

    @SerializedName("topics")
    val listTopic = listTopic

}
