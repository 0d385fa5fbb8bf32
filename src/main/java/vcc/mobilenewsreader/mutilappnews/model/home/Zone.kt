package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName

/**
 * The zone of a home block.
 */
data class Zone(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("ShortUrl") val shortUrl: String? = null
)
