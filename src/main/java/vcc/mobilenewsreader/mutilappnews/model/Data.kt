/*
 * Holds one record from JSON responses, mapped field by field with Gson annotations, plus mutable
 * screen-state flags that app code sets after parsing. The type nests in itself through
 * listGameData and carries linked entries through newsRelation, so one tree of Data objects can
 * feed a list and its sub-boxes. Properties in the class body sit outside the primary constructor,
 * so the generated equals, hashCode, copy and componentN functions see only the JSON-mapped
 * values. Parcelable is declared through a CREATOR companion that calls the Parcel constructor,
 * and toString prints a chosen subset of both groups.
 */
package vcc.mobilenewsreader.mutilappnews.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.home.BoxGame
import vcc.mobilenewsreader.mutilappnews.model.home.BoxInvestors
import vcc.mobilenewsreader.mutilappnews.model.home.BoxMyCafeBiz
import vcc.mobilenewsreader.mutilappnews.model.home.CategoriesBox
import vcc.mobilenewsreader.mutilappnews.model.home.LastestNews
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.model.video.VideoS
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants

data class Data(@Expose
                @SerializedName("ZoneId")

                var zoneId: Int? = 0,
                @Expose
                @SerializedName("ZoneName")
                var zoneName: String? = null,
                @Expose
                @SerializedName("ZoneShortURL")
                val zoneShortURL: String? = null,
                @Expose
                @SerializedName("NewsId")
                var newsId: String? = null,
                @Expose
                @SerializedName("Title")
                var title: String? = null,
                @Expose
                @SerializedName("SubTitle")
                val subTitle: String? = null,
                @Expose
                @SerializedName("Sapo")
                var sapo: String? = null,
                @Expose
                @SerializedName("Url")
                var url: String? = null,
                @Expose
                @SerializedName("UrlShare")
                var urlShare: String? = null,
                @Expose
                @SerializedName("Avatar")
                var avatar: String? = null,
                @Expose
                @SerializedName("DistributionDate")
                var distributionDate: String? = null,
                @Expose
                @SerializedName("NewsRelation")
                var newsRelation: List<NewsRelation>? = null,
                @Expose
                @SerializedName("NewsType")
                val newsType: Int? = 0,
                @Expose
                @SerializedName("ThreadId")
                val threadId: Int? = 0,
                @Expose
                @SerializedName("Order")
                var order: Int? = 0,
                @Expose
                @SerializedName("Type")
                var type: Int? = -1,
                @Expose
                @SerializedName("ThreadName")
                val threadName: String? = null,
                @Expose
                @SerializedName("Id")
                var id: String? = null,
                @Expose
                @SerializedName("SourceLink")
                var sourceLink: String? = null,
                @Expose
                @SerializedName("AvatarPreload")
                val avatarPreload: String? = null,
                @Expose
                @SerializedName("Source")
                var source: String? = null,
                @Expose
                @SerializedName("CommentCount")
                var commentCount: Int? = 0,
                @Expose
                @SerializedName("ShareCount")
                val shareCount: Int? = 0,
                @Expose
                @SerializedName("Name")
                var name: String? = null,
                @Expose
                @SerializedName("ShortURL")
                val shortURL: String? = null,
                @Expose
                @SerializedName("InitSapo")
                val initSapo: String? = null,
                @Expose
                @SerializedName("SocialCount")
                var socicalCount: Long = 0,
                @Expose
                @SerializedName("ViewCount")
                val viewCount: Long? = null,
                @Expose
                @SerializedName("SocialType")
                val socialType: String? = null,
                @Expose
                @SerializedName("CommentUrl")
                val commentUrl: String? = null,
                @SerializedName("Tags")
                val tags: List<TagsInfo> = ArrayList(), //list topic

                @Expose
                @SerializedName("LabelType")
                var labelType: String? = null,
                @Expose
                @SerializedName("LabelValue")
                val labelValue: String? = null,
                @Expose
                @SerializedName("alg_id")
                var algid: String? = "-1",

                @Expose
                @SerializedName("box")
                var box: String? = "-1",

                @Expose
                @SerializedName("DspId")
                val dspId: Int? = 0,
                @Expose
                @SerializedName("Logo")
                val logo: String? = null,
                @Expose
                @SerializedName("Data")
                val listGameData: List<Data> = ArrayList(),

                @Expose
                @SerializedName("ObjectId")
                val objectId: String? = null,
                @Expose
                @SerializedName("ObjectType")
                var objectType: Int? = null,
                @Expose
                @SerializedName("GameId")
                var gameId: Long? = null, // gameid
                @Expose
                @SerializedName("Avartar")
                val avatarGame: String? = null,
                @Expose
                @SerializedName("Description")
                val description: String? = null,
                @Expose
                @SerializedName("ImageScover")
                val imageScover: String? = null,
                @Expose
                @SerializedName("CloseBetaDate")
                val closeBetaDate: String? = null,
                @Expose
                @SerializedName("DownloadUrl")
                val downloadUrl: String? = null,
                @SerializedName("PointReview") val reviewPoint: String? = null,
                @SerializedName("Author") val author: String? = null,
                @SerializedName("PublishedTimeAgo") val publishedTimeAgo: String? = null,
                @SerializedName("CatName") val catName: String? = null,
                @SerializedName("Thumb") val thumb: String? = null,
                @SerializedName("ThumbImage") val thumbImage: String? = null,
                @SerializedName("PositionMode") var positionMode: String? = null,
                @SerializedName("PostId") var postId: String? = null,
                @Expose
                @SerializedName("Duration")
                val duration: String? = null
) : Parcelable {
    // Body properties from here down are filled by app code, not by the constructor. Because they
    // are not in the primary constructor, copy() returns an object with them back at these initial
    // values. Two items with equal JSON fields also compare equal whatever their flags hold.
    var typeData = 0
    var notificationID: String? = null //key notification id.
    var isLoadedRelation = false
    // Private, and in this class read only by toString, so code outside Data cannot see or change
    // it.
    private var isShowRelatedList = false
    private var isInitRelated = false
    var isShowTitleNews = false
    var isShowAdsNative = false
    var idAds = 0
    var isAdsNewZone = false
    var idZone = 0
    var boxID = 0
    // These holder properties start as null and change only when app code assigns them; toString
    // prints categoriesBox but not boxGame.
    var boxGame: BoxGame? = null
    var categoriesBox: CategoriesBox? = null
    //store url embbed video in news
    var videoStreamS1: VideoS? = null
    // Together with videoStreamS1 above, these are five fixed slots rather than a list, so a sixth
    // stream would need a new property; toString prints all five.
    var videoStreamS2: VideoS? = null
    var videoStreamS3: VideoS? = null
    var videoStreamS4: VideoS? = null
    var videoStreamS5: VideoS? = null
    var lastestNews: LastestNews? = null //news detail other
    var isCaring = false
    var isDontForget = false
    var isNewZone = false
    //video data
    var videoData: VideoData? = null
    var isPlus = false
    var isPlusVideo = false
    var isEnd = false // key end next correct
    var note: String? = null
    var isFirstItemNewZone = false
    var isStyle2 = false
    var isStyle3 = false
    var isEmbedVideo = false //check news click in news has embded video.
    var isCarCost = false
    var isFirstLog = false // check vi trí đầu tiên của zone
    var isShowlog = false // check item có hiện log
    var positionLog2 = 0 //position log 2.
    var isShowRelation = false //check xem có hiển thị phần tin liên quan hay ko
    var typeOpenVideo = 0
        private set
    var boxMyCafeBiz: BoxMyCafeBiz? = null
    // The setter is private, so code outside Data can read this box but cannot assign it.
    var boxInvestors: BoxInvestors? = null // box inverstor
        private set
    // Unlike most strings here it is non-null, so readers need no null check before using it.
    var videoZoneType: String = ""
    // Both start from AppConstants values and are plain vars, so each item can be set to a
    // different constant from its neighbours without touching the JSON-mapped fields.
    var typeLiveStream = AppConstants.PositionLivestream.TOP_H_STREAM_APP
    var typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_STANDARD
    var isShowLineTopAds = false // key check vi trí đầu tiên của zone ads screen
    var isShowLineBottomAds = false

    // Reading from a Parcel is unfinished: it stops with an error at newsRelation.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        TODO("newsRelation")
    )

    // Replaces the data-class toString with a hand-built one over a subset of fields. It mixes
    // constructor values with body flags such as isShowRelatedList and typeData, and leaves out
    // urlShare, tags, gameId and most game fields. String fields are wrapped in single quotes
    // added by '\''.toString(), and a null string prints inside them. So zoneId 5, zoneName null
    // and title "A" give "Data{zoneId=5, zoneName='null', ... title='A' ...". Nullable numbers
    // such as commentCount print as null without quotes.
    override fun toString(): String {
        return "Data{" +
            "zoneId=" + zoneId +
            ", zoneName='" + zoneName + '\''.toString() +
            ", zoneShortURL='" + zoneShortURL + '\''.toString() +
            ", newsId='" + newsId + '\''.toString() +
            ", title='" + title + '\''.toString() +
            ", subTitle='" + subTitle + '\''.toString() +
            ", sapo='" + sapo + '\''.toString() +
            ", url='" + url + '\''.toString() +
            ", avatar='" + avatar + '\''.toString() +
            ", distributionDate='" + distributionDate + '\''.toString() +
            ", newsRelation=" + newsRelation +
            ", newsType=" + newsType +
            ", threadId=" + threadId +
            ", order=" + order +
            ", type=" + type +
            ", threadName='" + threadName + '\''.toString() +
            ", id='" + id + '\''.toString() +
            ", sourceLink='" + sourceLink + '\''.toString() +
            ", avatarPreload='" + avatarPreload + '\''.toString() +
            ", source='" + source + '\''.toString() +
            ", commentCount=" + commentCount +
            ", shareCount=" + shareCount +
            ", name='" + name + '\''.toString() +
            ", shortURL='" + shortURL + '\''.toString() +
            ", initSapo='" + initSapo + '\''.toString() +
            ", socicalCount=" + socicalCount +
            ", socialType='" + socialType + '\''.toString() +
            ", commentUrl='" + commentUrl + '\''.toString() +
            ", isShowTitleNews=" + isShowTitleNews +
            ", isShowRelatedList=" + isShowRelatedList +
            ", isInitRelated=" + isInitRelated +
            ", isShowAdsNative=" + isShowAdsNative +
            ", idAds=" + idAds +
            ", boxID=" + boxID +
            ", categoriesBox=" + categoriesBox +
            ", videoStreamS1=" + videoStreamS1 +
            ", videoStreamS2=" + videoStreamS2 +
            ", videoStreamS3=" + videoStreamS3 +
            ", videoStreamS4=" + videoStreamS4 +
            ", videoStreamS5=" + videoStreamS5 +
            ", lastestNews=" + lastestNews +
            ", isCaring=" + isCaring +
            ", isDontForget=" + isDontForget +
            ", isPlus=" + isPlus +
            ", isPlusVideo=" + isPlusVideo +
            ", typeData=" + typeData +
            ", isShowRelation=" + isShowRelation +
            '}'.toString()
    }


    override fun writeToParcel(p0: Parcel, p1: Int) {
        TODO("Not yet implemented")
    }

    override fun describeContents(): Int {

        TODO("Not yet implemented")
    }

    // Named CREATOR so that on the JVM the companion becomes a static field called CREATOR on
    // Data, which is the field Android's Parcel code looks up to rebuild objects of this type.
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null; the caller fills the slots
         * itself.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

}
