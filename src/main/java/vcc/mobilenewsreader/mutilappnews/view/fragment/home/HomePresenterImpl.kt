/*
 * Presenter for the home screen: it turns requests from the attached view into Retrofit calls and
 * passes the results back through the view's callbacks. The constructor builds one service
 * interface per Retrofit instance, some at once and some behind lazy delegates, and then attaches
 * the view. Each public method builds an observable, registers it with addSubscription and an
 * ApiCallback, and forwards the outcome to mvpView, which is read only when the callback runs.
 * Loading the home list also starts follow-up requests for video analysis and total view counts,
 * and their results reach the view through their own callbacks.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home

import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.ListStackResponse
import vcc.mobilenewsreader.mutilappnews.model.home.NewsStackResponse
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.car.ListCar
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.VideoHomeRelation
import vcc.mobilenewsreader.mutilappnews.model.home.AbsModel
import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem
import vcc.mobilenewsreader.mutilappnews.model.home.ReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.home.VideoLivestream
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video_analysis.VideoAnalysisResponse
import vcc.mobilenewsreader.mutilappnews.model.views.TotalViewsResponse
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.AdsService
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.toMD5

class HomePresenterImpl : BasePresenter<HomeManager.HomeView>, HomeManager.HomePresenter {
    /**
     * Backs the stack service used by both getNewsStack and getListStack; it is built by whichever
     * of them runs first, and Kotlin's default lazy is synchronized.
     */
    private val newsStackDelegate: Lazy<NewService>
    /**
     * Declared lateinit but always assigned in the constructor, so reads in getListHome and
     * getListLiveStream find it set.
     */
    private lateinit var newService: NewService
    private val carServiceDelegate: Lazy<NewService>
    /**
     * Nullable, but the constructor always assigns it, which is why callers read it with !!.
     */
    private var newsRelationService: NewService? = null
    private val reactionStackDelegate: Lazy<NewService>
    private var baseService: NewService
    private var adsService: AdsService
    private var analysisService: NewService


    /**
     * Each Retrofit instance produces its own service, so each group of endpoints can point at a
     * different base URL or client setup.
     */
    constructor(
        retrofitNews: Retrofit, retrofitAds: Retrofit, homeView: HomeManager.HomeView?,
        retrofitCar: Retrofit, retrofitStack: Retrofit,
        retrofitReaction: Retrofit, retrofitRelation: Retrofit, retrofitBase: Retrofit,
        retrofitAnalysis: Retrofit,
    ) : super() {
        newService = retrofitNews.create(NewService::class.java)
        adsService = retrofitAds.create(AdsService::class.java)
        // car, stack and reaction services are created on first use
        carServiceDelegate = lazy { retrofitCar.create(NewService::class.java) }
        newsRelationService = retrofitRelation.create(NewService::class.java)
        newsStackDelegate = lazy { retrofitStack.create(NewService::class.java) }
        reactionStackDelegate = lazy { retrofitReaction.create(NewService::class.java) }
        baseService = retrofitBase.create(NewService::class.java)
        analysisService = retrofitAnalysis.create(NewService::class.java)
        // Attaching the view last means mvpView is set only after every eager service exists; a
        // null homeView leaves every callback below a no-op.
        attachView(homeView)
    }

    /**
     * This parameterless private overload only exposes the lazy stack service; the public
     * getNewsStack below takes request arguments and is a separate method.
     */
    private fun getNewsStack(): NewService {
        return newsStackDelegate.value
    }

    override fun getNewsStack(top: Int, tags: Int, device_id: String, uid: String) {
        val observable = getNewsStack().getNewsStacks(top, tags, device_id, uid)
        addSubscription(observable, object : ApiCallback<NewsStackResponse?>() {
            override fun onSuccess(model: NewsStackResponse?) {
                // Only a reply holding at least one stack is passed on as a success.
                if (!model?.data.isNullOrEmpty()) {
                    // Non-empty data can only come from a non-null model, so the !! holds here.
                    mvpView?.getNewsStackSuccess(model!!)
                } else {
                    mvpView?.getNewsStackFail("empty news stack")
                }
            }

            override fun onFailure(msg: String?) {
                // A null failure message is passed on as an empty string, so the view always
                // receives a non-null String.
                mvpView?.getNewsStackFail(msg ?: "")
            }

            override fun onFinish() {
            }
        })
    }


    /**
     * Requests view counts for a comma-separated id list. Only a reply with non-null data reaches
     * the view, and failures produce no view callback at all.
     */
    override fun getTotalViews(newsIds: String, code: String, include24h: Boolean) {
        val totalViews = baseService.getTotalViews(newsIds, code, include24h)
        this.addSubscription(totalViews, object : ApiCallback<TotalViewsResponse>() {
            override fun onSuccess(model: TotalViewsResponse?) {
                if (model?.data != null) {
                    mvpView?.getTotalViewsSuccess(model.data!!)
                }
            }

            override fun onFailure(msg: String?) {

            }

            override fun onFinish() {

            }

        })
    }

    override fun getVideoAnalysis(keys: String) {
        val videoAnalysis = analysisService.getVideoAnalysis(keys, "YOUR_VIDEO_ANALYSIS_API_KEY")
        this.addSubscription(videoAnalysis, object : ApiCallback<VideoAnalysisResponse>() {
            override fun onSuccess(model: VideoAnalysisResponse?) {
                // Both a null list and an empty list of videos are held back, so
                // getVideoAnalysisSuccess only ever sees at least one entry.
                if (model?.videos != null && model.videos!!.isNotEmpty()) {
                    mvpView?.getVideoAnalysisSuccess(model.videos)
                }
            }

            override fun onFailure(msg: String?) {

            }

            override fun onFinish() {

            }

        })
    }

    /**
     * Chooses per site which home sections need a view-count request and which get their counts
     * set to -1. For example, caring ids 11 and 22 become "11,22", sent with the code "<site>.vn"
     * and include24h set to true.
     */
    private fun getTotalViews(model: HomeItem) {
        // The constant lowercases to the first branch's label, so that branch is the one taken
        // here.
        val siteName = "Kenh14".lowercase()
        when (siteName) {
            "kenh14",
            "afamily",
            "genk" -> {
                // A null caring section or null data skips the request. An empty list still joins
                // to "" and is sent as is.
                val newsIds =
                    model.caring?.data?.map { it.newsId }
                        ?.joinToString(",")
                if (newsIds != null) {
                    getTotalViews(newsIds, "$siteName.vn", true)
                }
                model.dontForget?.data?.forEach {
                    it.socicalCount = -1 //ẩn word view của bài
                }
            }
            "cafef",
            "gamek" -> {
                val newsIds =
                    model.caring?.data?.map { it.newsId }
                        ?.joinToString(",")
                if (newsIds != null) {
                    getTotalViews(newsIds, "$siteName.vn", true)
                }
                model.dontForget?.data?.forEach {
                    it.socicalCount = -1 //ẩn word view của bài
                }
            }
            "soha" -> {
                model.caring?.data?.forEach {
                    it.socicalCount = -1 //ẩn word view của bài
                }
                model.dontForget?.data?.forEach {
                    it.socicalCount = -1 //ẩn word view của bài
                }
            }
            "cafebiz" -> {
                // Merges the ids of both sections into one request. For example, caring [1, 2] and
                // dontForget [3] give "1,2,3", and if both are null the string is empty and no
                // request is sent.
                val news = ((model.caring?.data?.toMutableList() ?: listOf()) +
                        (model.dontForget?.data?.toMutableList() ?: listOf())).map {
                    it.newsId
                }.joinToString(",")
                if (news.isNotEmpty()) {
                    getTotalViews(news, "$siteName.vn", true)
                }

            }
        }
    }

    /**
     * Builds the analysis key list from the MD5 of the first file name in each of the three
     * streams, using the same constant site name to choose the branch.
     */
    private fun getVideoAnalysis(model: HomeItem) {
        when ("Kenh14".lowercase()) {
            "soha",
            "kenh14",
            -> {
                val md5 = model.videoStream?.s1?.firstOrNull()?.fileName?.toMD5()
                val md52 = model.videoStream?.s2?.firstOrNull()?.fileName?.toMD5()
                val md53 = model.videoStream?.s3?.firstOrNull()?.fileName?.toMD5()

                // A missing stream contributes the literal text "null" to the join. For example, a
                // model without s2 gives "<md5>,null,<md5>".
                getVideoAnalysis(listOf(md5, md52, md53).joinToString(","))
            }
        }
    }


    private fun getCarService(): NewService {
        return carServiceDelegate.value
    }

    private fun getReactionStack(): NewService {
        return reactionStackDelegate.value
    }

    override fun getAbs(deviceId: String) {
        val observable = newsRelationService!!.getAbsTesting(deviceId)
        addSubscription(observable, object : ApiCallback<AbsModel?>() {
            override fun onSuccess(absModel: AbsModel?) {
                // Reports failure unless the reply carries a non-empty home value under
                // absTesting, so the success callback always gets a non-empty string.
                if (CommonUtils.isNullOrEmpty(absModel) || CommonUtils.isNullOrEmpty(absModel?.absTesting) || absModel?.absTesting?.home.isNullOrEmpty()) {
                    mvpView?.getAbsFail()
                } else {
                    mvpView?.getAbsSuccess(absModel?.absTesting?.home ?: "")
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.getAbsFail()
            }

            override fun onFinish() {}
        })
    }

    /**
     * Skips the request entirely when no view is attached. A reply counts as success only when it
     * is non-null and its status equals 1.
     */
    override fun getAdsVideo(stringMap: HashMap<String, String>) {
        if (mvpView == null) {
            return
        }
        val observable = adsService.requestAdsVideo(stringMap)
        addSubscription(observable, object : ApiCallback<ResponseVideoAds?>() {
            override fun onSuccess(responseVideoAds: ResponseVideoAds?) {
                if (mvpView != null) {
                    if (responseVideoAds != null && responseVideoAds.status == 1) {
                        mvpView?.getAdsVideoSuccess(responseVideoAds)
                    } else {
                        mvpView?.getAdsVideoFail()
                    }
                }
            }

            override fun onFailure(msg: String) {
                if (mvpView != null) {
                    mvpView?.getAdsVideoFail()
                }
            }

            override fun onFinish() {}
        })
    }

    override fun getListCar(postEntity: PostEntity?) {
        val observable = getCarService().getlistCar(postEntity)
        addSubscription(observable, object : ApiCallback<ListCar?>() {
            override fun onSuccess(model: ListCar?) {
                mvpView?.getListCarSuccess(model)

            }

            override fun onFailure(msg: String?) {
                mvpView?.getListCarFail()
            }

            override fun onFinish() {}
        })
    }

    override fun getListHome(postEntity: PostEntity?) {
        // The loading indicator is hidden on both the success path and the failure path below.
        mvpView?.showLoading()
        val observable = newService.getHome(postEntity)
        addSubscription(observable, object : ApiCallback<HomeItem?>() {
            override fun onSuccess(model: HomeItem?) {
                mvpView?.hideLoading()
                if (model != null) {
                    if (!model.hasError()) {
                        // Copies the received file name into fileNameOrigin for the first entry of
                        // each stream, before the analysis step hashes those same names.
                        model.videoStream?.s1?.firstOrNull()?.fileNameOrigin = model.videoStream?.s1?.firstOrNull()?.fileName
                        model.videoStream?.s2?.firstOrNull()?.fileNameOrigin = model.videoStream?.s2?.firstOrNull()?.fileName
                        model.videoStream?.s3?.firstOrNull()?.fileNameOrigin = model.videoStream?.s3?.firstOrNull()?.fileName

                        // Both follow-up calls run before the view gets the model.
                        // getTotalViews(model) has already set socicalCount to -1 on the affected
                        // sections, so getListHomeSuccess receives those values, while the view
                        // counts and analysis arrive later through their own callbacks.
                        getVideoAnalysis(model)
                        getTotalViews(model)
                        mvpView?.getListHomeSuccess(model)
                    }
                } else {
                    // Only a null reply is reported as a failure here. A model whose hasError() is
                    // true hides the loading indicator but triggers no list callback.
                    mvpView?.getListHomeFail()
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.hideLoading()
                mvpView?.getListHomeFail()
            }

            override fun onFinish() {}
        })
    }

    override fun getListLiveStream(postEntity: PostEntity?) {
        // Uses the same eagerly created news service as getListHome. A null reply is reported
        // through getLivestreamFail, just like a network failure.
        val observable = newService.getModuleLivestream(postEntity)
        addSubscription(observable, object : ApiCallback<VideoLivestream?>() {
            override fun onSuccess(model: VideoLivestream?) {
                if (model != null) {
                    mvpView?.returnDataLivestream(model)
                } else {
                    mvpView?.getLivestreamFail()
                }
            }

            override fun onFailure(msg: String?) {
                mvpView?.getLivestreamFail()
            }

            override fun onFinish() {}
        })
    }

    override fun getListStack(id: Int) {
        // Goes through the shared lazy stack service, so the first call of either stack method
        // creates it.
        val observable = getNewsStack().getListNewsStacks(id)
        addSubscription(observable, object : ApiCallback<ListStackResponse?>() {
            override fun onSuccess(model: ListStackResponse?) {
                if (model != null) {
                    mvpView?.getListStackSuccess(model)
                }
            }

            override fun onFailure(msg: String?) {
                // The view is told about a failure only when the callback supplies a message.
                if (msg != null) {
                    mvpView?.getListStackFail(msg)
                }
            }

            override fun onFinish() {

            }
        })
    }


    override fun getListVideoRelation(deviceId: String, userId: String) {
        // Like getAdsVideo, this does no network work when no view is attached.
        if (mvpView == null) {
            return
        }

        // The literal key and numeric arguments are passed to the relation endpoint unchanged;
        // deviceId is the only caller-supplied value used, and userId is not sent.
        val observable = newsRelationService!!.getVideoRelationHome(
            "YOUR_VIDEO_RELATION_API_KEY",
            2,
            deviceId,
            3
        )

        addSubscription(observable, object : ApiCallback<VideoHomeRelation?>() {
            override fun onSuccess(model: VideoHomeRelation?) {
                if (model != null) {
                    mvpView?.getListVideoRelationSuccess(model)
                } else {
                    mvpView?.getListVideoRelationFail("getListVideoRelationFail")
                }
            }

            override fun onFailure(msg: String?) {
                mvpView?.getListVideoRelationFail(msg)
            }

            override fun onFinish() {}
        })
    }


    /**
     * Both a successful reply and a null reply go straight to the view. Failures produce no
     * callback.
     */
    override fun getStreamRelationNews(devideId: String, itemId: String, number: Int) {
        val observable = newsRelationService!!.getRelationNoPage(
            "YOUR_NEWS_RELATION_API_KEY",
            545,
            devideId,
            itemId,
            number
        )
        addSubscription(observable, object : ApiCallback<NewsRelationData?>() {
            override fun onSuccess(model: NewsRelationData?) {
                mvpView?.getStreamRelationNewsSuccess(model)
            }

            override fun onFailure(msg: String?) {}
            override fun onFinish() {}
        })
    }

    override fun getTotalReaction(liveId: String, videostream: VideoLivestream) {
        // The videostream argument is passed unchanged to both the success callback and the
        // failure callback, so the view can match each reaction reply to the livestream item it
        // requested.
        val observable = getReactionStack().getReactionLiveStream(liveId)
        addSubscription(observable, object : ApiCallback<ReactionLiveStream?>() {
            override fun onSuccess(model: ReactionLiveStream?) {
                mvpView?.returnDataReaction(model, videostream)
            }

            override fun onFailure(msg: String?) {
                mvpView?.returnDataReactionFail(videostream)
            }

            override fun onFinish() {}
        })
    }

}
