package vcc.mobilenewsreader.mutilappnews.eventbus

/**
 * The notification list must reload (isRefresh) after a change such as clearing it.
 */
class RefreshNotification(val isRefresh: Boolean)
