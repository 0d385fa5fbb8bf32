/*
 * Runs the three network calls behind the stack screen and hands each outcome to the attached
 * StackView. Each call uses its own NewService built from a separate Retrofit. The stack-list and
 * relation services are created on first use, and the format-link one at construction. Every
 * request goes through addSubscription with an ApiCallback whose success and failure map onto view
 * callbacks, and whose onFinish does nothing.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.stack

import com.google.gson.JsonObject
import retrofit2.Retrofit
import rx.Observable
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.ListStackResponse
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

class StackNewsPresenterImpl(
    retrofit: Retrofit,
    retrofitNews: Retrofit,
    retrofitFormatLink: Retrofit,
    stackView: StackNewsManager.StackView
) : BasePresenter<StackNewsManager.StackView>(), StackNewsManager.StackPresenter {


    /**
     * lazy defers create() until the first call that needs this service.
     */
    private val retrofitStack by lazy {
        retrofit.create(NewService::class.java)
    }
    private val retrofitNews by lazy {
        retrofitNews.create(NewService::class.java)
    }
    private val retrofitFormatLink: NewService = retrofitFormatLink.create(NewService::class.java)

    init {
        attachView(stackView)
    }

    /*
    * Call API format link
    * */
    override fun getLinkFormat(bodyFormat: JsonObject, url: String, type: Int) {
        // With no view attached, the request is skipped, since nothing would receive the link.
        if (mvpView == null) return
        val observable: Observable<JsonObject> = retrofitFormatLink.formatLink(bodyFormat)
        addSubscription(observable, object : ApiCallback<JsonObject>() {
            // The callback captures url and type and returns them unchanged with the reply.
            override fun onSuccess(model: JsonObject) {
                mvpView?.returnDataFormatLink(model, url, type)
            }

            override fun onFailure(msg: String) {
                mvpView?.returnDataFormatLinkFail(url, type)
            }

            override fun onFinish() {}
        })
    }

    /*
    get list stack news
     */
    override fun getListStack(id: Int) {
        val listNewsStacksObserver: Observable<ListStackResponse> =
            retrofitStack.getListNewsStacks(id)
        addSubscription(listNewsStacksObserver, object : ApiCallback<ListStackResponse>() {
            override fun onSuccess(model: ListStackResponse?) {
                // A null model or a null failure message gives the view no callback at all.
                if (model != null) mvpView?.getListStackSuccess(model)
            }

            override fun onFailure(msg: String?) {
                if (msg != null) mvpView?.getListStackFail(msg)
            }

            override fun onFinish() {
            }
        })

    }

    /**
     * get relation new
     */
    override fun getRelationNews(postEntity: PostEntity) {
        val relationNewsObservable: Observable<RelationByTag> =
            retrofitNews.getRelationNews(postEntity)
        addSubscription(relationNewsObservable, object : ApiCallback<RelationByTag>() {
            override fun onSuccess(model: RelationByTag?) {
                if (model != null) mvpView?.getRelationNewsSuccess(model)
            }

            // A failure is only logged, so the bottom bar's count stays unchanged.
            override fun onFailure(msg: String) {
                LogUtils.e(msg)
            }

            override fun onFinish() {
            }
        })
    }
}
