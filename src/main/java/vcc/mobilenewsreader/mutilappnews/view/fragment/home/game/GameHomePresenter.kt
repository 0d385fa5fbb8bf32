/*
 * Presenter for the game home view that passes its view, which may be null, to attachView on
 * construction and adds no requests.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home.game

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter

class GameHomePresenter(gameView: GameHomeManager.GameHomeView?) :
    BasePresenter<GameHomeManager.GameHomeView>(), GameHomeManager.GameHomePresenterIml {

    init {
        attachView(gameView)
    }
}
