package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName

/**
 * The source of an article.
 */
data class Source(
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null
)
