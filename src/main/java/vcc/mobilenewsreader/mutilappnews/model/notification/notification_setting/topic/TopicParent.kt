/*
 * Groups topics under a named parent read from JSON, with an optional algid and its list of
 * topics.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic

import com.google.gson.annotations.SerializedName

data class TopicParent constructor(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("algid")
    var algid: Int? = null,

    @SerializedName("topics")
    val listTopic: ArrayList<TopicNotifyData> = ArrayList()
)
