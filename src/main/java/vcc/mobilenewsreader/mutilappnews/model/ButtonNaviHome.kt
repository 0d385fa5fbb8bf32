package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Size

/**
 * Config of the extra button of the home navigation: shown or not, its image and the page it opens.
 */
data class ButtonNaviHome(
    @SerializedName("IsShow") val isShow: Boolean = false,
    @SerializedName("UrlToWeb") val urlToWeb: String? = null,
    @SerializedName("ImageButton") val imageButton: String? = null,
    @SerializedName("Size") val size: Size? = null
)
