package vcc.mobilenewsreader.mutilappnews.eventbus

/**
 * Asks the screens to pause their catfish ad.
 */
class PauseCatfish
