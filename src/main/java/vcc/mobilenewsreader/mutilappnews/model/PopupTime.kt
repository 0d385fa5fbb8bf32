package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

/**
 * When the app may show its popup again.
 */
data class PopupTime(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("time") val time: Long? = null
)
