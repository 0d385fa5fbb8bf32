/*
 * Pairs a numeric suggestion id with its text; both are nullable, under matching snake_case keys.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName

data class DataAiSuggestion(
    @SerializedName("suggestion_id")
    val suggestion_id: Int? = null,
    @SerializedName("suggestion")
    val suggestion: String? = null
)
