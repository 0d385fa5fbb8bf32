/*
 * Robolectric tests that launch MainActivity, open the video tab and check its two sub-pages, the
 * screens their rows open, and where the shared PlayerController plays. The default EventBus is
 * cleared by reflection before each test. openVideoTab waits for the home feed and for both
 * sub-pages to hold more than two videos with a live row, selects tab index 2, and waits until the
 * player draws inside the focused row; most tests start from it. Where the player is playing is
 * judged by walking up the parents of player.playerView to a row or screen root. Request timing
 * and counts are observed or held through AppRun.onNetworkLines callbacks.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.solvevia.playercores.Player
import com.solvevia.playercores.ui.PlayerView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vcc.mobilenewsreader.mutilappnews.AppRun
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_screen_video.FullScreenVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.MutilMediaFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item.MultiMediaItemFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist.PlayListFragment

/** The video cluster (J23 to J28, J46) from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VideoTest {

    /**
     * Set by openVideoTab or by the test itself. Reading player before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter, so getInstance is called again on every access with the current activity.
     */
    private val player get() = PlayerController.getInstance(activity)

    /** A new process starts with no EventBus subscribers; earlier tests' screens stay registered in this JVM. */
    @Before
    fun newEventBus() {
        // Nulls the private static default instance by reflection; getDeclaredField throws if the
        // EventBus class has no field with this name.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun nav(): NavigationManager = activity.navigationManager!!

    /**
     * Collects every fragment of the type in this manager and in all child managers, depth first,
     * instead of stopping at the first match.
     */
    private fun <T> all(fm: FragmentManager, type: Class<T>): List<T> =
        fm.fragments.flatMap { (if (type.isInstance(it)) listOf(type.cast(it)) else emptyList()) + all(it.childFragmentManager, type) }

    /**
     * first() throws NoSuchElementException if no MainFragment exists yet.
     */
    private fun main(): MainFragment = all(activity.supportFragmentManager, MainFragment::class.java).first()

    /**
     * Sorted by the index stored in each page's arguments, so pages()[0] is the first sub-tab
     * whatever order the manager lists them in. The non-null assertion throws if a page has no
     * arguments.
     */
    private fun pages(): List<MultiMediaItemFragment> =
        all(main().childFragmentManager, MultiMediaItemFragment::class.java).sortedBy { it.arguments!!.getInt("MultiMediaItemFragment_fragment") }

    private fun rcl(view: View?): RecyclerView? = view?.findViewById(R.id.rcl_video)

    /**
     * True when view is root or any ancestor of it is root. The walk stops at a parent that is not
     * a View, such as the top of the view hierarchy.
     */
    private fun isInside(view: View?, root: View?): Boolean =
        view != null && root != null && (view === root || isInside(view.parent as? View, root))

    /** The shared player plays in the row at [position] of [page]. */
    private fun playsIn(page: MultiMediaItemFragment, position: Int): Boolean =
        player.isPlaying && isInside(player.playerView, rcl(page.view)?.findViewHolderForAdapterPosition(position)?.itemView)

    /** Launches, waits for both pages to hold the server's videos and live stream, then taps the video tab. */
    private fun openVideoTab(): MultiMediaItemFragment {
        activity = AppRun.launch().get()
        // as a user does: the home feed is up (its rows may take the player) before the video tab is tapped
        assertTrue(AppRun.idleUntil {
            (activity.findViewById<RecyclerView>(R.id.rcl_timeline)?.adapter?.itemCount ?: 0) > 0 &&
                pages().size == 2 && pages().all { it.listVideo.size > 2 && it.videoAdapter.isLivestream }
        })
        // Lets one more second pass with the feed shown before the tab is selected.
        AppRun.idleUntil(1_000) { false }
        // Tab index 2 is the video tab.
        activity.findViewById<TabLayout>(R.id.tabs_layout).getTabAt(2)!!.select()
        val page = pages()[0]
        // If the wait fails, the message reports the focused position and whether the player was
        // playing.
        assertTrue("focus ${page.videoAdapter.positionFocus} playing ${player.isPlaying}", AppRun.idleUntil { playsIn(page, page.videoAdapter.positionFocus) })
        return page
    }

    private fun <T : Fragment> awaitScreen(type: Class<T>): T {
        // Both the type and a created view are required, since a screen can become current before
        // its view exists.
        assertTrue(AppRun.idleUntil { type.isInstance(nav().getCurrentFragment()) && nav().getCurrentFragment()!!.view != null })
        return type.cast(nav().getCurrentFragment())!!
    }

    private fun firstChildOf(list: RecyclerView?): View? {
        // The wait's result is ignored, so this returns null when the list never fills or is
        // itself null.
        AppRun.idleUntil { (list?.childCount ?: 0) > 0 }
        return list?.getChildAt(0)
    }

    private fun rowAt(page: MultiMediaItemFragment, position: Int): View {
        val list = rcl(page.view)!!
        // Scrolling first gives the position a holder.
        list.scrollToPosition(position)
        assertTrue(AppRun.idleUntil { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Runs [action]; returns each video pre-roll request that left the app meanwhile, with where the player drew then. */
    private fun adRequestsWhile(action: () -> Unit): List<Pair<String, PlayerView?>> {
        // The list is locked on every write and on the final copy, so a line recorded from
        // whichever thread logs it does not race the read.
        val seen = mutableListOf<Pair<String, PlayerView?>>()
        AppRun.onNetworkLines({ line ->
            if (line.startsWith("--> GET") && line.contains("/ads/video/app")) synchronized(seen) { seen += line to player.playerView }
        }, action)
        return synchronized(seen) { seen.toList() }
    }

    @Test
    fun videoTabShowsServerVideosAndPlaysTheLiveStreamFirst() { // J23 + autoplay choice + page ids
        val page = openVideoTab()
        val videos = page.listVideo
        // the live stream of TOP_V_STREAM_APP, the playlist header, then the server's videos
        assertEquals(listOf(1, 2), videos.take(2).map { it.typeVideoMultimedia })
        assertEquals("Xe buýt điện chạy thử trên tuyến mới", videos[2].name)
        // Every entry of listVideo has a row in the adapter.
        assertEquals(videos.size, rcl(page.view)!!.adapter!!.itemCount)
        assertTrue(AppRun.shownTexts(rowAt(page, 2)).any { it.contains(videos[2].name!!) })
        // with a live stream in the list, focus goes to it and the player plays in its row
        assertEquals(0, page.videoAdapter.positionFocus)
        val tab = all(main().childFragmentManager, MutilMediaFragment::class.java).first()
        // The tab's page id is checked here for the first sub-tab and again after the swipe, where
        // it must change.
        assertEquals("10030", tab.pageId)
        // Swipes by setting currentItem on the ViewPager2 directly.
        tab.requireView().findViewById<ViewPager2>(R.id.viewpager_multimedia).currentItem = 1
        val playlists = pages()[1]
        // The second page also focuses its live row, and the player moves into it.
        assertTrue(AppRun.idleUntil { playlists.videoAdapter.positionFocus == 0 && playsIn(playlists, 0) })
        assertEquals("10025", tab.pageId)
        // the second page asks for the playlists' videos only
        assertTrue(playlists.listVideo.size in 3 until videos.size)
    }

    /**
     * A tap on the selected video tab refreshes the page shown, at its top, as a pull does (Robolectric
     * does not run the pull's spinner animation, which hands the pull on). With [liveFirst], the video
     * list's answer is held on its way, as on a slow network, until the live row has come and been laid out.
     */
    private fun refresh(page: MultiMediaItemFragment, liveFirst: Boolean = false) {
        // A count of 0 makes await return at once, so without liveFirst the response is not held
        // at all.
        val liveCame = CountDownLatch(if (liveFirst) 1 else 0)
        // Holds the 200 line of the multimedia list for up to 5 s, until the live row is seen.
        AppRun.onNetworkLines({ if (it.startsWith("<-- 200") && it.contains("/new/multimedia")) liveCame.await(5, TimeUnit.SECONDS) }) {
            // Waits past the one-second click guard before the tap.
            AppRun.idleUntil(1_100) { false }
            // The tap goes to a tab that is already selected, which is what starts the refresh.
            AppRun.tap(activity.findViewById<TabLayout>(R.id.tabs_layout).getTabAt(2)!!.view)
            assertTrue(AppRun.idleUntil {
                // The live row has come when the list holds exactly one entry and that entry is
                // type 1; only then is the held list released. singleOrNull gives null for an
                // empty list or one with several entries.
                if (page.listVideo.singleOrNull()?.typeVideoMultimedia == 1) liveCame.countDown()
                page.listVideo.size > 2 && page.videoAdapter.isLivestream
            })
        }
        // One more second lets any late answer land before the counts are read.
        AppRun.idleUntil(1_000) { false }
    }

    @Test
    fun aRefreshOnEitherSubTabLeavesEachOneLiveRow() { // J23
        val page = openVideoTab()
        val tab = all(main().childFragmentManager, MutilMediaFragment::class.java).first()
        // The number of live rows (type 1) on each sub-page, in sub-tab order.
        fun liveRows() = pages().map { p -> p.listVideo.count { it?.typeVideoMultimedia == 1 } }
        refresh(page, liveFirst = true)
        assertEquals(listOf(1, 1), liveRows())
        // the live row, then the playlist header; no page 2 was asked before page 1 came
        assertEquals(listOf(1, 2) to 1, page.listVideo.take(2).map { it.typeVideoMultimedia } to page.pageIndex)
        tab.requireView().findViewById<ViewPager2>(R.id.viewpager_multimedia).currentItem = 1
        // Half a second for the second sub-page to settle before it is refreshed.
        AppRun.idleUntil(500) { false }
        // The second sub-page is refreshed without holding its list.
        refresh(pages()[1])
        assertEquals(listOf(1, 1), liveRows())
    }

    @Test
    fun playlistRowOpensPlaylistWithItsVideos() { // J24
        val page = openVideoTab()
        val header = rowAt(page, 1)
        // Taps the first cell of the horizontal playlist list inside the header row.
        AppRun.tap(firstChildOf(header.findViewById(R.id.rcv_multi_list))!!)
        val screen = awaitScreen(PlayListFragment::class.java)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rcl_playlist)
        // Waits for more than one row, which shows the playlist's videos arrived.
        assertTrue(AppRun.idleUntil { (list.adapter?.itemCount ?: 0) > 1 })
        val shown = AppRun.shownTexts(screen.requireView())
        // The screen must show the name of the first playlist in the header row's data.
        assertTrue(shown.toString(), shown.any { it.contains(page.listVideo[1].playLists!![0].name) })
    }

    @Test
    fun videoRowOpensFullVideoThatPlaysIt() { // J25
        val page = openVideoTab()
        // Waits past the one-second click guard after the tab tap.
        AppRun.idleUntil(1_100) { false }
        AppRun.tap(rowAt(page, 2))
        val screen = awaitScreen(FullVideoFragment::class.java)
        // The player must be playing and the full-video list must have rows.
        assertTrue(AppRun.idleUntil { player.isPlaying && (screen.requireView().findViewById<RecyclerView>(R.id.rcl_video).adapter?.itemCount ?: 0) > 0 })
        assertTrue(isInside(player.playerView, screen.requireView()))
        val shown = AppRun.shownTexts(screen.requireView())
        assertTrue(shown.toString(), shown.any { it.contains(page.listVideo[2].name!!) })
    }

    @Test
    fun fullScreenButtonOpensLandscapePlayerWithTheVideo() { // J26
        val page = openVideoTab()
        assertTrue(AppRun.idleUntil { playsIn(page, 0) })
        // Fires the listener's fullscreen change directly instead of tapping a button.
        player.playerEventListener.fullscreenChange()
        val screen = awaitScreen(FullScreenVideoFragment::class.java)
        // The landscape screen carries the same file as the live row that was playing.
        assertEquals(page.listVideo[0].fileName, (screen.data as VideoData).fileName)
        assertTrue(AppRun.idleUntil { player.isPlaying && isInside(player.playerView, screen.requireView()) })
    }

    @Test
    fun liveButtonOpensTheServersLiveStream() { // J28
        activity = AppRun.launch().get()
        // Selects the tab without waiting for the feed, since only the live button is needed.
        activity.findViewById<TabLayout>(R.id.tabs_layout).getTabAt(2)!!.select()
        val live = activity.findViewById<View>(R.id.txt_show_live)
        assertTrue(AppRun.idleUntil { live.isShown })
        AppRun.idleUntil(1_100) { false }
        // Clears earlier starts so the check reads only the intent from this tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        AppRun.tap(live)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(started)
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The intent must open the live page URL on the local server.
        assertEquals("http://127.0.0.1:18089/live-2.chn", started.dataString)
    }

    @Test
    fun aVideoRowBroughtToTheCentreAsksForItsPreRollThenPlaysAndTheNextFollows() { // J46 + autoplay + ad-then-content
        val page = openVideoTab()
        val list = rcl(page.view)!!
        val row = rowAt(page, 3)
        val requests = adRequestsWhile {
            // Scrolls by the gap between row 3's centre and the list's centre. For a row spanning
            // 1200 to 1800 in a list 1800 tall, that is 1500 - 900 = 600.
            list.smoothScrollBy(0, (row.top + row.bottom) / 2 - list.height / 2)
            assertTrue(AppRun.idleUntil { page.videoAdapter.positionFocus == 3 && playsIn(page, 3) })
        }
        // The last pre-roll request made while the row came into focus.
        val ad = requests.last()
        // The request must name the ad zone expected for this row.
        assertTrue(ad.first, ad.first.contains("zones=2015188"))
        // When the request left, the player was not drawn in row 3 yet, so the pre-roll was asked
        // for before content played there.
        assertFalse(isInside(ad.second, list.findViewHolderForAdapterPosition(3)?.itemView))
        // when it ends, the next row plays
        player.playerEventListener.onPlayerState(false, Player.STATE_ENDED)
        assertTrue(AppRun.idleUntil { page.videoAdapter.positionFocus == 4 && playsIn(page, 4) })
    }

    @Test
    fun preRollIsGivenToThePlayerUntilItsFileHasShownOne() { // J46 rule
        val page = openVideoTab()
        // Copies row 5 with a file name of its own, so the static shown-ads map gets a key that
        // only this test uses.
        val video = page.listVideo[5].copy(fileName = "http://127.0.0.1:18089/media/pre-roll.mp4")
        // One source URL in the src list, with the vpaid flag set.
        video.adsVideo = "{\"src\":[\"http://127.0.0.1:18089/ads/vast.xml\"],\"vpaid\":\"1\"}"
        val view = PlayerView(activity)
        // The same arguments are passed both times, so the only difference between the two calls
        // is the map entry.
        player.setSourceVideoData(video, view, null, 5, false, false, "10030", false, "-1")
        // The first source URL becomes the player's ad URL.
        assertEquals("http://127.0.0.1:18089/ads/vast.xml", player.adsUrl)
        assertTrue(AppRun.idleUntil { player.isPlaying })
        // Marks this file as having shown its pre-roll.
        PlayerController.getShowedAdsVideo()[video.fileName!!] = true
        try {
            player.setSourceVideoData(video, view, null, 5, false, false, "10030", false, "-1")
            // Once the file is marked as shown, the ad URL is the empty string.
            assertEquals("", player.adsUrl)
        } finally {
            // The entry is removed even when the assert fails, since the map is static and
            // outlives this test in the JVM.
            PlayerController.getShowedAdsVideo().remove(video.fileName)
        }
    }
}
