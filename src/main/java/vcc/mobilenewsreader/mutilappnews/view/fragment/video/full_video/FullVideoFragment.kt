/*
 * Shows a vertically scrolling list of videos: the requested video first, then related videos from
 * the same zone. It also keeps the screen on, records open and close tracking events, and loads
 * comment counts and video ads for the focused row. After initArguments reads the Bundle, initView
 * builds the adapter over the shared listVideo and asks the presenter for the list.
 * getListFullVideoSuccess fills listVideo and starts the ad and comment-count requests. Scroll
 * callbacks, finished-video callbacks and EventBus events move videoAdapter.positionFocus and call
 * requestAdsVideo, and the isNotifyItem flag decides whether one row or the whole list is
 * refreshed.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observable
import rx.schedulers.Schedulers
import vcc.k14.libcomment.model.count.CommentCount
import vcc.k14.libcomment.service.ApiEmbed
import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentFullVideoBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeLoadVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.ads.video.RequestModelAdsVideo
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationFirebase
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.FullVideoRespone
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenNew
import vcc.mobilenewsreader.mutilappnews.ui.CenterLayoutManager
import vcc.mobilenewsreader.mutilappnews.ui.SnapCenterListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.GsonUtil
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.NavigateToComments
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item.MutilMediaAdapter
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item.PlayLists

/**
 * Serves as the MVP view for FullVideoPresenterImpl and as the click and scroll listener for its
 * own RecyclerView, so every presenter result and every scroll change comes back through the
 * methods below.
 */
