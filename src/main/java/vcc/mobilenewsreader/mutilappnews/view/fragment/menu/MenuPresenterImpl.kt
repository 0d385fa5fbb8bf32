/*
 * Implements the menu presenter by combining Retrofit calls with the VietId SDK. Loading
 * categories uses NewService and shows a loading indicator until either callback hides it;
 * registration and the logout clearing use NotifyService. VietId login works by installing a
 * callback on the passed controller, while user info is fetched through the controller's shared
 * instance. A successful registration also posts RefreshNotification(true) on the default
 * EventBus. A failed or cancelled login resets CommonUtils.isLiveStream to false.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.menu

import com.solvevia.vietidsdk.OnVietIdLoginCallback
import com.solvevia.vietidsdk.OnVietIdResponse
import com.solvevia.vietidsdk.VietIdController
import com.solvevia.vietidsdk.VietIdException
import com.solvevia.vietidsdk.entities.AccessToken
import com.solvevia.vietidsdk.entities.ResponseUserInfo

import org.greenrobot.eventbus.EventBus

import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.eventbus.RefreshNotification
import vcc.mobilenewsreader.mutilappnews.model.menu.CategoriesBoxResponse
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.RegisterNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.RequestClearNotifi
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyService
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

/**
 * The first Retrofit builds NotifyService and the second builds NewService, the same order that
 * MainPresenterImpl uses.
 */
class MenuPresenterImpl(retrofitNotify: Retrofit,
                        retrofitNew: Retrofit, menuView: MenuManager.View?)
  : BasePresenter<MenuManager.View>(), MenuManager.Presenter {
  private val menuService: NewService
  private val notifyService: NotifyService

  /**
   * The services are created before the view is attached, so any later request already has both of
   * them.
   */
  init {
    menuService = retrofitNew.create(NewService::class.java)
    notifyService = retrofitNotify.create(NotifyService::class.java)
    attachView(menuView)
  }

  override fun getCategories(postEntity: PostEntity) {
    mvpView?.showLoading()
    val categories = menuService.getCategories(postEntity)
    addSubscription(categories,
        object : ApiCallback<CategoriesBoxResponse>() {
          override fun onSuccess(categoriesBoxResponse: CategoriesBoxResponse?) {
            // hideLoading runs before the null check, so the indicator closes on both the
            // empty-body path and the success path.
            mvpView?.hideLoading()
            if (categoriesBoxResponse != null) {
              // categoriesBox may itself be null and is passed on unchanged, which is why the view
              // takes a nullable list.
              mvpView?.getListCategories(categoriesBoxResponse.categoriesBox)
            } else {
              mvpView?.getListCategoriesFail()
            }
          }

          override fun onFailure(msg: String) {
            mvpView?.hideLoading()
            mvpView?.getListCategoriesFail()
          }

          override fun onFinish() {}
        })
  }

  override fun getInforUser(accessTokenRp: AccessToken) {
    // The passed token is not sent with this request; the shared controller fetches the profile,
    // and the token is only echoed back to the view.
    VietIdController.shared().getUserInfo(object : OnVietIdResponse<ResponseUserInfo>() {
      override fun onSuccess(userInfo: ResponseUserInfo) {
        mvpView?.getInforUserSuccess(userInfo, accessTokenRp)
      }

      override fun onFailed(e: VietIdException) {
        // Only the numeric error code reaches the view, as text.
        mvpView?.getInforUserFail(e.errorCode.toString())
      }
    })
  }

  override fun getVietId(controller: VietIdController) {
    controller.setOnVietIdLoginCallback(object : OnVietIdLoginCallback {
      override fun onSuccess(accessTokenRp: AccessToken?, message: String?) {
        // A success with a null token calls neither getVietIdSuccess nor getVietIdFail, so the
        // view hears nothing.
        if (accessTokenRp != null) {
          mvpView?.getVietIdSuccess(accessTokenRp)
        }
      }

      override fun onFailed(vietIdException: VietIdException) {
        mvpView?.getVietIdFail()
        // Failure and cancel both clear the live-stream flag. Here it is cleared after the view is
        // told, while onCancel clears it first.
        CommonUtils.isLiveStream = false
      }

      override fun onCancel() {
        CommonUtils.isLiveStream = false
        mvpView?.getUserCancel()
      }
    })
  }

  override fun registerNotify(registerNotify: RegisterNotify) {
    val register = notifyService.registerNotify(registerNotify)
    addSubscription(register,
        object : ApiCallback<BaseResult<ResponseRegister>>() {
          override fun onSuccess(responseRegister: BaseResult<ResponseRegister>?) {
            if (responseRegister != null) {
              mvpView?.registerNotifySuccess(responseRegister)
              // The event is posted after the view callback, and only for a non-null body, so
              // failures never trigger a refresh.
              EventBus.getDefault().post(RefreshNotification(true))
            } else {
              mvpView?.registerNotifyFail()
            }
          }

          override fun onFailure(msg: String) {
            mvpView?.registerNotifyFail()
          }

          override fun onFinish() {}
        })
  }

  override fun requestNotiLogOut(requestClearNotifi: RequestClearNotifi) {
    // The request is sent without waiting for its result, and both success and failure are
    // ignored.
    val responseClearNotifi = notifyService.requestNotiLogOut(requestClearNotifi)
    // The logout response is not used
    addSubscription(responseClearNotifi, object : ApiCallback<Any>() {
      override fun onSuccess(model: Any?) {}

      override fun onFailure(msg: String) {}

      override fun onFinish() {}
    })
  }

}
