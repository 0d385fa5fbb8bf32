package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

/**
 * The app version in the store, with the title and text of the update dialog.
 */
data class Update(
    @SerializedName("versionShop") var versionShop: String? = null,
    @SerializedName("titleShop") var titleShop: String? = null,
    @SerializedName("contentShopUpdate") var contentShopUpdate: String? = null
)
