package vcc.mobilenewsreader.mutilappnews.model.menu

import com.google.gson.annotations.SerializedName

/**
 * The categories of the menu.
 */
data class CategoriesBoxResponse(
    @SerializedName("CategoriesBox") val categoriesBox: List<Category>? = null
)
