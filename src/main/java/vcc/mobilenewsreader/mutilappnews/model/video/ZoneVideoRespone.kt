/*
 * Gson maps the ZoneVideo object here; inside it, the JSON key Videos fills lstVideoData, whose
 * name differs from the key.
 */
package vcc.mobilenewsreader.mutilappnews.model.video

import com.google.gson.annotations.SerializedName

/**
 * Videos of a zone.
 */
data class ZoneVideoRespone(
    @SerializedName("ZoneVideo") val zoneVideo: ZoneVideo? = null
) {
    data class ZoneVideo(
        @SerializedName("ZoneInfo") val zoneInfo: ZoneInfo? = null,
        @SerializedName("Videos") val lstVideoData: MutableList<VideoData>? = null
    )
}
