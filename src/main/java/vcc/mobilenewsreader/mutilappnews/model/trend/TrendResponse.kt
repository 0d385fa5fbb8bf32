package vcc.mobilenewsreader.mutilappnews.model.trend

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.DataTag

/**
 * Articles of a tag, thread or topic.
 */
data class TrendResponse(
    @SerializedName("News") val news: News? = null
) {
    data class News(
        @SerializedName("Data") val data: List<DataTag>? = null
    )
}
