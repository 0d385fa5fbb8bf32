/*
 * Shows a paged, vertically snapping list of videos and keeps one row focused for playback. The
 * first page also gets a playlist header row (typeVideoMultimedia 2). getListData asks the
 * presenter for pages of 15. getListVideoSuccess appends the result to listVideo, which is the
 * same list the adapter draws. It then fetches comment counts and calls requestAdsVideo for the
 * focused row. getAdsVideoSuccess writes the ad JSON into that row and redraws it. EventBus
 * events, snap-scroll callbacks and finished videos move the focus and rerun requestAdsVideo.
 * isNotifyItem decides between a one-row redraw and a full redraw, and init must run before any
 * path that touches videoAdapter or playerController.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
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

import vcc.k14.libcomment.service.ApiEmbed
import vcc.mobilenewsreader.mutilappnews.LoginLiveStream
import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.VideoHolder
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentListVideoBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeLoadVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.ClickTabMain
import vcc.mobilenewsreader.mutilappnews.eventbus.RefreshMultiMedia
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.SocketLive
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.CardDataLiveStreamNoti
import vcc.mobilenewsreader.mutilappnews.model.ObjectReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.ads.video.RequestModelAdsVideo
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.home.VideoLivestream
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.model.video.VideoResponse
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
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
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.MutilMediaFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist.PlayListFragment

/**
 * Acts as the presenter's view, the swipe-refresh listener, the adapter's click listener and the
 * scroll callback target that init registers on SnapCenterListener.
 */
class MultiMediaItemFragment : BaseFragment<FragmentListVideoBinding, MultiMediaManager.View, MultiMediaPresenterImpl>(FragmentListVideoBinding::inflate), MultiMediaManager.View, SwipeRefreshLayout.OnRefreshListener, VideoAdapter.OnClickItemListener, OnScrollRecyclerview {
    /**
     * Read from the arguments and copied into videoAdapter.isSendLog in init.
     */
    private var checkLog = false
    /**
     * Tab id from the arguments. It is compared with viewPos() to tell whether this page is the
     * one shown, and it picks the request datatype and the adapter's page code.
     */
    private var fragment = 0
    /**
     * Built in init. changeStatus(false) blocks further paging until a page answer or a failure
     * turns it back on.
     */
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Shared instance from PlayerController.getInstance. It receives socket reactions and resumes
     * running ads.
     */
    private lateinit var playerController: PlayerController
    /**
     * From the arguments. The value 2 skips the 500 ms delay on the first page, and it must equal
     * ResumePlayVideo's tab under MutilMediaFragment.
     */
    private var typeOpen = 0
    private var TAG = "MultiMediaItemFragment"
    /**
     * Created in init around listVideo. Every event handler and callback that runs before init
     * would hit an uninitialized property.
     */
    lateinit var videoAdapter: MutilMediaAdapter
    /**
     * 1-based page counter: onLoadMore raises it, getListVideoFail lowers it (never below 1) and
     * onRefresh resets it.
     */
    var pageIndex = 1
    /**
     * Shared with the adapter by reference, so every change here needs a matching notify call.
     */
    var listVideo = mutableListOf<VideoData>()
    /**
     * true redraws only the focused row after an ad answer; false redraws everything. It is set
     * false when a page lands while the host is not MainFragment.
     */
    private var isNotifyItem = true

