/*
 * Detail-news payload parsed by Gson, where fields without an annotation match keys by exact name,
 * such as "DetailHotNews", while "News" fills news; every field defaults to null.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.News
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation

data class DetailNews(
    var LastUpdated: LastUpdated? = null,
    @SerializedName("News") var news: News? = null,
    var DetailHotNews: List<Data>? = null,
    var DetailNewsPosition: List<Data>? = null,
    var NewsRelations: List<NewsRelation>? = null
)
