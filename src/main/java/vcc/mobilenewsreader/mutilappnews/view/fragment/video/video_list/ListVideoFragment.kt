/*
 * Shows one paginated, vertically snapping list of videos for a single path, and before the
 * focused video plays it asks for a video ad for that video. Arguments are read first. Then init
 * builds the adapter and scroll listeners and requests page 1 through the presenter. The presenter
 * answers through getListVideoSuccess or getListVideoFail, which append to listVideo and fetch
 * comment counts for the new items. Focus moves when scrolling settles, when a video finishes, or
 * when EventBus events arrive, and each of these moves videoAdapter.positionFocus and then calls
 * requestAdsVideo. The ad callbacks then redraw the focused item. The shared state is listVideo,
 * pageIndex, positionFocus and isNotifyItem, and events are received only between onStart and
 * onStop.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.video_list

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observable
import rx.schedulers.Schedulers
import vcc.k14.libcomment.model.count.CommentCount
import vcc.k14.libcomment.service.ApiCallback
import vcc.k14.libcomment.service.ApiEmbed
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentListVideoBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeLoadVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.ClickTabMain
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.SocketLive
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.ObjectReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.ads.video.RequestModelAdsVideo
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.home.ReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.home.VideoLivestream
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.model.video.VideoResponse
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.ui.CenterLayoutManager
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.ui.SnapCenterListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.GsonUtil
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.category.VideoCategoryFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item.PlayLists
import java.util.Locale

class ListVideoFragment : BaseFragment<FragmentListVideoBinding, VideoManager.View, VideoPresenterImpl>(FragmentListVideoBinding::inflate), VideoManager.View, SwipeRefreshLayout.OnRefreshListener, VideoAdapter.OnClickItemListener, OnScrollRecyclerview {
    /**
     * Key of the video list, read from arguments. It goes to the presenter, to MyUtil.getViewVideo
     * to work out this list's view type, and to MyUtil.getPageVideoId when a video is opened. It
     * is lateinit, so init and the event handlers depend on the arguments being set through
     * newInstance.
     */
    private lateinit var path: String
    /**
     * Host index passed in by newInstance. The ResumePlayVideo handler compares it with
     * currentFragment(), where 0 means MainFragment and 1 means VideoCategoryFragment.
     */
    private var fragment: Int = 0
    private var TAG: String = "ListVideoFragment"
    private lateinit var playerController: PlayerController
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Built only when isRequestApi is true. setSendLog22 and the SocketLive handler therefore
     * check isInitialized before touching it.
     */
    internal lateinit var videoAdapter: VideoAdapter
    /**
     * Page that was requested last, counted from 1. Load-more raises it, onRefresh resets it to 1,
     * and a failed page above 1 lowers it again so that the next load-more asks for the same page.
     */
    internal var pageIndex = 1
    /**
     * The adapter receives this same list in its constructor, so adding, clearing or editing items
     * here changes what the adapter shows once a notify call runs.
     */
    internal var listVideo: MutableList<VideoData> = ArrayList()
    /**
     * Chooses how a redraw is done: true redraws only the focused row, false runs a full
     * notifyDataSetChanged. It becomes false when a page is appended while the host is not
     * MainFragment, because that append was not notified. It becomes true again whenever focus
     * moves and an ad is requested.
     */
    private var isNotifyItem = true
    private var isRequestApi = true

    override fun initArguments() {
        // Keeps the screen on while this list is part of the activity window.
        baseActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (arguments != null) {
            // Missing keys fall back to an empty path, host index 0 and API loading turned on.
            path = requireArguments().getString(KEY_PATH_VIDEO, "")
            fragment = requireArguments().getInt(KEY_FRAGMENT_CURRENT, 0)
            isRequestApi = requireArguments().getBoolean(
                KEY_FRAGMENT_IS_REQUEST_API, true
            )
        }
    }

    override fun initView() {
        init()
    }

    private fun init() {
        // When loading is turned off, nothing below runs, so the adapter, the player controller
        // and the listeners are never created.
        if (isRequestApi) {
            // The shimmer placeholder stays visible and the RecyclerView stays hidden until
            // hideLoading or a successful page calls hiddenCache.
            showCache()
            playerController = PlayerController.getInstance(baseActivity)
            getViewBinding()?.swipeListVideo?.setOnRefreshListener(this)
            // View type for this path. Handlers compare it with viewPos() to tell whether this
            // list is the tab the user is looking at.
            val viewTypeLoad = MyUtil.getViewVideo(path)
            videoAdapter = VideoAdapter(context, listVideo, playerController, viewTypeLoad, viewPos())
            videoAdapter.sendLog22 = false
            // Under MainFragment nothing is focused (-1) until the tab becomes active, and the
            // event handlers turn -1 into 0. Under VideoCategoryFragment the first item is focused
            // straight away.
            if (navigationManager?.getCurrentFragment() is MainFragment) {
                videoAdapter.setPositionFocus1(-1)
            } else if (navigationManager?.getCurrentFragment() is VideoCategoryFragment) {
                videoAdapter.setPositionFocus1(0)
            }
            videoAdapter.onClickItemListener = this
            val layoutManager = CenterLayoutManager(baseActivity)
            layoutManager.setOrientation(RecyclerView.VERTICAL)
            getViewBinding()?.rclVideo?.setLayoutManager(layoutManager)
            getViewBinding()?.rclVideo?.setHasFixedSize(true)
            // Reports the position where scrolling settles to onScrolled through the
            // OnScrollRecyclerview interface.
            val snapCenterListener = SnapCenterListener()
            snapCenterListener.setSmoothScroll(false)
            snapCenterListener.setOnScrollRecyclerview(this)
            getViewBinding()?.rclVideo?.addOnScrollListener(snapCenterListener)
            getViewBinding()?.rclVideo?.setAdapter(videoAdapter)
            // Page 1 is requested before the endless listener is attached, so the first load does
            // not go through onLoadMore.
            getListData(pageIndex)
            // Loads the next page when the list is scrolled to its end
            onViewScrollListener =
                object : EndlessRecyclerViewScrollListener(getViewBinding()?.rclVideo?.getLayoutManager()) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                        // The page number is taken from the fragment's own counter, not from the
                        // listener's page argument. For example, after pages 1 to 3 have loaded,
                        // the next call requests page 4. Both result callbacks call
                        // changeStatus(true) on this listener when the request ends.
                        pageIndex++
                        getListData(pageIndex)
                    }
                }
            getViewBinding()?.rclVideo?.addOnScrollListener(onViewScrollListener as EndlessRecyclerViewScrollListener)
        }
    }

    /**
     * Returns the host's current tab position: getViewVideoCurrent under MainFragment,
     * getViewVideoTab under VideoCategoryFragment, and -1 under any other host. Callers compare it
     * with MyUtil.getViewVideo(path) to decide whether this list should play.
     */
    private fun viewPos(): Int {
        return if (navigationManager?.getCurrentFragment() is MainFragment) {
            getViewVideoCurrent()
        } else if (navigationManager?.getCurrentFragment() is VideoCategoryFragment) {
            getViewVideoTab()
        } else {
            -1
        }

    }

    /**
     * Asks for 10 items of the given page. When there is no network, no request is sent and
     * neither result callback runs.
     */
    internal fun getListData(pageIndex: Int) {
        if (checkNetwork()) {
            mvpPresenter?.getListVideo(
                path, PostEntity(null, null, null, pageIndex, 10)
            )
        }
    }

    /**
     * Splits the post ids into chunks of 100 and makes one count request per chunk, merging the
     * replies with flatMap; for example, 250 ids give three requests of 100, 100 and 50. onSuccess
     * fills a map from post id to total, and onFinish copies the totals into listVideo and redraws
     * the whole list. onErrorResumeNext turns an error anywhere in the merged stream into an empty
     * completion, so counts that were already collected are kept.
     */
    private fun getCountComment(listPostID: List<String>) {
        // If the same post id is returned more than once, the later total overwrites the earlier
        // one.
        val hashPostID = LinkedHashMap<String, Int>()
        mvpPresenter?.let {
            it.addSubscription(
                Observable.from(listPostID.chunked(100))
                    .flatMap { items -> ApiEmbed(requireContext()).getListCountComment(items.joinToString(",")) }
                    .subscribeOn(Schedulers.computation())
                    .onErrorResumeNext(Observable.empty<CommentCount>()),
                object : ApiCallback<CommentCount>() {
                    override fun onSuccess(model: CommentCount?) {
                        model?.result?.forEach {
                            val key = it.postId
                            val value = it.total
                            if (key != null) {
                                // A reply with a null total is stored as 0, and entries without a
                                // post id are skipped.
                                hashPostID[key] = value ?: 0
                            }
                        }
                    }

                    override fun onFailure(msg: String?) {

                    }

                    override fun onFinish() {
                        // Only items whose postID was returned are changed; the others keep their
                        // current count. indexOf finds the first item equal to the current one.
                        listVideo.forEach {
                            if (hashPostID.containsKey(it.postID)) {
                                val position = listVideo.indexOf(it)
                                val postId = it.postID ?: "-1"
                                it.commentCount = hashPostID.getValue(postId)
                                listVideo[position] = it
                            }
                        }
                        videoAdapter.notifyDataSetChanged()
                    }

                })
        }
    }

    /**
     * During loading only the pull-to-refresh spinner is stopped. The placeholder stays until
     * hideLoading or a successful page.
     */
    override fun showLoading() {
        getViewBinding()?.swipeListVideo?.setRefreshing(false)
    }

    override fun hideLoading() {
        getViewBinding()?.swipeListVideo?.setRefreshing(false)
        getViewBinding()?.viewLoading?.viewLoading?.visibility = View.GONE
        hiddenCache()
    }

    override fun createPresenter(): VideoPresenterImpl {
        // Passes retrofitNew in both the first and the third position of the presenter
        // constructor.
        return VideoPresenterImpl(
            retrofitNew, retrofitAds,
            retrofitNew, retrofitReaction, this
        )
    }

    /**
     * Starts the list again from page 1 with focus on item 0. It pauses playback and clears the
     * list without a notify; the adapter is redrawn when the new page arrives. The shimmer covers
     * the list until then.
     */
    override fun onRefresh() {
        showCache()
        getViewBinding()?.swipeListVideo?.setRefreshing(true)
        pageIndex = 1
        videoAdapter.positionFocus = 0
        getViewBinding()?.txtNoVideo?.visibility = View.GONE
        videoAdapter.isLivestream = false
        listVideo.clear()
        videoAdapter.pauseVideo()
        getListData(pageIndex)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getListVideoSuccess(videoResponse: VideoResponse) {
        onViewScrollListener?.changeStatus(true)
        // Only an empty or null first page shows the "no video" text. An empty later page goes to
        // the else branch, adds nothing and sends an empty id list for comment counts.
        if (pageIndex == 1 && videoResponse.videos == null || pageIndex == 1 && videoResponse.videos!!.isEmpty()) {
            getViewBinding()?.txtNoVideo?.visibility = View.VISIBLE
        } else {
            if (pageIndex == 1) {
                // Livestreams are requested only for the first page of the "hot" path, and only
                // while MainFragment is the current host. The reply arrives through
                // returnDataLivestream.
                if (path == "hot" && "Kenh14".lowercase(Locale.ROOT) == "kenh14") {
                    if (navigationManager?.getCurrentFragment() is MainFragment)
                        mvpPresenter?.getListLiveStream(PostEntity())
                }
            }
            videoResponse.videos?.let { videos ->
                listVideo.addAll(videos)
                // The full list is redrawn at once only under MainFragment. Under other hosts the
                // redraw is postponed by clearing isNotifyItem, so the next requestAdsVideo or ad
                // callback runs notifyDataSetChanged.
                if (navigationManager?.getCurrentFragment() is MainFragment) videoAdapter.notifyDataSetChanged() else isNotifyItem =
                    false
                val listPostIds = videos.map {
                    it.postID
                }
                // Null and empty post ids are dropped before the count request.
                getCountComment(listPostIds.filterNotNull().filter { it.isNotEmpty() })
                LogUtils.d("$TAG getListFullVideoSuccess ${videos.size}  size ${listVideo.size}")
                // The ad is requested only when the focus points inside the list. The -1 focus
                // used at start under MainFragment skips it.
                if (videoAdapter.positionFocus in listVideo.indices) {
                    requestAdsVideo(listVideo[videoAdapter.positionFocus])
                }
                hiddenCache()
            }
        }
    }


    /**
     * Rolls the page counter back after a failed later page; for example, if page 3 fails the
     * counter goes back to 2, and the next load-more raises it to 3 again.
     */
    override fun getListVideoFail() {
        onViewScrollListener?.changeStatus(true)
        LogUtils.d("$TAG getListVideoFail")
        if (pageIndex == 1) {
            getViewBinding()?.txtNoVideo?.visibility = View.VISIBLE
        }
        if (pageIndex > 1) pageIndex--
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds) {
        LogUtils.d("$TAG  path  $path  getAdsVideoSuccess")
        // A reply can arrive after onRefresh has cleared the list, and indexing the empty list
        // would throw.
        if (listVideo.isEmpty()) return
        // The labelled run block works as a break for forEach: return@breaking leaves the loop at
        // the first entry whose zone id is 2015188, the same value requestAdsVideo sends. That
        // entry is stored as JSON on the item focused now, which may differ from the item focused
        // when the request was sent.
        run breaking@{
            responseVideoAds.data?.forEach {
                val zoneId = it.zone_id
                if (zoneId != null && zoneId.toInt() == 2015188) {
                    listVideo[videoAdapter.positionFocus].adsVideo = GsonUtil.toJson(it)
                    LogUtils.d("$TAG  path  $path  getAdsVideoSuccess ${it.zone_id}")
                    return@breaking
                }
            }
        }
        // Redraws only the focused row when isNotifyItem is set, otherwise the whole list, so that
        // a postponed page append is shown.
        if (isNotifyItem) videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
        else videoAdapter.notifyDataSetChanged()
    }

    /**
     * On failure the focused row is still redrawn, so it can play without an ad.
     */
    override fun getAdsVideoFail() {
        LogUtils.d("$TAG  path  $path  getAdsVideoFail")
        if (listVideo.isEmpty()) return
        videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestAdsVideo(videoData: VideoData) {
        try {
            LogUtils.d("requestAdsVideo => $TAG  path  $path  requestAdsVideo --- file name ${videoData.fileName}")
            // runBlocking here wraps only a log call and blocks the calling thread until that call
            // returns.
            runBlocking {
                LogUtils.d("requestAdsVideo typeVideo ${videoData.typeVideo}")
            }
            if (videoData.typeVideo != 0 && !videoData.fileName.isNullOrEmpty()) {
                if (isNotifyItem) videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                else videoAdapter.notifyDataSetChanged()
                return
            }
            if (CommonUtils.isNullOrEmpty(videoData.adsVideo)) {
                // If the file name is already a key in the shown-ads map, no new request is made
                // and the code falls through to the redraw below.
                if (!PlayerController.getShowedAdsVideo().containsKey(videoData.fileName)) {
                    LogUtils.d("$TAG  path  $path requestAdsVideo call")
                    val packagename = requireContext().packageName
                    val keywords = "tabvideo"
                    val jsVideo = "1"
                    // When no id is stored in preferences, "-1" is sent.
                    val idvietid =
                        PrefsUtil.getInstance(requireContext())
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                    val bannerid = AppConstants.BANNER_ID
                    val deviceId = CommonUtils.getDeviceId(requireContext())
                    val linkVideo = RequestModelAdsVideo().getlinkVideo(videoData.url)
                    // The arguments are positional, so their order must match
                    // RequestModelAdsVideo's constructor. Its map property is what the presenter
                    // sends.
                    val requestAds = RequestModelAdsVideo(
                        "2015188",
                        packagename,
                        null,
                        null,
                        idvietid,
                        AppConstants.ifads,
                        deviceId,
                        640,
                        320,
                        null,
                        1,
                        null,
                        linkVideo,
                        keywords,
                        jsVideo,
                        bannerid,
                        videoData.tagAds
                    )
                    // Returns without a redraw; getAdsVideoSuccess or getAdsVideoFail redraws once
                    // the ad reply arrives.
                    mvpPresenter?.getAdsVideo(requestAds.map)
                    return
                }
            }
            LogUtils.d("$TAG  path  $path requestAdsVideo notify $isNotifyItem")
            if (isNotifyItem) {
                if (playerController.checkAdsRunning(videoData)) {
                    playerController.resumeAds()
                    return
                } else {
                    videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                }
            } else videoAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe
    fun onEvent(event: SocketLive) {
        try {
            val returnValue = Gson().fromJson(event.data, ObjectReactionLiveStream::class.java)
            if (returnValue != null) {
                baseActivity?.runOnUiThread {
                    if (this::playerController.isInitialized && this::videoAdapter.isInitialized) {
                        playerController.socketLive(returnValue)
                        videoAdapter.setDataSocketLive(returnValue)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Subscribe
    fun onEvent(changeLoadVideo: ChangeLoadVideo) {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (listVideo.isEmpty()) return@postDelayed
                val viewTypeLoad = MyUtil.getViewVideo(path)
                LogUtils.d("$TAG  path  $path  viewPos ${viewPos()} typeView $viewTypeLoad")
                videoAdapter.updatePositionTab(viewPos())
                if (viewPos() == viewTypeLoad) {
                    if (videoAdapter.positionFocus == -1) {
                        videoAdapter.setPositionFocus1(0)
                    }
                    val videoData = listVideo[videoAdapter.positionFocus]
                    isNotifyItem = true
                    requestAdsVideo(videoData)
                    LogUtils.d("$TAG  path  $path  play video")
                } else {
                    videoAdapter.pauseVideo()
                    LogUtils.d("$TAG  path  $path  pauseVideo")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 100)
    }

    @Subscribe
    fun onEvent(resumePlayVideo: ResumePlayVideo) {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (listVideo.isEmpty()) return@postDelayed
                val viewTypeLoad = MyUtil.getViewVideo(path)
                LogUtils.d("$TAG  path  $path  ResumePlayVideo viewPos ${viewPos()} typeView $viewTypeLoad")
                videoAdapter.updatePositionTab(viewPos())
                if (navigationManager?.getCurrentFragment() is MainFragment) {
                    if (resumePlayVideo.posTab == 2 && viewPos() == viewTypeLoad) {
                        if (videoAdapter.positionFocus == -1) {
                            videoAdapter.positionFocus = 0
                        }
                        val videoData = listVideo[videoAdapter.positionFocus]
                        isNotifyItem = true
                        requestAdsVideo(videoData)
                    }
                } else if (navigationManager?.getCurrentFragment() is VideoCategoryFragment) {
                    if (currentFragment() == fragment && viewPos() == viewTypeLoad) {
                        LogUtils.d("$TAG  path  $path  ResumePlayVideo viewPos ${viewPos()} typeView $viewTypeLoad  positionFocus ${videoAdapter.positionFocus}")
                        if (videoAdapter.positionFocus == -1) {
                            videoAdapter.setPositionFocus1(0)
                        }
                        val videoData = listVideo[videoAdapter.positionFocus]
                        isNotifyItem = true
                        requestAdsVideo(videoData)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }

    /**
     * Maps the current host to 0 for MainFragment, 1 for VideoCategoryFragment and -1 for any
     * other host. This is the same numbering as the fragment argument.
     */
    private fun currentFragment(): Int {
        val fragRoot = navigationManager?.getCurrentFragment()

        if (fragRoot is MainFragment) {
            return 0
        } else if (fragRoot is VideoCategoryFragment) {
            return 1
        }
        return -1
    }

    /**
     * Opens FullVideoFragment as an added dialog with the video id, its list position and the page
     * id derived from path. It does so only when ViewUtils allows a click and there is network.
     */
    override fun onCLickItem(videoData: VideoData, position: Int) {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            navigationManager?.openDialogFragment(
                FullVideoFragment.newInstance(
                    videoData.id.toString(),
                    2,
                    "-1",
                    position,
                    MyUtil.getPageVideoId(path)
                ), true, NavigationManager.LayoutType.ADD
            )
        }
    }

    /**
     * Even when the click is allowed and there is network, a comment tap only shows a toast.
     */
    override fun onCLickComment(videoData: VideoData) {
        if (ViewUtils.getInstance().canClick()) {
            if (checkNetwork()) {
                Toast.makeText(baseActivity, R.string.feature_not_ready, Toast.LENGTH_LONG).show()
            }
        }
    }


    @Subscribe
    fun onEvent(clickTabMain: ClickTabMain) {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (listVideo.isEmpty()) return@postDelayed
                val viewTypeLoad = MyUtil.getViewVideo(path)
                LogUtils.d("$TAG  path  $path  ClickTabMain viewPos ${viewPos()} typeView $viewTypeLoad")
                if (clickTabMain.posTab == 2 && viewPos() == viewTypeLoad) {
                    if (videoAdapter.positionFocus == -1) {
                        videoAdapter.positionFocus = 0
                    }
                    if (videoAdapter.positionFocus != 0) {
                        if (videoAdapter.positionFocus > 20) {
                            videoAdapter.setPositionFocus1(0)

                            getViewBinding()?.rclVideo?.scrollToPosition(videoAdapter.positionFocus)
                        } else {
                            videoAdapter.setPositionFocus1(0)
                            getViewBinding()?.rclVideo?.smoothScrollToPosition(videoAdapter.positionFocus)
                        }
                    }
                    val videoData = listVideo[videoAdapter.positionFocus]
                    isNotifyItem = true
                    requestAdsVideo(videoData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check prevents registering twice, and onStop unregisters, so events are
        // handled only while the fragment is started.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onStartScroll(positionStart: Int) {

    }

    /**
     * When the first item is fully visible, focus is forced to 0 whatever position was reported.
     * Otherwise focus moves only when the reported position differs from the current one, so
     * repeated reports of the same item do not restart it. The old focused row is notified before
     * focus changes, so it redraws as unfocused.
     */
    override fun onScrolled(position: Int) {
        try {
            if (getViewBinding()?.rclVideo == null || listVideo.isEmpty()) return
            LogUtils.d("$TAG  path  $path  position $position positionFocus ${videoAdapter.positionFocus}")
            if ((getViewBinding()?.rclVideo?.getLayoutManager() as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
                videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                videoAdapter.setPositionFocus1(0)
                changeLoadVideo()
            } else {
                if (videoAdapter.positionFocus != position) {
                    videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                    videoAdapter.setPositionFocus1(position)
                    changeLoadVideo()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Under MainFragment, the ad request or playback continues only when the host pager shows page
     * 2. Under any other host it always continues.
     */
    private fun changeLoadVideo() {
        if (videoAdapter.positionFocus == -1) {
            videoAdapter.setPositionFocus1(0)
        }
        if (navigationManager?.getCurrentFragment() is MainFragment) {
            LogUtils.e("$TAG  changeLoadVideo   ${(navigationManager?.getCurrentFragment() as MainFragment).currentViewPager}")
            if ((navigationManager?.getCurrentFragment() as MainFragment).currentViewPager != 2) return
        }
        val videoData = listVideo[videoAdapter.positionFocus]
        isNotifyItem = true
        requestAdsVideo(videoData)
        LogUtils.d("$TAG  path  $path  play video")
    }

    /**
     * Starts the shimmer placeholder and hides the list. hiddenCache does the reverse.
     */
    private fun showCache() {
        getViewBinding()?.layoutCacheListVideo?.shimmerLayout?.startShimmer()
        getViewBinding()?.layoutCacheListVideo?.shimmerLayout?.visibility = View.VISIBLE
        getViewBinding()?.rclVideo?.visibility = View.GONE
    }

    private fun hiddenCache() {
        getViewBinding()?.layoutCacheListVideo?.shimmerLayout?.stopShimmer()
        getViewBinding()?.layoutCacheListVideo?.shimmerLayout?.visibility = View.GONE
        getViewBinding()?.rclVideo?.visibility = View.VISIBLE
    }

    /**
     * Does nothing when the adapter was never built because API loading is turned off.
     */
    fun setSendLog22() {
        if (this::videoAdapter.isInitialized) {
            videoAdapter.sendLog22 = true
        }
    }

    companion object {
        private const val KEY_PATH_VIDEO = "ListVideoFragment_path"
        private const val KEY_FRAGMENT_CURRENT = "ListVideoFragment_fragment"
        private const val KEY_FRAGMENT_IS_REQUEST_API = "ListVideoFragment_request_api"

        @JvmStatic
        fun newInstance(path: String, fragment: Int): ListVideoFragment {
            val fragmentVideoList = ListVideoFragment()
            val bundle = Bundle()
            bundle.putString(KEY_PATH_VIDEO, path)
            bundle.putInt(KEY_FRAGMENT_CURRENT, fragment)
            fragmentVideoList.setArguments(bundle)
            return fragmentVideoList
        }

        @JvmStatic
        fun newInstance(
            path: String,
            fragment: Int,
            typeOpen: Int,
            isRequestApi: Boolean
        ): ListVideoFragment {
            val fragmentVideoList = ListVideoFragment()
            val bundle = Bundle()
            bundle.putString(KEY_PATH_VIDEO, path)
            bundle.putInt(KEY_FRAGMENT_CURRENT, fragment)
            bundle.putBoolean(KEY_FRAGMENT_IS_REQUEST_API, isRequestApi)
            fragmentVideoList.arguments = bundle
            return fragmentVideoList
        }
    }

    /**
     * The loop does not stop at the first match, so the last item that passes
     * isShowLive(TOP_V_STREAM_APP) supplies the post id. When no item passes, no reaction request
     * is made and the adapter gets no livestream.
     */
    override fun returnDataLivestream(videostream: VideoLivestream) {
        if (videostream.lstVideoData != null && videostream.lstVideoData.isNotEmpty()) {
            var postid = ""
            for (i in 0 until videostream.lstVideoData.size) {
                if (videostream.lstVideoData[i].isShowLive(AppConstants.PositionLivestream.TOP_V_STREAM_APP)) {
                    postid = videostream.lstVideoData[i].postId.toString()
                }
            }
            if (postid.isEmpty()) {
                return
            }
            mvpPresenter?.getTotalReaction(postid, videostream)
        }
    }

    /**
     * For each reaction result, the livestream items with the same post id receive its react
     * counters, like total and comment counter, with a null like total or comment counter stored
     * as 0. The updated livestream is then given to the adapter.
     */
    override fun returnDataReaction(
        reaction: ReactionLiveStream?,
        videostream: VideoLivestream
    ) {
        for (i in 0 until reaction?.lstResult!!.size) {
            for (a in 0 until videostream.lstVideoData.size) {
                if (videostream.lstVideoData[a].postId == reaction.lstResult[i].liveId) {
                    videostream.lstVideoData[a].reactCounterList =
                        reaction.lstResult[i].reactCounter?.reactCounterList!!
                    videostream.lstVideoData[a].cardInfo?.cardInfo?.totalLike =
                        reaction.lstResult[i].reactCounter?.total ?: 0
                    videostream.lstVideoData[a].cardInfo?.cardInfo?.totalComment =
                        reaction.lstResult[i].comment_counter ?: 0
                }
            }
        }
        videoAdapter.setListLivestream(videostream)
    }

    /**
     * Without reaction data, the livestream is still shown with the counts it arrived with.
     */
    override fun returnDataReactionFail(videostream: VideoLivestream) {
        videoAdapter.setListLivestream(videostream)
    }

    override fun onClickItemListZone(playLists: PlayLists) {
        //empty method
    }

    /**
     * If the top item is already fully visible, the list is refreshed. Otherwise it goes back to
     * the top: smoothly when focus is 20 or less, and by a direct jump plus a focus reset to 0
     * when focus is higher. The smooth path does not change the focus here.
     */
    fun tapIconVideo() {
        try {
            if (getViewBinding()?.rclVideo == null || listVideo.isEmpty()) return
            val positionFirst = videoAdapter.positionFocus
            if ((getViewBinding()?.rclVideo?.getLayoutManager() as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
                onRefresh()
            } else {
                if (positionFirst <= 20) {
                    getViewBinding()?.rclVideo?.smoothScrollToPosition(0)
                } else {
                    getViewBinding()?.rclVideo?.scrollToPosition(0)
                    videoAdapter.setPositionFocus1(0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Waits one second, and then, only if this list is the visible tab, sets the finished file's
     * stored duration to 0 and moves focus to the next item. Going past the end wraps to the top
     * with a direct jump; for example, with 10 items, the video at focus 9 finishing gives 10,
     * which equals the size, so focus becomes 0 and scrollToPosition(0) runs. The duration reset
     * uses the reported position, while the next item is taken from positionFocus.
     */
    override fun onFinishVideo(position: Int) {
        LogUtils.d("$TAG onFinishVideo  $position")
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                val viewTypeLoad = MyUtil.getViewVideo(path)
                LogUtils.d("$TAG  path  $path  viewPos ${viewPos()} typeView $viewTypeLoad")
                if (viewPos() == viewTypeLoad) {
                    PlayerController.getVideosDuration()[listVideo[position].fileName] = 0L
                    videoAdapter.setPositionFocus1(videoAdapter.positionFocus + 1)
                    if (videoAdapter.positionFocus == listVideo.size) {
                        videoAdapter.setPositionFocus1(0)
                        getViewBinding()?.rclVideo?.scrollToPosition(videoAdapter.positionFocus)
                    } else {
                        getViewBinding()?.rclVideo?.smoothScrollToPosition(videoAdapter.positionFocus)
                    }
                    val videoData = listVideo[videoAdapter.positionFocus]
                    isNotifyItem = true
                    requestAdsVideo(videoData)
                    LogUtils.d("$TAG  path  $path   positionFocus ${videoAdapter.positionFocus}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000)
    }
}
