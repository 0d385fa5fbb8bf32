/*
 * Gson model of news display config, where SerializedName maps each capitalised JSON key onto its
 * property.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants

data class ConfigNewsResponse(
    @SerializedName("ShowCommentShareInList")
    val showcommentshareinlist: Boolean = false,
    @SerializedName("ShowComment")
    val showcomment: Boolean = false,
    @SerializedName("SupportedNativeNewsType")
    val supportedNativeList: IntArray? = null,

    @SerializedName("MagazineType")
    var magazineType: Int? = AppConstants.MagazineType,
    @SerializedName("PodcastType")
    var podcastType: Int? = null

    )
