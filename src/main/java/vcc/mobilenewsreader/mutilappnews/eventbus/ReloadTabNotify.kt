package vcc.mobilenewsreader.mutilappnews.eventbus

/**
 * Asks the notification tab to reload.
 */
class ReloadTabNotify
