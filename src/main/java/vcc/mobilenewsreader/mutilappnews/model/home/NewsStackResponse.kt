/*
 * Wraps a list of NewsStack entries with a response code; both stay null when their keys are
 * missing.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsStackResponse {

    @SerializedName("code")
    @Expose
    var code: Int?= null

    @SerializedName("data")
    @Expose
    var data: MutableList<NewsStack>? = null

}
