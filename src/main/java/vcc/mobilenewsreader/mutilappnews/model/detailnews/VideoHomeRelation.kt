/*
 * Describes the JSON of a related-video recommendation response for Gson. Each @SerializedName key
 * fills the property beside it, so the outer object holds the recommended Video list together with
 * the request, algorithm and box ids sent alongside it.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName

/**
 * The property requestidNew is bound to the JSON key requestid, so renaming the property keeps
 * parsing intact but changing the annotation string does not. Gson does not enforce Kotlin
 * nullability, so a missing key can leave null here.
 */
data class VideoHomeRelation(
    @SerializedName("recommend")
    val recommend: ArrayList<Video>,
    @SerializedName("requestid")
    val requestidNew: String,
    @SerializedName("algid")
    val algid: Int,
    @SerializedName("boxid")
    val boxid: String
) {
    /**
     * One recommended item, which repeats its own algid and boxid next to the outer ones.
     * publish_time is read as a Long, while duration stays a String.
     */
    data class Video(
        @SerializedName("id")
        val id: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("sapo")
        val sapo: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("algid")
        val algid: Int,
        @SerializedName("boxid")
        val boxid: String,
        @SerializedName("category")
        val category: String,
        @SerializedName("sourceVideo")
        val sourceVideo: String,
        @SerializedName("duration")
        val duration: String,
        @SerializedName("fileName")
        val fileName: String,
        @SerializedName("publish_time")
        val publish_time: Long,
        @SerializedName("videoWidth")
        val videoWidth: Int,
        @SerializedName("videoHeight")
        val videoHeight: Int,
        @SerializedName("zoneName")
        val zoneName: String,
        @SerializedName("postId")
        val postId: String,
        @SerializedName("commentCount")
        val commentCount: Int,
        @SerializedName("socialCount")
        val socialCount: Int,
        @SerializedName("type")
        val type: Int,
        @SerializedName("views")
        val views: Int,
        @SerializedName("isSelected")
        val isSelected: Int,
        @SerializedName("exitPosition")
        val exitPosition: Int
    )
}
