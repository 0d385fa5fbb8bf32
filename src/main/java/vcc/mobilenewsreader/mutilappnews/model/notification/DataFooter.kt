package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName

/**
 * A link of the notification footer.
 */
data class DataFooter(
    @SerializedName("title") val title: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("bold") val bold: Int? = null,
    @SerializedName("number_limit") val numberLimit: Int? = null
)
