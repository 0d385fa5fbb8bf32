package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout

/**
 * Keeps the detail screen's scrollState in step with the bottom bar, which reports each real
 * change of its size.
 */
class DetailNewsOnChangeScrollState(private val fragment: DetailNewsFragment) :
    BottomDetailNativeLayout.OnChangeScrollState {
    override fun onChange(isScale: Boolean) {
        fragment.scrollState = isScale
    }
}
