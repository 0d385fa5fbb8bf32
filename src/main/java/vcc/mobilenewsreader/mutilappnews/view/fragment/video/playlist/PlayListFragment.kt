/*
 * Shows one playlist as a vertical, snapping list of videos. Pages come from the presenter, and
 * each page is followed by an ad request for the focused item and a comment-count request for that
 * page's posts. Index 0 of the list holds a header item with the playlist info, so video focus
 * starts at 1. Focus moves on scroll snaps, on a finished video and on EventBus events, and each
 * move passes the focused item through requestAdsVideo before the adapter is notified. The
 * isNotifyItem flag decides whether only the focused row or the whole adapter is refreshed.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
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
import vcc.mobilenewsreader.mutilappnews.LoginLiveStream
import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentPlaylistZoneMultimediaBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeLoadVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.CardDataLiveStreamNoti
import vcc.mobilenewsreader.mutilappnews.model.ads.video.RequestModelAdsVideo
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.ui.CenterLayoutManager
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.ui.SnapCenterListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.GsonUtil
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.NavigateToComments
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.mobilenewsreader.mutilappnews.utils.VideoUtils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item.MutilMediaAdapter
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item.PlayLists

/**
 * Acts as the presenter's view, the swipe-refresh listener, the adapter's click listener and the
 * snap listener's scroll callback. The presenter comes from createPresenter and the UI is built in
 * initView.
 */
