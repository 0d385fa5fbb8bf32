package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

/**
 * Config of the KOC (creators) page.
 */
data class KOC(
    @SerializedName("LinkKoc") val linkKoc: String? = null,
    @SerializedName("LinkWebKoc") val linkWebKoc: String? = null,
    @SerializedName("IsOpenKoc") val isOpenKoc: Boolean = false
)
