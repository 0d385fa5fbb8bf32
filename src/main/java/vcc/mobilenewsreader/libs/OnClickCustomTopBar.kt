package vcc.mobilenewsreader.libs

/**
 * Clicks on the home top bar ([CustomTopBar]).
 */
interface OnClickCustomTopBar {
    fun onClickTopBar()
    fun onClickTopBar2()
    fun onClickNews()
    fun onClickGameWc()
    fun onClickReloadHome()
}
