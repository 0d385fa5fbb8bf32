package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName

/**
 * Recommended articles.
 */
data class NewsRelationData(
    @SerializedName("recommend") val recommend: List<New>? = null,
    @SerializedName("requestidNew") val requestidNew: String? = null,
    @SerializedName("algid") val algid: Int? = null,
    @SerializedName("boxid") val boxid: String? = null
)
