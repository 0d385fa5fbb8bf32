package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data

/**
 * The latest breaking news.
 */
data class BreakingModel(
    @SerializedName("NotiTopNew") val notiTopNew: List<Data>? = null
)
