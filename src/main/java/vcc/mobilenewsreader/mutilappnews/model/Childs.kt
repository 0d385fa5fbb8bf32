package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

/**
 * An item of the menu's other-news list (another app or site of the group).
 */
data class Childs(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("detailTitle") val detailTitle: String? = null,
    @SerializedName("package_name") val package_name: String? = null,
    @SerializedName("link") val link: String? = null
)
