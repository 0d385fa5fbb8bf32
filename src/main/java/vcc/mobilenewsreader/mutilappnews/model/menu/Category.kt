package vcc.mobilenewsreader.mutilappnews.model.menu

import com.google.gson.annotations.SerializedName

/**
 * A category (zone) of the menu.
 */
data class Category(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("shortURL") val shortURL: String? = null
)
