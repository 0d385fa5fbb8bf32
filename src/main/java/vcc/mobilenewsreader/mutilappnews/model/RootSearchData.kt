package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

/**
 * A page of search results.
 */
data class RootSearchData(
    @SerializedName("Data") val data: List<Data>? = null
)
