package vcc.mobilenewsreader.mutilappnews.model.request

/**
 * No field is annotated, so a reflective serializer keys each by its property name. notifyId is an
 * Array, so equals compares it by reference.
 */
data class PostEntity(
    var app_id: String? = null,
    var secret_key: String? = "YOUR_SECRET_KEY",
    var company: String? = null,
    var page_index: Int? = null,
    var page_size: Int? = null,
    var type: Int? = null,
    var keywords: String? = null,
    var keyword: String? = null,
    var zone_id:String? = null,
    var id: String? = null,
    var playlist_id: Int? = null,
    var news_id: String? = null,
    var user_id: String? = null,
    var device_id: String? = null,
    var v_id: String? = null,
    var skipNewsId: String? = null,
    var video_id: String? = null,
    var name: String? = null,
    var notifyId: Array<String>? = null,
    var positionClick: String? = null,
    var tag_url: String? = null,
    var ab_testing: String? = null
)
