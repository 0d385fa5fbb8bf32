package vcc.mobilenewsreader.mutilappnews.model.detailnews

import vcc.mobilenewsreader.mutilappnews.model.Event

/**
 * Every field has a default, so an empty LiveNew can be built; both lists may be null.
 */
data class LiveNew(
        var Title: String? = null,
        var Status: Int? = null,
        var StartDate: String? = null,
        var Focus: List<Event>? = null,
        var Event: List<Event>? = null,
        var isFocusActive: Boolean = false
)
