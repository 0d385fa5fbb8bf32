package vcc.mobilenewsreader.mutilappnews.interface_event

/**
 * One callback with an empty default body, so implementers may leave it unoverridden.
 */
interface OnClickMenuVideoListener {
    fun onClickItemMenuVideo(id: Int?, name: String?) {
    }
}
