/*
 * Wraps one nullable string that Gson reads from the JSON key "Data".
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

data class LastUpdated(
    var Data: String? = null
)
