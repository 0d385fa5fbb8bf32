/*
 * Shows one zone's videos as a vertical, snap-to-centre list that pages in more items and, for the
 * centred item, fetches a preroll ad before playback. init builds the adapter over the shared
 * listVideo and asks the presenter for page 1. Each successful page is appended, an ad is
 * requested for the focused item, and comment counts are fetched for the new videos. Snapping, a
 * finished video, or a ChangeLoadVideo/ResumePlayVideo bus event moves or reuses
 * videoAdapter.positionFocus and calls requestAdsVideo. The isNotifyItem flag decides whether the
 * redraw that follows covers one row or the whole list.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.zone

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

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
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentListZoneVideoBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeLoadVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.ads.video.RequestModelAdsVideo
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.model.video.ZoneVideoRespone
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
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
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item.PlayLists

class ListZoneVideoFragment :
    BaseFragment<FragmentListZoneVideoBinding, ZoneVideoManager.View, ZoneVideoPresenterImpl>(
        FragmentListZoneVideoBinding::inflate
    ),
    ZoneVideoManager.View, SwipeRefreshLayout.OnRefreshListener, VideoAdapter.OnClickItemListener,
    OnScrollRecyclerview {

    /**
     * Holds listVideo by reference, so appends and clears here change what it shows; its
     * positionFocus is the index of the current video used throughout this class.
     */
    lateinit var videoAdapter: VideoAdapter
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null
    private lateinit var playerController: PlayerController
    /**
     * zoneId and zoneName are assigned only in initArguments, from the Bundle that newInstance
     * fills; init reads zoneName and every page request reads zoneId.
     */
    private lateinit var zoneId: String
    private lateinit var zoneName: String
    /**
     * Sent back in every ResumePlayVideo post and passed on to FullVideoFragment.
     */
    private var typeOpen: Int = 0
    private var TAG = "ListZoneVideoFragment"
    /**
     * One-based page counter: incremented by load-more, stepped back on a failed load, reset to 1
     * on refresh.
     */
    var pageIndex = 1
    private var pageSize = 10
    var listVideo: MutableList<VideoData> = mutableListOf()
    /**
     * True means only the focused row is redrawn (notifyItemChanged); false forces
     * notifyDataSetChanged. It is set false after a page is appended, so the new rows get bound,
     * and true whenever focus moves.
     */
    private var isNotifyItem: Boolean = true
    /**
     * Each Handler uses the main looper, so delayed work runs on the UI thread; separate handlers
     * let onDestroyView cancel all pending posts.
     */
    private var handleChangeLoad = Handler(Looper.getMainLooper())
    private var handleResumeVideo = Handler(Looper.getMainLooper())
    private var handleFinish = Handler(Looper.getMainLooper())


    /**
     * Calls go through bindingOrNull, so this does nothing once the view binding is gone.
     */
    override fun hideLoading() {
        bindingOrNull?.swipeListVideo?.isRefreshing = false
        bindingOrNull?.viewLoading?.viewLoading?.visibility = View.GONE
    }

    override fun getListZoneVideoFail() {
        // Lets the endless-scroll listener trigger loads again after this response.
        onViewScrollListener?.changeStatus(true)
        // Rolls the counter back so the next load-more asks for the same page again. Example:
        // loading page 3 fails, pageIndex drops to 2, and the next scroll raises it back to 3.
        // Page 1 is never decremented.
        if (pageIndex > 1) pageIndex--

        LogUtils.d("$TAG getListVideoFail")
    }

    override fun getListZoneVideoSuccess(zoneVideoRespone: ZoneVideoRespone) {
        onViewScrollListener?.changeStatus(true)
        zoneVideoRespone.zoneVideo?.let {
            if (it.zoneInfo != null) {
                videoAdapter.addZoneInfo(it.zoneInfo!!)
            }
        }
        zoneVideoRespone.zoneVideo?.let {
            if (it.lstVideoData != null) {
                listVideo.addAll(it.lstVideoData!!)
                // New rows were appended, so the next redraw must cover the whole list rather than
                // one item.
                isNotifyItem = false
                val s = it.lstVideoData?.size
                LogUtils.d("$TAG getListFullVideoSuccess $s  size ${listVideo.size}")
                // Only when the focused index exists does it request the ad, drop the shimmer and
                // fetch counts. An empty first page therefore leaves the shimmer showing.
                if (listVideo.size > videoAdapter.positionFocus) {
                    requestAdsVideo(listVideo.get(videoAdapter.positionFocus))
                    hiddenCache()
                    LogUtils.d("$TAG getListVideoSuccess zoneId  ${zoneId} ${" "}size ${listVideo.size}")
                    // Counts are fetched only for this page's videos that have a non-empty postID.
                    getCountComment(it.lstVideoData?.filter { x -> x.postID.isNullOrEmpty().not() }?.mapNotNull { vid -> vid.postID }!!)
                }
            }
        }

    }

    /**
     * Splits the ids into chunks of 100 and sends one comma-joined request per chunk; flatMap
     * merges the replies. Example: 250 ids give three requests of 100, 100 and 50. Each reply is
     * collected into listCountComment, and the counts are copied onto matching videos at the end.
     */
    private fun getCountComment(listPostId: List<String>) {
        var listCountComment = mutableMapOf<String, Int>()
        mvpPresenter?.addSubscription(Observable.from(listPostId.chunked(100))
            .flatMap {
                return@flatMap ApiEmbed(
                    requireContext()
                ).getListCountComment(it.joinToString(","))
            }.subscribeOn(Schedulers.computation())
            .onErrorResumeNext(Observable.empty()), object : ApiCallback<CommentCount>() {
            override fun onFailure(msg: String?) {
            }

            // Writes each collected total onto every video whose postID has an entry, then redraws
            // the full list, because any row may have changed.
            override fun onFinish() {
                listVideo.forEach {
                    if (listCountComment.containsKey(it.postID)) {
                        val index = listVideo.indexOf(it)
                        it.commentCount = listCountComment.getValue(it.postID ?: "-1")
                        listVideo[index] = it
                    }
                }
                videoAdapter.notifyDataSetChanged()
            }

            // Called once per chunk reply. A null total is stored as 0, and a postId seen again
            // overwrites its earlier total.
            override fun onSuccess(model: CommentCount?) {
                model?.result?.forEach {
                    it.postId?.apply {
                        listCountComment[this] = (it?.total ?: 0)

                    }
                }

            }

        })
    }

    /**
     * Even with no ad, the focused row is still redrawn, so it can be displayed without one.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun getAdsVideoFail() {
        LogUtils.d("$TAG  getAdsVideoFail")
        if (isNotifyItem) {
            videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
        } else {
            videoAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds) {
        LogUtils.d("$TAG  getAdsVideoSuccess")
        // Keeps the first returned ad whose zone_id matches the value sent in requestAdsVideo.
        responseVideoAds.data?.firstOrNull { it.zone_id?.toInt() == 2015188 }?.let {
            // Once stored, the non-empty adsVideo makes later requestAdsVideo calls for this video
            // skip the network request.
            listVideo[videoAdapter.positionFocus].adsVideo = GsonUtil.toJson(it)
            LogUtils.d("$TAG  getAdsVideoSuccess ${it.zone_id}")
        }
        if (isNotifyItem) {
            videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
        } else {
            videoAdapter.notifyDataSetChanged()
        }
    }


    override fun onStartScroll(position: Int) {
        return
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Receives the index that SnapCenterListener settled on. It redraws the previously focused
     * row, moves focus, maps -1 to 0 and requests the ad for the new item. An out-of-range index
     * is caught by the try.
     */
    override fun onScrolled(position: Int) {
        LogUtils.d("$TAG  position $position positionFocus ${videoAdapter.positionFocus}")
        if (videoAdapter.positionFocus != position) {
            try {
                videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                videoAdapter.setPositionFocus1(position)
                if (videoAdapter.positionFocus == -1)
                    videoAdapter.setPositionFocus1(0)
                val data = listVideo.get(videoAdapter.positionFocus)
                isNotifyItem = true
                requestAdsVideo(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    /**
     * After a 100 ms delay, and only while this fragment is the navigation manager's current one,
     * replays the focused video, treating a focus of -1 as 0.
     */
    @Subscribe
    fun onEvent(changeLoadVideo: ChangeLoadVideo) {
        handleChangeLoad.postDelayed({
            try {
                if (getNavigationManager()?.getCurrentFragment() is ListZoneVideoFragment) {
                    LogUtils.d("$TAG  ChangeLoadVideo positionFocus ${videoAdapter.positionFocus}")
                    if (videoAdapter.positionFocus == -1)
                        videoAdapter.positionFocus = 0
                    isNotifyItem = true
                    requestAdsVideo(listVideo.get(videoAdapter.positionFocus))
                    LogUtils.d("$TAG   play video")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 100)
    }

    /**
     * Same as the ChangeLoadVideo handler, but with a 200 ms delay and without resetting a focus
     * of -1.
     */
    @Subscribe
    fun onEvent(resumePlayVideo: ResumePlayVideo) {
        handleResumeVideo.postDelayed({
            try {
                if (getNavigationManager()?.getCurrentFragment() is ListZoneVideoFragment) {
                    LogUtils.d("$TAG  ResumePlayVideo  positionFocus ${videoAdapter.positionFocus}")
                    isNotifyItem = true
                    requestAdsVideo(listVideo.get(videoAdapter.positionFocus))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }

    /**
     * Order matters: the adapter and layout are set up before the first page request, and the
     * load-more listener is attached only after that request is sent.
     */
    private fun init() {
        showCache()
        bindingOrNull?.layoutCustomToolbar?.tvTitleToolbarZone?.text = "$zoneName"
        bindingOrNull?.layoutCustomToolbar?.imgBack?.setOnClickListener {
            // Posts ResumePlayVideo before leaving, so the screen underneath can react while it
            // becomes current again.
            EventBus.getDefault().post(ResumePlayVideo(typeOpen))
            getNavigationManager()?.goBack()
        }
        playerController = PlayerController.getInstance(baseActivity)

        bindingOrNull?.swipeListVideo?.setOnRefreshListener(this)
        videoAdapter = VideoAdapter(
            context,
            listVideo,
            playerController,
            MyUtil.getViewVideo("zone"),
            2
        ).apply {
            sendLog22 = true
            // Starts with the first row focused, so the first page's success handler requests its
            // ad.
            positionFocus = 0
            onClickItemListener = this@ListZoneVideoFragment
        }

        val layoutManager = CenterLayoutManager(baseActivity).apply {
            this.orientation = LinearLayoutManager.VERTICAL
        }
        bindingOrNull?.rclVideo?.layoutManager = layoutManager
        bindingOrNull?.rclVideo?.setHasFixedSize(true)
        bindingOrNull?.rclVideo?.addOnScrollListener(
            SnapCenterListener().apply {
                setSmoothScroll(false)
                setOnScrollRecyclerview(this@ListZoneVideoFragment)
            })
        bindingOrNull?.rclVideo?.adapter = videoAdapter
        getListZoneVideo(pageIndex)

        // Loads the next page when the list is scrolled near its end
        onViewScrollListener =
            object : EndlessRecyclerViewScrollListener(bindingOrNull?.rclVideo?.layoutManager) {
                // Ignores the listener's own page argument and relies on this class's pageIndex.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    pageIndex++
                    getListZoneVideo(pageIndex)
                }
            }
        bindingOrNull?.rclVideo?.addOnScrollListener(onViewScrollListener!!)


    }

    /**
     * With no network, nothing is sent and no success or failure callback follows.
     */
    fun getListZoneVideo(page: Int) {
        if (checkNetwork()) {
            mvpPresenter?.getListZoneVideo(
                PostEntity(
                    pageIndex = page,
                    pageSize = pageSize,
                    zoneId = zoneId
                )
            )
        }
    }


    /**
     * Decides how the given video gets ready to play. Videos with a non-zero typeVideo and a file
     * name skip ads and are just redrawn. Videos with no stored ad whose fileName is not in
     * PlayerController's shown-ads map trigger an ad request. Otherwise a running ad for this
     * video is resumed, or the row is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun requestAdsVideo(videoData: VideoData) {
        try {
            LogUtils.d("$TAG  requestAdsVideo")
            runBlocking {
            }
            if (videoData.typeVideo != 0 && !videoData.fileName.isNullOrEmpty()) {
                if (isNotifyItem) {
                    videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                } else {
                    videoAdapter.notifyDataSetChanged()
                }
                return
            }

            if (videoData.adsVideo.isNullOrEmpty() && !PlayerController.getShowedAdsVideo()
                    .containsKey(videoData.fileName)
            ) {
                // Request fields come from the app package, the stored user id (default "-1"), the
                // device id, the video's url and its tagAds, plus a fixed 640x320 size.
                val requestModelAdsVideo = RequestModelAdsVideo(
                    "2015188",
                    requireContext().packageName,
                    userID = PrefsUtil.getInstance(requireContext())
                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                    ifa = AppConstants.ifads,
                    id = CommonUtils.getDeviceId(requireContext()),
                    adsType = AppConstants.BANNER_ID,
                    linkVideo = RequestModelAdsVideo().getlinkVideo(videoData.url),
                    placeholder = "zonevideo",
                    vitamin = "1",
                    width = 640,
                    height = 320,
                    isApp = 1,
                    prerollTime = videoData.tagAds
                )
                // The reply arrives in getAdsVideoSuccess or getAdsVideoFail, and both redraw the
                // row.
                mvpPresenter?.getAdsVideo(requestModelAdsVideo.getMap())
            } else {
                if (isNotifyItem) {
                    if (playerController.checkAdsRunning(videoData)) {
                        playerController.resumeAds()
                    } else {
                        videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                    }
                } else {
                    videoAdapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shows the shimmer placeholder while the list is hidden; hiddenCache reverses both once data
     * arrives.
     */
    private fun showCache() {
        bindingOrNull?.layoutCacheDataZoneVideo?.shimmerLayout?.startShimmer()
        bindingOrNull?.layoutCacheDataZoneVideo?.shimmerLayout?.visibility = View.VISIBLE
        bindingOrNull?.rclVideo?.visibility = View.GONE
    }

    private fun hiddenCache() {
        bindingOrNull?.layoutCacheDataZoneVideo?.shimmerLayout?.stopShimmer()
        bindingOrNull?.layoutCacheDataZoneVideo?.shimmerLayout?.visibility = View.GONE
        bindingOrNull?.rclVideo?.visibility = View.VISIBLE
    }

    /**
     * The presenter gets one Retrofit instance for zone video lists and one for ads.
     */
    override fun createPresenter(): ZoneVideoPresenterImpl {
        return ZoneVideoPresenterImpl(
            retrofitNew,
            retrofitAds,
            this
        )
    }

    override fun initArguments() {
        arguments?.let {
            // Missing keys fall back to an empty id and name, and a typeOpen of 0.
            zoneId = it.getString(KEY_ZONE_ID, "")
            zoneName = it.getString(KEY_ZONE_NAME, "")
            typeOpen = it.getInt(KEY_TYPE_OPEN, 0)
        }
        // Logs the page open; onDestroy logs the matching ClosePage with the same page code and
        // user id.
        Module.getInstance(baseActivity).track(
            OpenPage(
                "10026", AppConstants.ifads,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            )
        )
    }

    override fun initView() {
        // On back key release it navigates back and returns false. Every other key event returns
        // true and is consumed.
        bindingOrNull?.root?.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP)) {
                getNavigationManager()?.goBack()
                false
            } else
                true
        }
        init()
    }

    override fun showLoading() {
        // Only clears the swipe spinner; onRefresh is what sets it.
        bindingOrNull?.swipeListVideo?.isRefreshing = false
    }


    override fun onDestroyView() {
        // Drops pending delayed posts so none of them runs against the destroyed view.
        handleResumeVideo.removeCallbacksAndMessages(null)
        handleChangeLoad.removeCallbacksAndMessages(null)
        handleFinish.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        Module.getInstance(baseActivity).track(
            ClosePage(
                "10026", AppConstants.ifads,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            )
        )
        // Posted on destroy as well as from the toolbar back button, so the screen underneath gets
        // the event either way.
        EventBus.getDefault().post(ResumePlayVideo(typeOpen))
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guard stops a double registration; onStop unregisters, so bus events
        // are handled only while the fragment is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * One second after a video ends, its saved duration is reset to 0 and focus moves to the next
     * row. Example: with 10 videos, finishing at focus 9 gives 10, which equals the size, so focus
     * wraps to 0 with an instant jump. Otherwise it smooth-scrolls to the next row.
     */
    override fun onFinishVideo(position: Int) {
        LogUtils.d("$TAG onFinishVideo  $position")
        handleFinish.postDelayed({
            try {
                LogUtils.d("$TAG  onFinishVideo ")
                PlayerController.getVideosDuration()
                    .put(listVideo.get(position).fileName, 0L)
                videoAdapter.positionFocus = videoAdapter.positionFocus + 1
                if (videoAdapter.positionFocus == listVideo.size) {
                    videoAdapter.positionFocus = 0
                    bindingOrNull?.rclVideo?.scrollToPosition(videoAdapter.positionFocus)
                } else
                    bindingOrNull?.rclVideo?.smoothScrollToPosition(videoAdapter.positionFocus)
                isNotifyItem = true
                requestAdsVideo(listVideo.get(videoAdapter.positionFocus))
                LogUtils.d("$TAG  onFinishVideo   positionFocus ${videoAdapter.positionFocus}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000)
    }


    override fun onStop() {
        super.onStop()
        // Pauses playback before unregistering from the bus.
        videoAdapter.pauseVideo()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Restarts from page 1 with focus on row 0. It clears the list and redraws it empty before
     * pausing and requesting the first page again.
     */
    override fun onRefresh() {
                bindingOrNull?.swipeListVideo?.isRefreshing = true
        pageIndex = 1
        videoAdapter.positionFocus = 0
        listVideo.clear()
        videoAdapter.notifyDataSetChanged()
        videoAdapter.pauseVideo()
        getListZoneVideo(pageIndex)
    }

    override fun onCLickComment(videoData: VideoData) {
        // canClick throttles repeated taps; the toast appears only when the network check passes.
        if (!ViewUtils.getInstance().canClick()) {
            return
        }
        if (checkNetwork()) {
            Toast.makeText(baseActivity, R.string.feature_not_ready, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Opens the full-screen player as an added dialog, passing the video id, typeOpen and the
     * tapped position.
     */
    override fun onCLickItem(videoData: VideoData, position: Int) {
        if (!ViewUtils.getInstance().canClick()) {
            return
        }
        if (checkNetwork()) {
            getNavigationManager()?.openDialogFragment(
                FullVideoFragment.newInstance(
                    videoData.id.toString(),
                    typeOpen,
                    "-1",
                    position,
                    "10027"
                ), true, NavigationManager.LayoutType.ADD
            )

        }
    }

    override fun onClickItemListZone(playLists: PlayLists) {
        return
    }

    companion object {
        /**
         * Keys are prefixed with the class name so they cannot clash with other Bundle entries.
         */
        private const val KEY_TYPE_OPEN = "ListZoneVideoFragment_type_open"
        private const val KEY_ZONE_ID = "ListZoneVideoFragment_zoneId"
        private const val KEY_ZONE_NAME = "ListZoneVideoFragment_zone_name"

        /**
         * Packs the zone id, name and open type into arguments, which initArguments reads back.
         */
        @JvmStatic
        fun newInstance(zoneId: String, name: String, typeOpen: Int) =
            ListZoneVideoFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ZONE_ID, zoneId)
                    putString(KEY_ZONE_NAME, name)
                    putInt(KEY_TYPE_OPEN, typeOpen)
                }
            }
    }
}
