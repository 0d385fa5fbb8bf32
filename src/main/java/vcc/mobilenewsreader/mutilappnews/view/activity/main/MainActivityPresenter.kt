package vcc.mobilenewsreader.mutilappnews.view.activity.main

/**
 * Presenter of MainActivity: loads the remote config.
 */
interface MainActivityPresenter {
    fun getConfig()
}
