/*
 * Tag entry read from the JSON keys Id, Name, Icon and Url, plus a mutable isShowlog flag and a
 * type that defaults to -1.
 */
package vcc.mobilenewsreader.mutilappnews.model.trend

import com.google.gson.annotations.SerializedName
data class TagInfoData(
    @SerializedName("Id") val id: Int?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Icon") val icon: String?,
    @SerializedName("Url") val url: String?,
    var isShowlog : Boolean = false,
    val type : Int = -1
)
