/*
 * Holds a live-news block parsed with Gson: title and status read the JSON keys Title and Status,
 * while the other fields map by their own names.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Event

data class LiveNew(
        @SerializedName("Title") var title: String? = null,
        @SerializedName("Status") var status: Int? = null,
        var StartDate: String? = null,
        var Focus: List<Event>? = null,
        var Event: List<Event>? = null,
        var isFocusActive: Boolean = false
)
