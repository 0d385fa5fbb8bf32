package vcc.mobilenewsreader.mutilappnews.model.car

import com.google.gson.annotations.SerializedName

/**
 * A group of a car's specification.
 */
data class Specification(
    @SerializedName("title") val title: String? = null,
    @SerializedName("data") val data: List<DataXX>? = null
)
