/*
 * Runs the network side of the news detail screen: each method turns a view request into a call on
 * one of several Retrofit-built services and reports the outcome back to the view through a
 * matching success or fail method. The constructor builds one service per Retrofit instance and
 * then attaches the view, and most request methods return early when no view is attached.
 * Callback-based calls go through addSubscription with an ApiCallback whose onFinish is empty
 * everywhere. The AI summary paths instead run blocking execute() calls on an IO coroutine and
 * switch to Main before touching the view. The class-level job and scope pair is cancelled by
 * onCleared and rebuilt by recreateScopeIfNeeded.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject

import java.util.HashMap

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response
import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.FollowPopUpResponse
import vcc.mobilenewsreader.mutilappnews.model.NewsRelevantFromTopicResponse
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.detailnews.AiRollOutStatus
import vcc.mobilenewsreader.mutilappnews.model.detailnews.AiSuggestionObject
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DetailNews
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.BaseResponseNotifySetting
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.RequestUpdateCategoryNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.UpdateCategoryNotifyData
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.RequestFollowTopic
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.UpdateTopicDataParent
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.request.REQClosePopup
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.AdsService
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyPopupService
import vcc.mobilenewsreader.mutilappnews.service.model.NotifySettingService
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.Utils
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsManager.DetailNativePresenter
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsManager.DetailNativeView

/**
 * Takes one Retrofit per backend. Each is used only once, in init, to build a service interface,
 * and the view is attached only after every service exists.
 */
