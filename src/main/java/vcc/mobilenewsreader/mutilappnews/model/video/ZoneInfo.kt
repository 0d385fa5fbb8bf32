package vcc.mobilenewsreader.mutilappnews.model.video

import com.google.gson.annotations.SerializedName

/**
 * The header of a video zone.
 */
data class ZoneInfo(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Avatar") val avatar: String? = null,
    @SerializedName("AvatarCover") val avatarCover: String? = null
)
