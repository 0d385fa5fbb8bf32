package vcc.mobilenewsreader.mutilappnews.base

import com.google.gson.annotations.SerializedName

/**
 * Common part of the API responses: an error message the server may send instead of data.
 */
open class BaseResponse {
    @SerializedName("error")
    var error: String? = null

    fun hasError(): Boolean = !error.isNullOrEmpty()
}
