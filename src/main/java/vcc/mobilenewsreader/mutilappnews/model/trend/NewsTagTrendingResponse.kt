/*
 * Response holding two lists of news grouped by tag and one list of bare tags, with every field
 * nullable.
 */
package vcc.mobilenewsreader.mutilappnews.model.trend

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.detailnews.LastUpdated

data class NewsTagTrendingResponse(
    val LastUpdated: LastUpdated?,
    @SerializedName("NewsByTagHot") val newsByTagHot: List<NewsByTagData>?,
    @SerializedName("NewsByTagTop") val newsByTagTop: List<NewsByTagData>?,
    @SerializedName("TagTrendingByZone") val tagTrendingByZone: List<TagInfoData>?
)
