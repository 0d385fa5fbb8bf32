/*
 * Carries an AI summary: a title, suggestion text, summary sentences and related news sources,
 * each nullable.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation

data class DataAiSummary(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("suggestion")
        val suggestion: String? = null,
        @SerializedName("summary_sentences")
        val summary_sentences: MutableList<String>? = null,
        @SerializedName("sources")
        @Expose
        var sources: MutableList<NewsRelation>? = null
)
