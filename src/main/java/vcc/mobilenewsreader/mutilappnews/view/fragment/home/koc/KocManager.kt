/*
 * Declares the empty view and presenter contracts for the KOC screen.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home.koc

import vcc.mobilenewsreader.mutilappnews.base.BaseView

interface KocManager {
    interface KocFragmentView : BaseView {
    }

    interface KocPresenterImpl {
    }
}
