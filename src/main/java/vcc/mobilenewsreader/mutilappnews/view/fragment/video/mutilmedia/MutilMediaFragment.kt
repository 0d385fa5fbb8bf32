package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vcc.mobilenewsreader.mutilappnews.LoginLiveStream
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentMultimediaBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeLoadVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.RefreshMultiMedia
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.model.home.DataVideoLivestream
import vcc.mobilenewsreader.mutilappnews.model.home.ReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.home.VideoLivestream
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item.MultiMediaItemFragment

/**
 * The video tab: two pages of MultiMediaItemFragment, the videos (page
 * KeyPathMultiMedia.TYPE_PATH_VIDEO) and the playlist videos, and the current live stream. It is
 * tab 2 of MainFragment (no arguments, typeOpen 2) or a screen of its own opened from home (0) or
 * the menu (4), which shows a back button.
 */
class MutilMediaFragment :
    BaseFragment<FragmentMultimediaBinding, MultiMedia00Manager.View, MultiMedia00PresenterImpl>(FragmentMultimediaBinding::inflate),
    MultiMedia00Manager.View {

    private var typeOpen = 2
    private var adapter: MultiMediaViewPagerAdapter? = null
    private var liveNow: DataVideoLivestream? = null

    /**
     * The page id tracked for the page shown: 10030 for the videos, 10025 for the playlists.
     */
    val pageId: String
        get() = if (currentPage() == AppConstants.KeyPathMultiMedia.TYPE_PATH_VIDEO) "10030" else "10025"

    companion object {
        private const val KEY_TYPE_OPEN = "MutilMediaFragment_type_open"

        @JvmStatic
        fun newInstance(typeOpen: Int): MutilMediaFragment {
            val fragment = MutilMediaFragment()
            fragment.arguments = Bundle().apply { putInt(KEY_TYPE_OPEN, typeOpen) }
            return fragment
        }
    }

    override fun createPresenter(): MultiMedia00PresenterImpl =
        MultiMedia00PresenterImpl(retrofitNew, retrofitReaction, this)

    override fun initArguments() {
        arguments?.let { typeOpen = it.getInt(KEY_TYPE_OPEN, 2) }
    }

    override fun initView() {
        val isMainTab = typeOpen == 2
        if (!isMainTab) PlayerController.getInstance(baseActivity).pause()
        setPageIndex(0)
        viewBinding?.imgBackMutilMedia?.visibility = if (isMainTab) View.GONE else View.VISIBLE
        viewBinding?.imgBackMutilMedia?.setOnClickListener {
            if (ViewUtils.getInstance().canClick()) {
                navigationManager?.goBack()
                EventBus.getDefault().post(ResumePlayVideo(typeOpen))
            }
        }
        viewBinding?.txtShowLive?.setOnClickListener { openLive() }

        // A standalone screen logs its rows at once; the main tab starts logging when it is opened.
        val pages: List<Fragment> = listOf(
            MultiMediaItemFragment.newInstance(0, typeOpen, !isMainTab),
            MultiMediaItemFragment.newInstance(1, typeOpen, !isMainTab)
        )
        val pagerAdapter = MultiMediaViewPagerAdapter(pages, this)
        adapter = pagerAdapter
        viewBinding?.viewpagerMultimedia?.let { pager ->
            pager.adapter = pagerAdapter
            pager.offscreenPageLimit = pages.size
            viewBinding?.tabLayoutMultimedia?.let { tabs ->
                TabLayoutMediator(tabs, pager) { tab, position ->
                    tab.text = getString(
                        if (position == AppConstants.KeyPathMultiMedia.TYPE_PATH_VIDEO) R.string.multimedia_tab_video
                        else R.string.multimedia_tab_playlist
                    )
                }.attach()
            }
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    setPageIndex(position)
                    // Posted after the index is stored, so each page reads the new one.
                    EventBus.getDefault().post(ChangeLoadVideo())
                }
            })
        }
        mvpPresenter?.getListLiveStream(PostEntity(), false)
    }

    /**
     * The page index goes to the tab slot on a screen of its own, and to the current-video slot
     * inside MainFragment, as MultiMediaItemFragment reads them.
     */
    private fun setPageIndex(position: Int) {
        if (typeOpen == 2) viewVideoCurrent = position else viewVideoTab = position
    }

    private fun currentPage(): Int = viewBinding?.viewpagerMultimedia?.currentItem ?: 0

    private fun currentItemFragment(): MultiMediaItemFragment? =
        adapter?.listFragment?.getOrNull(currentPage()) as? MultiMediaItemFragment

    /**
     * Called when the tab is opened: the page shown logs its visible rows.
     */
    fun changeLog22() {
        try {
            currentItemFragment()?.onClickFirst()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A tap on the selected tab scrolls the page shown to its top, or refreshes it there.
     */
    fun tapIconVideo() {
        currentItemFragment()?.tapIconVideo()
    }

    private fun openLive() {
        val live = liveNow ?: return
        if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
        LoginLiveStream.startLiveStream(
            baseActivity, live.postId, Gson().toJson(live.cardInfo), false, live.cardInfo?.link_share
        )
    }

    /**
     * The live stream shown in the video tab is the one placed at TOP_V_STREAM_APP; its reaction
     * counts are fetched before it is handed to the pages.
     */
    override fun returnDataLivestream(videostream: VideoLivestream, isReload: Boolean) {
        liveNow = videostream.lstVideoData.lastOrNull { it.isShowLive(AppConstants.PositionLivestream.TOP_V_STREAM_APP) }
        viewBinding?.txtShowLive?.visibility = if (liveNow != null) View.VISIBLE else View.GONE
        val postId = liveNow?.postId
        if (postId.isNullOrEmpty()) return
        mvpPresenter?.getTotalReaction(postId, videostream, isReload)
    }

    override fun returnDataReaction(reaction: ReactionLiveStream?, videostream: VideoLivestream, isReload: Boolean) {
        reaction?.lstResult?.forEach { result ->
            videostream.lstVideoData.filter { it.postId == result.liveId }.forEach { live ->
                result.reactCounter?.reactCounterList?.let { live.reactCounterList = it }
                live.cardInfo?.cardInfo?.totalLike = result.reactCounter?.total ?: 0
                live.cardInfo?.cardInfo?.totalComment = result.comment_counter ?: 0
            }
        }
        giveLiveToPages(videostream, isReload)
    }

    override fun returnDataReactionFail(videostream: VideoLivestream, isReload: Boolean) {
        giveLiveToPages(videostream, isReload)
    }

    /**
     * A page that the pager has not started yet (it has no list then) gets the stream once it starts.
     * A reloaded stream goes only to the page that was pulled, the one shown: the other keeps its row.
     */
    private fun giveLiveToPages(videostream: VideoLivestream, isReload: Boolean) {
        (if (isReload) listOfNotNull(currentItemFragment()) else adapter?.listFragment)?.forEach { page ->
            page.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    page.lifecycle.removeObserver(this)
                    (page as? MultiMediaItemFragment)?.setLiveStream(videostream, isReload)
                }
            })
        }
    }

    /**
     * Posted by a page when it is pulled to refresh: the live stream is loaded again.
     */
    @Subscribe
    fun onEvent(event: RefreshMultiMedia) {
        baseActivity?.runOnUiThread { mvpPresenter?.getListLiveStream(PostEntity(), true) }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
