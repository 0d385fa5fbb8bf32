/*
 * Declares empty view and presenter contracts for the mini game screen; the view extends BaseView.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home.gamewc

import vcc.mobilenewsreader.mutilappnews.base.BaseView

interface MiniGameWcManager {

    interface MiniGameWcView : BaseView {

    }

    interface MiniGameWcPresenter {

    }
}
