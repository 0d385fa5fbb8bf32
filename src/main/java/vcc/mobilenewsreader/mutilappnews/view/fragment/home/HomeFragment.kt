/*
 * Shows the home news timeline in a RecyclerView backed by HomeAdapter, and ties together the
 * network calls, inline video playback, the ad SDK and read-time tracking around it. Loading
 * starts in bindView. getAbs ends in getListHome either way, getListHomeSuccess stores the
 * HomeItem and asks for related videos and livestreams, and both outcomes of the related-video
 * request end in setUpHome, which creates the adapter once and only refreshes it afterwards.
 * Scroll snaps reach onScrolled, which shares positionCurrent, lastIndexLog14 and durationDelay
 * with the EventBus handlers and lifecycle methods to pick the playing holder and measure how long
 * an item stayed in view. Four main-thread Handlers delay UI work and are all cleared in
 * onDestroyView.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import vcc.k14.libcomment.service.ApiEmbed
import vcc.mobilenewsreader.libs.OnClickCustomTopBar
import vcc.mobilenewsreader.libs.AppConstants as LibAppConstants
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.home.HomeAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.LivestreamHomeHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.TrendHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeEmbedVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomePlusVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone.NewZoneVideoHolder
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentHomeBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ClickTabMain
import vcc.mobilenewsreader.mutilappnews.eventbus.DeletePost
import vcc.mobilenewsreader.mutilappnews.eventbus.EventUpdateBottom
import vcc.mobilenewsreader.mutilappnews.eventbus.PauseCatfish
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.ShowRelationEvent
import vcc.mobilenewsreader.mutilappnews.eventbus.SocketLive
import vcc.mobilenewsreader.mutilappnews.eventbus.UpdateTrendDataEvent
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.ListStackResponse
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.ObjectReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.ads.video.RequestModelAdsVideo
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.car.ListCar
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag
import vcc.mobilenewsreader.mutilappnews.model.detailnews.VideoHomeRelation
import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem
import vcc.mobilenewsreader.mutilappnews.model.home.NewsStack
import vcc.mobilenewsreader.mutilappnews.model.home.NewsStackResponse
import vcc.mobilenewsreader.mutilappnews.model.home.ReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.home.VideoLivestream
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.model.video.VideoS
import vcc.mobilenewsreader.mutilappnews.model.video_analysis.VideoAnalysis
import vcc.mobilenewsreader.mutilappnews.model.views.DataTotalViews
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClickButton
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ReadSapo
import vcc.mobilenewsreader.mutilappnews.ui.SnapCenterListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.GsonUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.NavigateToComments
import vcc.mobilenewsreader.mutilappnews.utils.PopupWebViewCommon
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.utils.hide
import vcc.mobilenewsreader.mutilappnews.utils.openBrowser
import vcc.mobilenewsreader.mutilappnews.utils.openMyWebView
import vcc.mobilenewsreader.mutilappnews.utils.setThemeBlackAndWhite
import vcc.mobilenewsreader.mutilappnews.utils.show
import vcc.mobilenewsreader.mutilappnews.utils.getVisibleHeightPercentage
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.car.CarFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.game.GameHomeFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.gamewc.MiniGameWcFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.koc.KocFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.QuizFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.stack.StackNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.MutilMediaFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.ZoneTabFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.ZoneFragment
import vcc.viv.ads.transport.VccAds
import vcc.viv.ads.transport.VccAdsListener

/**
 * Plays four callback roles: SwipeRefreshLayout pulls land in onRefresh, top-bar taps in
 * onClickTopBar and onClickTopBar2, row clicks from HomeAdapter (which is built with this fragment
 * as its listener) in the onClick methods, and snap positions from SnapCenterListener in
 * onScrolled.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeManager.HomeView, HomePresenterImpl>(
    FragmentHomeBinding::inflate
), HomeManager.HomeView, SwipeRefreshLayout.OnRefreshListener,
    OnClickCustomTopBar,
    OnClickHomeListener,
    OnScrollRecyclerview {
    private var TAG: String = "HomeFragment"
    /**
     * Key under which VccAds registers this screen's listener, view and request, and which is also
     * handed to HomeAdapter twice; the pause, resume and disable calls below only reach the same
     * ads while they pass this exact value.
     */
    var tagName: String = HomeFragment::class.java.simpleName

    /**
     * Latest home response. getListHomeSuccess replaces it, and getListVideoRelationSuccess may
     * overwrite its three stream boxes before setUpHome reads it.
     */
    internal var homeItem: HomeItem? = null
    /**
     * Built only once, in setUpHome, so most handlers null-check it: events and clicks can arrive
     * before the first load completes.
     */
    internal var homeAdapter: HomeAdapter? = null
    /**
     * Assigned at the start of bindView; the SocketLive handler, onScrolled, several click
     * handlers and the adapter constructor use it, so none of them may run before initView.
     */
    private lateinit var playerController: PlayerController
    /**
     * Kept here as well as in the adapter so that an adapter created later in setUpHome still gets
     * a count that arrived earlier through UpdateTrendDataEvent.
     */
    var hashTagcount = 0
    private var positionClickNow: Int = -1
    /**
     * Adapter position last reported by onScrolled; the ad-video callbacks look up their holder at
     * this position, so it must still point at the requesting row when they answer. onRefresh
     * resets it to 0.
     */
    private var positionCurrent = 0
    /**
     * First stack of the last news-stack response, or null after a failure; handed to the adapter
     * on creation and on every refresh, and read by onClickCardStack.
     */
    private var dataStack: NewsStack? = null
    /**
     * Index of the last ReadSapo event sent. pushLog14Relation refuses the same index twice in a
     * row, so flushing again for an unchanged item, as onPause followed by onDestroy does, logs
     * nothing new.
     */
    private var indexCheckPause = -1
    /**
     * Start of the current reading interval in milliseconds. It restarts on resume, on every
     * scroll report, on every flush and when a video is resumed, so each measured time counts only
     * from the latest of these.
     */
    private var durationDelay = System.currentTimeMillis()
    var listStackResponse: ListStackResponse? = null
    /**
     * Created in bindView before requestAds runs, because adSetupView receives it there.
     */
    private var onScroll: CommonUtils.MyScroll? = null;

    private var requestIdAds: String? = "1"
    private var vccAds: VccAds? = null
    private var sttCatfish = false
    /**
     * A getter, not a cached value: every read parses the config again through
     * ConfigResponse.getResponseFromJson with the current context.
     */
    private val configResponse get() = ConfigResponse.getResponseFromJson(context)
    /**
     * Furthest position whose reading time has not been logged yet; onScrolled only moves it
     * forward.
     */
    private var lastIndexLog14 = 0
    /**
     * Value delivered by getAbsSuccess; while it is empty, home requests go out with a bare
     * PostEntity, and once it is set they carry the device id and this value.
     */
    private var abtes = ""

    /**
     * One Handler per kind of delayed task, so onDestroyView can cancel each queue; every posted
     * block touches viewBinding.
     */
    private val handleResumeVideo = Handler(Looper.getMainLooper())
    private val handleCache = Handler(Looper.getMainLooper())
    private val handleRefresh = Handler(Looper.getMainLooper())
    private val handleClickTab = Handler(Looper.getMainLooper())

    /**
     * Request id used, as a string, in every VccAds call here; adDisable, pauseWebView and
     * resumeWebView must pass the same value as adRequest to address the same request.
     */
    private var requestAdsId = 1;
    var zoneId = ""

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }


    /**
     * Callback of the row that most recently asked for related news; a newer request replaces it,
     * so whichever row asked last receives the next answer.
     */
    private var onLoadingRelationTagOnItem: OnLoadRelationNews? = null


    @Subscribe()
    public fun onEvent(event: ShowRelationEvent) {
    }

    /**
     * Waits 200 ms, then acts only if MainFragment is on top and the event names tab 0. It starts
     * a new reading interval and asks the video-type holder at positionCurrent to set up its ad;
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and then nothing
     * starts.
     */
    @Subscribe
    fun onEvent(event: ResumePlayVideo) {
        handleResumeVideo.postDelayed({
            try {
                if (homeAdapter != null) {
                    val holder =
                        viewBinding?.rclTimeline?.findViewHolderForAdapterPosition(positionCurrent)


                    if (navigationManager?.currentFragment is MainFragment && event.posTab == 0) {
                        durationDelay = System.currentTimeMillis()
                        when (holder) {
                            is HomeVideoHolder -> {
                                holder.setupAdsVideo(positionCurrent)
                            }

                            is HomePlusVideoHolder -> {
                                holder.setupAdsVideo(positionCurrent)
                            }

                            is NewZoneVideoHolder -> {
                                holder.setupAdsVideo(positionCurrent)
                            }

                            is LivestreamHomeHolder -> {
                                holder.setupAdsVideo(positionCurrent)
                            }

                            is HomeEmbedVideoHolder -> {
                                holder.setupAdsVideo(positionCurrent)
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)


    }

    /**
     * Turns on the loading overlay; hiddenCache is its counterpart and is reached from setUpHome
     * and getListHomeFail.
     */
    private fun showCache() {
        viewBinding?.progressBarLayout?.show()
        viewBinding?.layoutShimmer?.shimmerLayout?.startShimmer()
    }

    private fun hiddenCache() {
        try {
            // The 700 ms delay keeps the shimmer a little longer after data arrives; onDestroyView
            // removes this callback if the view goes first.
            handleCache.postDelayed({
                viewBinding?.layoutShimmer?.shimmerLayout?.stopShimmer()
                viewBinding?.progressBarLayout?.hide()
            }, 700)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reacts only to tab 0, after 200 ms. At the top it reloads through the presenter directly,
     * skipping what onRefresh adds (cache overlay, ad refresh, stack reload); further down it
     * scrolls back smoothly if the list is visible.
     */
    @Subscribe
    fun onEvent(event: ClickTabMain) {
        handleClickTab.postDelayed({
            try {
                if (viewBinding?.rclTimeline != null && homeAdapter != null && event.posTab == 0
                ) {
                    val position = CommonUtils.getCurrentItem(viewBinding?.rclTimeline)
                    if (position == 0) {
                        viewBinding?.swipeHome?.isRefreshing = true
                        mvpPresenter?.getListHome(
                            if (abtes.isEmpty())
                                PostEntity()
                            else PostEntity(
                                deviceID = CommonUtils.getDeviceId(baseActivity),
                                abtes = abtes
                            )
                        )
                    } else if (viewBinding?.rclTimeline?.visibility == View.VISIBLE) {
                        viewBinding?.rclTimeline?.smoothScrollToPosition(0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)

    }

    /**
     * Chooses by the first fully visible position. Example: 0 calls onRefresh, 12 scrolls
     * smoothly, 45 jumps without animation. When no row is fully visible the manager returns -1,
     * which is at most 20, so a smooth scroll follows.
     */
    fun tapIconHome() {
        if (viewBinding?.rclTimeline != null && homeAdapter != null) {
            val linearLayoutManager = viewBinding?.rclTimeline?.layoutManager as LinearLayoutManager
            val posVisible: Int = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            if (posVisible == 0) {
                onRefresh()
            } else if (posVisible <= 20) viewBinding?.rclTimeline?.smoothScrollToPosition(0) else
                viewBinding?.rclTimeline?.scrollToPosition(0)
        }
    }

    /**
     * Stores the trend count here and in the adapter, then redraws the trend row so it shows the
     * new count.
     */
    @Subscribe
    fun onEvent(event: UpdateTrendDataEvent) {
        try {
            hashTagcount = event.listData.size
            homeAdapter?.hashTagcount = hashTagcount
            val size = homeAdapter?.dataList?.size ?: 0
            if (size > 0) {
                // Only laid-out rows have holders, so the loop finds the trend row only while it
                // is attached; the first match is redrawn and the scan stops there.
                for (position in 0 until size) {
                    val holder =
                        viewBinding?.rclTimeline?.findViewHolderForAdapterPosition(position)
                    if (holder is TrendHolder) {
                        homeAdapter?.notifyItemChanged(position)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The presenter receives the Retrofit clients held by BaseFragment together with this view.
     */
    override fun createPresenter(): HomePresenterImpl {
        return HomePresenterImpl(
            retrofitNew, retrofitAds, this, retrofitCar, retrofitStackNews
            , retrofitReaction, retrofitRelation, retrofitBase, retrofitAnalysis
        )
    }

    override fun initArguments() {
    }

    /**
     * All setup happens in bindView, called once the binding exists.
     */
    override fun initView() {
        bindView()
    }

    /**
     * Removes a post from the timeline by news id. The removal is posted to the UI thread because
     * EventBus by default delivers on the thread that posted the event.
     */
    @Subscribe
    fun onEvent(event: DeletePost) {
        try {
            if (viewBinding?.rclTimeline != null && homeAdapter != null) {
                baseActivity?.runOnUiThread {
                    homeAdapter?.deletePost(event.newsId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Disables the ad in the fixed slot for this screen's tag and request id.
     */
    @Subscribe
    fun onEvent(event: PauseCatfish) {
        LogUtils.e("HomeFragment event bus paucatfish: tag ${tagName}--- requestid: $requestAdsId--- adslot: 13453")
        vccAds?.adDisable(tagName, requestAdsId.toString(), "13453")
    }

    /**
     * Parses event.data with Gson into ObjectReactionLiveStream. Gson returns null for empty
     * input, which is skipped, and malformed JSON throws, which the catch absorbs. A parsed object
     * goes on the UI thread to both the player controller and the adapter.
     */
    @Subscribe
    fun onEvent(event: SocketLive) {
        try {
            if (viewBinding?.rclTimeline != null && homeAdapter != null) {
                val objectSocket = Gson().fromJson<ObjectReactionLiveStream>(
                    event.data,
                    ObjectReactionLiveStream::class.java
                )
                if (objectSocket != null) {
                    baseActivity?.runOnUiThread {
                        playerController.socketLive(objectSocket)
                        homeAdapter?.setDataSocketLive(objectSocket)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindView() {
        LogUtils.d("HomeFragment => requestAds => bindView")
        // Must come first: the adapter constructor, onScrolled and the socket handler all use
        // playerController.
        playerController = PlayerController.getInstance(baseActivity)
        DeviceUtil.getInstance().setupPaddingViewPager(baseActivity)
        // The retry button reruns onRefresh and hides itself; getListHomeFail shows it again if
        // that load fails too.
        viewBinding?.tvTryAgain?.setOnClickListener {
            onRefresh()
            viewBinding?.tvTryAgain?.hide()
        }
        viewBinding?.collapsingToolbarTrend?.hide()
        viewBinding?.rclTimeline?.setHasFixedSize(true)
        // Keeps up to 20 scrolled-off rows cached so returning to them doesn't rebind them.
        viewBinding?.rclTimeline?.setItemViewCacheSize(20)
        // SnapCenterListener is registered with this fragment as its scroll callback, which is how
        // snap positions reach onScrolled; smooth snapping is switched off.
        val scrollListener = SnapCenterListener()
        scrollListener.setSmoothScroll(false)
        scrollListener.setOnScrollRecyclerview(this)
        viewBinding?.rclTimeline?.addOnScrollListener(scrollListener)
        viewBinding?.swipeHome?.setOnRefreshListener(this)
        // The spinner and shimmer stay on until setUpHome or getListHomeFail turns them off.
        viewBinding?.swipeHome?.isRefreshing = true
        viewBinding?.layoutTopBar?.setCallBack(this)
        showCache()
        onScroll = CommonUtils.MyScroll()
        val holder = viewBinding?.rclTimeline?.findViewHolderForAdapterPosition(positionCurrent)
        if (holder is AdsSdkHolder) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.viewAdsSdk)
                .setOnScrollChangeListener(onScroll)
        }

        hideShowKOC()
        // "Kenh14" is the app flavor this build was made for
        if ("Kenh14".equals("kenh14", true)) {
            // The comparison ignores case, so this holds and the stack request is made on every
            // bind; its answer is handled in getNewsStackSuccess and getNewsStackFail.
            mvpPresenter?.getNewsStack(
                1, 5,
                CommonUtils.getDeviceId(baseActivity),
                CommonUtils.getUserIdFinal(baseActivity)
            )
        }
        // The first timeline load is not requested here directly: getAbsSuccess and getAbsFail
        // both call getListHome, so the first screen of data waits for this call to finish either
        // way.
        mvpPresenter?.getAbs(CommonUtils.getDeviceId(baseActivity))

        // Has to follow the creation of onScroll, which requestAds passes to adSetupView.
        requestAds()
        viewBinding?.layoutTopBar?.show()
        viewBinding?.layoutTopBar?.setCallBack(this)
        initFloatingButton()

        // When the config's isChangeTheme flag is true, the trend area gets white backgrounds, a
        // grey image background and its top line, and both the trend list and the app bar get the
        // black-and-white treatment.
        if (ConfigResponse.getResponseFromJson(requireContext())?.mObjectAds?.isChangeTheme == true) {
            viewBinding?.rclTrendHome?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white,
                )
            )
            viewBinding?.imgTrend?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_image_trend_grey)
            viewBinding?.llRootTrend?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white,
                )
            )
            viewBinding?.lineTopTrend?.show()
            viewBinding?.rclTrendHome?.setThemeBlackAndWhite(requireContext())
            viewBinding?.appbar?.setThemeBlackAndWhite(requireContext())
        }
    }

    /**
     * The KOC, game and mini-game entries come from the config's ads object.
     */
    internal fun hideShowKOC() {
        // Each entry is shown only when its config switch is on, and the mini game is decided by
        // ConfigResponse.checkShowMiniGame for this device. Only show methods are called, so
        // nothing here hides an entry when a switch is off, and a missing ads object skips all
        // three.
        configResponse?.mObjectAds?.let { objectAds ->
            val koc = objectAds.KOC
            if (koc != null && koc.isOpenKoc) {
                viewBinding?.layoutTopBar?.showKOC()
            }
            val game = objectAds.game
            if (game != null && game.isOpenGame) {
                viewBinding?.layoutTopBar?.showGame(game.version_game)
            }
            if (ConfigResponse.checkShowMiniGame(baseActivity, CommonUtils.getDeviceId(context))) {
                viewBinding?.layoutTopBar?.showMiniGame(
                    objectAds.miniGame?.iconGame,
                    objectAds.miniGame?.titleGame
                )
            }
        }
    }

    internal fun initFloatingButton() {
        val listener: String?
        val showBtn = ConfigResponse.getResponseFromJson(requireContext()) ?: return
        val isShowButton = showBtn.mObjectAds?.buttonNaviHome?.isShow
        val url = showBtn.mObjectAds?.buttonNaviHome?.urlToWeb
        listener = url
        // Visible only when isShow is true and the URL is non-empty; otherwise the button is GONE.
        viewBinding?.floatingButton?.visibility =
            if (isShowButton == true && listener != null && listener.isNotEmpty()) View.VISIBLE else View.GONE
        // Returns before loading the image when the switch is explicitly off or the URL is empty.
        if (isShowButton == false || listener != null && listener.isEmpty()) {
            return
        }
        val imageButton = showBtn.mObjectAds?.buttonNaviHome?.imageButton
        val width = showBtn.mObjectAds?.buttonNaviHome?.size?.width?.toFloat()
        val height = showBtn.mObjectAds?.buttonNaviHome?.size?.height?.toFloat()

        viewBinding?.floatingButton?.let {
            ImageUtils.loadGlideFloatingButton(
                requireContext(),
                imageButton, it
            )
        }

        viewBinding?.floatingButton?.let {
            val params: ViewGroup.LayoutParams = it.layoutParams
            // Sizes come from the config in dp; a missing width or height becomes 0 dp and
            // therefore 0 px.
            params.width = ImageUtils.dpToPx(width ?: 0f)
            params.height = ImageUtils.dpToPx(height ?: 0f)
            it.setLayoutParams(params)
        }
        // canClick throttles repeated taps; the URL opens in the in-app web view through the
        // navigation manager.
        viewBinding?.floatingButton?.setOnClickListener {
            if (ViewUtils.getInstance().canClick() && listener != null) {
                listener.openMyWebView(navigationManager)
            }
        }
    }

    /**
     * Opens KocFragment as an added fragment, subject to click throttling and a network check.
     */
    private fun gotoKOC() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            navigationManager?.openFragment(
                KocFragment(), true, NavigationManager.LayoutType.ADD,
                true
            )
        }
    }

    private fun openGame() {
        if (checkNetwork()) {
            // Does nothing without a game entry in the config; otherwise hands link_home and
            // link_bxh to GameHomeFragment.
            configResponse?.mObjectAds?.game?.let { game ->
                navigationManager?.openFragment(
                    GameHomeFragment.newInstance(game.link_home, game.link_bxh),
                    true, NavigationManager.LayoutType.ADD, true
                )
            }
        }
    }

    private fun goToYoutube() {
        try {
            // The intent is pinned to the YouTube app's package. Without that app startActivity
            // throws, and the catch opens the app's Play Store page instead.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.youtube.com/channel/UCexampleChannel0000000")
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)
        } catch (e: Exception) {
            NavigationManager.gotoGooglePlay(requireContext(), "com.google.android.youtube")
        }

    }

    /**
     * Returns null once the view has been destroyed, so callers must null-check.
     */
    fun getViewFromOtherClass(): FragmentHomeBinding? {
        return viewBinding
    }

    /**
     * With no recommendations, the home loads with the streams from its own response. Otherwise
     * each of the first three recommended videos replaces one stream box with a one-item list of
     * the mapped VideoS, which carries the response's boxid and algid.
     */
    override fun getListVideoRelationSuccess(data: VideoHomeRelation?) {
        LogUtils.d("HomeFragment => getListVideoRelationSuccess")
        if (data?.recommend.isNullOrEmpty()) {
            setUpHome()
        } else {
            data?.recommend?.forEachIndexed { index, video ->
                // recommended video mapped into a stream box item
                val videoS = VideoS(
                    null,
                    video.id.toInt(),
                    null,
                    video.title,
                    video.postId,
                    video.zoneName,
                    null,
                    video.sapo,
                    null,
                    video.image,
                    null,
                    null,
                    null,
                    null,
                    video.publish_time,
                    video.url,
                    video.sourceVideo,
                    null,
                    null,
                    video.fileName,
                    video.duration,
                    VideoData.Size(video.videoWidth, video.videoHeight),
                    0L,
                    null,
                    null,
                    null,
                    video.socialCount.toLong(),
                    video.commentCount,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    data.boxid,
                    data.algid.toString()
                )

                // Indexes past 2 are ignored. Example: two recommendations replace s1 and s2, and
                // s3 keeps the video from the home response.
                when (index) {
                    0 -> {
                        homeItem?.videoStream?.s1 = listOf(videoS)
                    }
                    1 -> {
                        homeItem?.videoStream?.s2 = listOf(videoS)
                    }
                    2 -> {
                        homeItem?.videoStream?.s3 = listOf(videoS)
                    }
                }
            }

            // Runs only after the merge, so the adapter is built or refreshed with the recommended
            // streams.
            setUpHome()

            LogUtils.d("HomeFragment => getListVideoRelationSuccess video s1: " + homeItem?.videoStream?.s1?.getOrNull(0)?.name)
            LogUtils.d("HomeFragment => getListVideoRelationSuccess video s2: " + homeItem?.videoStream?.s2?.getOrNull(0)?.name)
            LogUtils.d("HomeFragment => getListVideoRelationSuccess video s3: " + homeItem?.videoStream?.s3?.getOrNull(0)?.name)
        }
    }

    override fun getListVideoRelationFail(msg: String?) {
        LogUtils.d("HomeFragment => getListVideoRelationSuccess fail " + msg)
        // On failure the home still renders, using the home response's own stream boxes.
        setUpHome()
    }

    /**
     * Shows the list, stores the response, clears stale cached files in the background, then
     * starts the related-video and livestream requests that complete the screen.
     */
    override fun getListHomeSuccess(item: HomeItem) {
        viewBinding?.rclTimeline?.show()
        viewBinding?.tvTryAgain?.hide()
        // Only the first response ever saves the category box; later responses don't overwrite a
        // saved value.
        if (!PrefsUtil.getInstance(baseActivity)
                .checkPrefExits(AppConstants.KeySharePreferences.ZONE_CATEGORY)
        ) {
            PrefsUtil.getInstance(baseActivity).savePref(
                AppConstants.KeySharePreferences.ZONE_CATEGORY, Gson().toJson(
                    item.categoriesBox
                )
            )
        }
        homeItem = item

        // Tag the first video of each stream box with its box id
        homeItem?.videoStream?.s1?.getOrNull(0)?.boxId = "s1"
        homeItem?.videoStream?.s2?.getOrNull(0)?.boxId = "s2"
        homeItem?.videoStream?.s3?.getOrNull(0)?.boxId = "s3"

        // Runs on the IO dispatcher so file deletion stays off the main thread; the UI work below
        // doesn't wait for it.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                //=== delete file with postId exist===
                val listId = mutableListOf<String>()
                item.listLastestNews?.forEach { listId.add(it.newsId.toString()) }
                item.listCareAbout?.forEach { listId.add(it.newsId.toString()) }
                if (listId.isNotEmpty()) {
                    // Every saved file whose name contains any news id from the latest-news or
                    // care-about lists is cleared. Matching is by substring, so an id anywhere in
                    // the name counts.
                    val listFileName = HomeFragmentHelper.getInstance().listFileNameSaved
                    if (listFileName.isNotEmpty()) {
                        listFileName.forEach { fileName ->
                            listId.forEach { id ->
                                if (fileName.contains(id)) {
                                    HomeFragmentHelper.getInstance().clearCache(fileName)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Next stage: the related videos for this device and the saved user id (empty when none is
        // stored); both outcomes lead to setUpHome.
        mvpPresenter?.getListVideoRelation(
            CommonUtils.getDeviceId(requireContext()),
            PrefsUtil.getInstance(context)
                .getPref(AppConstants.KeySharePreferences.ID_VIETID, "")
        )
        mvpPresenter?.getListLiveStream(PostEntity())
    }

    /**
     * Waits the same 700 ms before hiding the shimmer, swaps the list for the retry button and
     * stops the spinner.
     */
    override fun getListHomeFail() {
        hiddenCache()
        viewBinding?.tvTryAgain?.show()
        viewBinding?.rclTimeline?.hide()
        viewBinding?.swipeHome?.isRefreshing = false
    }

    override fun onRefresh() {
        LogUtils.d("HomeFragment => onRefresh")
        try {
            viewBinding?.swipeHome?.isRefreshing = true
            showCache()
            // Reading-time tracking restarts from the top, and ad-video lookups target row 0
            // again.
            lastIndexLog14 = 0
            positionCurrent = 0
            // After 500 ms, and only if the fragment still has a parent, the ad listener is
            // re-registered and the ad requested again, then the home (with the stored abtes value
            // if one exists) and the stack are reloaded.
            handleRefresh.postDelayed({
                if (this.parentFragment != null) {
                    refreshDataAds()
                    mvpPresenter?.getListHome(
                        if (abtes.isEmpty())
                            PostEntity()
                        else PostEntity(
                            deviceID = CommonUtils.getDeviceId(baseActivity),
                            abtes = abtes
                        )
                    )
                    if ("Kenh14".equals("kenh14", true)) {
                        mvpPresenter?.getNewsStack(
                            1, 5,
                            CommonUtils.getDeviceId(baseActivity),
                            CommonUtils.getUserIdFinal(baseActivity)
                        )
                    }
                }
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //pause ads video
    private fun pauseAdsVideo() {
        if (viewBinding?.rclTimeline != null) {
            val layoutManager = viewBinding?.rclTimeline?.layoutManager as LinearLayoutManager
            // With an empty list both positions are RecyclerView.NO_POSITION (-1); the range then
            // holds only -1, the lookup finds no holder and nothing is paused.
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            (firstVisibleItemPosition..lastVisibleItemPosition).forEach { abc ->
                val holder = viewBinding?.rclTimeline?.findViewHolderForLayoutPosition(abc)
                if (holder is AdsSdkHolder) {
                    holder.pauseVideoAds()
                }
            }
        }
    }

    //resume ads video enter screen
    fun resumeAdsVideo() {
        if (viewBinding?.rclTimeline != null) {
            val layoutManager = viewBinding?.rclTimeline?.layoutManager as LinearLayoutManager
            // Restarts ad video only in ad holders that currently have a visible row.
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            (firstVisibleItemPosition..lastVisibleItemPosition).forEach { abc ->
                val holder = viewBinding?.rclTimeline?.findViewHolderForLayoutPosition(abc)
                if (holder is AdsSdkHolder) {
                    holder.playVideoAds()
                }
            }
        }
    }

    /**
     * Plays an ad holder's video when more than 70 percent of it is on screen and pauses it
     * otherwise. Example: 71 plays, 70 pauses.
     */
    private fun detectHolderAds() {
        // play or pause ad videos depending on how much of them is visible
        if (viewBinding?.rclTimeline != null) {
            val layoutManager = viewBinding?.rclTimeline?.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            (firstVisibleItemPosition..lastVisibleItemPosition).forEach { abc ->
                val holder =
                    viewBinding?.rclTimeline?.findViewHolderForLayoutPosition(abc) ?: return
                if (holder is AdsSdkHolder) {
                    val visibleHeight = viewBinding?.rclTimeline?.getVisibleHeightPercentage(abc)
                    if (visibleHeight != null) {
                        val percent = visibleHeight
                        if (percent > 70) {
                            holder.playVideoAds()
                        } else {
                            holder.pauseVideoAds()
                        }
                    }
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Ad video pauses first, the reading time up to now is logged, then the SDK's web view ads
        // are paused.
        pauseAdsVideo()
        pushLog14WhenChangeTab()
        vccAds?.pauseWebView(tagName, requestAdsId.toString(), LibAppConstants.LIST_ZONE_ID_HOME)
    }

    /**
     * Logs the current item's reading time in whole seconds and starts a new interval. Example:
     * 7300 ms elapsed gives 7, which meets the 3-second minimum in pushLog14Relation.
     */
    fun pushLog14WhenChangeTab() {
        //push analys home
        val durationVideo = (System.currentTimeMillis() - durationDelay).toInt()
        durationDelay = System.currentTimeMillis()
        pushLog14Relation(lastIndexLog14, durationVideo / 1000)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if an object registers twice, so the check guards against a repeated
        // onStart; events arrive only between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this);
    }

    override fun onDestroyView() {
        // Pending delayed blocks use viewBinding, so they are removed before the view goes away.
        handleResumeVideo.removeCallbacksAndMessages(null)
        handleCache.removeCallbacksAndMessages(null)
        handleRefresh.removeCallbacksAndMessages(null)
        handleClickTab.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The last reading interval is flushed before destruction; if indexCheckPause already
        // names that index, nothing is sent again.
        pushLog14WhenChangeTab()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Restarting the clock keeps background time out of the next logged reading time.
        durationDelay = System.currentTimeMillis()
        // Ad video restarts only while MainFragment is the current fragment.
        if (navigationManager?.currentFragment is MainFragment) {

            resumeAdsVideo()
        }
        vccAds?.resumeWebView(tagName, requestAdsId.toString(), LibAppConstants.LIST_ZONE_ID_HOME)
    }


    /**
     * Sends a ReadSapo event for the item at index once at least 3 seconds were measured and it
     * isn't the index logged last.
     */
    private fun pushLog14Relation(index: Int, timeView: Int) {
        try {
            if (homeAdapter?.dataList != null) {
                // Index equal to the size still passes, but getOrNull then gives null and nothing
                // is sent.
                val maxSize = homeAdapter?.dataList?.size ?: -1
                if (index <= maxSize && timeView >= 3 && indexCheckPause != index) {
                    val model = homeAdapter?.dataList?.getOrNull(index)
                    if (model != null) {
                        // Row 1 is logged whatever it contains; other rows need a title and must
                        // not be new-zone items.
                        if (index == 1) {
                            indexCheckPause = index
                            Module.getInstance(baseActivity).track(
                                ReadSapo(
                                    model.newsId,
                                    model.boxID.toString(),
                                    "10001",
                                    model.dspId ?: -1,
                                    model.algid,
                                    PrefsUtil.getInstance(context)
                                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                                    timeView
                                )
                            )
                        } else if (model.title != null && !model.isNewZone) {
                            indexCheckPause = index
                            Module.getInstance(baseActivity).track(
                                ReadSapo(
                                    model.newsId, model.boxID.toString(), "10001",
                                    model.dspId ?: -1, model.algid,
                                    PrefsUtil.getInstance(context)
                                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                                    timeView
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onStartScroll(position: Int) {

    }

    @SuppressLint("LongLogTag")
    override fun onScrolled(position: Int) {
        // Reacts only while MainFragment is current and its view pager shows page 0.
        if (navigationManager?.currentFragment is MainFragment && (navigationManager?.currentFragment as MainFragment)?.currentViewPager == 0) {
            LogUtils.d("HomeFragment  onScrolled position $position")
            // Every report first updates ad rows and their ad-video playback, then handles reading
            // time and inline video.
            addAds()
            detectHolderAds()
            val durationVideo = (System.currentTimeMillis() - durationDelay).toInt()
            durationDelay = System.currentTimeMillis()
            // Only forward movement logs. Example: lastIndexLog14 = 2 and a snap to 5 logs row 2
            // and moves to 5; a later snap back to 3 logs nothing, but the clock still restarted
            // above.
            if (lastIndexLog14 < position) {
                pushLog14Relation(lastIndexLog14, durationVideo / 1000)
                lastIndexLog14 = position
            }
            // Only a change of row changes playback; a repeated report for the same row does
            // nothing further.
            if (positionCurrent != position) {
                positionCurrent = position
                val holder =
                    viewBinding?.rclTimeline?.findViewHolderForAdapterPosition(positionCurrent)
                when {
                    holder is HomeVideoHolder -> {
                        holder.setupAdsVideo(positionCurrent)
                    }

                    holder is HomePlusVideoHolder -> {
                        holder.setupAdsVideo(positionCurrent)
                    }

                    holder is NewZoneVideoHolder -> {
                        holder.setupAdsVideo(positionCurrent)
                    }

                    holder is LivestreamHomeHolder -> {
                        holder.setupAdsVideo(positionCurrent)
                    }

                    holder is HomeEmbedVideoHolder -> {
                        holder.setupAdsVideo(positionCurrent)
                    }

                    else -> {
                        LogUtils.d("HomeFragment  onScrolled else position $position")
                        // Any other row pauses the player, except the second-to-last one. Example:
                        // with 20 rows, position 18 checks row 19 instead.
                        if (position != (homeAdapter?.dataList?.size ?: -2) - 2) {
                            LogUtils.d("HomeFragment  onScrolled pause position $position")
                            playerController.pause()
                        } else if (position == homeAdapter?.dataList!!.size - 2) {
                            // If the last row is a plus or embed video holder and nothing is
                            // playing, it becomes positionCurrent and starts; otherwise the player
                            // pauses.
                            val holderPlus =
                                viewBinding?.rclTimeline?.findViewHolderForAdapterPosition(position + 1)
                            when {
                                holderPlus is HomePlusVideoHolder -> {
                                    if (!playerController.isPlaying()) {
                                        positionCurrent = position + 1
                                        LogUtils.d("HomeFragment  onScrolled HomePlusVideoHolder positionCurrent $positionCurrent")
                                        holderPlus.setupAdsVideo(positionCurrent)
                                    }
                                }

                                holderPlus is HomeEmbedVideoHolder -> {
                                    if (!playerController.isPlaying()) {
                                        positionCurrent = position + 1
                                        holderPlus.setupAdsVideo(positionCurrent)
                                    }
                                }

                                else -> playerController.pause()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Joins the post ids of livestreams shown in the top or middle home position into one
     * comma-separated list. Example: A at the top and B in the middle give "A,B"; a stream at both
     * is added twice. With no match, no reaction request is made.
     */
    override fun returnDataLivestream(model: VideoLivestream) {
        val data = model.lstVideoData
        if (data != null && data.isNotEmpty()) {
            var strPopsId = ""
            for (i in 0 until data.size) {
                if (data[i].isShowLive(AppConstants.PositionLivestream.TOP_H_STREAM_APP)) {
                    strPopsId =
                        if (strPopsId.isEmpty()) data[i].postId ?: "" else strPopsId + "," + data[i].postId
                }
                if (data[i].isShowLive(AppConstants.PositionLivestream.MID_H_STREAM_APP)) {
                    strPopsId =
                        if (strPopsId.isEmpty()) data[i].postId ?: "" else strPopsId + "," + data[i].postId
                }
            }
            if (strPopsId.isNotEmpty()) {
                mvpPresenter?.getTotalReaction(strPopsId, model)
            }
        }
    }

    /**
     * Copies each reaction result onto the livestream whose postId equals its liveId, with missing
     * totals set to 0. The list reaches the adapter even when the reaction model is null.
     */
    override fun returnDataReaction(model: ReactionLiveStream?, collNew: VideoLivestream) {
        try {
            if (model != null) {
                val modelList = model.lstResult
                if (modelList != null) {
                    modelList.forEach { itemReactionLiveStream ->
                        collNew.lstVideoData.forEach { livestream ->
                            if (livestream.postId == itemReactionLiveStream.liveId) {
                                itemReactionLiveStream.reactCounter?.reactCounterList?.let { it ->
                                    livestream.reactCounterList = it
                                }
                                livestream.cardInfo?.cardInfo?.totalLike =
                                    itemReactionLiveStream.reactCounter?.total ?: 0
                                livestream.cardInfo?.cardInfo?.totalComment =
                                    itemReactionLiveStream.comment_counter ?: 0
                            }
                        }
                    }
                }
            }
            homeAdapter?.setListLivestream(collNew)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Without reaction data the list is shown with the counts it already had.
     */
    override fun returnDataReactionFail(collNew: VideoLivestream) {
        homeAdapter?.setListLivestream(collNew)
    }

    /**
     * A zone with id "0" opens the multimedia screen, records an OpenPage event and stops there.
     */
    override fun onClickItemCategoty(zone: Data?, position: Int) {
        try {
            if (ViewUtils.getInstance().canClick() && checkNetwork()
            ) {
                if (zone?.id.equals("0", ignoreCase = true)) {
                    navigationManager?.openFragment(
                        MutilMediaFragment.newInstance(0), true,
                        NavigationManager.LayoutType.ADD, true
                    )
                    Module.getInstance(baseActivity).track(
                        OpenPage(
                            "10030", AppConstants.ifads,
                            PrefsUtil.getInstance(context)
                                .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                        )
                    )
                    return
                }
                // The lowercased literal never equals "cafebiz", so the ZoneFragment branch is the
                // one taken.
                if ("Kenh14".lowercase() == "cafebiz") {
                    navigationManager?.openFragment(
                        ZoneTabFragment.newInstance(
                            zone?.idZone.toString(),
                            zone?.name ?: ""
                        ), true, NavigationManager.LayoutType.ADD, true
                    )
                } else {
                    // The last argument is true only when the zone name equals the fixed zone name
                    // below, ignoring case.
                    navigationManager?.openFragment(
                        ZoneFragment.newInstance(
                            zone?.idZone.toString(),
                            zone?.name ?: "",
                            zone?.name?.lowercase()
                                .equals("bảng giá xe", true)
                        ), true, NavigationManager.LayoutType.ADD, true
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getTotalViewsSuccess(model: ArrayList<DataTotalViews>) {
        homeAdapter?.updateTotalViews(model)
    }

    override fun getVideoAnalysisSuccess(model: ArrayList<VideoAnalysis>) {
        homeAdapter?.updateVideoAnalysis(model)
    }

    /**
     * Ad video pauses on every tap, even when the click is then rejected by throttling or the
     * network check.
     */
    override fun onCLickLatestNew(latestNew: Data, position: Int, isSendLog2: Boolean) {
        try {
            pauseAdsVideo()
            if (ViewUtils.getInstance().canClick() && checkNetwork()) {
                positionClickNow = position
                // Logs reading time before leaving, so time spent on the next screen isn't
                // counted.
                pushLog14WhenChangeTab()
                // objectType 2 opens the item as a full-screen video dialog; other items open the
                // news detail with their list position stored for logging.
                if (latestNew.objectType != null && latestNew.objectType == 2) {
                    latestNew.newsId?.let {
                        navigationManager?.openDialogFragment(
                            FullVideoFragment.newInstance(
                                it, 0, "10001", position
                            ), true, NavigationManager.LayoutType.ADD
                        )
                    }
                } else {
                    latestNew.positionLog2 = position
                    onClickNews(
                        latestNew, OptParDetailNews(
                            typeUI = AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN,
                            site = "10001",
                            isSendLog2 = isSendLog2
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the full-screen video dialog with the video id, list position and the tracking ids of
     * its box.
     */
    override fun onClickFullVideo(videoId: Long, position: Int, algid: String?, boxid: String?) {
        try {
            if (ViewUtils.getInstance().canClick() && checkNetwork()) {
                navigationManager?.openDialogFragment(
                    FullVideoFragment.newInstance(
                        videoId.toString(),
                        0,
                        "10001",
                        position,
                        algid,
                        boxid
                    ), true, NavigationManager.LayoutType.ADD
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onClickGameWc() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            navigationManager?.openFragment(
                MiniGameWcFragment(), true, NavigationManager.LayoutType.ADD,
                true
            )
        }
    }

    /**
     * Records a ClickButton and an OpenPage event before opening the latest-news list.
     */
    override fun onClickNews() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            Module.getInstance(context).track(
                ClickButton(
                    "10001", "Tinmoi",
                    PrefsUtil.getInstance(context)
                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                )
            )
            Module.getInstance(baseActivity).track(
                OpenPage(
                    "10002", AppConstants.ifads,
                    PrefsUtil.getInstance(context)
                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                )
            )
            navigationManager?.openFragment(
                LastestNewFragment(),
                true,
                NavigationManager.LayoutType.ADD,
                true
            )
        }
    }

    override fun onClickToYoutube() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()
        ) {
            goToYoutube()
        }
    }

    override fun onClickTopBar() {
        // The lowercased literal matches only the first branch, so the first top-bar button opens
        // the KOC screen.
        when ("Kenh14".lowercase()) {
            "kenh14" -> {
                gotoKOC()
            }
            "autopro" -> {
                goToYoutube()
            }
            "afamily" -> {
                PopupWebViewCommon.showDialog(baseActivity, R.layout.dialog_webview_tarot)
            }
        }
    }

    override fun onClickTopBar2() {
        // The second top-bar button opens the game page from the config.
        when ("Kenh14".lowercase()) {
            "kenh14" -> {
                openGame()
            }
        }
    }

    /**
     * Opens the ad link in an external browser after throttling and the network check.
     */
    override fun onClickAds(linkAds: String) {
        try {
            if (ViewUtils.getInstance().canClick() && checkNetwork()
            ) {
                linkAds.openBrowser(requireContext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClickCommentInItem(
        postId: String,
        title: String?,
        timePost: String?
    ) {
        // Opens comments only while the fragment has an activity.
        baseActivity?.let { NavigateToComments.getInstance(it).openComments(postId, title, timePost) }
    }

    /**
     * For each visible ad holder with measured height, hides-or-shows through hideGoneAds(true)
     * and shows the divider line; a zero-height holder gets hideGoneAds(false) and loses its line.
     */
    private fun addAds() {
        try {
            val layoutManager = viewBinding?.rclTimeline?.layoutManager as LinearLayoutManager
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            for (i in first..last) {
                val holder = viewBinding?.rclTimeline?.findViewHolderForLayoutPosition(i)
                if (holder is AdsSdkHolder) {
                    if (holder.measureViewHeight() > 0) {
                        // A measured holder in either of these two slots ends the whole scan, so
                        // holders below it are left untouched on this pass.
                        if (holder.adsSlot == "5241" || holder.adsSlot == "13450") {
                            return
                        }
                        holder.hideGoneAds(true)
                        holder.showLine()
                        continue
                    }
                    holder.hideGoneAds(false)
                    holder.hideLine()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClickFindCarCost(data: vcc.mobilenewsreader.mutilappnews.model.car.Data?) {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            // Passes the tapped company and a JSON array of every non-null company in the
            // adapter's car list.
            navigationManager?.openFragment(
                CarFragment.newInstance(
                    data?.company, Gson().toJson(homeAdapter?.listDataCar?.mapNotNull {
                        it.company
                    })
                ),
                true,
                NavigationManager.LayoutType.ADD,
                true
            )
        }
    }

    override fun getListCarSuccess(listCar: ListCar?) {
        // The list reaches the adapter only when the response says success and carries data.
        if (listCar != null && listCar.success == true) {
            listCar.data?.let { homeAdapter?.setListCar(it) }
        }
    }

    override fun getListCarFail() {

    }

    override fun onClickCardStack() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            // Needs a loaded stack; without one the tap is ignored. The id is converted to Int,
            // and the first tag and whatever stack list has arrived so far go to the dialog.
            val unwrapDataStack = dataStack?.id ?: return
            val idStack = unwrapDataStack.toInt()
            navigationManager?.openDialogFragment(
                StackNewsFragment.newInstance(
                    idStack,
                    dataStack?.tags?.get(0)
                        .toString(),
                    listStackResponse
                ),
                true,
                NavigationManager.LayoutType.ADD
            )
        }
    }

    /**
     * Only the first stack is used: it is kept for setUpHome, pushed to the current adapter, and
     * its id starts the stack-list request.
     */
    override fun getNewsStackSuccess(data: NewsStackResponse) {
        dataStack = data.data?.getOrNull(0)
        data.data?.getOrNull(0)?.let { homeAdapter?.setDataStacks(it) }
        data.data?.getOrNull(0)?.id?.let { mvpPresenter?.getListStack(it.toInt()) }
    }

    override fun getNewsStackFail(error: String) {
        // Clearing the stack means the next setUpHome hands null to the adapter.
        dataStack = null
        LogUtils.e("getNewsStackFail: $error")
    }

    override fun getListStackSuccess(data: ListStackResponse) {
        // Kept for onClickCardStack, which passes it to StackNewsFragment.
        listStackResponse = data
    }

    override fun getListStackFail(error: String) {
        LogUtils.e("getListNewsStackFail Because: $error")
    }

    override fun getLivestreamFail() {

    }

    override fun onClickItemTrend(trend: Data) {
        try {
            if (ViewUtils.getInstance().canClick() && checkNetwork()
            ) {
                Module.getInstance(context)
                    .logItemTag(
                        vcc.mobilenewsreader.mutilappnews.tracking.event.Data.Event.CLICK_TAG.id,
                        1, trend.id, "10001"
                    )
                Module.getInstance(baseActivity).track(
                    OpenPage(
                        "10021", AppConstants.ifads,
                        PrefsUtil.getInstance(context)
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                    )
                )
                onClickTrendData(trend, "10001")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Pauses inline video, then acts as a tap on the home icon: refresh at the top, scroll back
     * otherwise.
     */
    override fun onClickReloadHome() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()
        ) {
            playerController.pause()
            tapIconHome()
        }
    }

    override fun onClickOpenTrend() {
        // Switches the parent MainFragment to tab 1 after recording the click; from any other
        // parent the tap is ignored.
        if (parentFragment is MainFragment) {
            Module.getInstance(context).track(
                ClickButton(
                    "10001", "More",
                    PrefsUtil.getInstance(context)
                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                )
            )
            (parentFragment as MainFragment).openTabAt(1)
        }
    }

    /**
     * Opens LastestNewFragment with the tapped tag name and the fixed arguments shown.
     */
    override fun onClickItemMyCafeBiz(tagName: String) {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            navigationManager?.openFragment(
                LastestNewFragment.newInstance(
                    3,
                    tagName,
                    "",
                    false,
                    true
                ),
                true,
                NavigationManager.LayoutType.ADD,
                true
            )
        }
    }

    /**
     * Flushes reading time, stores the row position and opens the detail without the extra log
     * flag.
     */
    override fun onClickItemNativeOther(data: Data, position: Int) {
        try {
            if (ViewUtils.getInstance().canClick() && checkNetwork()
            ) {
                pushLog14WhenChangeTab()
                data.positionLog2 = position
                onClickNews(
                    data,
                    OptParDetailNews(
                        typeUI = AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN,
                        site = "10001",
                        isSendLog2 = false
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Pauses inline playback, opens MutilMediaFragment at index 0 and records the page open.
     */
    override fun onClickItemVideo(video: VideoData?, position: Int) {
        try {
            if (ViewUtils.getInstance().canClick() && checkNetwork()) {
                playerController.pause()
                navigationManager?.openFragment(
                    MutilMediaFragment.newInstance(0), true,
                    NavigationManager.LayoutType.ADD, true
                )
                Module.getInstance(baseActivity).track(
                    OpenPage(
                        "10030", AppConstants.ifads,
                        PrefsUtil.getInstance(context)
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The whole Data item travels to QuizFragment as JSON.
     */
    override fun onClickQuiz(data: Data) {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            navigationManager?.openDialogFragment(
                QuizFragment.newInstance(Gson().toJson(data), null),
                true,
                NavigationManager.LayoutType.ADD
            )
        }
    }

    override fun onClickItemGame(data: Data) {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            if (data.downloadUrl?.startsWith("http://") == true || data.downloadUrl?.startsWith("https://") == true) {
                data.downloadUrl?.openBrowser(requireContext())
            } else ("http://" + data.downloadUrl).openBrowser(requireContext())
        }
    }

    /**
     * Keeps the row's loader and asks for 10 related news for its id; a row without a news id gets
     * no request.
     */
    override fun onClickRelationTagOnItem(
        data: Data,
        position: Int,
        onLoading: OnLoadRelationNews
    ) {
        try {
            if (ViewUtils.getInstance().canClick() && checkNetwork()) {

                onLoadingRelationTagOnItem = onLoading
                var newsId = data.newsId
                if (newsId != null) {
                    mvpPresenter?.getStreamRelationNews(
                        CommonUtils.getDeviceId(baseActivity),
                        newsId, 10
                    )

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getRelationNewsSuccess(model: RelationByTag) {
        // The loader is called only when the response has a news list.
        model.news?.let { onLoadingRelationTagOnItem?.onLoadFinish(it) }
    }

    /**
     * Maps each recommended entry to a NewsRelation for the row. With a null model or no
     * recommendations the loader isn't called.
     */
    override fun getStreamRelationNewsSuccess(model: NewsRelationData?) {
        var data = model?.recommend.let { news ->
            news?.map {
                NewsRelation().apply {
                    this.title = it.title
                    this.avatar = it.image
                    this.url = it.url
                    this.newsId = it.id
                    this.zoneName = it.categoryName
                    this.alg_id = it.algid.toString()
                    this.box = it.boxid
                    this.sourceNews = it.sourceNews
                    this.distributionDate = it.publishDate
                    this.type = it.type
                }
            }
        }
        model?.let {
            data?.let { it1 -> onLoadingRelationTagOnItem?.onLoadFinish(it1) }
        }
    }

    override fun getRelationNewsFail() {
        // On failure the row gets an empty list, so its loading state can end.
        onLoadingRelationTagOnItem?.onLoadFinish(emptyList())
    }

    /**
     * Builds the ad-video request for the home tab with fixed zone, size and placement values.
     * When CommonUtils.isNullOrEmpty reports the preroll time empty, "5" is sent; the try also
     * covers requireContext throwing once the fragment is detached.
     */
    override fun onLoadAdsVideoHome(tagName: String?, zone: String?, prerollTime: String?) {
        try {
            val packageName = requireContext().packageName
            val idVicID =
                PrefsUtil.getInstance(requireContext())
                    .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            val source = AppConstants.ifads
            val deviceID = CommonUtils.getDeviceId(requireContext())
            val bannerId = AppConstants.BANNER_ID
            val url = RequestModelAdsVideo().getlinkVideo(zone)
            val tag = if (CommonUtils.isNullOrEmpty(prerollTime)) "5" else prerollTime
            val models = RequestModelAdsVideo(
                "2015188",
                packageName,
                userID = idVicID,
                ifa = source,
                id = deviceID,
                width = 640,
                height = 320,
                isApp = 1,
                linkVideo = url,
                adsType = bannerId,
                placeholder = "tabhome",
                vitamin = "1",
                prerollTime = tag
            )
            mvpPresenter?.getAdsVideo(models.getMap())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Uses the first entry whose zone id equals the zone sent in onLoadAdsVideoHome and hands it
     * as JSON to the holder at positionCurrent, then returns, so later entries are ignored.
     */
    override fun getAdsVideoSuccess(data: ResponseVideoAds) {
        data.data?.forEach {
            if (it.zone_id != null) {
                if (it.zone_id.toInt() == 2015188) {
                    val holder =
                        viewBinding?.rclTimeline?.findViewHolderForAdapterPosition(positionCurrent)
                    // Only these four video holder types take the ad; the livestream holder isn't
                    // among them.
                    when {
                        holder is HomeVideoHolder -> {
                            holder.setupContentVideo(
                                positionCurrent,
                                GsonUtil.toJson(it)
                            )
                        }

                        holder is HomePlusVideoHolder -> {
                            holder.setupContentVideo(
                                positionCurrent,
                                GsonUtil.toJson(it)
                            )
                        }

                        holder is NewZoneVideoHolder -> {
                            holder.setupContentVideo(positionCurrent, GsonUtil.toJson(it))
                        }

                        holder is HomeEmbedVideoHolder -> {
                            holder.setupContentVideo(positionCurrent, GsonUtil.toJson(it))
                        }
                    }
                    return
                }
            }
        }
    }

    override fun getAdsVideoFail() {
        // On failure the same holder types get an empty ad payload.
        val holder = viewBinding?.rclTimeline?.findViewHolderForAdapterPosition(positionCurrent)
        when {
            holder is HomeVideoHolder -> {
                holder.setupContentVideo(positionCurrent, "")
            }

            holder is HomePlusVideoHolder -> {
                holder.setupContentVideo(
                    positionCurrent,
                    ""
                )
            }

            holder is NewZoneVideoHolder -> {
                holder.setupContentVideo(positionCurrent, "")
            }

            holder is HomeEmbedVideoHolder -> {
                holder.setupContentVideo(positionCurrent, "")
            }
        }
    }

    override fun getAbsSuccess(abtes: String) {
        // Loads the home with the received value and keeps it, so later refreshes and tab reloads
        // send it too.
        mvpPresenter?.getListHome(
            PostEntity(deviceID = CommonUtils.getDeviceId(baseActivity), abtes = abtes)
        )
        this.abtes = abtes
    }

    override fun getAbsFail() {
        // Without a value the home loads with a bare PostEntity; abtes keeps whatever it held
        // before.
        mvpPresenter?.getListHome(PostEntity())
    }

    private fun vccAdsHandler(): VccAdsListener {
        return object : VccAdsListener() {
            override fun initPrepare() {

            }

            override fun sdkActiveState(state: String?) {
                super.sdkActiveState(state)
            }

            override fun initSuccess() {
                LogUtils.d("ADSV2 initSuccess home")
            }

            override fun adStorePrepared() {

            }

            override fun adRequestSuccess(tag: String, request: String, adId: String, adType: String) {

            }
            /**
             * sttCatfish becomes true only for exactly "EXPAND", case included. While MainFragment
             * is current the state is forwarded as EventUpdateBottom.
             */
            override fun catfishState(state: String?) {

                super.catfishState(state)
                sttCatfish = state.equals("EXPAND", ignoreCase = false)
                if (
                    navigationManager?.currentFragment is MainFragment)
                    EventBus.getDefault()
                        .post(state?.let { EventUpdateBottom(it) } ?: null)
            }

            override fun closeAd(tag: String, requestId: String, adId: String) {
                super.closeAd(tag, requestId, adId)
            }

            override fun requestComplete(tag: String?) {
                super.requestComplete(tag)
            }

            override fun adRequestFail(tag: String, request: String, adId: String, mes: String) {

            }
        }
    }

    private fun requestAds() {
        LogUtils.d("HomeFragment => requetsAds isFromComment ${mainActivity?.isFromComment}")
        // Ads are requested only when hosted by MainActivity and not opened from comments; the
        // listener, the ad view in rltContent and the request are all registered under tagName.
        if (activity != null && activity is MainActivity && !(activity as MainActivity).isFromComment) {
            vccAds = VccAds.getInstance()
            vccAds?.onVccAdsListener(tagName, vccAdsHandler())

            vccAds?.adSetupView(tagName, viewBinding?.rltContent, onScroll)

            vccAds?.adRequest(
                tagName, requestAdsId.toString(), LibAppConstants
                    .LIST_ZONE_ID_HOME, "1", "https://app.news.example/home", "/home/", "0"
            )
        }
    }

    private fun refreshDataAds() {
        // Clears the old listener before requestAds registers a new one.
        vccAds?.onVccAdsListener(tagName, null)
        requestAds()
    }

    /**
     * With data present, stops the spinner and either creates the adapter (once, and only when
     * MainActivity isn't opened from comments) or pushes the new HomeItem and stack into it. If
     * creation is blocked, the safe calls in the else branch do nothing and the list stays empty.
     */
    private fun setUpHome() {
        if (homeItem != null) {
            homeItem?.videoStream?.s1?.firstOrNull()?.let {
                LogUtils.d("HomeFragment => getNewestListSuccess video s1: " + it.name)
            }
            homeItem?.videoStream?.s2?.firstOrNull()?.let {
                LogUtils.d("HomeFragment => getNewestListSuccess video s2: " + it.name)
            }
            homeItem?.videoStream?.s3?.firstOrNull()?.let {
                LogUtils.d("HomeFragment => getNewestListSuccess video s3: " + it.name)
            }
            viewBinding?.swipeHome?.isRefreshing = false
            if (homeAdapter == null && mainActivity != null && !mainActivity!!.isFromComment) {
                homeAdapter = HomeAdapter(
                    requireContext(), homeItem!!,
                    this, playerController,
                    tagName, requestIdAds, tagName, navigationManager
                )
                homeAdapter?.hashTagcount = hashTagcount
                homeAdapter?.setDataStacks(dataStack)
                viewBinding?.rclTimeline?.adapter = homeAdapter
            } else {
                homeAdapter?.refreshHomeModel(homeItem!!)
                homeAdapter?.setDataStacks(dataStack)
            }
        }

        hiddenCache()

        // The literal doesn't match here, so the car list isn't requested.
        if ("Kenh14".equals("autopro", true)) {
            mvpPresenter?.getListCar(
                PostEntity().apply {
                    app_id = AppConstants.CAR_APP_ID
                    secret_key = AppConstants.CAR_SECRET_KEY
                }
            )
        }

        try {
            // Collects every post id from the timeline sections and stream boxes to fetch comment
            // counts.
            if ("Kenh14".equals("kenh14", true)) {
                homeItem?.let {
                    val listPostId = arrayListOf<String?>()
                    listPostId.addAll(it.homeNewsPosition?.data?.mapNotNull { it.postId }.orEmpty())
                    listPostId.addAll(it.timeLine?.data?.mapNotNull { it.postId }.orEmpty())
                    listPostId.addAll(it.lastestNews?.data?.mapNotNull { it.postId }.orEmpty())
                    listPostId.addAll(it.caring?.data?.mapNotNull { it.postId }.orEmpty())

                    listPostId.addAll(it.videoStream?.s1?.mapNotNull { it.postId }.orEmpty())
                    listPostId.addAll(it.videoStream?.s2?.mapNotNull { it.postId }.orEmpty())
                    listPostId.addAll(it.videoStream?.s3?.mapNotNull { it.postId }.orEmpty())

                    // Ids are sent in batches of 100, one request each, merged by flatMap.
                    // Example: 230 ids give requests of 100, 100 and 30. Errors end the stream
                    // empty, and the presenter tracks the subscription with HomeCommentCallback.
                    if (listPostId.isNotEmpty()) {
                        mvpPresenter?.let { mvp ->
                            Observable.from(listPostId.filterNotNull().chunked(100).asIterable())
                                .flatMap {
                                    ApiEmbed(requireContext())
                                        .getListCountComment(it.joinToString(","))
                                }
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(Observable.empty())
                                .run {
                                    mvp.addSubscription(this, HomeCommentCallback(mutableMapOf(), this@HomeFragment))
                                }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