class DetailNewsPresenterImpl(
    retrofitNews: Retrofit,
    retrofitAds: Retrofit,
    detailNewsView: DetailNativeView?,
    retrofitFormatLink: Retrofit,
    retrofitRelation: Retrofit,
    retrofitNotificationSetting: Retrofit,
    retrofitNotificationPopUp: Retrofit,
    retrofitAiSummary: Retrofit
) : BasePresenter<DetailNativeView>(), DetailNativePresenter {
    private val adsService: AdsService
    private val newService: NewService
    /**
     * Built from the format-link Retrofit. The field shares its name with the constructor
     * parameter, which is why init assigns it through this.
     */
    private val retrofitFormatLink: NewService
    private val newsRelationService: NewService
    /**
     * Public service shared by getStatusAi, getAiSuggestion and both AI summary paths. Every call
     * on it is signed with Utils.generateSignatureHex over the same JSON body it sends.
     */
    val retrofitAi: NewService

    private val serviceNotificationSetting: NotifySettingService
    private val serviceNotificationPopup: NotifyPopupService

    /**
     * job and scope are replaced together. scope is built on job, so cancelling job in onCleared
     * cancels every coroutine launched through scope, and only recreateScopeIfNeeded makes scope
     * usable again.
     */
    private var job: CompletableJob = Job()
    private var scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Empty body: the request is accepted and nothing is sent.
     */
    override fun closePopup(req: REQClosePopup) {}

    init {
        adsService = retrofitAds.create(
            AdsService::class.java
        )
        newService = retrofitNews.create(NewService::class.java)
        this.retrofitFormatLink = retrofitFormatLink.create(NewService::class.java)
        newsRelationService = retrofitRelation.create(NewService::class.java)
        retrofitAi = retrofitAiSummary.create(NewService::class.java)
        serviceNotificationSetting = retrofitNotificationSetting.create(NotifySettingService::class.java)
        serviceNotificationPopup = retrofitNotificationPopUp.create(NotifyPopupService::class.java)
        attachView(detailNewsView)
    }

    /**
     * Loading is shown before the request and hidden on both outcomes. A null response is reported
     * as getNewsFail, the same as a network failure, which is also logged.
     */
    override fun getDetailNativeNews(postEntity: PostEntity) {
        if (mvpView == null) return
        mvpView?.showLoading()
        addSubscription(newService.getNewsDetailNative(postEntity), object : ApiCallback<Response<Any>?>() {
            override fun onSuccess(responseBodyResponse: Response<Any>?) {
                mvpView?.hideLoading()
                if (responseBodyResponse != null) {
                    mvpView?.getNewsSuccess(responseBodyResponse)
                } else {
                    mvpView?.getNewsFail()
                }
            }

            override fun onFailure(e: String) {
                mvpView?.hideLoading()
                LogUtils.e(e)
                mvpView?.getNewsFail()
            }

            override fun onFinish() {}
        })
    }

    /**
     * No mvpView guard here; the safe calls simply drop the result if no view is attached. Only a
     * non-null body with code 200 reaches the view. Any other code and any failure are silent.
     */
    override fun enableNotify() {
        addSubscription(
            serviceNotificationSetting.updateNotifyEnable(RequestUpdateCategoryNotify(listOf(UpdateCategoryNotifyData(0, 1)))),
            object : ApiCallback<BaseResponseNotifySetting<Any>>() {
                override fun onSuccess(model: BaseResponseNotifySetting<Any>?) {
                    if (model != null && model.code == 200) {
                        mvpView?.enableNotifySuccess()
                    }
                }

                override fun onFailure(msg: String) {
                }

                override fun onFinish() {
                }

            }
        )
    }

    /**
     * The request body is forwarded unchanged. url, position and news are not sent; they are
     * passed back on both outcomes so the view can match the reply to the item that asked for it.
     */
    override fun getLinkFormat(bodyFormat: JsonObject, url: String, position: Int, news: ChildNewsDetailNative?) {
        if (mvpView == null) return
        addSubscription(retrofitFormatLink.formatLink(bodyFormat), object : ApiCallback<JsonObject>() {
            override fun onSuccess(responseBodyResponse: JsonObject) {
                mvpView?.returnDataFormatLink(responseBodyResponse, url, position, news)
            }

            override fun onFailure(e: String) {
                mvpView?.returnDataFormatLinkFail(url, position, news)
            }

            override fun onFinish() {}
        })
    }

    /**
     * The page sent is idx + 1, and the same value is reported back. For example, idx 0 requests
     * page 1 and the view receives 1. The nullable result is passed to the view without a check,
     * and failures are ignored.
     */
    override fun getNewsRelation(devideId: String, newId: String, idx: Int, number: Int) {
        if (mvpView == null) return
        addSubscription(newsRelationService.getRelationPage("f8bdf4b76db23299", 555, devideId, newId, number, idx + 1),
            object : ApiCallback<NewsRelationData?>() {
                override fun onSuccess(newsListDataResponseResponse: NewsRelationData?) {
                    mvpView?.getNewsRelationSuccess(newsListDataResponseResponse, idx + 1)
                }

                override fun onFailure(e: String) {
                }

                override fun onFinish() {}
            })
    }

    /**
     * Unpaged variant on the same relation service, with the box chosen by the caller. is3Lv is
     * not sent, only echoed to the view so it knows which level to fill. Failures are ignored.
     */
    override fun getDetailRelation(devideId: String, newId: String, number: Int, is3Lv: Boolean, boxId: Int) {
        if (mvpView == null) return
        addSubscription(
            newsRelationService.getRelationNoPage("f8bdf4b76db23299", boxId, devideId, newId, number),
            object : ApiCallback<NewsRelationData?>() {
                override fun onSuccess(newsListDataResponseResponse: NewsRelationData?) {
                    mvpView?.getNewsRelationLv2Success(newsListDataResponseResponse, is3Lv)
                }

                override fun onFailure(e: String) {}
                override fun onFinish() {}
            })
    }

    /**
     * The !! on mvpView relies on the null check on the line above. isNative only travels to the
     * success callback. A null model and a failure both end in getWebDetailNewsFail after hiding
     * the loader.
     */
    override fun getWebDetailNews(postEntity: PostEntity, isNative: Boolean) {
        if (mvpView == null) return
        mvpView!!.showLoading()
        addSubscription(newService.getDetailData(postEntity), object : ApiCallback<DetailNews?>() {
            override fun onSuccess(model: DetailNews?) {
                mvpView?.hideLoading()
                if (model != null) {
                    mvpView?.getWebDetailNewsSuccess(model, isNative)
                } else {
                    mvpView?.getWebDetailNewsFail()
                }
            }

            override fun onFailure(e: String) {
                mvpView?.hideLoading()
                mvpView?.getWebDetailNewsFail()
            }

            override fun onFinish() {}
        })
    }

    /**
     * Signs the device_id/user_id body for "/get_rollout_status". The view always gets a verdict:
     * true only when data.rollout_status is exactly true. A null model, null data, a null or false
     * status, or a failure all give showDataAi(false).
     */
    override fun getStatusAi(userId: String, deviceId: String) {
        if (mvpView == null) return
        val json = JsonObject()
        json.addProperty("device_id", deviceId)
        json.addProperty("user_id", userId)
        addSubscription(
            retrofitAi.getStatusAi(Utils.generateSignatureHex(json, "/get_rollout_status"), json),
            object : ApiCallback<AiRollOutStatus>() {
                override fun onSuccess(model: AiRollOutStatus?) {
                    if (model == null || model.data?.rollout_status != true) {
                        mvpView?.showDataAi(false)
                    } else mvpView?.showDataAi(true)
                }

                override fun onFailure(msg: String?) {
                   mvpView?.showDataAi(false)
                }

                override fun onFinish() {

                }

            }
        )
    }

    /**
     * Numbers and booleans are sent as strings. For example, suggestion_id 3 with getAll true
     * sends "3" and "true". A null model is reported as a failure with an empty message, and a
     * null failure message also becomes "".
     */
    override fun getAiSuggestion(newId: String, suggestion_id: Int, deviceId: String, getAll: Boolean) {
        if (mvpView == null) return
        val json = JsonObject()
        json.addProperty("device_id", deviceId)
        json.addProperty("from_suggestion_id", suggestion_id.toString())
        json.addProperty("get_all_suggestions", getAll.toString())
        json.addProperty("news_id", newId)
        addSubscription(
            retrofitAi.getAiSuggestion(Utils.generateSignatureHex(json, "/get_suggestion"), json),
            object : ApiCallback<AiSuggestionObject>() {
                override fun onSuccess(model: AiSuggestionObject?) {
                    if (model != null) {
                        mvpView?.returnAiSuggestion(model, newId)
                    } else mvpView?.returnAiSuggestionFail("")
                }

                override fun onFailure(msg: String?) {
                    mvpView?.returnAiSuggestionFail(msg ?: "")
                }
                override fun onFinish() {}

            }
        )
    }

     /**
      * Launches the summary and suggestion requests as two sibling coroutines in scope, so they
      * run in parallel. Each delivers on its own through returnAllAiData with the other half null,
      * and the view may get zero, one or two calls in either order. get_all_suggestions is always
      * "false" here, and the summary body carries no device_id.
      */
     fun getAiSummaryAndSuggestionCoroutine2(newsId: String, suggestionId: Int, deviceId: String, isIn: Boolean) {
        // Must run before launch: after onCleared the job is cancelled, and a coroutine launched
        // in a scope with a cancelled job is cancelled immediately without doing any work.
        recreateScopeIfNeeded()

        scope.launch {
            // Tạo các request
            val summaryBody = JsonObject().apply {
                addProperty("news_id", newsId)
                addProperty("suggestion_id", suggestionId.toString())
            }

            val aiBody = JsonObject().apply {
                addProperty("device_id", deviceId)
                addProperty("from_suggestion_id", suggestionId.toString())
                addProperty("get_all_suggestions", "false")
                addProperty("news_id", newsId)
            }

            // Launch tóm tắt
            launch {
                try {
                    // execute() blocks the calling thread, which is acceptable here only because
                    // this coroutine runs on Dispatchers.IO. Exceptions from the call or from
                    // signing land in the catch below.
                    val summaryResponse = retrofitAi
                        .getAiSummary2(
                            Utils.generateSignatureHex(summaryBody, "/get_summary"),
                            summaryBody
                        )
                        .execute()

                    // View methods are only called after switching to Main.
                    withContext(Dispatchers.Main) {
                        // isSuccessful covers codes 200 to 299. A successful response whose data
                        // field is null is reported as a summary failure, not as empty data.
                        if (summaryResponse.isSuccessful) {
                            val summaryData = summaryResponse.body()?.data
                            if (summaryData != null) {
                                mvpView?.returnAllAiData(
                                    aiSummaryObject = summaryData,
                                    aiSuggestion = null,
                                    isIn = isIn
                                )
                            } else {
                                mvpView?.returnAiSummaryFail("Không có dữ liệu tóm tắt")
                            }
                        } else {
                            mvpView?.returnAiSummaryFail("Lỗi khi lấy dữ liệu tóm tắt")
                        }
                    }
                } catch (e: Exception) {
                    // Also on Main, so a failure is reported on the same thread as a success.
                    withContext(Dispatchers.Main) {
                        mvpView?.returnAiSummaryFail("Lỗi: ${e.message}")
                    }
                }
            }

            // Launch gợi ý
            launch {
                try {
                    val suggestionResponse = retrofitAi
                        .getAiSuggestion2(
                            Utils.generateSignatureHex(aiBody, "/get_suggestion"),
                            aiBody
                        )
                        .execute()

                    // Unlike the summary branch, a successful response forwards body() as
                    // returned, with no separate check on its content.
                    withContext(Dispatchers.Main) {
                        if (suggestionResponse.isSuccessful) {
                            mvpView?.returnAllAiData(
                                aiSummaryObject = null,
                                aiSuggestion = suggestionResponse.body(),
                                isIn = isIn
                            )
                        } else {
                            mvpView?.returnAiSuggestionFail("Lỗi khi lấy dữ liệu gợi ý")
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        mvpView?.returnAiSuggestionFail("Lỗi: ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * Runs on a new CoroutineScope(Dispatchers.IO), not on the class scope, so onCleared does not
     * cancel it. The view check happens only after the response, inside Main, so the request is
     * sent even when no view is attached.
     */
    override fun getAiSummary(newId: String, suggestion_id: Int) {
        val json = JsonObject()
        json.addProperty("news_id", newId)
        json.addProperty("suggestion_id", suggestion_id.toString())
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val call = retrofitAi.getAiSummary2(
                    Utils.generateSignatureHex(json, "/get_summary"),
                    json
                )
                // Blocking call on the IO thread. For a non-2xx response Retrofit leaves body()
                // null, so that case reaches the failure branch below with an empty message.
                val response = call.execute()
                withContext(Dispatchers.Main) {
                    if (mvpView == null) return@withContext
                    val data = response.body()
                    if (data != null) {
                        // Passes the inner data field, together with newId, so the view can tell
                        // which article the summary belongs to.
                        mvpView?.returnAiSummary(data.data, newId)
                    } else {
                        mvpView?.returnAiSummaryFail("")

                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // A null exception message becomes "Unknown error".
                    mvpView?.returnAiSummaryFail(e.message ?: "Unknown error")
                }
            }
        }
    }

    /**
     * Only status == 1 counts as a usable ad. Any other status or a null response goes to
     * getAdsVideoFail. viewHolder is echoed back so the view fills the row that asked. The view is
     * checked again in the callbacks because it can detach while the request is in flight.
     */
    override fun getAdsVideo(stringMap: HashMap<String, String>, viewHolder: RecyclerView.ViewHolder) {
        if (mvpView == null) return
        addSubscription(adsService.requestAdsVideo(stringMap), object : ApiCallback<ResponseVideoAds?>() {
            override fun onSuccess(adResponseResponse: ResponseVideoAds?) {
                if (mvpView == null) return
                if (adResponseResponse != null && adResponseResponse.status == 1) {
                    mvpView?.getAdsVideoSuccess(adResponseResponse, viewHolder)
                } else {
                    mvpView?.getAdsVideoFail(viewHolder)
                }
            }

            override fun onFailure(e: String) {
                if (mvpView == null) return
                mvpView?.getAdsVideoFail(viewHolder)
            }

            override fun onFinish() {}
        })
    }

    /**
     * Same shape as getAdsVideo, with the nullable videoId echoed instead of a view holder.
     */
    override fun getAdsAudio(stringMap: HashMap<String, String>, videoId: String?) {
        if (mvpView == null) return
        addSubscription(adsService.requestAdsAudio(stringMap), object : ApiCallback<ResponseVideoAds?>() {
            override fun onSuccess(adResponseResponse: ResponseVideoAds?) {
                if (mvpView == null) return
                if (adResponseResponse != null && adResponseResponse.status == 1) {
                    mvpView?.getAdsAudioSuccess(adResponseResponse, videoId)
                } else {
                    mvpView?.getAdsAudioFail(videoId)
                }
            }

            override fun onFailure(e: String) {
                if (mvpView == null) return
                mvpView?.getAdsAudioFail(videoId)
            }

            override fun onFinish() {}
        })
    }

    /**
     * Uses the unpaged relation call with a fixed box 3 and count 10, and hides the loader on both
     * outcomes. A null result is reported with the fixed text "getBoxNotifyDetailNativeFail",
     * while a failure passes its own error text.
     */
    override fun getBoxNotifyDetailNative(deviceId: String, newsId: String, userId: String) {
        if (mvpView == null) return
        addSubscription(
            newsRelationService.getRelationNoPage(
                "f8bdf4b76db23299",
                3,
                deviceId,
                newsId,
                10
            ),
            object : ApiCallback<NewsRelationData?>() {
                override fun onSuccess(newsListDataResponseResponse: NewsRelationData?) {
                    mvpView?.hideLoading()
                    if (newsListDataResponseResponse != null) {
                        mvpView?.getBoxNotifyDetailNativeSuccess(newsListDataResponseResponse)
                    } else {
                        mvpView?.getBoxNotifyDetailNativeFail("getBoxNotifyDetailNativeFail")
                    }
                }

                override fun onFailure(e: String) {
                    mvpView?.hideLoading()
                    mvpView?.getBoxNotifyDetailNativeFail(e)
                }

                override fun onFinish() {}
            })
    }

    /**
     * Same flow as getDetailNativeNews, but the result is a String: loader shown before the call
     * and hidden after it, and a null body or a failure both give getTypeMagazineFail.
     */
    override fun getTypeMagazine(postEntity: PostEntity) {
        if (mvpView == null) return
        mvpView?.showLoading()
        addSubscription(newService.getTypeMagazine(postEntity), object : ApiCallback<String?>() {
            override fun onSuccess(responseBodyResponse: String?) {
                mvpView?.hideLoading()
                if (responseBodyResponse != null) {
                    mvpView?.getTypeMagazineSuccess(responseBodyResponse)
                } else {
                    mvpView?.getTypeMagazineFail()
                }
            }

            override fun onFailure(e: String) {
                mvpView?.hideLoading()
                LogUtils.e(e)
                mvpView?.getTypeMagazineFail()
            }

            override fun onFinish() {}
        })
    }

    /**
     * The second argument is null when the topic is already followed and "1" otherwise. The reply
     * takes one of three paths. Data with a popup triggers a second request for news under the
     * popup's topic_id. Data without a popup is sent straight to the view with null relevant news.
     * No data at all is reported as getFollowTopicFail.
     */
    override fun getSuggestFollowTopic(newId: String, isFollowed: Boolean) {
        if (mvpView == null) return
        addSubscription(
            serviceNotificationPopup.getSuggestFollowPopup(newId, if (isFollowed) null else "1"),
            object : ApiCallback<BaseResponseNotifySetting<FollowPopUpResponse>>() {
                override fun onSuccess(responseBody: BaseResponseNotifySetting<FollowPopUpResponse>?) {
                    if (responseBody?.data != null && responseBody.data?.popup != null) {
                        addSubscription(
                            serviceNotificationPopup.getNewsRelevant(responseBody.data!!.popup!!.topic_id),
                            object : ApiCallback<BaseResponseNotifySetting<NewsRelevantFromTopicResponse>>() {
                                override fun onSuccess(model: BaseResponseNotifySetting<NewsRelevantFromTopicResponse>?) {
                                    // The popup data from the outer response is combined with the
                                    // relevant news. If the inner data is null, nothing at all is
                                    // sent to the view.
                                    if (model?.data != null) mvpView?.getPopUpFollowTopicSuccess(
                                        responseBody.data,
                                        model.data
                                    )
                                }

                                override fun onFailure(msg: String?) {
                                    mvpView?.getFollowTopicFail()
                                }

                                override fun onFinish() {}


                            }
                        )

                    } else if (responseBody?.data != null)
                        mvpView?.getPopUpFollowTopicSuccess(responseBody.data, null)

                    else mvpView?.getFollowTopicFail()


                }

                // A failure of the outer request and a failure of the nested request both end in
                // the same getFollowTopicFail.
                override fun onFailure(msg: String?) {
                    mvpView?.getFollowTopicFail()
                }

                override fun onFinish() {}


            })
    }


    /**
     * Cancels only the coroutines launched through scope. Callback requests and getAiSummary are
     * not tied to this job.
     */
    fun onCleared() {
        job.cancel()
    }

    fun recreateScopeIfNeeded() {
        // A cancelled job also reports isActive false, so the second test covers both cases. A new
        // job is active, so this rebuilds only after onCleared.
        if (job.isCancelled || !job.isActive) {
            job = Job()
            scope = CoroutineScope(Dispatchers.IO + job)
        }
    }

    /**
     * isFollow is true only for following == 1; any other value counts as unfollow. For example,
     * following 0 gives isFollow false. The single topic is wrapped in a one-element list inside a
     * one-element request list.
     */
    override fun updateFollowTopic(topicUpdate: UpdateTopicDataParent.UpdateTopicData) {
        val followType = topicUpdate.following
        val isFollow = followType == 1
        addSubscription(
            serviceNotificationSetting.updateTopicFollowing(RequestFollowTopic(listOf(UpdateTopicDataParent(mutableListOf(topicUpdate))))),
            object : ApiCallback<BaseResponseNotifySetting<Any>>() {
                // Code 200 is success. Any other code, a null model or a failure calls
                // onUpdateFollowTopicFail with the same isFollow flag, so the view knows which
                // change did not go through.
                override fun onSuccess(model: BaseResponseNotifySetting<Any>?) {
                    if (model != null && model.code == 200) {
                        mvpView?.onUpdateFollowTopicSuccess(isFollow)
                    } else mvpView?.onUpdateFollowTopicFail(isFollow)

                }

                override fun onFailure(msg: String?) {
                    mvpView?.onUpdateFollowTopicFail(isFollow)
                }


                override fun onFinish() {

                }

            }
        )
    }

}
