package vcc.mobilenewsreader.mutilappnews.eventbus

/**
 * Asks the lists to show their related-news block.
 */
class ShowRelationEvent