class PlayListFragment :
    BaseFragment<FragmentPlaylistZoneMultimediaBinding, PlaylistManager.View, PlaylistPresenterImpl>(
        FragmentPlaylistZoneMultimediaBinding::inflate
    ), PlaylistManager.View, SwipeRefreshLayout.OnRefreshListener, VideoAdapter.OnClickItemListener,
    OnScrollRecyclerview {
    /**
     * Created in bindView. Each page result or failure calls changeStatus on it.
     */
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null
    private val TAG = "PlayListFragment"
    /**
     * Shared by reference with the adapter, so changes made here show up after a notify call.
     * After the first page, index 0 is the header item.
     */
    val listVideo = ArrayList<VideoData>()
    private lateinit var playerController: PlayerController
    lateinit var playlistAdapter: MutilMediaAdapter
    /**
     * The four fields below are filled from the arguments in initArguments and stay 0 when no
     * bundle is given.
     */
    private var idPlaylist = 0
    /**
     * Page size for requests: values below 15 are sent as they are, and larger values are capped
     * at 15 in getListZoneVideo.
     */
    private var sizeLoad = 0
    private var fragmentView = 0
    /**
     * Forwarded to FullVideoFragment and posted in ResumePlayVideo from onDestroy.
     */
    private var positionOpen = 0
    /**
     * True refreshes only the focused row; false refreshes the whole adapter. A page load sets it
     * to false so that appended rows appear, and each focus change sets it back to true.
     */
    private var isNotifyItem = true
    /**
     * Remembers which item an ad request was built for, so the response is attached to that item
     * even if focus has moved since.
     */
    private var adsRequestVideo: VideoData? = null

    /**
     * Read by getListZoneVideoSuccess: page 1 is the only page that adds the header item.
     */
    var pageIndex = 1;

    /**
     * After 100 ms, and only while this fragment is the current one, reloads the focused item. A
     * focus of -1 is first reset to 1, and any indexing error is caught and printed.
     */
    @Subscribe
    fun onEvent(changeLoadVideo: ChangeLoadVideo) {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (navigationManager?.currentFragment is PlayListFragment) {
                    if (playlistAdapter.positionFocus == -1) playlistAdapter.positionFocus = 1
                    isNotifyItem = true
                    requestAdsVideo(listVideo[playlistAdapter.positionFocus])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 100)
    }

    /**
     * Same as the handler above, but with a 200 ms delay and no reset of a -1 focus.
     */
    @Subscribe
    fun onEvent(resumePlayVideo: ResumePlayVideo) {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (navigationManager?.currentFragment is PlayListFragment) {
                    isNotifyItem = true
                    requestAdsVideo(listVideo[playlistAdapter.positionFocus])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }


    /**
     * Order matters here: the shimmer is shown and the shared player paused before the adapter and
     * layout manager are set up. The first page is requested before the endless listener is
     * attached.
     */
    private fun bindView() {
        showCache()
        bindingOrNull?.root?.isFocusableInTouchMode = true
        // Back on ACTION_UP navigates back and returns false. Back ACTION_DOWN is reported as
        // consumed, and every other key is passed on.
        bindingOrNull?.root?.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                navigationManager?.goBack()
                return@setOnKeyListener false
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }
        PlayerController.getInstance(baseActivity).pause()
        bindingOrNull?.swipeListPlaylist?.setOnRefreshListener(this)
        bindingOrNull?.imgBackPlaylist?.setOnClickListener { navigationManager?.goBack() }
        playerController = PlayerController.getInstance(baseActivity)
        // Focus is set to 1 because index 0 is taken by the header item.
        playlistAdapter = MutilMediaAdapter(context, listVideo, playerController, 2, 2, "10024")
        playlistAdapter.setPositionFocus1(1)
        playlistAdapter.onClickItemListener = this
        var linearLayoutManager = CenterLayoutManager(baseActivity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        bindingOrNull?.rclPlaylist?.layoutManager = linearLayoutManager

        bindingOrNull?.rclPlaylist?.setHasFixedSize(true)
        // The snap listener reports the centred position through onScrolled, and smooth scrolling
        // is turned off for it.
        var simpleOnScrollListener: SnapCenterListener = SnapCenterListener()
        simpleOnScrollListener.setSmoothScroll(false);
        simpleOnScrollListener.setOnScrollRecyclerview(this);
        bindingOrNull?.rclPlaylist?.addOnScrollListener(simpleOnScrollListener)
        bindingOrNull?.rclPlaylist?.adapter = playlistAdapter
        getListZoneVideo(pageIndex)

        // Each onLoadMore shows the footer loading view and stores the page in pageIndex, so the
        // success handler knows it is not page 1.
        onViewScrollListener =
            object : EndlessRecyclerViewScrollListener(bindingOrNull?.rclPlaylist?.getLayoutManager() as? LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    bindingOrNull?.viewLoading?.root?.visibility = View.VISIBLE
                    pageIndex = page;
                    getListZoneVideo(page)
                }
            }
        bindingOrNull?.rclPlaylist?.addOnScrollListener(onViewScrollListener as EndlessRecyclerViewScrollListener)

    }

    /**
     * Splits the ids into chunks of 100 and sends one count request per chunk through flatMap, so
     * 250 ids become requests of 100, 100 and 50. Totals are gathered by post id in onSuccess and
     * written into matching items in onFinish. An error ends the merged stream as an empty
     * completion, keeping counts already gathered.
     */
    private fun getCountComment(listPostId: List<String>) {
        // Keyed by post id. A later result for the same id overwrites the earlier one, and a
        // missing total is stored as 0.
        val result = LinkedHashMap<String?, Int>()
        mvpPresenter?.addSubscription(
            Observable.from(listPostId.chunked(100))
                .flatMap { listPostId1: List<String> ->
                    ApiEmbed(
                        requireContext()
                    ).getListCountComment(listPostId1.joinToString(","))
                }
                .subscribeOn(Schedulers.computation())
                .onErrorResumeNext(Observable.empty()),
            object : ApiCallback<CommentCount?>() {
                override fun onSuccess(model: CommentCount?) {
                    if (model != null) {
                        model.result?.forEach {
                            if (it.postId != null) result[it.postId] = it.total ?: 0
                        }
                    }
                }

                override fun onFailure(msg: String) {}

                override fun onFinish() {
                    // Only items whose post id came back get a count. indexOf finds the first
                    // equal item, and the same object is written back to that index.
                    listVideo.forEach {
                        if (result.containsKey(it.postID)) {
                            val indexOfLike = listVideo.indexOf(it)
                            it.commentCount = result.getValue(it.postID ?: "-1")
                            listVideo[indexOfLike] = it
                        }
                    }
                    // One full refresh after all chunks, not one per chunk.
                    playlistAdapter.notifyDataSetChanged()
                }
            }
        )
    }

    /**
     * The page size is sizeLoad when it is below 15 and 15 otherwise: sizeLoad 8 sends 8, and 20
     * sends 15. Everything else in the request is identical in both branches, including
     * idPlaylist.
     */
    fun getListZoneVideo(page: Int) {
        if (sizeLoad < 15) {
            mvpPresenter!!.getListZoneVideo(
                PostEntity(
                    null,
                    "gU4mI9lX8jM7kM6t",
                    null,
                    page,
                    sizeLoad,
                    null,
                    null,
                    null,
                    null,
                    null,
                    idPlaylist
                )
            )
        } else
            mvpPresenter!!.getListZoneVideo(
                PostEntity(
                    null,
                    "gU4mI9lX8jM7kM6t",
                    null,
                    page,
                    15,
                    null,
                    null,
                    null,
                    null,
                    null,
                    idPlaylist
                )
            )

    }

    /**
     * Counterpart of showCache: stops the shimmer and shows the list.
     */
    private fun hiddenCache() {
        bindingOrNull?.shimmerLayout?.shimmerLayout?.stopShimmer()
        bindingOrNull?.shimmerLayout?.shimmerLayout?.visibility = View.GONE
        bindingOrNull?.rclPlaylist?.visibility = View.VISIBLE
    }

    /**
     * First resolves the playable link with VideoUtils.fetchLinkVideo inside runBlocking, which
     * blocks the calling thread (the main thread when reached through the Handler posts), and
     * stores it in fileName. Only items with typeVideo 0 or an empty link go through the ad logic;
     * other items are just refreshed. Any exception falls through to getAdsVideoFail, so the row
     * is still refreshed without an ad.
     */
    private fun requestAdsVideo(videoData: VideoData) {
        try {
            runBlocking {
                val mhls = VideoUtils.fetchLinkVideo(videoData.fileName.toString())
                videoData.fileName = mhls
                LogUtils.d("requestAdsVideo => convert xong " + videoData.fileName + " --- mhls " + mhls);
            }

            if (videoData.typeVideo == 0 || videoData.fileName == null || videoData.fileName!!.isEmpty()) {
                // Asks for an ad only when the item has none stored and the shared shown-ads map
                // has no entry for the link resolved above. Otherwise it resumes or refreshes
                // right away.
                if (videoData.adsVideo.isNullOrEmpty() && !PlayerController.getShowedAdsVideo().containsKey(videoData.fileName)) {
                    var adsBundle = RequestModelAdsVideo("2015188", requireContext().packageName, null,
                        null, PrefsUtil.getInstance(requireContext())
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                        AppConstants.ifads, CommonUtils.getDeviceId(requireContext()),
                        640, 320, null, 1, null, DeviceUtil.getInstance()
                            .getDmnAds(videoData.url, baseActivity), "zonevideo", "1",
                        AppConstants.BANNER_ID, videoData.tagAds, 1
                    )

                    // The refresh for this path happens later, in getAdsVideoSuccess or
                    // getAdsVideoFail.
                    adsRequestVideo = videoData
                    mvpPresenter?.getAdsVideo(
                        adsBundle.getMap()
                    )
                } else {
                    if (isNotifyItem) {
                        // If an ad is already running for this item, resuming it avoids rebinding
                        // the row.
                        if (playerController.checkAdsRunning(videoData)) {
                            playerController.resumeAds()
                        } else
                            playlistAdapter.notifyItemChanged(
                                playlistAdapter.positionFocus
                            )
                    } else playlistAdapter.notifyDataSetChanged()
                }
            } else if (isNotifyItem) playlistAdapter.notifyItemChanged(playlistAdapter.positionFocus)
            else playlistAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
            getAdsVideoFail()
        }
    }


    private fun showCache() {
        bindingOrNull?.shimmerLayout?.shimmerLayout?.startShimmer()
        bindingOrNull?.shimmerLayout?.shimmerLayout?.visibility = View.VISIBLE
        bindingOrNull?.rclPlaylist?.visibility = View.GONE
    }

    override fun createPresenter(): PlaylistPresenterImpl {
        return PlaylistPresenterImpl(retrofitNew, retrofitAds, retrofitNotify, this)
    }

    /**
     * The row is refreshed anyway, so playback goes on without an ad.
     */
    override fun getAdsVideoFail() {
        LogUtils.d(TAG + "  getAdsVideoFail")
        if (isNotifyItem) {
            playlistAdapter.notifyItemChanged(playlistAdapter.positionFocus)
        } else playlistAdapter.notifyDataSetChanged()
    }

    override fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds) {
        // Takes the first returned entry whose zone_id, read as an Int, equals 2015188, the same
        // zone as in the request.
        val filter =
            responseVideoAds.data?.filter { it -> it.zone_id?.toInt() == 2015188 }?.firstOrNull()
        if (filter != null) {
            // The ad is stored on the item the request was built from.
            (adsRequestVideo ?: listVideo[playlistAdapter.positionFocus]).adsVideo = GsonUtil.toJson(filter)
            LogUtils.d(TAG + "  getAdsVideoSuccess " + filter.zone_id)
        }
        // Refreshes whether or not a matching ad was found.
        if (isNotifyItem) {
            playlistAdapter.notifyItemChanged(playlistAdapter.positionFocus)
        } else playlistAdapter.notifyDataSetChanged()
    }

    /**
     * Passes true to the endless listener, the same value a full page gives.
     */
    override fun getListZoneVideoFail() {
        LogUtils.d("$TAG getListVideoFail")
        onViewScrollListener?.changeStatus(true)
    }

    override fun getListZoneVideoSuccess(zoneVideoRespone: DataPlayList) {
        // The header item (typeVideoMultimedia 3) is added once per load from page 1. onRefresh
        // clears the list before page 1 is requested again.
        if (pageIndex == 1) {
            val videoData = VideoData()
            videoData.typeVideoMultimedia = 3
            videoData.playListInfo = zoneVideoRespone.playListInfo
            listVideo.add(videoData)
        }
        hiddenCache()
        // Passes whether this page was full. For example, 15 or more videos pass true, and 12 pass
        // false.
        onViewScrollListener?.changeStatus(zoneVideoRespone.videosInPlayList.size >= 15)
        val videosInPlayList = zoneVideoRespone.videosInPlayList
        listVideo.addAll(videosInPlayList)
        // Set to false so the whole adapter refreshes and the appended rows are shown.
        isNotifyItem = false
        // the focused position must exist in the list before it is read
        if (listVideo.size <= playlistAdapter.positionFocus) return
        requestAdsVideo(listVideo[playlistAdapter.positionFocus])
        // Comment counts are requested only for this page's videos, skipping null or empty post
        // ids.
        val listPostId = videosInPlayList
            .mapNotNull { it.postID }
            .filter { it.isNotEmpty() }
        getCountComment(listPostId)
    }

    /**
     * Stops both the pull-to-refresh spinner and the footer loading view shown by onLoadMore.
     */
    override fun hideLoading() {
        bindingOrNull?.swipeListPlaylist?.isRefreshing = false
        bindingOrNull?.viewLoading?.root?.visibility = View.GONE
    }

    /**
     * The keys match those written in newInstance.
     */
    override fun initArguments() {
        val bundle = arguments
        if (bundle != null) {
            idPlaylist = bundle.getInt("id_playlist", 0)
            sizeLoad = bundle.getInt("numberload_playlist", 0)
            fragmentView = bundle.getInt("type_open_playlist", 0)
            positionOpen = bundle.getInt("position_open_playlist", 0)
        }
    }

    override fun initView() {
        bindView()
    }

    /**
     * Items without a post id are ignored. Otherwise the comments screen opens with the post id,
     * the name and the parsed distribution date.
     */
    override fun onCLickComment(videoData: VideoData) {
        if (videoData.postID == null || videoData.postID!!.isEmpty()) return
        baseActivity?.let {
            NavigateToComments.getInstance(it).openComments(
                videoData.postID!!,
                videoData.name, TimeUtils.convertStringToTime(videoData.distributionDate)
            )
        }
    }

    /**
     * Clicks are throttled by canClick and need a network connection. The full-screen player is
     * added as a dialog with the video id, positionOpen, "10024" and the clicked adapter position.
     */
    override fun onCLickItem(videoData: VideoData, position: Int) {
        if (ViewUtils.getInstance().canClick()) if (checkNetwork()) {
            navigationManager?.openDialogFragment(
                FullVideoFragment.newInstance(
                    videoData.id.toString(),
                    positionOpen,
                    "10024", position
                ),
                true,
                NavigationManager.LayoutType.ADD
            )
        }
    }

    override fun onClickItemListZone(playLists: PlayLists) {

    }

    /**
     * Sends a close-page tracking event and then posts ResumePlayVideo with positionOpen. This
     * fragment has already unregistered in onStop, so it does not receive that event itself.
     */
    override fun onDestroy() {
        super.onDestroy()
        Module.getInstance(baseActivity)
            .track(
                ClosePage(
                    "10024",
                    AppConstants.ifads,
                    PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                )
            )
        EventBus.getDefault().post(ResumePlayVideo(positionOpen))
    }



    /**
     * Runs after a 1 s delay. It stores 0 for the finished file in the shared durations map, then
     * moves focus to the next item.
     */
    override fun onFinishVideo(position: Int) {
        LogUtils.d(TAG + " onFinishVideo  " + position)
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                LogUtils.d(TAG + "  onFinishVideo ")
                PlayerController.getVideosDuration()[listVideo[position].fileName] = 0L
                // Focus advances to the next item. Past the last index it wraps to 1, the first
                // video after the header, with an instant scroll. For example, with 16 items,
                // finishing at focus 15 gives 16, which wraps to 1.
                playlistAdapter.positionFocus = playlistAdapter.positionFocus + 1
                if (playlistAdapter.positionFocus == listVideo.size) {
                    playlistAdapter.setPositionFocus1(1)
                    bindingOrNull?.rclPlaylist?.scrollToPosition(playlistAdapter.positionFocus)
                }else
                bindingOrNull?.rclPlaylist?.smoothScrollToPosition(playlistAdapter.positionFocus)
                // A focus change refreshes only the new focused row, which first goes through
                // requestAdsVideo.
                isNotifyItem = true
                requestAdsVideo(listVideo[playlistAdapter.positionFocus])

                LogUtils.d(TAG + "  onFinishVideo   positionFocus " + playlistAdapter.positionFocus)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }, 1000)
    }

    /**
     * Resets the page and focus, and clears and notifies the list before pausing playback. Page 1
     * is then requested again, which brings the header item back.
     */
    override fun onRefresh() {
        bindingOrNull?.swipeListPlaylist?.isRefreshing = true
        pageIndex = 1
        playlistAdapter.setPositionFocus1(1)
        listVideo.clear()
        playlistAdapter.notifyDataSetChanged()
        playlistAdapter.pauseVideo()
        getListZoneVideo(pageIndex)

    }

    /**
     * Acts only when the snapped position differs from the focus. The old row is refreshed first
     * so it no longer shows as focused, then focus moves on. A snap to -1 becomes 0, the header.
     * For example, with focus 2 and a snap to 3, row 2 is refreshed and item 3 is sent to
     * requestAdsVideo.
     */
    override fun onScrolled(position: Int) {
        if (playlistAdapter.positionFocus != position) {
            try {
                playlistAdapter.notifyItemChanged(playlistAdapter.positionFocus)
                playlistAdapter.setPositionFocus1(position)
                if (playlistAdapter.positionFocus == -1) playlistAdapter.setPositionFocus1(0)
                val videoData = listVideo[playlistAdapter.positionFocus]
                isNotifyItem = true
                requestAdsVideo(videoData)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a second registration from throwing when onStart runs
        // again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStartScroll(position: Int) {
    }

    /**
     * Pauses playback and unregisters, pairing with the registration in onStart.
     */
    override fun onStop() {
        super.onStop()
        playlistAdapter.pauseVideo()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Shows a short toast when the live stream cannot be opened.
     */
    override fun returnDataLiveStreamFail() {
        Toast.makeText(baseActivity, "Không thể mở livestream", Toast.LENGTH_SHORT).show()
    }

    /**
     * Needs a card with a non-empty id, otherwise the failure toast is shown. The card is passed
     * on as JSON together with its share link.
     */
    override fun returnDataLiveStreamSuccess(model: CardDataLiveStreamNoti) {
        try {
            if (model.cardInfo?.id == null || model.cardInfo?.id!!.isEmpty() || CommonUtils.isNullOrEmpty(
                    model.cardInfo
                )
            ) {
                returnDataLiveStreamFail()
                return
            }
            LoginLiveStream.startLiveStream(
                baseActivity,
                model.cardInfo?.id,
                Gson().toJson(model.cardInfo),
                false,
                model.cardInfo?.link_share
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only clears the refresh indicator. The footer view is hidden in hideLoading.
     */
    override fun showLoading() {
        bindingOrNull?.swipeListPlaylist?.isRefreshing = false
    }


    companion object {
        /**
         * Stores the four values under the keys that initArguments reads back.
         */
        fun newInstance(
            size: Int,
            idPlaylist: Int,
            fragmentView: Int,
            position: Int
        ): PlayListFragment {
            val fragment = PlayListFragment()
            val bundle = Bundle()
            bundle.putInt("id_playlist", idPlaylist)
            bundle.putInt("numberload_playlist", size)
            bundle.putInt("type_open_playlist", fragmentView)
            bundle.putInt("position_open_playlist", position)
            fragment.arguments = bundle
            return fragment
        }
    }


}
