/*
 * Holds one block of a news detail screen, read from JSON by Gson, that can carry body text,
 * images, profile or quote data, article metadata, related and hot news lists, comment results and
 * ad settings. Properties marked with @SerializedName read capitalised JSON keys. The rest use the
 * property name as the key, so CommentUrl and ShareCount match keys spelled with those capitals.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName
import vcc.k14.libcomment.model.comment.Result
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.home.LastestNews

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor on
 * the JVM. Gson can build the object through it, which means a key missing from the JSON leaves
 * its default, such as an empty values or an empty DetailHotNews list, in place of null.
 */
data class ChildNewsDetailNative(
    var adsVideo: String? = null,
    var firstLog: Boolean = false,
    var type: String? = null,
    var value: String? = null,
    var index: Int? = null,
    var img: String? = null,
    var profileName: String? = null,
    var profileMainInfo: String? = null,
    var profileInfo: List<String>? = null,
    var quote: String? = null,
    var starNameCaption: String? = null,
    var imgobject: Imgobject? = null,
    var imgListGrid: List<Imgobject>? = null,
    var valueContentV2: String? = null,
    var caption: String? = null,
    var values: String = "",
    @SerializedName("Filename") var filename: String? = null,
    var avatar: String? = null,
    var size: Size? = null,
    var imgarr: List<Imgarr>? = null,
    var item: List<Item>? = null,
    var source: Source? = null,
    var publishDate: String? = null,
    @SerializedName("Url") var url: String? = null,
    @SerializedName("SourceUrl") var sourceUrl: String? = null,
    @SerializedName("Tags") var tags: List<Data>? = null,
    var CommentUrl: String? = null,
    @SerializedName("NewsId") var newsId: String? = null,
    @SerializedName("ZoneName") var zoneName: String? = null,
    @SerializedName("Title") var title: String? = null,
    @SerializedName("Sapo") var sapo: String? = null,
    @SerializedName("Author") var author: String? = null,
    @SerializedName("DistributionDate") var distributionDate: String? = null,
    @SerializedName("ZoneId") var zoneId: Int? = null,
    @SerializedName("CommentCount") var commentCount: Int? = null,
    var ShareCount: Int? = null,
    var SameZone: List<Data>? = null,
    var sourceObj: String? = null,
    var DetailHotNews: List<Data> = ArrayList(),
    var DetailNewsPosition: List<Data> = ArrayList(),
    @SerializedName("LastestNews") var lastestNews: LastestNews? = null,
    @SerializedName("NewsRelation") var newsRelation: List<NewsRelation> = ArrayList(),
    @SerializedName("AudioUrl") var audioUrl: String? = null,
    var relationList: List<NewsRelation>? = null,
    var relationTagList: Data? = null,
    var relationTagList2: RelationData? = null,
    var idAds: Int? = 0,
    var showInpage: Boolean? = false,
    var showAdsWeb: Boolean? = false,
    var result: Result? = null,
    var isShowLineTopAds: Boolean? = false,
    var isShowLineBottomAds: Boolean? = false,
    var numComment: Int? = null,
    var vast: String? = null,
    var typeAds:String = "",
    var dataSuggestion: AiSuggestionObject? = null
) {
    // These body properties are not part of the data class's equals, hashCode, toString or copy. A
    // copy() starts them again at their initial values, for example displayType 0, instead of
    // keeping the source object's values.
    var displayType: Int = 0
    var font: Int = 0
    var isShowAds: Boolean = false
    var progressVideo : Long = 0
    var typeColorBackground : Int = 0
    // sizeText starts at 1, while the other body properties start at 0 or false.
    var sizeText : Int = 1
}
