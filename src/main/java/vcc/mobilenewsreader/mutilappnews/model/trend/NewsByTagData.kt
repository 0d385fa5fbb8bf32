/*
 * Gson maps the JSON keys ListNews and TagInfo onto these fields, and either may be null.
 */
package vcc.mobilenewsreader.mutilappnews.model.trend

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data

data class NewsByTagData(
    @SerializedName("ListNews") val listNews: List<Data>?,
    @SerializedName("TagInfo") val tagInfo: TagInfoData?
)
