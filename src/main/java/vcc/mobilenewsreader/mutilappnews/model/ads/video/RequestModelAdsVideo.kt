/*
 * Holds the parameters of a video-ad request and, when constructed, builds map from the non-null
 * ones under the ad server's short query keys. getlinkVideo separately URL-encodes a video link,
 * turning null or empty into "".
 */
package vcc.mobilenewsreader.mutilappnews.model.ads.video

import java.net.URLEncoder

/**
 * Query of a video-ad request; map holds the non-null values under the ad server's keys.
 */
class RequestModelAdsVideo(
    val zoneId: String? = null,
    val packageName: String? = null,
    val screenName: String? = null,
    val pageUrl: String? = null,
    val userID: String? = null,
    val ifa: String? = null,
    val id: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val age: Int? = null,
    val isApp: Int? = null,
    val gender: Int? = null,
    val linkVideo: String? = null,
    val placeholder: String? = null,
    val vitamin: String? = null,
    val adsType: String? = null,
    val prerollTime: String? = null,
    val isPreroll: Int? = null
) {
    /**
     * JvmField makes map a public field for Java, and getMap returns this same object, so a change
     * made through either is seen by both.
     */
    @JvmField
    val map: HashMap<String, String> = HashMap()

    /**
     * Each non-null value is stored via toString: width 640 gives "w" → "640", and a null age adds
     * no "age" key. linkVideo is stored as given and is not encoded here.
     */
    init {
        listOf(
            "zones" to zoneId, "pkg" to packageName, "screen" to screenName, "url" to pageUrl,
            "uid" to userID, "ifa" to ifa, "id" to id, "w" to width, "h" to height, "age" to age,
            "app" to isApp, "gender" to gender, "video" to linkVideo, "placeholder" to placeholder,
            "vitamin" to vitamin, "type" to adsType, "preroll_time" to prerollTime, "preroll" to isPreroll
        ).forEach { (key, value) -> if (value != null) map[key] = value.toString() }
    }

    fun getMap(): HashMap<String, String> = map

    /** The video link as the ad server takes it (URL-encoded), "" for none. */
    fun getlinkVideo(url: String?): String = if (url.isNullOrEmpty()) "" else URLEncoder.encode(url, "UTF-8")
}
