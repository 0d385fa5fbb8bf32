package vcc.mobilenewsreader.mutilappnews.model.views

import com.google.gson.annotations.SerializedName

/**
 * Total views of an article.
 */
data class DataTotalViews(
    @SerializedName("newsId") val newsId: String? = null,
    @SerializedName("totalView") val totalView: Long? = null
)
