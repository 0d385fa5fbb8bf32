package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

/**
 * The quiz block of the home page.
 */
data class BoxQuiz(
    @SerializedName("Settings") val settings: Setting? = null,
    @SerializedName("Data") val data: MutableList<Data>? = null
)
