/*
 * Presenter for the mini game view that passes its non-null view to attachView during construction
 * and declares nothing else.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home.gamewc

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter

class MiniGameWcImpl(miniGameWcView: MiniGameWcManager.MiniGameWcView) :
    BasePresenter<MiniGameWcManager.MiniGameWcView>(),
    MiniGameWcManager.MiniGameWcPresenter {
    init {
        attachView(miniGameWcView)
    }
}
