package vcc.mobilenewsreader.mutilappnews.view.activity.main

import vcc.mobilenewsreader.mutilappnews.base.BaseView

/**
 * View side of MainActivityPresenter.
 */
interface MainActivityView : BaseView
