package vcc.mobilenewsreader.mutilappnews.model.detailnews

/**
 * Only typeDetailNews and isItemFirstNoti can change after construction; the other fields stay
 * fixed.
 */
data class OptParDetailNews(
    var typeDetailNews: Int = -1,
    val pageId: String? = null,
    val tagName: String? = null,
    val isDeepLinkFb: Boolean = false,
    val position: Int = -1,
    val isSendLogV2: Boolean = false,
    val typeView: Int = -1,
    var isItemFirstNoti: Boolean = false
)
