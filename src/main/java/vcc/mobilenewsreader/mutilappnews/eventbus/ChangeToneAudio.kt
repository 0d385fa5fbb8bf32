package vcc.mobilenewsreader.mutilappnews.eventbus

/**
 * The reading voice (tone) of the article audio changed to position.
 */
class ChangeToneAudio(val position: Int)
