package vcc.mobilenewsreader.mutilappnews.interface_event

/**
 * A list started scrolling from, or settled on, position.
 */
interface OnScrollRecyclerview {
    fun onScrolled(position: Int)
    fun onStartScroll(position: Int)
}
