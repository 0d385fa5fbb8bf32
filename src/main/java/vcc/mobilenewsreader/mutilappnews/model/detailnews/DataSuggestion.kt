/*
 * Gson model holding the list read from the JSON key "suggestions", or null when absent.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName

data class DataSuggestion(
    @SerializedName("suggestions")
    val suggestions: List<DataAiSuggestion>? = null
)
