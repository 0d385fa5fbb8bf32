package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

/**
 * Where a home block goes and how it looks.
 */
data class Setting(
    @SerializedName("Position") val position: Int? = null,
    @SerializedName("DisplayStyle") val displayStyle: Int? = null,
    @SerializedName("Title") val title: String? = null
)
