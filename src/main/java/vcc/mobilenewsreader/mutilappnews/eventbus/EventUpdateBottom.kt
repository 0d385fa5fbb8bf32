package vcc.mobilenewsreader.mutilappnews.eventbus

/**
 * The catfish ad changed state ("EXPAND", ...); the bottom bar follows it.
 */
class EventUpdateBottom(private val state: String) {
    fun getState(): String = state
}
