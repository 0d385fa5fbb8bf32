/*
 * A Gson model of one article in a tag, topic or thread list; convertToData turns it into the
 * shared Data model so those lists can reuse it.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

/**
 * An article of a tag, topic or thread list.
 */
data class DataTag(
    @SerializedName("NewsId") val newsId: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Sapo") val sapo: String? = null,
    @SerializedName("Url") val url: String? = null,
    @SerializedName("Avatar") val avatar: String? = null,
    @SerializedName("ZoneId") val zoneId: Int? = null,
    @SerializedName("ZoneName") val zoneName: String? = null,
    @SerializedName("DistributionDate") val distributionDate: String? = null,
    @SerializedName("Type") val type: Int? = null,
    @SerializedName("PostId") val postId: String? = null
) {
    /**
     * Copies the fields that share names. A missing Type becomes -1, so an item without one gets
     * type -1. Data parameters not named here keep their declared defaults.
     */
    fun convertToData(): Data = Data(
        zoneId = zoneId, zoneName = zoneName, newsId = newsId, title = title, sapo = sapo, url = url,
        avatar = avatar, distributionDate = distributionDate, type = type ?: -1, postId = postId
    )
}
