package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName

/**
 * An image of an article body.
 */
data class Imgobject(
    @SerializedName("src") var src: String? = null,
    @SerializedName("original_img") var original_img: String? = null,
    @SerializedName("caption") var caption: String? = null,
    @SerializedName("size") var size: Size? = null
)
