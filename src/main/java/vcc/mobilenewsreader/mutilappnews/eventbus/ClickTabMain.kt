package vcc.mobilenewsreader.mutilappnews.eventbus

/**
 * A tab of the main screen was clicked again.
 */
class ClickTabMain(val posTab: Int)
