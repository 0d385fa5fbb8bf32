/*
 * Presenter for the multimedia screen. It loads the livestream module through one Retrofit and
 * reaction totals through another, and forwards both to the attached view. A failed or empty
 * livestream load produces no view callback, but reaction loads always report success or failure.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia

import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.home.ReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.home.VideoLivestream
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService

class MultiMedia00PresenterImpl(
    retrofitNews : Retrofit,
    retrofitReaction: Retrofit,
    multiMedia00: MultiMedia00Manager.View
) : BasePresenter<MultiMedia00Manager.View>(), MultiMedia00Manager.Presenter {

    private val newService: NewService = retrofitNews.create(NewService::class.java)
    /**
     * Built only on the first getTotalReaction call, so a screen that never asks for reactions
     * never creates this service.
     */
    private val reactionStack: NewService by lazy {
        retrofitReaction.create(NewService::class.java)
    }

    init {
        attachView(multiMedia00)
    }

    override fun getListLiveStream(postEntity: PostEntity?, isReload: Boolean) {
        val observable = newService.getModuleLivestream( postEntity)
        addSubscription(observable, object : ApiCallback<VideoLivestream>() {
            override fun onFinish() {
            }

            override fun onSuccess(model: VideoLivestream?) {
                // A null body is dropped silently, so the view gets no signal for it.
                model?.let { mvpView?.returnDataLivestream(it, isReload) }
            }

            override fun onFailure(msg: String?) {
            }
        })
    }

    override fun getTotalReaction(liveId: String, videostream: VideoLivestream, isReload: Boolean) {
        val observable = reactionStack.getReactionLiveStream(liveId)
        addSubscription(observable, object : ApiCallback<ReactionLiveStream>() {
            override fun onFinish() {
            }

            override fun onSuccess(model: ReactionLiveStream?) {
                // The model may be null here and is passed to the view as is.
                mvpView?.returnDataReaction(model, videostream, isReload)
            }

            override fun onFailure(msg: String?) {
                // Sends back the same videostream and isReload so the view can match the failure
                // to the request.
                mvpView?.returnDataReactionFail(videostream, isReload)
            }
        })
    }


}
