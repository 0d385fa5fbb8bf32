package vcc.mobilenewsreader.mutilappnews.eventbus

/**
 * The tab posTab is back on screen (-1: none of the main tabs); its video may resume.
 */
class ResumePlayVideo(@JvmField val posTab: Int) {
    fun getPosTab(): Int = posTab
}
