package vcc.mobilenewsreader.mutilappnews.view.fragment.home

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import vcc.mobilenewsreader.mutilappnews.AppRun
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeViewHome
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.game.GameHomeFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.gamewc.MiniGameWcFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.koc.KocFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment

/** The home tab (J6, J7, J31 to J35, J47) and the rules its feed rests on. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val web = "http://127.0.0.1:18089/web"

    /** The one-click-a-second guard outlives a test's main looper, which would never clear it. */
    @Before
    fun freshClickGuard() {
        ViewUtils::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** A cached config as the device holds it after an earlier start, with every home entry on. */
    private fun cacheConfigWithEntriesOn() {
        val ads = """{"KOC":{"LinkKoc":"$web/koc.htm","IsOpenKoc":true},
            "Game":{"isOpenGame":true,"link_home":"$web/game.htm","link_bxh":"$web/rank.htm","link_thele":[{"text_html":"Quay thưởng mỗi ngày"}]},
            "MiniGame":{"isOpen":true,"linkWeb":"$web/minigame.htm","titleGame":"Trò chơi nhỏ"},
            "UpdateApp":{},
            "ButtonNaviHome":{"IsShow":true,"UrlToWeb":"$web/home.htm","Size":{"width":48,"height":48}}}"""
        PrefsUtil.getInstance(RuntimeEnvironment.getApplication()).savePref(
            AppConstants.KeySharePreferences.CONFIG_RESPONSE,
            com.google.gson.JsonObject().apply { addProperty("objectAds", ads) }.toString()
        )
    }


    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    private fun current(activity: MainActivity) = activity.navigationManager?.currentFragment

    // J7: "Tin mới" on the top bar opens the latest news.
    @Test
    fun topBarLatestNewsOpensLatestList() {
        val (activity, home) = launchHome()
        AppRun.tap(home.getViewFromOtherClass()!!.layoutTopBar.findViewById<View>(R.id.tv_top_bar_news))
        assertTrue(AppRun.idleUntil { current(activity) is LastestNewFragment })
    }

    // J7, J31 to J33: at a first start, with no config cached, the top bar shows the config's entries once it comes.
    @Test
    fun firstStartShowsTheTopBarEntriesOfTheConfig() {
        val (_, home) = launchHome()
        val bar = home.getViewFromOtherClass()!!.layoutTopBar
        assertTrue(AppRun.idleUntil {
            listOf(R.id.img_top_bar_koc, R.id.img_top_bar_game, R.id.ll_top_bar_mini_game).all { bar.findViewById<View>(it).isShown }
        })
    }

    // J31: the KOC button opens the KOC page of the config.
    @Test
    fun topBarKocOpensKocPage() {
        cacheConfigWithEntriesOn()
        val (activity, home) = launchHome()
        val button = home.getViewFromOtherClass()!!.layoutTopBar.findViewById<View>(R.id.img_top_bar_koc)
        assertTrue(button.isShown)
        AppRun.tap(button)
        assertTrue(AppRun.idleUntil { current(activity) is KocFragment })
        val webView = webViewIn(current(activity)!!.requireView())
        assertEquals("$web/koc.htm", shadowOf(webView).lastLoadedUrl)
    }

    // J32: the game button opens the game centre on its home link; its rules button shows the rules.
    @Test
    fun topBarGameOpensGameCentre() {
        cacheConfigWithEntriesOn()
        val (activity, home) = launchHome()
        AppRun.tap(home.getViewFromOtherClass()!!.layoutTopBar.findViewById<View>(R.id.img_top_bar_game))
        assertTrue(AppRun.idleUntil { current(activity) is GameHomeFragment })
        val webView = webViewIn(current(activity)!!.requireView())
        assertEquals("$web/game.htm", shadowOf(webView).lastLoadedUrl)
        // once the page has loaded, its rules button shows the config's rules in place of the page
        shadowOf(webView).webViewClient.onPageFinished(webView, "$web/game.htm")
        val game = current(activity)!!.requireView()
        AppRun.tap(game.findViewById(R.id.info_game))
        val rules = game.findViewById<RecyclerView>(R.id.rcv_info_game)
        assertTrue(AppRun.idleUntil { rules.isShown && AppRun.shownTexts(rules).contains("Quay thưởng mỗi ngày") })
    }

    // J33: the mini-game entry opens the mini-game page with its title.
    @Test
    fun topBarMiniGameOpensMiniGame() {
        cacheConfigWithEntriesOn()
        val (activity, home) = launchHome()
        AppRun.tap(home.getViewFromOtherClass()!!.layoutTopBar.findViewById<View>(R.id.ll_top_bar_mini_game))
        assertTrue(AppRun.idleUntil { current(activity) is MiniGameWcFragment })
        assertTrue(AppRun.shownTexts(current(activity)!!.requireView()).contains("Trò chơi nhỏ"))
    }

    // J47: the floating config button opens its link in the in-app web view; an ad opens the browser.
    @Test
    fun floatingButtonAndAdsOpenTheirLinks() {
        cacheConfigWithEntriesOn()
        val (activity, home) = launchHome()
        val button = home.getViewFromOtherClass()!!.floatingButton
        assertEquals(View.VISIBLE, button.visibility)
        AppRun.tap(button)
        AppRun.idleUntil(1_000) { ShadowDialog.getLatestDialog() != null }
        val webView = ShadowDialog.getLatestDialog()!!.findViewById<WebView>(R.id.web_view_in_app)
        assertEquals("$web/home.htm", shadowOf(webView).lastLoadedUrl)
        ShadowDialog.getLatestDialog()!!.dismiss()

        AppRun.idleUntil(1_000) { false }
        home.onClickAds("https://ads.example/landing")
        assertEquals("https://ads.example/landing", shadowOf(activity).nextStartedActivity.dataString)
    }

    // Rule: the boxes sit at the positions the server's settings give, in the order of the feed.
    @Test
    fun boxesArePlacedByTheirSettings() {
        val (_, home) = launchHome()
        val item = home.homeItem!!
        val rows = home.homeAdapter!!.dataList
        val news = rows.filter { it.typeView == KeyTypeViewHome.TYPE_HOME_ITEM_HEADER || it.typeView == KeyTypeViewHome.TYPE_HOME_ITEM_STANDARD }
        assertEquals(item.homeNewsPosition!!.data!!.size + item.timeLine!!.data!!.size, news.size)
        // a box at position N shows just before the N-th news item
        val caringAt = item.caring!!.settings!!.position!!
        val caring = rows.indexOfFirst { it.isCaring }
        assertSame(news[caringAt], rows.drop(caring + 1).first { it in news })
        val dontForgetAt = item.dontForget!!.settings!!.position!!
        val dontForget = rows.indexOfFirst { it.isDontForget }
        assertSame(news[dontForgetAt], rows.drop(dontForget + 1).first { it in news })
        // the news pinned on top are not repeated from the timeline
        assertEquals(news.size, news.map { it.newsId }.toSet().size)
    }

    // Rule: pull to refresh loads the feed again into the same list, and a failed load offers a retry.
    @Test
    fun pullToRefreshReloadsIntoTheSameList() {
        val (_, home) = launchHome()
        val adapter = home.homeAdapter!!
        val before = home.homeItem
        val swipe = home.getViewFromOtherClass()!!.swipeHome
        home.onRefresh()
        assertTrue(swipe.isRefreshing)
        assertTrue(AppRun.idleUntil(10_000) { home.homeItem !== before && !swipe.isRefreshing })
        assertNotSame(before, home.homeItem)
        assertSame(adapter, list(home).adapter)
        assertTrue(adapter.itemCount > 0)

        home.getListHomeFail()
        val binding = home.getViewFromOtherClass()!!
        assertEquals(View.VISIBLE, binding.tvTryAgain.visibility)
        AppRun.tap(binding.tvTryAgain)
        assertTrue(AppRun.idleUntil(10_000) { binding.rclTimeline.visibility == View.VISIBLE && !swipe.isRefreshing })
        assertNotNull(home.homeItem)
    }
}

internal fun home(activity: FragmentActivity): HomeFragment {
    fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
    return all(activity.supportFragmentManager.fragments).filterIsInstance<HomeFragment>().first()
}

/** The home tab's tests share these. Launches the app and waits until the home list holds the server's feed. */
internal fun launchHome(): Pair<MainActivity, HomeFragment> {
    val activity = AppRun.launch().get()
    val home = home(activity)
    assertTrue("home feed loaded", AppRun.idleUntil(20_000) { (home.homeAdapter?.itemCount ?: 0) > 0 })
    return activity to home
}

internal fun list(home: HomeFragment) = home.getViewFromOtherClass()!!.rclTimeline

/** Scrolls the row of [type] into view and returns its holder. */
internal fun holderOf(home: HomeFragment, type: Int): RecyclerView.ViewHolder {
    val position = home.homeAdapter!!.dataList.indexOfFirst { it.typeView == type }
    assertTrue("row of type $type", position >= 0)
    list(home).scrollToPosition(position)
    AppRun.idleUntil(3_000) { list(home).findViewHolderForAdapterPosition(position) != null }
    return list(home).findViewHolderForAdapterPosition(position)!!
}
