/*
 * Fetches app configuration for the main screen through a Retrofit-created ConfigService and
 * reports the result to an attached view. The constructor builds the service and attaches the
 * view. getConfig shows loading and then starts the request through addSubscription. Each callback
 * checks that the view is still attached before using it.
 */
package vcc.mobilenewsreader.mutilappnews.view.activity.main

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.ConfigService

/**
 * The view passed in may be null, and every view call checks mvpView first.
 */
class MainActivityPresenterImpl(retrofit: Retrofit, mainActivityView: MainActivityView?) : BasePresenter<MainActivityView>(), MainActivityPresenter {
    private val configService: ConfigService

    init {
        this.configService = retrofit.create(ConfigService::class.java)
        attachView(mainActivityView)
    }

    override fun getConfig() {
        // Returning before showLoading means no request starts without a view.
        if (mvpView == null)
            return
        mvpView!!.showLoading()
        val observable = configService.getConfig()
        addSubscription(observable, object : ApiCallback<ConfigResponse>() {
            override fun onFailure(msg: String?) {
                // The view may have been detached while the request was pending.
                if (mvpView == null)
                    return

                mvpView!!.hideLoading()
            }

            override fun onFinish() {

            }

            override fun onSuccess(response: ConfigResponse?) {
                if (mvpView == null)
                    return

                // Loading is only hidden here when the response is missing or reports an error
                if (response == null || response.hasError()) {
                    mvpView!!.hideLoading()
                } else {
                    // This path does not call hideLoading.
                    mvpView!!.getConfigSuccess(response)
                }
            }
        })
    }
}
