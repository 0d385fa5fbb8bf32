/*
 * Shows one news zone as a paged list: the presenter delivers each page to returnListNewZone,
 * which adds ad slots and an optional car-cost row to listZoneNew, refreshes the adapter, then
 * asks for comment counts and a catfish ad. Paging runs through EndlessRecyclerViewScrollListener,
 * which raises pageIndex and calls getZoneData, while pull-to-refresh resets the page, the list
 * and the ad counters before loading page 1 again. Reading time per item is measured with
 * durationDelay and lastIndexLog14 across scroll, click, pause and destroy, and reported as
 * ReadSapo. EventBus events reach the fragment only between onStart and onStop.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observable
import rx.schedulers.Schedulers
import vcc.k14.libcomment.model.count.CommentCount
import vcc.k14.libcomment.service.ApiCallback
import vcc.k14.libcomment.service.ApiEmbed
import vcc.mobilenewsreader.libs.AppConstants
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.ZoneAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentListNewsBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.DeletePost
import vcc.mobilenewsreader.mutilappnews.eventbus.PauseCatfish
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.ShowRelationEvent
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemLatestNew
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.car.ListCar
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ReadSapo
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.ui.SnapCenterListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.CAR_APP_ID
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.CAR_SECRET_KEY
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeySharePreferences.ID_VIETID
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.ifads
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.NavigateToComments
import vcc.mobilenewsreader.mutilappnews.utils.NetworkUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.utils.hide
import vcc.mobilenewsreader.mutilappnews.utils.show
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.car.CarFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.ZoneManager
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.ZonePresenterImpl
import vcc.viv.ads.transport.VccAds
import vcc.viv.ads.transport.VccAdsListener

class ZoneFragment : BaseFragment<FragmentListNewsBinding, ZoneManager.View, ZonePresenterImpl>(
    FragmentListNewsBinding::inflate
), ZoneManager.View,
    View.OnClickListener, OnScrollRecyclerview, OnClickItemLatestNew {

    /**
     * Adapter position last reported by onScrolled; null until the first scroll callback, so init
     * only wires the ad holder's scroll and touch listeners once a position is known.
     */
    private var currentPosition: Int? = null
    var isAdsSuccess = false
    private var isNotShowTitle: Boolean = false
    private var isReFresh: Boolean = false
    private var isShowCarCost: Boolean = false
    /**
     * Index of the item whose reading time is being measured; onScrolled only moves it forward.
     */
    private var lastIndexLog14: Int = 0
    var onLoadingRelationTagOnItem: OnLoadRelationNews? = null
    private var onScroll: CommonUtils.MyScroll? = null
    private var onTouch: CommonUtils.MyTouch? = null
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Number of ids already taken from ADS_ZONE_RELATION_LIST; it keeps counting across pages and
     * goes back to 0 only on a refresh that clears a non-empty list.
     */
    var posAdsAdded = 0

    private var vccAds: VccAds? = null
    lateinit var zoneAdapter: ZoneAdapter

    private lateinit var zoneID: String
    private lateinit var zoneTitle: String
    var pageIndex: Int = 1
    private var pageSize: Int = 10
    /**
     * Holds news items together with synthetic rows: ad slots (typeView 3), the car-cost row
     * (typeView 4), the loading footer (type 1), and the first item of page 1 marked typeView 2.
     */
    val listZoneNew = mutableListOf<Data>()
    var positionClickNow: Int = -1

    var TAG: String = ZoneFragment::class.java.simpleName

    /**
     * Index of the last item reported by loggingReadSapo, so the same index is not logged twice in
     * a row.
     */
    private var indexCheckPause = -1
    /**
     * Start time in milliseconds of the current reading interval; onResume, onPause, onScrolled
     * and ResumePlayVideo reset it.
     */
    private var durationDelay = System.currentTimeMillis()
    private var handleInit: Handler =
        Handler(Looper.getMainLooper())

    /**
     * Ad request id sent as text to every VccAds call; each network refresh raises it, so later
     * pause, resume and disable calls use the new id.
     */
    private var requestAdsId: Int = 1

    companion object {
        private const val ZONE_ID = "ZoneFragment_zoneId"
        private const val ZONE_CAR_COST = "ZONE_CAR_COST"
        private const val ZONE_CHILD = "ZONE_CHILD"
        private const val ZONE_TITLE = "ZoneFragmentzone_Title"

        @JvmStatic
        fun newInstance(zoneId: String, zoneTitle: String, isCarCost: Boolean = false, isChild : Boolean = false): ZoneFragment {
            val fragment = ZoneFragment()
            val bundle = Bundle()
            bundle.putString(ZONE_ID, zoneId)
            bundle.putString(ZONE_TITLE, zoneTitle)
            bundle.putBoolean(ZONE_CAR_COST, isCarCost)
            bundle.putBoolean(ZONE_CHILD,isChild)
            fragment.arguments = bundle
            return fragment
        }
    }

    //EVENT BUS
    @Subscribe
    fun onEvent(
        showRelationEvent: ShowRelationEvent
    ) {
    }

    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(event: DeletePost) {
        // The loop is posted to the UI thread because the list it changes also backs the adapter.
        // It removes only the first item whose newsId matches and stops there, so index shifting
        // after the removal is never hit.
        baseActivity?.runOnUiThread {
            for (i in 0 until listZoneNew.size) {
                if (listZoneNew[i].newsId == event.newsId) {
                    listZoneNew.removeAt(i)
                    zoneAdapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    /**
     * bat su kien pause catfish
     */
    @Subscribe
    fun onEvent(
        event: PauseCatfish
    ) {
        LogUtils.e("ZoneFragment event bus paucatfish: tag $TAG--- requestid: $requestAdsId--- adslot: 13453")
        // Disables the catfish slot for the current requestAdsId under this fragment's TAG.
        vccAds?.adDisable(TAG, requestAdsId.toString(), "13453")
    }

    @Subscribe
    fun onEvent(resumePlayVideo: ResumePlayVideo) {
        try {
            // Restarts the reading timer, so time spent before video playback resumed is not
            // counted toward the next ReadSapo.
            durationDelay = System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getAdsSdk(zoneShortUrl: String?) {

        // Ads are set up only when the fragment is hosted by MainActivity. The catfish container
        // is emptied and made invisible first, so content from an earlier request is not shown.
        if (activity != null && activity is MainActivity) {
            viewBinding?.zoneCatfishAds?.removeAllViews()
            viewBinding?.zoneCatfishAds?.visibility = View.INVISIBLE

            vccAds = VccAds.getInstance()

            // The listener and the view setup are both keyed by TAG, the same key later used by
            // pauseWebView, resumeWebView and onDestroy's listener removal.
            vccAds?.onVccAdsListener(TAG, vccAdsHandler())
            vccAds?.adSetupView(
                TAG,
                viewBinding?.layoutListZone,
                onScroll,
                onTouch,
                viewBinding?.layoutListZone
            )

            // The zone short URL is wrapped in slashes, so "abc" becomes "/abc/"; a null value
            // gives "/null/".
            val url = "/$zoneShortUrl/"

            vccAds?.adRequest(
                TAG,
                requestAdsId.toString(),
                AppConstants.LIST_ZONE_ID_ZONE,
                "1",
                "https://app.newsportal.example/$zoneShortUrl",
                url,
                "0"
            )
        }
    }

    /**
     * The presenter answers through getListCarSuccess or getListCarFail.
     */
    private fun getListCar() {
        if ("NewsPortal".equals("carportal", ignoreCase = true)) {
            mvpPresenter?.getListCar(
                PostEntity(
                    CAR_APP_ID,
                    CAR_SECRET_KEY
                )
            )
        }
    }

    /**
     * Collects comment totals by postId and writes them into matching list items once the stream
     * finishes.
     */
    private fun getListCmt(listPostId: List<String?>?) {
        val listPostTotal = mutableMapOf<String, Int>()
        mvpPresenter?.run {
            // Ids are sent in batches of at most 100, so 250 ids become calls of 100, 100 and 50.
            // A null list gives an empty stream, and an error ends the stream empty instead of
            // failing.
            val listDisposable =
                Observable.from(listPostId?.chunked(100) ?: emptyList())
                    .flatMap { listId ->
                        ApiEmbed(
                            requireContext()
                        ).getListCountComment(listId.joinToString(","))
                    }
                    .subscribeOn(
                        Schedulers.computation()
                    )
                    .onErrorResumeNext(
                        Observable.empty()
                    )

            mvpPresenter?.addSubscription(listDisposable, object : ApiCallback<CommentCount>() {
                // Runs once per batch result and fills listPostTotal; a null total counts as 0.
                override fun onSuccess(model: CommentCount?) {

                    model?.run {
                        this.result?.forEach {
                            it.postId?.let { postId ->
                                listPostTotal[postId] = it.total ?: 0
                            }
                        }
                    }
                }

                override fun onFailure(msg: String?) {
                }

                override fun onFinish() {
                    // Only items whose postId is in the map are updated, so counts for relation
                    // posts not in listZoneNew are dropped. Items are changed in place, and one
                    // full notify refreshes every row.
                    listZoneNew.forEach { it ->
                        if (listPostTotal.containsKey(it.postId)) {
                            val index = listZoneNew.indexOf(
                                it
                            )
                            if (!it.postId.isNullOrEmpty()) {
                                it.commentCount =
                                    listPostTotal.getValue(it.postId ?: "-1")
                                listZoneNew[index] = it
                            }
                        }
                    }
                    zoneAdapter.notifyDataSetChanged()
                }

            })
        }
    }

    /**
     * Loads the page named by pageIndex, but only while checkNetwork passes; with no network
     * nothing is requested.
     */
    fun getZoneData() {

        if (checkNetwork()) {
            mvpPresenter?.getListNewZone(
                PostEntity(
                    zoneId = zoneID,
                    pageIndex = pageIndex,
                    pageSize = pageSize
                )
            )
        }
    }

    private fun hiddenCache() {
        viewBinding?.layoutCacheDataHome?.shimmerLayout?.stopShimmer()
        viewBinding?.layoutCacheDataHome?.shimmerLayout?.hide()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        // Child zones hide the title bar completely, so the back button and the title text are
        // wired only for non-child zones.
        if (isNotShowTitle) {
            viewBinding?.rlTitle?.root?.visibility = View.GONE
        } else {
            viewBinding?.rlTitle?.imgBack?.setOnClickListener(this)
            viewBinding?.rlTitle?.tvTitleToolbarZone?.text = zoneTitle
        }

        viewBinding?.tvTryAgain?.setOnClickListener(this)

        onScroll = CommonUtils.MyScroll()
        onTouch = CommonUtils.MyTouch()
        val holder = currentPosition?.let { viewBinding?.rclNews?.findViewHolderForAdapterPosition(it) }

        if (holder is AdsSdkHolder) {
            val viewAdsSdkHolder = holder.itemView.findViewById<ConstraintLayout>(R.id.viewAdsSdk)
            viewAdsSdkHolder.setOnScrollChangeListener(onScroll)
            viewAdsSdkHolder.setOnTouchListener(onTouch)
        }

        // rclNews must already have a LinearLayoutManager; the cast throws otherwise.
        onViewScrollListener = object : EndlessRecyclerViewScrollListener(
            viewBinding?.rclNews?.layoutManager as LinearLayoutManager
        ) {
            @SuppressLint("NotifyDataSetChanged")
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {

                LogUtils.i("ZoneFragment  $page" + "----onLoadMore: " + this@ZoneFragment.pageIndex)
                // The footer placeholder is added in a posted block, outside the scroll callback,
                // and only when the last row is not already a footer, so repeated triggers add at
                // most one.
                view?.post {
                    if (listZoneNew[listZoneNew.size - 1].type != 1) {

                        listZoneNew.add(Data().apply {
                            type = 1
                        })
                        zoneAdapter.notifyDataSetChanged()
                    }

                }
                // pageIndex is raised before the request, so a scroll from page 1 asks for page 2.
                pageIndex++
                getZoneData()
            }
        }
        viewBinding?.rclNews?.addOnScrollListener(
            onViewScrollListener as EndlessRecyclerViewScrollListener
        )

        // Reports scroll positions back to onScrolled and onStartScroll, which drive reading-time
        // logging and ad visibility.
        viewBinding?.rclNews?.addOnScrollListener(SnapCenterListener().apply {
            smoothScroll = false
            onScrollRecyclerview = this@ZoneFragment
        })

        // The adapter receives listZoneNew; every change to that list in this fragment is followed
        // by a notify call.
        zoneAdapter = ZoneAdapter(
            requireContext(),
            listZoneNew,
            this@ZoneFragment, ZoneFragment::class.java.simpleName
        )
        viewBinding?.rclNews?.adapter = zoneAdapter

        viewBinding?.swipeList?.setOnRefreshListener {
            // The scroll listener is reset along with pageIndex, so load-more counts pages from 1
            // again.
            pageIndex = 1
            onViewScrollListener?.resetState()
            if (NetworkUtils.isNetworkConnected(baseActivity)) {
                // List and ad counter are cleared only when the list has items; the next page-1
                // result then adds ads again from the first id.
                if (listZoneNew.isNotEmpty()) {
                    listZoneNew.clear()
                    zoneAdapter.notifyDataSetChanged()
                    posAdsAdded = 0
                }
                showLoading()
                mvpPresenter?.getListNewZone(
                    PostEntity(
                        zoneId = zoneID,
                        pageIndex = pageIndex,
                        pageSize = pageSize
                    )
                )
                // requestAdsId is raised after the list request, so the ad request made from
                // returnListNewZone uses the new id.
                isReFresh = true
                requestAdsId++
            }
        }

        // The first load waits one second after view setup; onDestroyView removes this callback,
        // so it never runs once the view is gone.
        handleInit.postDelayed(
            {
                getZoneData()
                getListCar()
            }, 1000
        )
    }

    /**
     * Tracks ReadSapo for the item at index only when it exists, was viewed for at least 3
     * seconds, has a newsId and is not the last index logged. Example: index 4 read for 5 seconds
     * with indexCheckPause 2 is logged and sets indexCheckPause to 4, and an immediate second call
     * for index 4 is skipped.
     */
    private fun loggingReadSapo(index: Int, timeView: Int) {
        try {
            listZoneNew.getOrNull(index)?.let {
                if (index <= listZoneNew.size - 1 && timeView >= 3
                    && !CommonUtils.isNullOrEmpty(
                        it.newsId
                    ) && indexCheckPause != index
                ) {
                    indexCheckPause = index
                    Module.getInstance(baseActivity).track(
                        ReadSapo(
                            it.newsId,
                            it.boxID.toString(),
                            "10004",
                            it.dspId ?: -1,
                            it.algid,
                            PrefsUtil.getInstance(context).getPref(
                                ID_VIETID, "-1"
                            ),
                            timeView
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showCache() {
        viewBinding?.layoutCacheDataHome?.shimmerLayout?.startShimmer()
        viewBinding?.layoutCacheDataHome?.shimmerLayout?.show()
    }

    /**
     * Callbacks mostly log; a failed request clears isAdsSuccess, and nothing in this listener
     * sets it to true.
     */
    private fun vccAdsHandler(): VccAdsListener {
        return object : VccAdsListener() {

            override fun initPrepare() {
                LogUtils.d("ADSV2 initPrepare detail")
            }

            override fun initSuccess() {
                LogUtils.d("ADSV2 initSuccess detail")
            }

            override fun adStorePrepared() {
                LogUtils.d("ADSV2 adStorePrepared detail")
            }

            override fun adRequestFail(tag: String, request: String, adId: String, mes: String) {
                LogUtils.d(
                    String.format(
                        "ADSV2 AD REQUEST - Fail : tag[%s] - requestId[%s] - adId[%s] - mes[%s]",
                        tag, request, adId, mes
                    )
                )

                isAdsSuccess = false
            }

            override fun adRequestSuccess(
                tag: String,
                request: String,
                adId: String,
                adType: String
            ) {
                LogUtils.d(
                    String.format(
                        "ADSV2 AD REQUEST - Success : tag[%s] - requestId[%s] - adId[%s] - adType[%s]",
                        tag, request, adId, adType
                    )
                )
            }

            override fun closeAd(tag: String, requestId: String, adId: String) {
                super.closeAd(tag, requestId, adId)
                LogUtils.d(
                    String.format(
                        "ADSV2 AD CLOSE - Success : requestId[%s] - adId[%s] - tag[%s]",
                        requestId, adId, tag
                    )
                )
            }
        }
    }

    override fun createPresenter(): ZonePresenterImpl {
        return ZonePresenterImpl(retrofitNew, this, retrofitCar, retrofitRelation)
    }

    override fun getListCarFail() {
    }

    /**
     * The car list reaches the adapter only when success is true and data is non-null.
     */
    override fun getListCarSuccess(listCar: ListCar?) {
        listCar?.let { iListCar ->
            if (iListCar.success == true) {
                iListCar.data?.let {
                    zoneAdapter.setListCar(it)
                }
            }
        }
    }

    /**
     * Stops the refresh spinner and shows the retry button, whose click calls getZoneData again
     * with the current pageIndex.
     */
    override fun getListNewZoneFail() {
        LogUtils.d("TRACE => getListNewZoneFail")

        onViewScrollListener?.changeStatus(true)
        viewBinding?.swipeList?.isRefreshing = false

        viewBinding?.tvTryAgain?.visibility = View.VISIBLE
    }

    /**
     * Turns the recommendation list into NewsRelation rows for the item that asked, then requests
     * comment counts for their non-empty postIds.
     */
    override fun getStreamRelationNewsSuccess(newsRelation: NewsRelationData?, page: Int) {
        val listTagRelation: ArrayList<NewsRelation>? = newsRelation?.recommend?.let { list ->
            arrayListOf<NewsRelation>().apply {
                list.forEach { it ->
                    add(
                        NewsRelation().apply {
                            title = it.title
                            avatar = it.image
                            url = it.url
                            newsId = it.id
                            it.algid?.let { algid ->
                                alg_id = algid.toInt().toString()
                            }
                            box = it.boxid
                            zoneName = it.categoryName
                            distributionDate = it.publishDate
                            type = it.type
                            postId = it.postId
                        }
                    )
                }
            }
        }

        // When the response has no recommend list, the waiting OnLoadRelationNews is not called.
        if (listTagRelation != null) {
            onLoadingRelationTagOnItem?.onLoadFinish(listTagRelation)
        }
        getListCmt(
            listTagRelation?.map {
                it.postId
            }?.filter {
                !it.isNullOrEmpty()
            }
        )
    }

    /**
     * Ends both loading indicators: the swipe spinner and the shimmer placeholder.
     */
    override fun hideLoading() {
        viewBinding?.swipeList?.isRefreshing = false
        hiddenCache()

    }

    override fun initArguments() {
        arguments?.let {
            // getString returns null for a missing key, and toString on that null gives the text
            // "null", so the lateinit fields are always set when arguments exist.
            zoneTitle = it.getString(ZONE_TITLE).toString()
            zoneID = it.getString(ZONE_ID).toString()
            arguments?.let { bundle ->
                isShowCarCost = bundle.getBoolean(ZONE_CAR_COST, false)
            }
            arguments?.let { bundle ->
                isNotShowTitle = bundle.getBoolean(ZONE_CHILD, false)
            }
        }

        // OpenPage is tracked only for non-child zones, matching the ClosePage check in onDestroy.
        if (!isNotShowTitle) {
            Module.getInstance(baseActivity).track(
                OpenPage(
                    "10004", ifads, PrefsUtil.getInstance(context).getPref(
                        ID_VIETID, "-1"
                    )
                )
            )
        }
    }

    override fun initView() {
        init()
    }

    override fun onCLickLatestNew(latestNew: Data, position: Int, isSendLog2: Boolean) {
        // canClick rejects rapid repeated taps, and the click also needs a network.
        if (ViewUtils.getInstance().canClick() &&
            checkNetwork()
        ) {

            positionClickNow = position
            latestNew.positionLog2 = position
            onClickNews(
                latestNew, OptParDetailNews(
                    typeUI = TYPE_UI_NEWS_MAIN,
                    site = "10004",
                    isSendLog2 = isSendLog2
                )
            )
            // The elapsed time is cut to whole seconds, so 4500 ms gives 4. The timer is not reset
            // here, so a later pause also counts this interval.
            val milliSecondDelay = (System.currentTimeMillis() - durationDelay).toInt()
            loggingReadSapo(lastIndexLog14, milliSecondDelay / 1000)
        }
    }

    override fun onClick(p0: View?) {

        when (p0?.id) {
            R.id.img_back -> {
                if (ViewUtils.getInstance().canClick()) {
                    navigationManager?.goBack()
                }
            }

            // Hides the retry button and asks again for the same pageIndex.
            R.id.tv_try_again -> {
                viewBinding?.tvTryAgain?.visibility = View.GONE
                getZoneData()
            }
        }
    }

    override fun onClickCommentInItem(idPost: String, title: String?, timePost: String?) {
        baseActivity?.let {
            NavigateToComments.getInstance(it)
                .openComments(idPost, title, timePost)
        }
    }

    override fun onClickFindCarCost(data: vcc.mobilenewsreader.mutilappnews.model.car.Data?) {
        // Opens CarFragment as an added layer, passing the chosen company and a JSON array of
        // every non-null company in the adapter's car list.
        if (ViewUtils.getInstance().canClick() && checkNetwork()) navigationManager?.run {
            openFragment(
                CarFragment.newInstance(
                    data?.company, Gson().toJson(
                        zoneAdapter.listDataCar.mapNotNull {
                            it.company
                        }
                    )
                ),
                true,
                NavigationManager.LayoutType.ADD
            )
        }
    }

    override fun onClickRelationTagOnItem(
        data: Data,
        position: Int,
        onLoading: OnLoadRelationNews
    ) {
        // Only the latest loader is kept, so if two relation requests overlap, both results go to
        // the second caller.
        onLoadingRelationTagOnItem = onLoading
        data.newsId?.let {
            // Asks for the first page, with 10 entries, of relations for the item's newsId; items
            // without a newsId send nothing.
            mvpPresenter?.getStreamRelationNews(
                CommonUtils.getDeviceId(baseActivity),
                it, 0, 10
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (!isNotShowTitle) {
            Module.getInstance(baseActivity)
                .track(
                    ClosePage(
                        "10004", ifads, PrefsUtil.getInstance(context).getPref(
                            ID_VIETID, "-1"
                        )
                    )
                )
        }

        // The final reading interval is logged without resetting the timer, since the fragment is
        // going away.
        val milliSecondDelay = (System.currentTimeMillis() - durationDelay).toInt()
        loggingReadSapo(lastIndexLog14, milliSecondDelay / 1000)

        // Detaches this fragment's ad listener under TAG so the ad SDK holds no callback to it.
        vccAds?.onVccAdsListener(TAG, null)
    }

    override fun onDestroyView() {
        // Drops the delayed first load so it cannot touch a destroyed view.
        handleInit.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // The interval is measured and then the timer restarted, so time spent paused is not
        // counted toward the next log.
        val milliSecondDelay = (System.currentTimeMillis() - durationDelay).toInt()
        durationDelay = System.currentTimeMillis()
        loggingReadSapo(lastIndexLog14, milliSecondDelay / 1000)

        vccAds?.pauseWebView(TAG, requestAdsId.toString(), AppConstants.LIST_ZONE_ID_ZONE)
    }

    override fun onResume() {
        super.onResume()
        durationDelay = System.currentTimeMillis()
        // Ad videos are resumed only when this fragment is the one currently shown by the
        // navigation manager.
        if (navigationManager?.currentFragment is ZoneFragment) {
            resumeAdsVideo()
        }
        vccAds?.resumeWebView(
            TAG,
            requestAdsId.toString(),
            AppConstants.LIST_ZONE_ID_ZONE
        )
    }

    /**
     * Records the position and logs reading time only when scrolling moves past lastIndexLog14.
     * Example: lastIndexLog14 2, scroll to 5 after 6 seconds logs index 2 with 6 and sets it to 5;
     * scrolling back to 3 only restarts the timer.
     */
    override fun onScrolled(position: Int) {

        currentPosition = position

        val milliSecondDelay = (System.currentTimeMillis() - durationDelay).toInt()
        durationDelay = System.currentTimeMillis()
        if (lastIndexLog14 < position) {
            loggingReadSapo(lastIndexLog14, milliSecondDelay / 1000)

            lastIndexLog14 = position
        }

        try {
            val firstVisibleItem = (viewBinding?.rclNews?.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
            val lastVisible = (viewBinding?.rclNews?.layoutManager as LinearLayoutManager)
                .findLastVisibleItemPosition()

            // Visible ad holders with a measured height show their ad and line; those with height
            // 0 are hidden. Hitting a holder in one of the two listed slots returns from the whole
            // method, leaving any later holders unchanged.
            for (i in firstVisibleItem..lastVisible) {
                val holder = viewBinding?.rclNews?.findViewHolderForLayoutPosition(i)
                if (holder is AdsSdkHolder) {
                    if (holder.measureViewHeight() > 0) {
                        if (holder.adsSlot != "5241" && holder.adsSlot != "13450") {
                            holder.hideGoneAds(true)
                            holder.showLine()
                        } else {
                            return
                        }
                    } else {
                        holder.hideGoneAds(false)
                        holder.hideLine()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStartScroll(position: Int) {

    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice, which EventBus rejects for an already registered
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here means events posted while the fragment is stopped are not received.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Starts ad video playback in each visible AdsSdkHolder; does nothing before the view is
     * bound.
     */
    fun resumeAdsVideo() {
        if (viewBinding?.rclNews != null) {
            val firstVisibleItem = (viewBinding?.rclNews?.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
            val lastVisible = (viewBinding?.rclNews?.layoutManager as LinearLayoutManager)
                .findLastVisibleItemPosition()

            for (i in firstVisibleItem..lastVisible) {
                val holder = viewBinding?.rclNews?.findViewHolderForLayoutPosition(i)
                if (holder is AdsSdkHolder) {
                    holder.playVideoAds()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun returnListNewZone(newRespone: NewRespone) {

        // Clears the footer and spinner first, so they are gone before new rows are added.
        onViewScrollListener?.changeStatus(true)
        zoneAdapter.hideFooter()
        viewBinding?.swipeList?.isRefreshing = false

        viewBinding?.tvTryAgain?.visibility = View.GONE

        newRespone.lstDataItem?.forEachIndexed { index, data ->
            // an ad slot before every fifth item, while ad ids remain
            if (index % 5 == 0 && posAdsAdded < AppConstants.ADS_ZONE_RELATION_LIST.size) {
                listZoneNew.add(Data().apply {
                    idAds = AppConstants.ADS_ZONE_RELATION_LIST[posAdsAdded]
                    typeView = 3
                    isShowLineBottomAds = true
                })
                posAdsAdded++
            }

            // On page 1 the order becomes ad, car-cost row when enabled, then the first item
            // marked typeView 2.
            if (pageIndex == 1 && index == 0) {
                if (isShowCarCost) {
                    listZoneNew.add(Data().apply {
                        typeView = 4
                    })
                }

                data?.let {
                    it.typeView = 2
                }
            }

            listZoneNew.add(data)
        }
        zoneAdapter.notifyDataSetChanged()
        // Comment counts are asked for every postId of the page, nulls included, and are applied
        // after the stream finishes.
        getListCmt(
            newRespone.lstDataItem?.mapTo(
                arrayListOf()
            ) {
                it.postId
            }
        )
        // A catfish ad request is made after every page, using the first item's zoneShortURL.
        getAdsSdk(newRespone.lstDataItem?.getOrNull(0)?.zoneShortURL)
    }

    override fun showLoading() {
        viewBinding?.swipeList?.isRefreshing = true
        // The shimmer placeholder is shown only when there are no rows yet; otherwise the swipe
        // spinner alone signals loading.
        if (listZoneNew.size == 0) {
            showCache()
        }
    }
}
