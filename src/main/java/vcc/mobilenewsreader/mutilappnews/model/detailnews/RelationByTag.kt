package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation

/**
 * Articles related to an article by its tags.
 */
data class RelationByTag(
    @SerializedName("News") val news: List<NewsRelation>? = null
)
