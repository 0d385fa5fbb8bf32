package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

/**
 * The games block of the home page.
 */
data class BoxGame(
    @SerializedName("Settings") val settings: Setting? = null,
    @SerializedName("Types") val types: List<Data>? = null,
    @SerializedName("Data") val data: MutableList<Data>? = null
)
