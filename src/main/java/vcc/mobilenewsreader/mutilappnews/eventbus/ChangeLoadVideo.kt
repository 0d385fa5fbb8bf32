package vcc.mobilenewsreader.mutilappnews.eventbus

/**
 * Asks the current video list to start the focused video again.
 */
class ChangeLoadVideo
