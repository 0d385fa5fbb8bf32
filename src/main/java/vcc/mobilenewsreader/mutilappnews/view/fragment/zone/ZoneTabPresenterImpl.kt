/*
 * Loads a zone's data for ZoneTabFragment through the Retrofit NewService and reports the outcome
 * to the attached view. The view is attached at construction, so getListZone can be called right
 * away. Each call shows loading and subscribes to the request, and when it completes it hides
 * loading before passing on either the response or a failure.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.zone

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

class ZoneTabPresenterImpl(retrofit: Retrofit, zoneManagerView: ZoneTabManager.View) :
    BasePresenter<ZoneTabManager.View>(), ZoneTabManager.Presenter {
    private val newService: NewService = retrofit.create(NewService::class.java)

    init {
        attachView(zoneManagerView)
    }

    override fun getListZone(postEntity: PostEntity?) {
        // Without an attached view the request is skipped and loading is never shown.
        if (mvpView == null) return
        mvpView?.showLoading()
        val zone = newService.getZone(postEntity)
        addSubscription(zone, object : ApiCallback<NewRespone>() {
            override fun onFinish() {}

            override fun onSuccess(newRespone: NewRespone?) {
                mvpView?.hideLoading()
                if (newRespone != null) {
                    mvpView?.returnListNewZone(newRespone)
                } else {
                    // A successful call with a null body is reported as a failure.
                    mvpView?.getListNewZoneFail()
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.hideLoading()
                // The message is logged, and the view only learns that the load failed.
                LogUtils.e(msg)
                mvpView?.getListNewZoneFail()
            }
        })
    }
}
