package vcc.mobilenewsreader.mutilappnews.model.menu

import com.google.gson.annotations.SerializedName

/**
 * A category (zone) of the menu.
 */
data class Category(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Logo") val logo: String? = null,
    @SerializedName("ShortURL") val shortURL: String? = null
)
