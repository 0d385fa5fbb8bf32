package vcc.mobilenewsreader.mutilappnews.model.request

import com.google.gson.annotations.SerializedName

/**
 * A reflective serializer keys each field by its @SerializedName, else its property name. notifyId is an
 * Array, so equals compares it by reference.
 */
data class PostEntity(
    var app_id: String? = null,
    var secret_key: String? = "YOUR_SECRET_KEY",
    var company: String? = null,
    @SerializedName("page_index") var pageIndex: Int? = null,
    @SerializedName("page_size") var pageSize: Int? = null,
    var type: Int? = null,
    var keywords: String? = null,
    var keyword: String? = null,
    @SerializedName("zone_id") var zoneId:String? = null,
    var id: String? = null,
    var playlist_id: Int? = null,
    var news_id: String? = null,
    var user_id: String? = null,
    @SerializedName("device_id") var deviceID: String? = null,
    var v_id: String? = null,
    var skipNewsId: String? = null,
    var video_id: String? = null,
    var name: String? = null,
    var notifyId: Array<String>? = null,
    var positionClick: String? = null,
    @SerializedName("tag_url") var tagUrl: String? = null,
    @SerializedName("ab_testing") var abtes: String? = null,
    var page: Int? = null,
    @SerializedName("per_page") var perPage: Int? = null,
    var datatype: Int? = null,
    var idTrend: String? = null
)
