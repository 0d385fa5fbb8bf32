/*
 * Carries the options for opening a detail-news view, with most values defaulting to -1 or false,
 * but isReloadAds defaulting to true.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

/**
 * The secondary constructor sets only the first four fields and isSendLogV2. It needs isSendLog2
 * passed explicitly, and the rest keep their defaults.
 */
data class OptParDetailNews(
    var typeDetailNews: Int = -1,
    val pageId: String? = null,
    val tagName: String? = null,
    val isDeepLinkFb: Boolean = false,
    val position: Int = -1,
    val isSendLogV2: Boolean = false,
    val typeView: Int = -1,
    var isItemFirstNoti: Boolean = false,
    val isShowIconNoti: Boolean = false,
    val isClickHeader: Boolean = false,
    val isReloadAds: Boolean = true,
    val isFromNotification: Boolean = false,
    val isUsing360: Boolean = false
) {
    // Callers that log v2 name the first fields typeUI and site
    constructor(typeUI: Int = -1, site: String? = null, tagName: String? = null, isDeepLinkFb: Boolean = false, isSendLog2: Boolean) :
        this(typeUI, site, tagName, isDeepLinkFb, isSendLogV2 = isSendLog2)
}
