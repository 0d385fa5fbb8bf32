package vcc.mobilenewsreader.mutilappnews.interface_event

/**
 * Callback contract for paging items by news id, page and parent URL, and for opening a related
 * story.
 */
interface OnClickBottomNoti {
    fun onLoadMoreBottomNoti(newId: String, page: Int, urlParent: String)
    /**
     * parentId and parentUrl are the only arguments that may be null.
     */
    fun onClickRelationNews(
        newsId: String,
        type: Int,
        link: String,
        box: String,
        algid: String,
        parentId: String?,
        parentUrl: String?,
        position: Int
    )
}
