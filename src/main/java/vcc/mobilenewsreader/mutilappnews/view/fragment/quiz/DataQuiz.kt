/*
 * Gson model for one quiz response: the main news item, a list of other items, a comment result
 * and last-updated info, each left null when its JSON key is absent.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.quiz

import com.google.gson.annotations.SerializedName

import vcc.k14.libcomment.model.comment.Result
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.News
import vcc.mobilenewsreader.mutilappnews.model.detailnews.LastUpdated

class DataQuiz {
    @SerializedName("LastUpdated")
    var lastUpdated: LastUpdated? = null

    @SerializedName("News")
    var news: News? = null

    @SerializedName("DetailOthers")
    var detailOthers: MutableList<Data>? = null

    @SerializedName("result")
    var result: Result? = null
}
