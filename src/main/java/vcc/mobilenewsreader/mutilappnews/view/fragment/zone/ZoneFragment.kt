/*
 * Shows a paged, pull-to-refresh news list for one zone, mixing ad slots, an optional car-price
 * row and comment counts into one list. init wires the RecyclerView, adapter and scroll listeners
 * and, after a one-second delay, asks the presenter for the first page. The presenter answers
 * through returnListNewZone, which appends to listZoneNew (the list the adapter also holds) and
 * then starts the comment-count and ad requests. Scrolling drives paging through
 * EndlessRecyclerViewScrollListener and read-time logging through SnapCenterListener.
 * durationDelay and lastIndexLog14 carry the timing state between those callbacks, and EventBus
 * events arrive only between onStart and onStop.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.zone

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import java.net.URLEncoder
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observable
import rx.schedulers.Schedulers
import vcc.k14.libcomment.model.count.CommentCount
import vcc.k14.libcomment.service.ApiCallback
import vcc.k14.libcomment.service.ApiEmbed
import vcc.mobilenewsreader.libs.AppConstants as LibsAppConstants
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
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.NavigateToComments
import vcc.mobilenewsreader.mutilappnews.utils.NetworkUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.car.CarFragment
import vcc.viv.ads.transport.VccAds
import vcc.viv.ads.transport.VccAdsListener

class ZoneFragment : BaseFragment<FragmentListNewsBinding, ZoneManager.View, ZonePresenterImpl>(FragmentListNewsBinding::inflate),
    ZoneManager.View, View.OnClickListener, OnScrollRecyclerview, OnClickItemLatestNew {
    companion object {
        private const val ZONE_ID = "ZoneFragment_zoneId"
        private const val ZONE_TITLE = "ZoneFragmentzone_Title"
        private const val ZONE_CAR_COST = "ZONE_CAR_COST"

        /**
         * Builds the fragment with its zone id, title and car-cost flag in the arguments Bundle;
         * initArguments reads them back under the same keys, and isCarCost defaults to false.
         */
        @JvmStatic
        fun newInstance(zoneId: String, zoneTitle: String, isCarCost: Boolean = false): ZoneFragment {
            val fragment = ZoneFragment()
            val args = Bundle()
            args.putString(ZONE_ID, zoneId)
            args.putString(ZONE_TITLE, zoneTitle)
            args.putBoolean(ZONE_CAR_COST, isCarCost)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Callback from the item that last asked for related news; getStreamRelationNewsSuccess
     * reports its results here, so a newer request replaces the target.
     */
    var onLoadingRelationTagOnItem: OnLoadRelationNews? = null
    private lateinit var zoneID: String
    private lateinit var zoneTitle: String
    private lateinit var zoneAdapter: ZoneAdapter
    /**
     * One-based page counter; onLoadMore increments it before fetching, and pull-to-refresh sets
     * it back to 1.
     */
    var pageIndex = 1
    private var pageSize = 10
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Backing list shared with ZoneAdapter, so every change here must be followed by a notify call
     * on zoneAdapter.
     */
    var listZoneNew: MutableList<Data> = ArrayList()
    var positionClickNow = -1
    var TAG: String = ZoneFragment::class.java.simpleName
    /**
     * Index of the next id to take from ADS_ZONE_RELATION_LIST; it is not reset between pages,
     * only on refresh, so ad ids run out across pages.
     */
    var posAdsAdded = 0
    var isAdsSuccess = false
    private var vccAds: VccAds? = null
    /**
     * Highest list position reached by scrolling; read-time logging reports the item at this
     * index.
     */
    private var lastIndexLog14 = 0
    /**
     * Last position that produced a ReadSapo event, so the same position is not logged twice in a
     * row.
     */
    private var indexCheckPause = -1
    /**
     * Timestamp in milliseconds of the last scroll, resume or reset; elapsed seconds since it
     * become the read time.
     */
    private var durationDelay = System.currentTimeMillis()
    private var onScroll: CommonUtils.MyScroll? = null
    private var onTouch: CommonUtils.MyTouch? = null
    private var isShowCarCost: Boolean = false

    private var isReFresh: Boolean = false
    private var currentPosition: Int? = null
    /**
     * Main-thread handler that carries the delayed first load; onDestroyView clears it so that
     * load cannot run after the view is gone.
     */
    private var handleInit = Handler(Looper.getMainLooper())

    @Subscribe
    fun onEvent(showRelationEvent: ShowRelationEvent) {
    }

    /**
     * Removes the first item whose newsId matches the deleted post, on the UI thread, and stops at
     * that match.
     */
    @Subscribe
    fun onEvent(event: DeletePost) {
        baseActivity?.runOnUiThread {
            val size = listZoneNew.size - 1
            for (i in 0..size) {
                if (listZoneNew[i].newsId == event.newsId) {
                    listZoneNew.removeAt(i)
                    zoneAdapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    /**
     * Disables this screen's ad slot for the current requestAdsId whenever a PauseCatfish event is
     * posted.
     */
    @Subscribe
    fun onEvent(event: PauseCatfish) {
        LogUtils.e("ZoneFragment event bus paucatfish: tag $TAG--- requestid: $requestAdsId--- adslot: 13453")
        vccAds?.adDisable(TAG, "" + requestAdsId, "13453")
    }

    /**
     * Restarts the read-time clock, so time spent away is not counted toward the current item.
     */
    @Subscribe
    fun onEvent(resumePlayVideo: ResumePlayVideo) {
        try {
            durationDelay = System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createPresenter(): ZonePresenterImpl {
        return ZonePresenterImpl(getRetrofitNew(), this, getRetrofitCar(), getRetrofitRelation())
    }

    /**
     * Requests the page in pageIndex only when checkNetwork passes; otherwise nothing is sent and
     * paging stays on that page.
     */
    fun getZoneData() {
        if (checkNetwork()) {
            mvpPresenter?.getListNewZone(PostEntity(pageIndex = pageIndex, pageSize = pageSize, zoneId = zoneID))
        }
    }

    private fun getListCar() {
        if ("NewsReader".equals("autopro", ignoreCase = true)) {
            mvpPresenter?.getListCar(PostEntity(AppConstants.CAR_APP_ID, AppConstants.CAR_SECRET_KEY))
        }
    }

    /**
     * Runs only when hosted in MainActivity. It empties the catfish container and makes it
     * INVISIBLE, registers the listener, binds the ad views to the scroll and touch trackers, then
     * requests ads. Since it runs after every page load, each page sends a request with the same
     * requestAdsId until a refresh increments it.
     */
    private fun getAdsSdk(zoneShortUrl: String?) {
        if (activity != null && activity is MainActivity) {
            binding?.zoneCatfishAds?.removeAllViews()
            binding?.zoneCatfishAds?.visibility = View.INVISIBLE
            vccAds = VccAds.getInstance()
            vccAds?.onVccAdsListener(TAG, vccAdsHandler())
            vccAds?.adSetupView(
                TAG, binding?.layoutListZone, onScroll, onTouch, binding?.layoutListZone
            )
            // URL-encodes the short URL wrapped in slashes, so "abc" becomes "%2Fabc%2F".
            val urlTag: String = URLEncoder.encode("/${zoneShortUrl}/", "UTF-8")
            vccAds?.adRequest(
                TAG,
                "$requestAdsId",
                LibsAppConstants.LIST_ZONE_ID_ZONE,
                "1",
                ("https://app.newsreader.example/" + zoneShortUrl),
                urlTag,
                "0"
            )
        }
    }

    /**
     * Appends a page of results to listZoneNew. Before that it hides the footer, stops the refresh
     * spinner and hides the retry label. Comment counts and ads are then requested for the new
     * items only.
     */
    override fun returnListNewZone(newRespone: NewRespone) {
        onViewScrollListener?.changeStatus(true)
        zoneAdapter.hideFooter()
        binding?.swipeList?.isRefreshing = false
        binding?.tvTryAgain?.visibility = View.GONE
        if (newRespone.lstDataItem != null) {
            for ((index, newZone) in (newRespone.lstDataItem?.withIndex() ?: arrayListOf())) {
                // An ad item goes before every fifth news item while ad ids remain
                if (index % 5 == 0 && posAdsAdded < LibsAppConstants.ADS_ZONE_RELATION_LIST.size) {
                    listZoneNew.add(Data().apply {
                        idAds = LibsAppConstants.ADS_ZONE_RELATION_LIST[posAdsAdded]
                        typeView = 3
                        isShowLineBottomAds = true
                    })
                    posAdsAdded++
                }
                // On the first page the order is ad, then the car-cost row if enabled, then the
                // first news item marked typeView 2.
                if (pageIndex == 1 && index == 0) {
                    if (isShowCarCost) {
                        listZoneNew.add(Data().apply {
                            typeView = 4
                        })
                    }
                    newZone?.typeView = 2
                }
                listZoneNew.add(newZone)
            }
        }
        zoneAdapter.notifyDataSetChanged()
        // Comment counts are fetched by postId for this page only; items from earlier pages keep
        // the counts they already have.
        getListCmt(newRespone.lstDataItem?.map { it.postId })
        getAdsSdk(newRespone.lstDataItem?.firstOrNull()?.zoneShortURL)
    }

    override fun getListCarSuccess(listCar: ListCar?) {
        if (listCar?.success == true) {
            listCar.data?.let {
                zoneAdapter.setListCar(it)
            }
        }
    }

    override fun getListCarFail() {
    }

    /**
     * Splits the post ids into chunks of 100 and requests each chunk as a comma-joined string. For
     * 250 ids that is three requests of 100, 100 and 50. Errors end the stream as empty instead of
     * failing, and onSuccess collects totals into one map. onFinish then writes the counts onto
     * matching items in listZoneNew and refreshes the adapter.
     */
    private fun getListCmt(listPostId: List<String?>?) {
        val mapIdToCmtCount = mutableMapOf<String, Int>()
        mvpPresenter?.run {
            addSubscription(Observable.from(listPostId?.chunked(100) ?: emptyList()).
                flatMap { ApiEmbed(requireContext()).getListCountComment(it.joinToString(",")) }.
                subscribeOn(Schedulers.computation()).
                onErrorResumeNext(Observable.empty()), object : ApiCallback<CommentCount>() {
                override fun onSuccess(model: CommentCount?) {
                    model?.result?.forEach {
                        it.postId?.let { pId ->
                            mapIdToCmtCount[pId] = it.total ?: 0
                        }
                    }
                }

                override fun onFailure(msg: String?) {

                }

                override fun onFinish() {
                    listZoneNew.forEach {
                        // Items without an entry in the map, such as ad and footer rows, keep
                        // their current commentCount.
                        if (mapIdToCmtCount.contains(it.postId) && !it.postId.isNullOrEmpty()) {
                            val indexOfCurrent = listZoneNew.indexOf(it)
                            it.commentCount = mapIdToCmtCount[it.postId ?: "-1"]
                            listZoneNew[indexOfCurrent] = it
                        }
                    }
                    zoneAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * The shimmer placeholder shows only when the list is empty, so refreshing a filled list shows
     * just the spinner.
     */
    override fun showLoading() {
        binding?.swipeList?.isRefreshing = true
        if (listZoneNew.isEmpty())
            showCache()
    }

    override fun hideLoading() {
        binding?.swipeList?.isRefreshing = false
        hiddenCache()
    }

    private fun showCache() {
        binding?.layoutCacheDataHome?.shimmerLayout?.startShimmer()
        binding?.layoutCacheDataHome?.shimmerLayout?.visibility = View.VISIBLE
    }

    private fun hiddenCache() {
        binding?.layoutCacheDataHome?.shimmerLayout?.stopShimmer()
        binding?.layoutCacheDataHome?.shimmerLayout?.visibility = View.GONE
    }

    /**
     * Converts recommendations into NewsRelation items, passes them to the callback of the item
     * that asked, then fetches comment counts for those with a non-empty postId.
     */
    override fun getStreamRelationNewsSuccess(newsRelation: NewsRelationData?, page: Int) {
        val listRelation = newsRelation?.recommend?.map {
            NewsRelation().apply {
                title = it.title
                avatar = it.image
                url = it.url
                newsId = it.id
                zoneName = it.categoryName
                alg_id = it.algid?.toInt()?.toString()
                box = it.boxid
                distributionDate = it.publishDate
                type = it.type
                postId = it.postId
            }
        }
        listRelation?.let {
            // Nothing is reported when the response or its recommend list is null, so the waiting
            // item gets no callback in that case.
            onLoadingRelationTagOnItem?.onLoadFinish(ArrayList(listRelation))
        }
        getListCmt(listRelation?.map { it.postId }?.filter { !it.isNullOrEmpty() })
    }

    /**
     * Back is gated by the shared click debounce. Retry hides its label and refetches the current
     * pageIndex.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.img_back -> {
                if (!ViewUtils.getInstance().canClick())
                    return
                getNavigationManager()?.goBack()
            }
            R.id.tv_try_again -> {
                binding?.tvTryAgain?.visibility = View.GONE
                getZoneData()
            }
        }
    }

    override fun initView() {
        init()
    }

    /**
     * Stores the caller's loading callback and asks for ten related items, starting at zero, for
     * the tapped news URL and this device.
     */
    override fun onClickRelationTagOnItem(data: Data, position: Int, onLoading: OnLoadRelationNews) {
        onLoadingRelationTagOnItem = onLoading
        mvpPresenter?.getStreamRelationNews(
                CommonUtils.getDeviceId(baseActivity), MyUtil.getLink(requireActivity(), data.url), 0, 10)

    }

    /**
     * Each snap reports elapsed seconds since the previous event and restarts the clock. Logging
     * happens only when the position moves past lastIndexLog14, for example from 3 to 5, and it
     * logs item 3. The loop then shows visible ad holders that have height and hides those
     * without. It stops at the first holder whose slot is one of the two listed values, leaving
     * later holders as they are. Any exception, such as a missing layout manager, is swallowed.
     */
    override fun onScrolled(position: Int) {
        currentPosition = position
        val duration = ((System.currentTimeMillis() - durationDelay).toInt()) / 1000
        durationDelay = System.currentTimeMillis()
        if (lastIndexLog14 < position) {
            loggingReadSapo(lastIndexLog14, duration)
            lastIndexLog14 = position
        }

        var holder: RecyclerView.ViewHolder? = null
        try {
            for (i in (binding?.rclNews?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()..
                                                (binding?.rclNews?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()) {
                holder = binding?.rclNews?.findViewHolderForLayoutPosition(i)
                if (holder is AdsSdkHolder) {
                    if (holder.measureViewHeight() > 0) {
                        val adsSlot = holder.adsSlot
                        if (adsSlot != "5241" && adsSlot != "13450") {
                            holder.hideGoneAds(true)
                            holder.showLine()
                        } else
                            break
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

    /**
     * Tracks the page close, logs time spent on the last reached item, and detaches the ads
     * listener for this TAG.
     */
    override fun onDestroy() {
        super.onDestroy()
        Module.getInstance(baseActivity).track(ClosePage("10004", AppConstants.ifads, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")))
        val duration = ((System.currentTimeMillis() - durationDelay).toInt()) / 1000
        loggingReadSapo(lastIndexLog14, duration)
        if (vccAds != null) {
            vccAds?.onVccAdsListener(TAG, null)
        }
    }

    /**
     * Runs only when the debounce and network checks pass. It opens the detail screen with the
     * clicked position and logs read time for lastIndexLog14 without restarting the clock.
     */
    override fun onCLickLatestNew(latestNew: Data, position: Int, isSendLog2: Boolean) {
        if (ViewUtils.getInstance().canClick())
            if (checkNetwork()) {
                positionClickNow = position
                latestNew.positionLog2 = position
                onClickNews(latestNew, OptParDetailNews(AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN, "10004", isSendLog2 = isSendLog2))
                val now = (System.currentTimeMillis() - durationDelay).toInt()
                loggingReadSapo(lastIndexLog14, now / 1000)
            }
    }

    /**
     * Paired with onStart, so DeletePost and the other events are not delivered while the fragment
     * is stopped.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        handleInit.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Logs the read time up to now, restarts the clock and pauses the ad web view for the current
     * request id.
     */
    override fun onPause() {
        super.onPause()
        val now = (System.currentTimeMillis() - durationDelay).toInt()
        durationDelay = System.currentTimeMillis()
        loggingReadSapo(lastIndexLog14, now / 1000)
        vccAds?.pauseWebView(TAG, "${requestAdsId}", LibsAppConstants.LIST_ZONE_ID_ZONE)
    }

    /**
     * Restarts the read-time clock. Ad videos resume only when this fragment is the navigation
     * manager's current fragment, but the web view resumes in any case.
     */
    override fun onResume() {
        super.onResume()
        durationDelay = System.currentTimeMillis()
        if (getNavigationManager()?.currentFragment is ZoneFragment)
            resumeAdsVideo()
        vccAds?.resumeWebView(TAG, "${requestAdsId}", LibsAppConstants.LIST_ZONE_ID_ZONE)
    }

    /**
     * Must run before init, which reads zoneTitle, and before any fetch that reads zoneID;
     * otherwise the lateinit access throws. A missing string becomes the text "null" through
     * toString. The open-page event is tracked even without arguments.
     */
    override fun initArguments() {
        val arguments = arguments
        if (arguments != null) {
            zoneTitle = arguments.getString(ZONE_TITLE).toString()
            zoneID = arguments.getString(ZONE_ID).toString()
            arguments?.let {
                isShowCarCost = it.getBoolean(ZONE_CAR_COST, false)
            }
        }
        Module.getInstance(baseActivity).track(OpenPage("10004", AppConstants.ifads, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")))
    }

    /**
     * The isRegistered check stops a second register call from throwing when onStart runs again.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onClickCommentInItem(idPost: String, title: String?, timePost: String?) {
        baseActivity?.let {
            NavigateToComments.getInstance(it).openComments(idPost, title, timePost)
        }
    }

    /**
     * Opens the car screen with the chosen company plus a JSON array of every non-null company in
     * the adapter's car list, such as ["A","B"].
     */
    override fun onClickFindCarCost(data: vcc.mobilenewsreader.mutilappnews.model.car.Data?) {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            getNavigationManager()?.openFragment(CarFragment.newInstance(data?.company, Gson().toJson(zoneAdapter.listDataCar.mapNotNull { it.company })),
                    true, NavigationManager.LayoutType.ADD)
        }
    }

    /**
     * Logs a ReadSapo event only when the position is in range, at least 3 seconds were spent, the
     * item has a newsId, and the position differs from the last logged one. For example 4500 ms
     * becomes 4 seconds and is logged, while 2900 ms becomes 2 and is dropped.
     */
    private fun loggingReadSapo(position: Int, timeView: Int) {
        try {
            val data = listZoneNew.getOrNull(position)
            if (data != null && position <= listZoneNew.size - 1 && timeView >= 3 && !CommonUtils.isNullOrEmpty(data.newsId) && indexCheckPause != position) {
                indexCheckPause = position
                Module.getInstance(baseActivity).track(ReadSapo(data.newsId
                        , data.boxID.toString()
                        , "10004"
                        , data.dspId ?: -1
                        , data.algid
                        , PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                        , timeView))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * currentPosition is null on first creation, so the ad-holder trackers are attached only when
     * the view is rebuilt after scrolling.
     */
    private fun init() {
        binding?.rlTitle?.imgBack?.setOnClickListener(this)
        binding?.tvTryAgain?.setOnClickListener(this)
        binding?.rlTitle?.tvTitleToolbarZone?.text = zoneTitle
        onScroll = CommonUtils.MyScroll()
        onTouch = CommonUtils.MyTouch()
        val holder = currentPosition?.let { binding?.rclNews?.findViewHolderForAdapterPosition(it) }
        if (holder is AdsSdkHolder) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.viewAdsSdk)
                    .setOnScrollChangeListener(onScroll)
            holder.itemView.findViewById<ConstraintLayout>(R.id.viewAdsSdk)
                    .setOnTouchListener(onTouch)
        }

        onViewScrollListener = object : EndlessRecyclerViewScrollListener(binding?.rclNews?.layoutManager as LinearLayoutManager) {
            override
            // Posts a footer item (type 1) unless the last item already is one, then moves to the
            // next page and fetches it; returnListNewZone later hides that footer.
            fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                LogUtils.i("ZoneFragment  $page----onLoadMore: $pageIndex")
                view?.post {
                    if (listZoneNew[listZoneNew.size - 1]?.type != 1) {
                        val data = Data()
                        data.type = 1
                        listZoneNew.add(data)
                        zoneAdapter.notifyDataSetChanged()
                    }
                }
                pageIndex++
                getZoneData()
            }
        }
        binding?.rclNews?.addOnScrollListener(onViewScrollListener!!)

        val listener: SnapCenterListener? = SnapCenterListener()
        listener?.setSmoothScroll(false)
        listener?.setOnScrollRecyclerview(this)
        binding?.rclNews?.addOnScrollListener(listener!!)

        zoneAdapter = ZoneAdapter(requireContext(), listZoneNew, this, ZoneFragment::class.java.simpleName)
        binding?.rclNews?.adapter = zoneAdapter
        // Refresh resets the page, the endless-scroll state and the ad index. It clears the list
        // and requests page 1, then increments requestAdsId so the following ad request uses a new
        // id. Without a network, only the page counter and scroll state are reset.
        binding?.swipeList?.setOnRefreshListener {
            pageIndex = 1
            onViewScrollListener?.resetState()
            val conn: Boolean = NetworkUtils.isNetworkConnected(baseActivity)
            if (conn) {
                listZoneNew.clear()
                zoneAdapter.notifyDataSetChanged()
                posAdsAdded = 0

                showLoading()
                mvpPresenter?.getListNewZone(PostEntity(pageIndex = pageIndex, zoneId = zoneID))
                isReFresh = true
                ++requestAdsId
            }
        }

        // The first load waits one second; onDestroyView cancels it if the view goes first.
        handleInit.postDelayed({
            getZoneData()
            getListCar()
        }, 1000)
    }

    /**
     * Id sent with every ad request, pause, resume and disable call; it starts at 1 and only
     * refresh increments it.
     */
    private var requestAdsId = 1
    /**
     * Builds the ads listener. Only a failed request changes state, setting isAdsSuccess to false;
     * the other callbacks just log.
     */
    private fun vccAdsHandler(): VccAdsListener {
        return object : VccAdsListener() {
            override fun adRequestFail(tag: String, request: String, adId: String, mes: String) {
                LogUtils.d(String.format("ADSV2 AD REQUEST - Fail : tag[%s] - requestId[%s] - adId[%s] - mes[%s]", tag, request, adId, mes))
                isAdsSuccess = false
            }

            override fun adRequestSuccess(tag: String, request: String, adId: String, adType: String) {
                LogUtils.d(String.format("ADSV2 AD REQUEST - Success : requestId[%s] - adId[%s] - adType[%s]", tag, request, adId, adType))
            }

            override fun adStorePrepared() {
                LogUtils.d("ADSV2 adStorePrepared detail")
            }

            override fun initPrepare() {
                LogUtils.d("ADSV2 initPrepare detail")
            }

            override fun initSuccess() {
                LogUtils.d("ADSV2 initSuccess detail")
            }

            override fun closeAd(tag: String, requestId: String, adId: String) {
                super.closeAd(tag, requestId, adId)
                LogUtils.d(String.format("ADSV2 AD CLOSE - Success : requestId[%s] - adId[%s] - tag[%s]", requestId, adId, tag))
            }
        }
    }

    /**
     * Starts video playback in each visible ad holder. It returns early when the RecyclerView is
     * absent, as after the view is destroyed.
     */
    fun resumeAdsVideo() {
        if (binding?.rclNews == null) return

        val lnLayout = (binding?.rclNews?.layoutManager as LinearLayoutManager)
        for (i in lnLayout.findFirstVisibleItemPosition()..
                lnLayout.findLastVisibleItemPosition()) {
            val holder = binding?.rclNews?.findViewHolderForLayoutPosition(i)
            if (holder is AdsSdkHolder) {
                holder.playVideoAds()
            }
        }
    }
}
