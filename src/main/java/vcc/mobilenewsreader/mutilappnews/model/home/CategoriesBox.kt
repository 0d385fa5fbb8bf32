package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

/**
 * The categories block of the home page.
 */
data class CategoriesBox(
    @SerializedName("Settings") val settings: Setting? = null,
    @SerializedName("Data") val data: MutableList<Data>? = null
)
