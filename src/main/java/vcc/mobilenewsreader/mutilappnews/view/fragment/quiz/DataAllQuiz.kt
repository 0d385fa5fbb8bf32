/*
 * Gson model that pairs a last-updated block with a list of news items; either field stays null
 * when its JSON key is absent.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.quiz

import com.google.gson.annotations.SerializedName

import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.detailnews.LastUpdated

class DataAllQuiz {
    @SerializedName("LastUpdated")
    var lastUpdated: LastUpdated? = null

    @SerializedName("News")
    val newsData: List<Data>? = null
}
