/*
 * Wraps the footer entries that Gson reads from the JSON key "data".
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data stays null, not empty, when the key is absent.
 */
data class Footer(
    @SerializedName("data")
    @Expose
    var data: List<DataFooter>? = null
)
