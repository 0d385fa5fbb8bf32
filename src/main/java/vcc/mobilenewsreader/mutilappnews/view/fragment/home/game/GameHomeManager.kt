/*
 * Declares empty view and presenter contracts for the game home screen; the view extends BaseView.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home.game

import vcc.mobilenewsreader.mutilappnews.base.BaseView

interface GameHomeManager {
    interface GameHomeView : BaseView {

    }

    interface GameHomePresenterIml {

    }
}
