/*
 * Models one video item that Gson fills from JSON objects whose keys are named in each
 * @SerializedName, and that can be passed through an Android Parcel. The constructor properties
 * carry the server fields, while the body properties hold playback state set while the app runs.
 * Parcelling is one contract between two methods: writeToParcel writes a fixed sequence of fields,
 * and the Parcel constructor must read them back in exactly that order and with the same
 * read/write kind. The nested Size type and both CREATOR objects let Android rebuild instances
 * from a Parcel.
 */
package vcc.mobilenewsreader.mutilappnews.model.video

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

import vcc.mobilenewsreader.mutilappnews.model.home.CardInfoLivestream
import vcc.mobilenewsreader.mutilappnews.model.home.ReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item.PlayLists
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist.PlayListInfo

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument JVM constructor.
 * Gson can use it, so keys missing from the JSON keep their defaults, such as an empty playLists
 * list or typeVideo of 0, instead of being left null.
 */
data class VideoData(
        @Expose @SerializedName("ROW")
        var rOW: String? = null,
        @Expose @SerializedName("Id")
        var id: Long? = null,
        @Expose @SerializedName("ZoneId")
        val zoneId: Int? = null,
        @Expose @SerializedName("Name")
        var name: String? = null,
        @Expose @SerializedName("Avatar")
        var avatar: String? = null,
        @Expose @SerializedName("KeyVideo")
        val keyVideo: String? = null,
        @Expose @SerializedName("Pname")
        val pName: String? = null,
        @SerializedName("Views")
        var views: Int? = null,
        @Expose @SerializedName("Status")
        val status: Int? = null,
        @Expose @SerializedName("NewsId")
        val newsId: String? = null,
        @Expose @SerializedName("Tags")
        val tags: String? = null,
        @Expose @SerializedName("DistributionDate")
        val distributionDate: String? = null,
        @Expose @SerializedName("PublishDate")
        val publishDate: String? = null,
        @Expose @SerializedName("Url")
        var url: String? = null,
        @Expose @SerializedName("UrlShare")
        val urlShare: String? = null,
        @Expose @SerializedName("Source")
        val source: String? = null,
        @Expose @SerializedName("VideoRelation")
        val videoRelation: String? = null,
        @Expose @SerializedName("AllowAd")
        val allowAd: Boolean? = null,
        @Expose @SerializedName("IsRemoveLogo")
        val isRemoveLogo: Boolean? = null,
        @Expose @SerializedName("Type")
        val type: Any? = null,
        @Expose @SerializedName("ZoneName")
        val zoneName: String? = null,
        @Expose @SerializedName("ZoneUrl")
        val zoneUrl: String? = null,
        @Expose @SerializedName("Description")
        val description: String? = null,
        @Expose @SerializedName("HtmlCode")
        val htmlCode: String? = null,
        @Expose @SerializedName("FileName")
        var fileName: String? = null,
        @Expose @SerializedName("Duration")
        val duration: String? = null,
        @Expose @SerializedName("Size")
        var size: Size? = null,
        @Expose @SerializedName("Capacity")
        val capacity: Int? = null,
        @SerializedName("CommentUrl")
        val commentUrl: String? = null,
        @Expose @SerializedName("TagAds")
        var tagAds: String? = null,

        @Expose @SerializedName("TypeVideo")
        val typeVideo: Int? = 0,

        @Expose @SerializedName("PostId")
        var postID: String? = null,
        //Multimedia
        var typeVideoMultimedia: Int? = 0,
        var playListInfo: PlayListInfo? = null,
        var playLists: List<PlayLists>? = ArrayList(),
        var commentCount: Int? = 0,
        //  LiveStream
        @Expose @SerializedName("SourceLink")
        val sourceLink: String? = null,
        @Expose @SerializedName("reactCounterList")
        var reactCounterList: List<ReactionLiveStream.ReactCounterList>? = ArrayList(),
        @Expose @SerializedName("CardInfo")
        var cardInfo: CardInfoLivestream? = null
) : Parcelable {
    // These body properties are not constructor parameters. The data class equals, hashCode, copy
    // and toString therefore ignore them, and writeToParcel does not write them, so a rebuilt
    // instance starts with these defaults.
    var isLoadFirst: Boolean = false
    var isShowAds: Boolean = false
    var locationPlay: Int = 0
    var progressVideo: Long = 0
    var adsVideo: String = ""
    var shortUrls: String = ""

    // Each read mirrors the matching write in writeToParcel, position by position. For example,
    // the second value is read with readValue because id was written with writeValue. A null
    // written that way comes back as null, and the as? cast gives null rather than throwing if the
    // type differs.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            TODO("type"))

    // Returning 0 declares that the parcelled data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers and booleans go through writeValue, which records a type tag so that null
    // survives the round trip. writeString also accepts null. Reordering or inserting a line here
    // shifts every later value for the reader unless the constructor changes the same way.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rOW)
        parcel.writeValue(id)
        parcel.writeValue(zoneId)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(keyVideo)
        parcel.writeString(pName)
        parcel.writeValue(views)
        parcel.writeValue(status)
        parcel.writeString(newsId)
        parcel.writeString(tags)
        parcel.writeString(distributionDate)
        parcel.writeString(publishDate)
        parcel.writeString(url)
        parcel.writeString(urlShare)
        parcel.writeString(source)
        parcel.writeString(videoRelation)
        parcel.writeValue(allowAd)
        parcel.writeValue(isRemoveLogo)
        parcel.writeString(zoneName)
        parcel.writeString(zoneUrl)
        parcel.writeString(description)
        parcel.writeString(htmlCode)
        parcel.writeString(fileName)
        parcel.writeString(duration)
        parcel.writeValue(capacity)
        parcel.writeString(commentUrl)
        parcel.writeString(tagAds)
        parcel.writeValue(typeVideo)
        parcel.writeString(sourceLink)
    }

    // Width and height are each optional and map to the JSON keys "width" and "height".
    class Size(@Expose @SerializedName("width")
               var width: Int?,
               @Expose @SerializedName("height")
               var height: Int?) : Parcelable {

        // Each value is preceded by a presence flag byte
        constructor(parcel: android.os.Parcel) : this(
                if (parcel.readByte() == 0.toByte()) null else parcel.readInt(),
                if (parcel.readByte() != 0.toByte()) parcel.readInt() else null)

        override fun describeContents(): Int {
            return 0
        }

        /**
         * For example, width 640 with height null writes the bytes 1, 640, 0. The reader sees flag
         * 1 and reads 640, then sees flag 0 and yields null for height.
         */
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            if (width == null) {
                dest.writeByte(0)
            } else {
                dest.writeByte(1)
                dest.writeInt(width!!)
            }
            if (height == null) {
                dest.writeByte(0)
                // Returning here stops the integer from being written when height is absent, which
                // keeps the stream in step with the reader's flag check.
                return
            }
            dest.writeByte(1)
            dest.writeInt(height!!)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Size> = object : Parcelable.Creator<Size> {
                override fun createFromParcel(parcel: android.os.Parcel): Size {
                    return Size(parcel)
                }

                // Android calls this to allocate arrays when unparcelling lists or arrays of Size;
                // every slot starts as null.
                override fun newArray(size: Int): Array<Size?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    // Naming the companion object CREATOR makes Kotlin store it in a static field of that name on
    // VideoData, so Android can find it without @JvmField.
    companion object CREATOR : Parcelable.Creator<VideoData> {
        override fun createFromParcel(parcel: android.os.Parcel): VideoData {
            return VideoData(parcel)
        }

        /**
         * Gives a null-filled array of the requested length for Android to fill when unparcelling
         * collections of VideoData.
         */
        override fun newArray(size: Int): Array<VideoData?> {
            return arrayOfNulls(size)
        }
    }


}
