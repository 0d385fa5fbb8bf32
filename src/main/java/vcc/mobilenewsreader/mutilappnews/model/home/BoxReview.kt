package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

/**
 * The reviews block of the home page.
 */
data class BoxReview(
    @SerializedName("Settings") val settings: Setting? = null,
    @SerializedName("Data") val data: MutableList<Data>? = null
)
