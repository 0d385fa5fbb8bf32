/*
 * getConfigSuccess hands the view the ConfigResponse that MainActivityPresenter.getConfig loaded.
 */
package vcc.mobilenewsreader.mutilappnews.view.activity.main

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse

/**
 * View side of MainActivityPresenter.
 */
interface MainActivityView : BaseView {
    fun getConfigSuccess(response: ConfigResponse)
}
