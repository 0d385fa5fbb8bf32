package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

/**
 * An article related to a followed topic.
 */
data class ItemRelation(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("sapo") val sapo: String? = null,
    @SerializedName("publish_date") val publishDate: String? = null,
    @SerializedName("algid") val algid: Int? = null
)
