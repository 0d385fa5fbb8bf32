package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

/**
 * The article of a detail response.
 */
data class News(
    @SerializedName("NewsId") val newsId: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Sapo") val sapo: String? = null,
    @SerializedName("Body") val body: String? = null,
    @SerializedName("Url") val url: String? = null,
    @SerializedName("Avatar") val avatar: String? = null,
    @SerializedName("Author") val author: String? = null,
    @SerializedName("Source") val source: String? = null,
    @SerializedName("SourceUrl") val sourceUrl: String? = null,
    @SerializedName("ZoneId") val zoneId: Int? = null,
    @SerializedName("ZoneName") val zoneName: String? = null,
    @SerializedName("DistributionDate") val distributionDate: String? = null,
    @SerializedName("Date") val date: String? = null,
    @SerializedName("PostId") val postID: String? = null,
    @SerializedName("UrlWebView") val urlWebView: String? = null
)
