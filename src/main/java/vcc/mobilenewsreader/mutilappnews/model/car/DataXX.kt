package vcc.mobilenewsreader.mutilappnews.model.car

import com.google.gson.annotations.SerializedName

/**
 * One line of a car's specification: a title and its value.
 */
data class DataXX(
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: String? = null
)
