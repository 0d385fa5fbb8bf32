/*
 * Holds a summary from the "data" key alongside a suggestion, a type and display flags.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName

/**
 * Only data has a serialized name; isShowSource is nullable, while isShowLoading is never null.
 */
class AiSummaryObject(
    @SerializedName("data")
    var data: DataAiSummary? = null,
    var dataSuggestion: DataSuggestion? = null,
    var type: Int? = null,
    var isShowSource: Boolean? = false,
    var isShowLoading: Boolean = false
)
