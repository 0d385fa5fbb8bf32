package vcc.mobilenewsreader.mutilappnews.eventbus

/**
 * The server removed the article newsId; lists drop it.
 */
class DeletePost(val newsId: String?)
