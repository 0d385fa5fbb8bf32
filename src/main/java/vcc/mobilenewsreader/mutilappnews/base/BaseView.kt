package vcc.mobilenewsreader.mutilappnews.base

/**
 * View side of the MVP pair: every screen shows and hides its loading state.
 */
interface BaseView {
    fun showLoading()

    fun hideLoading()
}
