/*
 * Declares the menu screen's contract: loading categories, the VietId login and user-info flow,
 * notification registration, and clearing notifications on logout.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.menu

import com.solvevia.vietidsdk.VietIdController
import com.solvevia.vietidsdk.entities.AccessToken
import com.solvevia.vietidsdk.entities.ResponseUserInfo

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.menu.Category
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.RegisterNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.RequestClearNotifi
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

interface MenuManager {
  /**
   * Every callback here is answered by MenuPresenterImpl through mvpView.
   */
  interface View : BaseView {
    fun getListCategories(list: List<Category>?)
    fun getListCategoriesFail()
    /**
     * Returns the token that was passed into getInforUser alongside the fetched profile.
     */
    fun getInforUserSuccess(userInfo: ResponseUserInfo,
                            accessTokenRp: AccessToken)
    fun getInforUserFail(mes: String)
    /**
     * Called when the user backs out of the VietId login. Cancelling and failing are reported
     * separately.
     */
    fun getUserCancel()
    fun getVietIdSuccess(accessTokenRp: AccessToken)
    fun getVietIdFail()
    fun registerNotifySuccess(responseRegister: BaseResult<ResponseRegister>)
    fun registerNotifyFail()
  }

  /**
   * requestNotiLogOut has no matching view callback, because its result is ignored.
   */
  interface Presenter {
    fun getCategories(postEntity: PostEntity)
    fun getInforUser(accessTokenRp: AccessToken)
    /**
     * Only installs a login callback on the given controller; starting the login happens
     * elsewhere.
     */
    fun getVietId(controller: VietIdController)
    fun registerNotify(registerNotify: RegisterNotify)
    fun requestNotiLogOut(requestClearNotifi: RequestClearNotifi)
  }
}
