/*
 * Holds one video record parsed from JSON by Gson, where each @SerializedName maps a capitalized
 * key such as "ZoneId" onto its property. Properties without @Expose (isShowAds, progressVideo,
 * adsVideo, isLoadFirst, boxId, algId) are skipped when Gson is built to require @Expose, so they
 * only carry in-app state. @JvmField makes the marked properties plain public fields for Java
 * callers, with no getter or setter.
 */
package vcc.mobilenewsreader.mutilappnews.model.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM; Gson can use it, and a key absent from the JSON keeps its default, e.g. a missing "Id"
 * leaves id at -1.
 */
data class VideoS(
    @JvmField
    var isShowAds: Boolean? = false,

    @JvmField
    @Expose
    @SerializedName("Id")
    var id: Int? = -1,
    @Expose
    @SerializedName("ZoneId")
    var zoneId: Int? = 0,
    @Expose
    @SerializedName("Name")
    var name: String? = null,
    @Expose
    @SerializedName("PostId")
    var postId: String? = null,
    @Expose
    @SerializedName("ZoneName")
    var zoneName: String? = null,
    @JvmField
    @Expose
    @SerializedName("ZoneUrl")
    var zoneUrl: String? = null,
    @Expose
    @SerializedName("Description")
    var description: String? = null,
    @Expose
    @SerializedName("HtmlCode")
    var htmlCode: String? = null,
    @Expose
    @SerializedName("Avatar")
    var avatar: String? = null,
    @Expose
    @SerializedName("KeyVideo")
    var keyVideo: String? = null,
    @Expose
    @SerializedName("Pname")
    var pname: String? = null,
    @Expose
    @SerializedName("Views")
    var views: Int? = 0,
    @Expose
    @SerializedName("DistributionDate")
    var distributionDate: String? = null,
    @Expose
    @SerializedName("DateRelationVideo")
    var dateRelationVideo: Long? = null,
    @Expose
    @SerializedName("Url")
    var url: String? = null,
    @Expose
    @SerializedName("Source")
    var source: String? = null,
    @Expose
    @SerializedName("Author")
    var author: String? = null,
    @Expose
    @SerializedName("VideoRelation")
    var videoRelation: String? = null,
    @JvmField
    @Expose
    @SerializedName("FileName")
    var fileName: String? = null,
    @Expose
    @SerializedName("Duration")
    var duration: String? = null,
    @JvmField
    @Expose
    @SerializedName("Size")
    var size: VideoData.Size? = null,
    @Expose
    @SerializedName("Capacity")
    var capacity: Long = 0,
    @Expose
    @SerializedName("Tags")
    var tags: String? = null,

    @Expose
    @SerializedName("ROW")
    var rOW: String? = null,
    @Expose
    @SerializedName("CommentUrl")
    var commentUrl: String? = null,
    @Expose
    @SerializedName("SocialCount")
    var socialCount: Long = 0,
    @Expose
    @SerializedName("CommentCount")
    var commentCount: Int? = 0,
    @Expose
    @SerializedName("ShareCount")
    var shareCount: Int? = 0,
    @Expose
    @SerializedName("TagAds")
    var tagAds: String? = null,
    @Expose
    @SerializedName("SourceLink")
    var sourceLink: String? = null,
    @JvmField
    var progressVideo: Long = 0,
    @JvmField
    var adsVideo: String? = "",
    var isLoadFirst: Boolean? = false,
    var boxId: String? = "-1",
    var algId: String? = "-1"
) {
    // Declared in the body rather than the constructor, so equals, hashCode, toString and copy all
    // ignore it, and a copied record starts with null here.
    var fileNameOrigin: String? = null
}
