package vcc.mobilenewsreader.mutilappnews.eventbus

/**
 * A reading-theme setting changed: type is one of AppConstants.ThemeApp.ACTION_CHANGE_*, value the
 * chosen colour, text size or font.
 */
class ActionChangeTheme(val type: Int, val value: Int)
