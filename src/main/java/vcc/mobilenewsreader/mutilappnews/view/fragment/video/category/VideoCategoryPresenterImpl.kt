/*
 * Fetches the video zone channel menu for a video category screen and reports the outcome to an
 * attached view. The constructor creates the NewService and attaches the view; each request shows
 * loading, then either passes a non-null response to the view or signals failure, hiding loading
 * in both cases.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.category

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.MenuZoneRespone
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService

class VideoCategoryPresenterImpl(retrofit: Retrofit, videoCategoryView: VideoCategoryManager.View?) : BasePresenter<VideoCategoryManager.View>(), VideoCategoryManager.Presenter {
    private val newService: NewService
    override fun getListVideoZoneChannel(postEntity: PostEntity?) {
        // With no view attached, the method returns before any request is made.
        if (mvpView == null) return
        mvpView?.showLoading()
        val observable = newService.getVideoZoneChannel(postEntity)
        addSubscription(observable, object : ApiCallback<MenuZoneRespone?>() {
            override fun onSuccess(videoZoneRespone: MenuZoneRespone?) {
                // The view is checked again because this runs only once the response arrives.
                if (mvpView != null) {
                    mvpView?.hideLoading()
                    // A null body is treated like an error, so the view gets the same fail
                    // callback.
                    if (videoZoneRespone != null) {
                        mvpView?.getListVideoZoneChannelSuccess(videoZoneRespone)
                    } else mvpView?.getListVideoZoneChannelFail()
                }
            }

            override fun onFailure(msg: String) {
                if (mvpView != null) {
                    mvpView?.hideLoading()
                    mvpView?.getListVideoZoneChannelFail()
                }
            }

            // Loading is hidden in onSuccess and onFailure, so nothing is left to do here.
            override fun onFinish() {}
        })
    }

    init {
        newService = retrofit.create(NewService::class.java)
        attachView(videoCategoryView)
    }
}
