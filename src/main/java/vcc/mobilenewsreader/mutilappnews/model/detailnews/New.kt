package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName

/**
 * A recommended article.
 */
data class New(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("sapo") val sapo: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("sourceNews") val sourceNews: String? = null,
    @SerializedName("publish_time") val publish_time: Long? = null,
    @SerializedName("publishDate") val publishDate: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("algid") val algid: Int? = null,
    @SerializedName("boxid") val boxid: String? = null,
    @SerializedName("postId") val postId: String? = null
)
