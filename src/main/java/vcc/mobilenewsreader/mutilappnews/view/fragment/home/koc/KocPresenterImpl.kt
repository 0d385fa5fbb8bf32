/*
 * Presenter that attaches the given view on construction and adds nothing else.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home.koc

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter

class KocPresenterImpl(kocView: KocManager.KocFragmentView?) : BasePresenter<KocManager.KocFragmentView>(), KocManager.KocPresenterImpl {
    init {
        attachView(kocView)
    }
}
