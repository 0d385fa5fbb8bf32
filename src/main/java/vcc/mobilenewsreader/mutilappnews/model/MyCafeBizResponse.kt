/*
 * Response whose JSON key "News" is mapped onto newsList as DataTag items.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyCafeBizResponse(

    @Expose
    @SerializedName("News")
    val newsList: List<DataTag>? = null

)