class FullVideoFragment : BaseFragment<FragmentFullVideoBinding,
        FullVideoManager.View, FullVideoPresenterImpl>(FragmentFullVideoBinding::inflate),
    FullVideoManager.View, VideoAdapter.OnClickItemListener, OnScrollRecyclerview {
    private var TAG = "FullVideoFragment"
    /**
     * Set only in initArguments. It is the one non-null field sent in PostEntity and the id
     * reported in every tracking call.
     */
    private lateinit var video_id: String
    internal lateinit var videoAdapter: MutilMediaAdapter
    /**
     * Read from the arguments with a default of 1, so the notification factory, which never stores
     * a position, always reports 1 to OpenNew.
     */
    private var positionLog2 = 1
    /**
     * The adapter holds this same list object, so items added here show up once the adapter is
     * notified. positionFocus is always used as an index into it.
     */
    internal  var listVideo: MutableList<VideoData> = ArrayList()
    private lateinit var playerController: PlayerController
    /**
     * Sent back in ResumePlayVideo when the close button is tapped and in onDestroy.
     */
    private var typeOpen = 0
    private var pageId: String? = null
    private var algid: String? = null
    private var boxid: String? = null
    /**
     * When true, only the focused row is refreshed with notifyItemChanged. When false, the whole
     * list is refreshed with notifyDataSetChanged. Only the ResumePlayVideo handler sets it to
     * true, and every other path sets it to false before calling requestAdsVideo.
     */
    private var isNotifyItem = true
    /**
     * Empty unless the fragment was built by the notification factory. A non-empty value turns on
     * markRead and notification click tracking.
     */
    private lateinit var postId : String
    /**
     * Set when the fragment object is constructed. onDestroy reports the elapsed time in whole
     * seconds.
     */
    var timeOpen :Long = System.currentTimeMillis()
    override fun createPresenter(): FullVideoPresenterImpl {
        return FullVideoPresenterImpl(retrofitNew, retrofitAds, retrofitNotify, this)
    }

    /**
     * The keep-screen-on flag added here is cleared again in onDestroy. For the string defaults,
     * Bundle.getString returns the default only when the key is missing or maps to null.
     */
    override fun initArguments() {
        baseActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        arguments?.let {
            video_id = it.getString(KEY_VIDEO_ID, "")
            typeOpen = it.getInt(KEY_TYPE_OPEN, 0)
            // The notification factory never stores page, algid or box values for some keys, so
            // those fields fall back to "-1" here.
            pageId = it.getString(KEY_PAGE_ID, "-1")
            algid = it.getString(KEY_ALGID, "-1")
            boxid = it.getString(KEY_BOXID, "-1")
            positionLog2 = it.getInt(KEY_POSITION, 1)
            postId = it.getString(KEY_POST_ID, "")

            Module.getInstance(baseActivity).track(OpenNew(video_id,typeOpen.toString(),"",boxid,pageId?:"-1",-1,algid, PrefsUtil.getInstance(context).getPref(
                AppConstants.KeySharePreferences.ID_VIETID,"-1"),true,"","",positionLog2))
            // The raw notification payload, or an empty string when the key is missing.
            val stringData = it.getString(AppConstants.KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE, "").toString()
            if (postId.isNotEmpty()){
                markRead()
                // Gson returns null for an empty JSON string, and the isNullOrEmpty check below
                // then skips the notification click tracking.
                var data = Gson().fromJson(stringData, NotificationFirebase::class.java)
                if (!CommonUtils.isNullOrEmpty(data)) {
                    // Uses orderID when it is present and -1 otherwise.
                    Module.getInstance(baseActivity).trackingClickNotify(
                        Data.Event.CLICK_NOTIFY.id,
                        video_id,
                        data?.community == true,
                        postId,
                        data?.typeNotify.toString(),
                        video_id,
                        "10005"
                        , if (CommonUtils.isNullOrEmpty(data?.orderID)) -1 else data?.orderID!!
                        , AppConstants.ifads, PrefsUtil.getInstance(context).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        ), ""
                    )
                }
           }
        }
    }

    override fun initView() {
        init()
    }

    /**
     * Pauses the shared PlayerController first, so whatever was playing before stops before this
     * list starts using the same player.
     */
    private fun init() {
        PlayerController.getInstance(baseActivity).pause()
        viewBinding?.btnClose?.setOnClickListener {
            // Posts ResumePlayVideo with the opening type before navigating back.
            EventBus.getDefault().post(ResumePlayVideo(typeOpen))
            navigationManager?.goBack()
        }
        playerController = PlayerController.getInstance(baseActivity)
        // Builds the adapter over the listVideo reference, which is still empty at this point and
        // is filled later by getListFullVideoSuccess.
        videoAdapter = MutilMediaAdapter(
            context, listVideo, playerController, 3, 2, "10027"
        )
        // Focus starts on the first row, where the requested video will be placed.
        videoAdapter.setPositionFocus1(0)
        videoAdapter.sendLog22 = true
        videoAdapter.positionFocus = 0
        videoAdapter.onClickItemListener = this
        val linearLayoutManager: LinearLayoutManager = CenterLayoutManager(baseActivity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        viewBinding?.rclVideo?.layoutManager = linearLayoutManager
        viewBinding?.rclVideo?.setHasFixedSize(true)
        // SnapCenterListener reports scroll positions back to onStartScroll and onScrolled. Smooth
        // scrolling is turned off here.
        val snapCenterListener = SnapCenterListener()
        snapCenterListener.isSmoothScroll = false
        snapCenterListener.setOnScrollRecyclerview(this)
        viewBinding?.rclVideo?.addOnScrollListener(snapCenterListener)
        viewBinding?.rclVideo?.adapter = videoAdapter
        // Must run after the adapter is attached, because the success callback notifies
        // videoAdapter.
        getListFullVideo()
    }
    /**
     * Read post ids are kept as one semicolon-terminated string, for example "a;b;". If postId is
     * not in it yet, the id is appended and a single-item mark-read request is sent to the
     * presenter after 500 ms.
     */
    private fun markRead() {
        var  idRead = PrefsUtil.getInstance(baseActivity).getPref(AppConstants.KeySharePreferences.SAVE_READ_POST,"")
        if (!idRead.split(";").contains(postId)){
            idRead = idRead + postId + ";"
            Handler(Looper.getMainLooper()).postDelayed({
                val listMarkRead: Array<String> = arrayOf(postId)
                mvpPresenter?.requestMarkRead(listMarkRead, "TAB")
            }, 500)
        }
        // keep only the most recent read ids by dropping the oldest one
        if (idRead.split(";").size > 100){
            // For example, "a;b;c;" becomes "b;c;". Because of the trailing semicolon, splitting
            // gives one more piece than there are ids, so the trim starts once the string holds
            // 100 ids.
            idRead = idRead.substring(idRead.indexOf(";") + 1)
        }
        PrefsUtil.getInstance(baseActivity).savePref(AppConstants.KeySharePreferences.SAVE_READ_POST,idRead)
    }

    /**
     * Sends a request only when checkNetwork passes. Otherwise nothing is requested and the list
     * stays empty.
     */
    private fun getListFullVideo() {
        if (checkNetwork()) {
            mvpPresenter!!.getListFullVideo(
                PostEntity(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    video_id,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
    }

    /**
     * Adds the main video first and the same-zone videos after it. Each item gets
     * typeVideoMultimedia 5 when typeVideo is 1 and 6 otherwise. Ads are requested only when the
     * same-zone list is present.
     */
    override fun getListFullVideoSuccess(fullVideoRespone: FullVideoRespone) {
        fullVideoRespone.videoData?.let {
            it.typeVideoMultimedia = if (fullVideoRespone.videoData.typeVideo == 1) 5 else 6
            listVideo.add(it)

        }
        fullVideoRespone.videoSameZone?.let {
            for (i in it.indices) {

                it[i].typeVideoMultimedia = if (it[i].typeVideo == 1) 5 else 6

                listVideo.add(it[i])
            }
            isNotifyItem = false
            // positionFocus is still 0 here, so the ad request is for the main video.
            requestAdsVideo(listVideo[videoAdapter.positionFocus])
            LogUtils.d("${TAG} getListFullVideoSuccess ${it.size}  size ${listVideo.size}")
        }
        // Example: same-zone ids ["p2", "", "p3"] become ["p2", "p3"], and adding the main id
        // gives ["p1", "p2", "p3"]. When videoSameZone is null the list is null, and
        // getCountComment returns at once.
        val listPosdID = fullVideoRespone.videoSameZone?.map { it.postID }?.filter { !it.isNullOrEmpty() }?.toMutableList()
        listPosdID?.add(0, fullVideoRespone.videoData?.postID)
        getCountComment(listPosdID)
    }

    /**
     * Splits the ids into groups of up to 100, so 230 ids become requests of 100, 100 and 30
     * comma-joined ids. flatMap merges the responses into one stream. onErrorResumeNext turns a
     * failed request into an empty completion instead of an error.
     */
    private fun getCountComment(listPostId: MutableList<String?>?) {
        if (listPostId.isNullOrEmpty()) return
        // Maps each post id to its total, with 0 used when the total is null. It is filled by
        // every chunk's onSuccess before onFinish reads it.
        val mapComment = mutableMapOf<String?, Int>()
        // comment counts are requested in chunks of 100 post ids
        mvpPresenter?.addSubscription(Observable.from(listPostId.chunked(100))
            .flatMap {
                ApiEmbed(requireContext()).getListCountComment(it.joinToString(","))
            }.subscribeOn(Schedulers.computation()).onErrorResumeNext(Observable.empty()), object :
                ApiCallback<CommentCount>() {
                override fun onSuccess(model: CommentCount?) {
                    model?.result?.forEach {
                        it.postId?.let { postid ->
                            mapComment[postid] = it.total ?: 0
                        }
                    }
                }

                override fun onFailure(msg: String?) {
                }

                // Copies the collected counts onto the list items whose postID matches, then
                // refreshes the whole list once.
                override fun onFinish() {
                    listVideo.forEach {
                        if (mapComment.containsKey(it.postID)) {
                            val index = listVideo.indexOf(it)
                            it.commentCount = mapComment.getValue(it.postID ?: "-1")
                            listVideo[index] = it
                        }
                    }
                    videoAdapter.notifyDataSetChanged()
                }
            })

    }

    override fun getListFullVideoFail() {
        LogUtils.d("${TAG} getListVideoFail")
    }

    override fun onCLickItem(videoData: VideoData, position: Int) {}
    /**
     * Does nothing when the video has no post id or an empty one. Otherwise it opens comments with
     * the title and the converted distribution date.
     */
    override fun onCLickComment(videoData: VideoData) {
        videoData.postID?.let { postID ->
            if (postID.length == 0) return
            baseActivity?.let { activity ->
                NavigateToComments.getInstance(activity)
                    .openComments(
                        postID, videoData.name,
                        TimeUtils.convertStringToTime(videoData.distributionDate)
                    )
            }

        }
    }

    override fun onStartScroll(position: Int) {}
    /**
     * When row 0 is fully visible, focus is forced to 0. Otherwise focus changes only when the
     * reported position differs from the current focus. The old focused row is notified before
     * focus moves, so it can redraw without focus.
     */
    override fun onScrolled(position: Int) {
        if (viewBinding?.rclVideo != null) {
            val linearLayoutManager =
                viewBinding?.rclVideo?.layoutManager as LinearLayoutManager
            if ((linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0)) {
                try {
                    videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                    videoAdapter.setPositionFocus1(0)
                    changeLoadVideo()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (videoAdapter.positionFocus != position) {
                    try {
                        videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                        videoAdapter.setPositionFocus1(position)
                        changeLoadVideo()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Turns a focus of -1 into 0 before indexing listVideo, then requests the ad with a full-list
     * refresh.
     */
    private fun changeLoadVideo() {
        if (videoAdapter.positionFocus == -1) {
            videoAdapter.setPositionFocus1(0)
        }
        val data: VideoData = listVideo[videoAdapter.positionFocus]
        isNotifyItem = false
        requestAdsVideo(data)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Runs after 100 ms and only when this fragment is the navigation manager's current fragment.
     * It refocuses the same way changeLoadVideo does.
     */
    @Subscribe
    fun onEvent(changeLoadVideo: ChangeLoadVideo) {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (navigationManager?.currentFragment is FullVideoFragment) {
                    LogUtils.d("$TAG  ChangeLoadVideo positionFocus ${videoAdapter.positionFocus}")

                    if (videoAdapter.positionFocus == -1) {
                        videoAdapter.setPositionFocus1(0)
                    }
                    isNotifyItem = false
                    requestAdsVideo(listVideo[videoAdapter.positionFocus])
                    LogUtils.d("$TAG   play video")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 100L)
    }

    override fun onClickItemListZone(playLists: PlayLists) {}

    /**
     * Runs after 200 ms on the current fragment only. Setting isNotifyItem to true lets
     * requestAdsVideo resume a running ad or refresh just the focused row.
     */
    @Subscribe
    fun onEvent(resumePlayVideo: ResumePlayVideo) {

        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (navigationManager?.currentFragment is FullVideoFragment) {
                    LogUtils.d("$TAG  ResumePlayVideo  positionFocus ${videoAdapter.positionFocus}")
                          isNotifyItem = true
                    requestAdsVideo(listVideo[videoAdapter.positionFocus])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200L)
    }

    override fun showLoading() {}
    override fun hideLoading() {}
    /**
     * After one second, resets the stored duration for the finished file to 0 and moves focus to
     * the next row. Example: with 5 videos, finishing row 4 gives focus 5, which is not below 5,
     * so focus is set back to 4 and nothing scrolls.
     */
    override fun onFinishVideo(position: Int) {
        LogUtils.d("$TAG onFinishVideo  $position")
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                LogUtils.d("$TAG  onFinishVideo ")
                val videosDuration = PlayerController.getVideosDuration()
                videosDuration[listVideo[position].fileName] = 0

                // move on to the next video, or stay on the last one
                videoAdapter.setPositionFocus1(videoAdapter.positionFocus + 1)
                if (videoAdapter.positionFocus < listVideo.size) {

                    viewBinding?.rclVideo?.smoothScrollToPosition(videoAdapter.positionFocus)
                    isNotifyItem = false
                    requestAdsVideo(listVideo[videoAdapter.positionFocus])

                } else {

                    videoAdapter.positionFocus = position
                }
                LogUtils.d("${TAG}  onFinishVideo   positionFocus ${videoAdapter.positionFocus}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000L)
    }

    /**
     * The isRegistered check matters because EventBus throws when the same subscriber is
     * registered twice, and onStart can run many times.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Pauses the adapter's video and unregisters, so EventBus events are not received while the
     * fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        videoAdapter.pauseVideo()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Handles three cases. When typeVideo is non-zero and a file name exists, it only refreshes.
     * When an ad JSON is already stored, or PlayerController has already shown an ad for the file,
     * it resumes a running ad in single-row mode or refreshes. Otherwise it asks the presenter for
     * an ad, and the result arrives in getAdsVideoSuccess or getAdsVideoFail.
     */
    private  fun requestAdsVideo(videoData: VideoData) {
        try {
            LogUtils.d("$TAG  requestAdsVideo")
            runBlocking {
                LogUtils.d("requestAdsVideo ${videoData.fileName}")
            }
            if (videoData.typeVideo != 0 && !videoData.fileName.isNullOrEmpty()) {
                if (isNotifyItem) videoAdapter.notifyItemChanged(videoAdapter.positionFocus) else videoAdapter.notifyDataSetChanged()
            } else if (!videoData.adsVideo.isNullOrEmpty() || PlayerController.getShowedAdsVideo().containsKey(videoData.fileName)) {
                if (isNotifyItem) {
                    if (playerController.checkAdsRunning(videoData)) {
                        playerController.resumeAds()
                        return
                    }
                    videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                } else {
                    videoAdapter.notifyDataSetChanged()
                }
            } else {
                // no ad loaded or shown yet for this video: request one
                val video = RequestModelAdsVideo("2015188",  requireContext().packageName,null,null,PrefsUtil.getInstance(requireContext()).getPref(AppConstants.KeySharePreferences.ID_VIETID,"-1"), AppConstants.ifads,
                    CommonUtils.getDeviceId(requireContext()),640,320,null,1,null, RequestModelAdsVideo().getlinkVideo(videoData.url), "tabvideo", "1",
                    AppConstants.BANNER_ID,videoData.tagAds,null)
                // The request uses the zone id "2015188", the same value that getAdsVideoSuccess
                // filters on.
                mvpPresenter?.getAdsVideo(  video.map)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Takes the first ad whose zone_id matches the requested zone and stores it as JSON on the
     * item focused when the response arrives. The next requestAdsVideo call for that item then
     * takes the stored-ad branch instead of requesting again.
     */
    override fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds) {
        LogUtils.d("$TAG  getAdsVideoSuccess")
        responseVideoAds.data?.firstOrNull { it.zone_id?.toInt() == 2015188 }?.let {
            listVideo[videoAdapter.positionFocus].adsVideo = GsonUtil.toJson(it)
            LogUtils.d("$TAG  getAdsVideoSuccess ${it.zone_id}")

        }
        if (isNotifyItem) videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
        else videoAdapter.notifyDataSetChanged()
    }

    /**
     * Still refreshes the list, so the focused row is drawn even though no ad was loaded.
     */
    override fun getAdsVideoFail() {
        LogUtils.d("$TAG  getAdsVideoFail")
        if (isNotifyItem) videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
        else videoAdapter.notifyDataSetChanged()
    }

    /**
     * Clears the keep-screen-on flag and posts ResumePlayVideo. It then reports the seconds since
     * timeOpen: for example, 95,400 ms becomes 95.
     */
    override fun onDestroy() {
        baseActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventBus.getDefault().post(ResumePlayVideo(typeOpen))

        Module.getInstance(baseActivity)
            .closeDetail(
                video_id,
                ((System.currentTimeMillis() - timeOpen).toInt() / 1000).toString(), AppConstants.ifads, PrefsUtil.getInstance(context).getPref(
                    AppConstants.KeySharePreferences.ID_VIETID,
                    "-1"
                ),"10027"
            )
        super.onDestroy()
    }

    /**
     * The Bundle keys below are shared by both factories and initArguments. A key one factory does
     * not set falls back to its default in initArguments.
     */
    companion object {
        private const val KEY_POST_ID: String = "FullVideoFragment_postId_id"
        private const val KEY_VIDEO_ID = "FullVideoFragment_video_id"
        private const val KEY_TYPE_OPEN = "FullVideoFragment_type_open"

        private const val KEY_POSITION = "FullVideoFragment_position"

        private const val KEY_ALGID = "FullVideoFragment_ALGID"

        private const val KEY_PAGE_ID = "FullVideoFragment_page"
        private const val KEY_BOXID = "FullVideoFragment_BOXID"
        /**
         * The list-opening factory. It stores no post id, so postId reads as "" and markRead and
         * notification tracking are skipped.
         */
        @JvmStatic
        fun newInstance(
            video_id: String,
            typeOpen: Int,
            pageId: String,
            position: Int,
            algId: String? = "-1",
            boxId: String? = "-1"
        ): FullVideoFragment {
            val fragment = FullVideoFragment()
            val args = Bundle()
            args.putString(KEY_VIDEO_ID, video_id)
            args.putString(KEY_PAGE_ID, pageId)
            args.putString(KEY_ALGID, algId)
            args.putString(KEY_BOXID, boxId)
            args.putInt(KEY_TYPE_OPEN, typeOpen)
            args.putInt(KEY_POSITION, position)
            fragment.arguments = args
            return fragment
        }

        /**
         * The notification factory. It stores the post id and the raw payload but no position,
         * algid or box id, so those fall back to 1 and "-1".
         */
        @JvmStatic
        fun newInstance(
            video_id: String,
            typeOpen: Int,
            postId:String,
            dataFireBase: String?,
            pageId: String,

            ): FullVideoFragment {
            val fragment = FullVideoFragment()
            val args = Bundle()
            args.putString(KEY_VIDEO_ID, video_id)
            args.putString(KEY_POST_ID, postId)
            args.putInt(KEY_TYPE_OPEN, typeOpen)
            args.putString(KEY_PAGE_ID, pageId)
            args.putString(
                AppConstants.KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE,
                dataFireBase
            )
            fragment.arguments = args
            return fragment
        }



    }

    /**
     * Created only on first access, from the hosting activity.
     */
    private val prefs :PrefsUtil by lazy {
        PrefsUtil.getInstance(baseActivity)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {

        super.onConfigurationChanged(newConfig)

    }
}
