/*
 * Maps the JSON key childs onto the childses list, which may be null.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("childs")
    var childses: ArrayList<Childs>? = null
)
