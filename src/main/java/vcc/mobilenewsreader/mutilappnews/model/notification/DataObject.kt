package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Result of marking notifications read or clearing them.
 */
data class DataObject(
    @SerializedName("count") val count: Int? = null
)
