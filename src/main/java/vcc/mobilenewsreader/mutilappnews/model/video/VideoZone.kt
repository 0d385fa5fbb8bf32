package vcc.mobilenewsreader.mutilappnews.model.video

import com.google.gson.annotations.SerializedName

/**
 * A zone of videos.
 */
data class VideoZone(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Avatar") val avatar: String? = null,
    @SerializedName("ShortUrl") val shortUrl: String? = null
)