    @Subscribe
    fun onEvent(event: SocketLive) {
        try {
            val data: ObjectReactionLiveStream? =
                Gson().fromJson<ObjectReactionLiveStream>(event.data, ObjectReactionLiveStream::class.java)
            if (data != null) {
                baseActivity?.runOnUiThread {
                    playerController.socketLive(data);
                    videoAdapter.setDataSocketLive(data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe
    fun onEvent(changeLoadVideo: ChangeLoadVideo) {
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            try {
                if (listVideo.isNotEmpty()) {
                    videoAdapter.updatePositionTab(viewPos())
                    if (viewPos() == fragment) {
                        if (videoAdapter.positionFocus == -1) {
                            var index = 0
                            // If row 0 is the header and more rows exist, focus starts at 1. With
                            // [header, v1, v2] the index is 1; with [header] alone it stays 0.
                            listVideo[0]?.let {
                                if (it.typeVideoMultimedia != null && it.typeVideoMultimedia == 2 && listVideo.size > 1) {
                                    index = 1
                                }
                            }
                            videoAdapter.setPositionFocus1(index)
                        }
                        val videoData: VideoData = listVideo[videoAdapter.positionFocus]
                        isNotifyItem = true
                        requestAdsVideo(videoData)
                    } else {
                        videoAdapter.pauseVideo()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 100)
    }

    @Subscribe
    fun onEvent(clickTabMain: ClickTabMain) {
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            try {
                if (listVideo.isNotEmpty()) {
                    if (clickTabMain.posTab == 2 && viewPos() == fragment) {
                        if (videoAdapter.positionFocus == -1) {
                            videoAdapter.setPositionFocus1(0)
                        }
                        if (videoAdapter.positionFocus != 0) {
                            // Far jumps are instant and near ones are smooth. For example, focus
                            // 35 uses scrollToPosition(0) and focus 7 uses
                            // smoothScrollToPosition(0); focus is already 0 when the scroll is
                            // called.
                            if (videoAdapter.positionFocus > 20) {
                                videoAdapter.setPositionFocus1(0)
                                bindingOrNull?.rclVideo?.scrollToPosition(videoAdapter.positionFocus)
                            } else {
                                videoAdapter.setPositionFocus1(0)
                                bindingOrNull?.rclVideo?.smoothScrollToPosition(videoAdapter.positionFocus)
                            }
                        }
                        val videoData: VideoData = listVideo[videoAdapter.positionFocus]
                        isNotifyItem = true
                        requestAdsVideo(videoData)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }

    @Subscribe
    fun onEvent(resumePlayVideo: ResumePlayVideo) {
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            try {
                if (listVideo.isNotEmpty()) {
                    videoAdapter.updatePositionTab(viewPos())
                    if (navigationManager?.getCurrentFragment() is MainFragment) {
                        if (resumePlayVideo.getPosTab() == 2 && viewPos() == fragment) {
                            if (videoAdapter.positionFocus == -1) {
                                // With no focus yet, it starts at row 1 when isLivestream is false
                                // and at row 0 otherwise.
                                videoAdapter.setPositionFocus1(if (!videoAdapter.isLivestream) 1 else 0)
                            }
                            val videoData: VideoData = listVideo[videoAdapter.positionFocus]
                            isNotifyItem = true
                            requestAdsVideo(videoData)
                        }
                    } else if (navigationManager?.getCurrentFragment() is MutilMediaFragment) {
                        if (viewPos() == fragment && typeOpen == resumePlayVideo.getPosTab()) {
                            if (videoAdapter.positionFocus == -1) {
                                videoAdapter.setPositionFocus1(0)
                            }
                            val videoData: VideoData = listVideo[videoAdapter.positionFocus]
                            isNotifyItem = true
                            requestAdsVideo(videoData)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }

    /**
     * Used after a scroll moves the focus. Focus -1 becomes 0 so listVideo can be indexed. Under
     * MainFragment the ad request happens only while its pager sits on page 2.
     */
    private fun changeLoadVideo() {
        if (videoAdapter.positionFocus == -1) {
            videoAdapter.setPositionFocus1(0)
        }
        if (navigationManager?.getCurrentFragment() is MainFragment) {
            LogUtils.e(TAG + "  changeLoadVideo   " + (navigationManager?.getCurrentFragment() as MainFragment).currentViewPager)
            if ((navigationManager?.getCurrentFragment() as MainFragment).currentViewPager != 2) {
                return
            }
        }
        val videoData: VideoData = listVideo[videoAdapter.positionFocus]
        isNotifyItem = true
        requestAdsVideo(videoData)
    }

    /**
     * Ids are sent in comma-joined chunks of at most 100, so 250 ids make requests of 100, 100 and
     * 50. flatMap merges the answers, and any error ends the stream as empty instead of failing.
     * Nothing runs if the presenter is null.
     */
    private fun getCountComment(listPostId: List<String>) {
        mvpPresenter?.run {
            Observable.from(listPostId.chunked(100)).flatMap {
                ApiEmbed(
                    requireContext()
                ).getListCountComment(it.joinToString(","))
            }.subscribeOn(Schedulers.computation()).onErrorResumeNext(
                Observable.empty()
            ).run {
                addSubscription(this, CountCommentCallback(mutableMapOf(), this@MultiMediaItemFragment))
            }
        }

    }

    /**
     * Hands the three Retrofit clients and this view to the presenter.
     */
    override fun createPresenter(): MultiMediaPresenterImpl {
        return MultiMediaPresenterImpl(retrofitNew, retrofitAds, retrofitNotify, this)
    }

    /**
     * Even without ad data, the focused row is redrawn.
     */
    override fun getAdsVideoFail() {
        if (listVideo.isNotEmpty()) {
            videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
        }
    }

    /**
     * Stores the first ad whose zone_id matches the zone requested in requestAdsVideo, as JSON, on
     * the focused row. A header row is not redrawn, and a deferred page (isNotifyItem false)
     * redraws the whole list.
     */
    override fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds) {
        if (listVideo.isNotEmpty()) {
            responseVideoAds.data?.let {
                for (ads in it) {
                    if (ads?.zone_id != null && ads?.zone_id?.toInt() == 2015188) {
                        listVideo[videoAdapter.positionFocus].adsVideo = GsonUtil.toJson(ads)

                        break
                    }
                }
            }
            if (isNotifyItem) {
                if (listVideo[videoAdapter.positionFocus]?.typeVideoMultimedia==null
                    || listVideo[videoAdapter.positionFocus]?.typeVideoMultimedia!=2) {
                    videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                }
            } else {
                videoAdapter.notifyDataSetChanged()
                Log.i(TAG, "getAdsVideoSuccess: ")
            }
        }
    }

    /**
     * Re-enables paging and steps the page back, so the next scroll to the end asks for the same
     * page again.
     */
    override fun getListVideoFail() {
        onViewScrollListener?.changeStatus(true)
        if (pageIndex > 1) pageIndex--
    }

    /**
     * Marks the end of a page request by re-enabling paging. Videos with typeVideo 1 are retyped
     * as typeVideoMultimedia 4 before they are appended.
     */
    override fun getListVideoSuccess(videoResponse: VideoResponse) {
        try {
            onViewScrollListener?.changeStatus(true)
            if (pageIndex == 1) {
                // Header item that carries the playlists
                val videoData = VideoData()
                videoData.typeVideoMultimedia=2
                videoData.playLists = videoResponse.playLists
                listVideo.add(videoData)
            }
            videoResponse.videos?.run {
                for (i in 0..(videoResponse.videos?.size ?: 0) - 1) {
                    if(videoResponse.videos!![i].typeVideo!=null && videoResponse.videos!![i].typeVideo== 1){
                        videoResponse.videos!![i].typeVideoMultimedia=4
                    }
                    listVideo.add(videoResponse.videos!![i])
                }

                // Under MainFragment the list is redrawn now. Elsewhere the full redraw is
                // deferred to requestAdsVideo or getAdsVideoSuccess by clearing isNotifyItem.
                if (navigationManager?.getCurrentFragment() is MainFragment) {
                    videoAdapter.notifyDataSetChanged()
                } else {
                    isNotifyItem = false
                }
                // The filter leaves only non-empty ids, which the unchecked cast to List<String>
                // relies on.
                videoResponse.videos!!.map { it.postID }.filter { !it.isNullOrEmpty() }.let {
                    if (!CommonUtils.isNullOrEmpty(it)) {
                        @Suppress("UNCHECKED_CAST")
                        getCountComment(it as List<String>)
                    }
                }

                LogUtils.d(TAG + " getListFullVideoSuccess " + this.size + "  size " + listVideo.size)

                // Focus can be -1 under MainFragment, so only an in-range focus triggers an ad
                // request.
                if (videoAdapter.positionFocus in listVideo.indices) {
                    requestAdsVideo(listVideo[videoAdapter.positionFocus])
                }
                hiddenCache()
            }
        } catch (e: Exception) {
            // On any error the list is still redrawn and shown in place of the placeholder.
            e.printStackTrace()
            videoAdapter.notifyDataSetChanged()
            hiddenCache()
        }
    }

    /**
     * Stops the swipe spinner, hides the loading view and reveals the list.
     */
    override fun hideLoading() {
        bindingOrNull?.swipeListVideo?.isRefreshing = false
        bindingOrNull?.viewLoading?.root?.visibility = View.GONE
        hiddenCache()
    }

    /**
     * Adds the keep-screen-on flag to the host window, then reads this page's tab, open type and
     * logging flag with defaults 0, 0 and false.
     */
    override fun initArguments() {
        baseActivity?.let {
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        arguments?.run {
            fragment = getInt(KEY_FRAGMENT_CURRENT, 0)
            typeOpen = getInt(KEY_FRAGMENT_OPEN, 0)
            checkLog = getBoolean(KEY_FRAGMENT_LOG, false)
        }
    }

    override fun initView() {
        init()
    }

    /**
     * A null or empty postID opens nothing.
     */
    override fun onCLickComment(videoData: VideoData) {
        videoData.postID?.let {
            if (it.isEmpty()) return
            baseActivity?.let { baseActivity ->

                NavigateToComments.getInstance(baseActivity)
                    .openComments(it, videoData.name, TimeUtils.convertStringToTime(videoData.distributionDate))
            }

        }
    }

    /**
     * canClick filters out repeated taps. Offline taps do nothing; otherwise the full-screen
     * player is added as a dialog with the video id, typeOpen and row position.
     */
    override fun onCLickItem(videoData: VideoData, position: Int) {
        if (ViewUtils.getInstance().canClick()) {
            if (checkNetwork())
                navigationManager?.openDialogFragment(
                    FullVideoFragment.newInstance(
                        videoData.id.toString(),
                        typeOpen,
                        "10024",
                        position
                    ),
                    true,
                    NavigationManager.LayoutType.ADD
                )
        }
    }

    /**
     * Lets onClickFirst do its work only once per fragment instance.
     */
    private var isClickFirst = true;
    /**
     * On the first call it enables adapter logging and asks each visible VideoHolder to send its
     * log. The loop stops at the first visible position without a holder.
     */
    fun onClickFirst() {
        if (isClickFirst) {
            videoAdapter.isSendLog = true
            isClickFirst = false;
            val layoutManager: LinearLayoutManager =
                bindingOrNull?.rclVideo?.layoutManager as LinearLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val position = (bindingOrNull?.rclVideo?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            for (i in firstVisiblePosition..position) {
                val viewHolder = bindingOrNull?.rclVideo?.findViewHolderForLayoutPosition(i) ?: return
                if (viewHolder is VideoHolder) {
                    viewHolder.sendLog22()
                }
            }
        }
    }

    /**
     * Records an open-page event with the stored user id (default "-1"), then opens the playlist
     * screen with its count, id, this page's tab and typeOpen.
     */
    override fun onClickItemListZone(playLists: PlayLists) {
        Module.getInstance(baseActivity)
            .track(OpenPage("10024", AppConstants.ifads, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")))

        navigationManager?.openFragment(
            PlayListFragment.newInstance(
                playLists.countVideo,
                playLists.id,
                fragment,
                typeOpen
            ),
            true,
            NavigationManager.LayoutType.ADD,
            true
        )
    }

    /**
     * After 1 s, if this page is shown, it zeroes the duration map entry for the finished file,
     * moves focus to the next row, scrolls there and requests its ad.
     */
    override fun onFinishVideo(position: Int) {

        LogUtils.d(TAG + " onFinishVideo  " + position)
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            try {
                if (viewPos() == fragment) {
                    PlayerController.getVideosDuration()[listVideo?.get(position)?.fileName] = 0L
                    videoAdapter.setPositionFocus1(videoAdapter.positionFocus + 1)
                    // Focus wraps after the last row: with 10 items, finishing index 9 moves focus
                    // to 10, equal to the size, so it resets with an instant scroll to 0, or to 1
                    // when row 0 is the playlist header.
                    if (videoAdapter.positionFocus == listVideo.size) {
                        // Row 0 is skipped on wrap when it is the playlist header.
                        videoAdapter.setPositionFocus1(if (listVideo[0]?.typeVideoMultimedia==null
                            || listVideo[0]?.typeVideoMultimedia!=2) 0 else 1)
                        bindingOrNull?.rclVideo?.scrollToPosition(videoAdapter.positionFocus)
                    } else {
                        bindingOrNull?.rclVideo?.smoothScrollToPosition(videoAdapter.positionFocus)
                    }
                    val videoData: VideoData = listVideo[videoAdapter.positionFocus]
                    isNotifyItem = true
                    requestAdsVideo(videoData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000)
    }

    /**
     * The first page waits 500 ms unless typeOpen is 2, and later pages go out at once. Pages hold
     * 15 items, datatype is 1 for the video path and 2 otherwise, and nothing is sent while
     * offline.
     */
    fun getListData(pageIndex: Int) {

        if (pageIndex == 1 && typeOpen != 2) {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                try {
                    if (checkNetwork()) {
                        mvpPresenter?.getListVideoMultiMedia(
                            PostEntity(
                                pageIndex = pageIndex,
                                pageSize = 15,
                                datatype = if (fragment == AppConstants.KeyPathMultiMedia.TYPE_PATH_VIDEO) 1 else 2
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 500);
        } else {
            if (checkNetwork()) {
                mvpPresenter?.getListVideoMultiMedia(
                    PostEntity(
                        pageIndex = pageIndex,
                        pageSize = 15,
                        datatype = if (fragment == AppConstants.KeyPathMultiMedia.TYPE_PATH_VIDEO) 1 else 2
                    )
                )
            }
        }
    }

    /**
     * Only clears the swipe spinner.
     */
    override fun showLoading() {
        bindingOrNull?.swipeListVideo?.isRefreshing = false
    }

    /**
     * Shows the placeholder, tells other listeners through RefreshMultiMedia, and then resets the
     * page, focus and livestream flag. It empties the shared list and redraws before pausing
     * playback and fetching page 1 again.
     */
    override fun onRefresh() {
        showCache()
        bindingOrNull?.swipeListVideo?.isRefreshing = true
        EventBus.getDefault().post(RefreshMultiMedia(true))
        pageIndex = 1
        // Sets the field directly, without going through setPositionFocus1.
        videoAdapter.positionFocus = 1
        videoAdapter.isLivestream = false
        listVideo.clear()
        videoAdapter.notifyDataSetChanged()
        videoAdapter.pauseVideo()
        // As in init: no next page before the first one has come (its answer allows paging again)
        onViewScrollListener?.resetState()
        onViewScrollListener?.changeStatus(false)
        getListData(pageIndex)
    }

    /**
     * Receives the snapped position from SnapCenterListener. If the top row is fully visible and
     * the focus is not on a header, the focus goes back to the first video. Otherwise the new
     * focus depends on whether the old and new rows are headers.
     */
    override fun onScrolled(position: Int) {
        try {
            if (bindingOrNull?.rclVideo == null || listVideo.isEmpty()) return
            val firstVisiblePosition = (bindingOrNull?.rclVideo?.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            if (firstVisiblePosition == 0) {
                if (listVideo[videoAdapter.positionFocus]?.typeVideoMultimedia==null
                    || listVideo[videoAdapter.positionFocus]?.typeVideoMultimedia!=2) {
                    videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                    videoAdapter.setPositionFocus1(if (listVideo[0]?.typeVideoMultimedia==null
                        || listVideo[0]?.typeVideoMultimedia!=2) 0 else 1)
                    changeLoadVideo()
                }
                return
            }
            if (videoAdapter.positionFocus != position) {

                // Neither row is the header: the old row is redrawn and the focus moves. For
                // example, going from focus 3 to snap 5 redraws row 3 and then focuses row 5.
                if ((listVideo[videoAdapter.positionFocus]?.typeVideoMultimedia==null
                            || listVideo[videoAdapter.positionFocus]?.typeVideoMultimedia!=2)
                    &&(listVideo[position]?.typeVideoMultimedia==null
                            || listVideo[position]?.typeVideoMultimedia!=2)) {
                    videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                    videoAdapter.setPositionFocus1(position)
                    changeLoadVideo()
                    return
                }

                // Leaving the header needs no redraw of it, so the focus simply moves to the
                // snapped row.
                if (listVideo[videoAdapter.positionFocus]?.typeVideoMultimedia!=null && listVideo[videoAdapter.positionFocus]?.typeVideoMultimedia==2) {
                    videoAdapter.setPositionFocus1(position)
                    changeLoadVideo()
                    return
                }

                // The snapped row is the header but not fully at the top, so the video after it
                // takes the focus. For example, a snap on 0 focuses 1.
                videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                videoAdapter.setPositionFocus1(position + 1)
                changeLoadVideo()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The isRegistered check avoids registering twice. onStop unregisters, so no events arrive
     * while the fragment is stopped.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStartScroll(position: Int) {}
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Shows a short toast when a livestream cannot be opened.
     */
    override fun returnDataLiveStreamFail() {
        Toast.makeText(baseActivity, "Không thể mở livestream", Toast.LENGTH_SHORT).show()
    }

    /**
     * Starts the livestream only when the card exists and has a non-empty id, and it passes the
     * card as JSON along with its share link. Other cases go to the failure toast.
     */
    override fun returnDataLiveStreamSuccess(model: CardDataLiveStreamNoti) {
        try {
            if (!model.cardInfo?.id.isNullOrEmpty() && !CommonUtils.isNullOrEmpty(model.cardInfo)) {
                LoginLiveStream.startLiveStream(
                    baseActivity,
                    model.cardInfo?.id,
                    Gson().toJson(model.cardInfo),
                    false,
                    model.cardInfo?.link_share
                )
            } else {
                returnDataLiveStreamFail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards the livestream data to the adapter. Errors are printed and swallowed.
     */
    fun setLiveStream(videostream: VideoLivestream, isReload: Boolean) {
        try {
            videoAdapter.setListLivestream(videostream, isReload);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Swaps the list for the shimmer placeholder. hiddenCache reverses this after page answers,
     * errors and hideLoading.
     */
    private fun showCache(){
        bindingOrNull?.layoutCacheListVideo?.shimmerLayout?.startShimmer()
        bindingOrNull?.layoutCacheListVideo?.shimmerLayout?.visibility = View.VISIBLE
        bindingOrNull?.rclVideo?.visibility = View.GONE
    }
    private fun hiddenCache(){
        bindingOrNull?.layoutCacheListVideo?.shimmerLayout?.stopShimmer()
        bindingOrNull?.layoutCacheListVideo?.shimmerLayout?.visibility = View.GONE
        bindingOrNull?.rclVideo?.visibility = View.VISIBLE
    }
    /**
     * The adapter wraps listVideo before it is attached. The first page is requested before the
     * endless listener exists, which is why that listener starts with paging disabled.
     */
    private fun init() {
        showCache()
        playerController = PlayerController.getInstance(baseActivity)
        bindingOrNull?.swipeListVideo?.setOnRefreshListener(this)
        videoAdapter = MutilMediaAdapter(
            context,
            listVideo, playerController, fragment, viewPos(),
            if (AppConstants.KeyPathMultiMedia.TYPE_PATH_VIDEO != null && fragment == AppConstants.KeyPathMultiMedia.TYPE_PATH_VIDEO) "10030" else
                "10025"
        )

        videoAdapter.isSendLog = checkLog

        // Under MainFragment no row is focused until an event picks one. Under MutilMediaFragment
        // row 1 is focused, which is the first video after the header.
        if (navigationManager?.getCurrentFragment() is MainFragment) {
            videoAdapter.setPositionFocus1(-1)
        } else if (navigationManager?.getCurrentFragment() is MutilMediaFragment) {
            videoAdapter.setPositionFocus1(1)
        }

        videoAdapter.onClickItemListener = this
        val layoutManager = CenterLayoutManager(baseActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        bindingOrNull?.rclVideo?.layoutManager = layoutManager
        bindingOrNull?.rclVideo?.setHasFixedSize(true)
        val snapCenterListener = SnapCenterListener()
        // Snap callbacks go to onScrolled and onStartScroll.
        snapCenterListener.setSmoothScroll(false)
        snapCenterListener.setOnScrollRecyclerview(this)
        bindingOrNull?.rclVideo?.addOnScrollListener(snapCenterListener)
        bindingOrNull?.rclVideo?.adapter = videoAdapter
        getListData(pageIndex)

        // Keeps up to 20 off-screen rows bound, so nearby rows are not rebound while scrolling
        // back.
        bindingOrNull?.rclVideo?.setItemViewCacheSize(20)
        onViewScrollListener =
            object : EndlessRecyclerViewScrollListener(bindingOrNull?.rclVideo?.layoutManager) {
                // Each load-more raises pageIndex before requesting it. getListVideoFail undoes
                // the increase.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    pageIndex++
                    getListData(pageIndex)
                }
            }
        // No next page before the first one has come (its answer allows paging again)
        onViewScrollListener?.changeStatus(false)
        onViewScrollListener?.let {
            bindingOrNull?.rclVideo?.addOnScrollListener(it)
        }
    }

    /**
     * Gives the position value that belongs to the current host, or -1 under any other host.
     * Callers compare it with fragment.
     */
    private fun viewPos(): Int {
        return when (navigationManager?.getCurrentFragment()) {
            is MainFragment -> {
                viewVideoCurrent
            }
            is MutilMediaFragment -> {
                viewVideoTab
            }
            else -> {
                -1
            }
        }
    }

    /**
     * With the top row fully visible it refreshes instead of scrolling. Otherwise it scrolls
     * smoothly for focus up to 20, and further down it jumps instantly and sets focus 0.
     */
    fun tapIconVideo() {
        try {
            if (bindingOrNull?.rclVideo != null) {
                if (listVideo.isNotEmpty()) {
                    val focus = videoAdapter.positionFocus
                    var scroll = (bindingOrNull?.rclVideo?.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (scroll == 0) {
                        onRefresh()
                        return
                    }
                    if (focus <= 20) {
                        bindingOrNull?.rclVideo?.smoothScrollToPosition(0)
                    } else {
                        bindingOrNull?.rclVideo?.scrollToPosition(0)
                        videoAdapter.setPositionFocus1(0)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing for header rows and turns a null tagAds into an empty string. A new ad is
     * requested only when no ad is stored and the file has not shown one; otherwise the rows are
     * redrawn or a running ad is resumed.
     */
    private fun requestAdsVideo(data: VideoData) {
        try {
            if (data.typeVideoMultimedia==null || data.typeVideoMultimedia!=2) {
                // runBlocking runs this block synchronously on the calling thread, and nothing in
                // it suspends.
                runBlocking {
                    val getTagAds = try {
                        data.tagAds
                    } catch (e: Exception) {
                        ""
                    }

                    data.tagAds = if (getTagAds.isNullOrEmpty()) "" else getTagAds
                }

                // Only videos with typeVideo 0 or without a fileName can get an ad.
                if (data.typeVideo == 0 || data.fileName.isNullOrEmpty()) {
                    if (CommonUtils.isNullOrEmpty(data.adsVideo) && !PlayerController.getShowedAdsVideo().containsKey(data.fileName)
                    ) {
                        val model = RequestModelAdsVideo(
                            "2015188",
                            requireContext().packageName,
                            null,
                            null,
                            PrefsUtil.getInstance(requireContext()).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                            AppConstants.ifads,
                            CommonUtils.getDeviceId(requireContext()),
                            640,
                            320,
                            null,
                            1,
                            null,
                            DeviceUtil.getInstance().getDmnAds(data.url, baseActivity),
                            "tabvideo",
                            "1",
                            AppConstants.BANNER_ID,
                            data.tagAds,
                            1
                        )
                        mvpPresenter?.getAdsVideo(model.getMap())
                    } else
                    {
                        // A page that arrived off MainFragment is still pending, so the whole list
                        // is redrawn.
                        if (!isNotifyItem) {
                            videoAdapter.notifyDataSetChanged()
                        } else
                        {

                            // If this item's ad is already playing it resumes; otherwise the
                            // focused row is redrawn, unless it is the header.
                            if (playerController.checkAdsRunning(data))
                            {
                                playerController.resumeAds()
                            }else
                            {
                                if (listVideo[videoAdapter.positionFocus]?.typeVideoMultimedia==null
                                    || listVideo[videoAdapter.positionFocus]?.typeVideoMultimedia!=2) {
                                    videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                                }
                            }
                        }
                    }
                } else {
                    // Videos with a file and a nonzero typeVideo skip ads and are only redrawn.
                    if (isNotifyItem) {
                        videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                    } else {
                        videoAdapter.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bundle keys shared by newInstance and initArguments.
     */
    companion object {
        private const val KEY_FRAGMENT_CURRENT = "MultiMediaItemFragment_fragment"
        private const val KEY_FRAGMENT_LOG = "MultiMediaItemFragment_send_log"
        private const val KEY_FRAGMENT_OPEN = "MultiMediaItemFragment_fragment_open"

        /**
         * Puts the tab id, open type and logging flag in the arguments, and initArguments reads
         * them back with the same keys.
         */
        @JvmStatic
        fun newInstance(fragment: Int, typeOpen: Int, isSendLog: Boolean): MultiMediaItemFragment {
            val frag = MultiMediaItemFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_FRAGMENT_CURRENT, fragment)
            bundle.putInt(KEY_FRAGMENT_OPEN, typeOpen)
            bundle.putBoolean(KEY_FRAGMENT_LOG, isSendLog)
            frag.arguments = bundle
            return frag
        }
    }
}
