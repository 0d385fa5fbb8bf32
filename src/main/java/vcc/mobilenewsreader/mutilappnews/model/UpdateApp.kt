package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

/**
 * Versions that must (force) or may (suggest) update.
 */
data class UpdateApp(
    @SerializedName("ListForceUpdate") val listForceUpdate: List<String>? = null,
    @SerializedName("ListSuggetUpdate") val listSuggetUpdate: List<String>? = null
)
