/*
 * Robolectric tests that start MainActivity against a local HTTP server, open the quiz pager from
 * the home timeline, and drive the game, KOC and mini-game web pages through the objects those
 * pages call from script. Before each test, the click-guard singleton and the default event bus
 * are cleared by reflection, so state left by an earlier test in the same JVM cannot reach the
 * next one. The helpers build on each other: openQuizFromHome waits for the quiz row, taps it and
 * waits for three pager pages, and page and rows then force each page's rows to bind so their
 * texts and WebViews can be read. Network timing is shaped by passing AppRun.onNetworkLines a
 * callback that waits on a latch or throws when a matching request or response line appears.
 * AppRun.idleUntil either waits for a condition or, given a lambda that returns false, simply lets
 * a fixed time pass.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.quiz

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.solvevia.vietidsdk.OnVietIdLoginCallback
import com.solvevia.vietidsdk.VietIdController
import com.solvevia.vietidsdk.VietIdException
import com.solvevia.vietidsdk.entities.AccessToken
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vcc.mobilenewsreader.mutilappnews.AppRun
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeQuizHolder
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.ui.WebAppInterfaceGame
import vcc.mobilenewsreader.mutilappnews.ui.WebAppInterfaceGameWc
import vcc.mobilenewsreader.mutilappnews.ui.WebAppInterfaceKOC
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import java.io.IOException
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.game.GameHomeFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.gamewc.MiniGameWcFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.koc.KocFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.detail.QuizDetailFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.detail.RelationQuizHolder

/** J29 quiz, J42-J44 web bridges, and the rules beneath them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class QuizWebTest {
    /**
     * Base of the local server. Every URL asserted below, for loaded pages and config alike, is
     * built from it, so the asserts compare equal to what the app loads from that server.
     */
    private val host = "http://127.0.0.1:18089"

    /** The one-click-a-second guard is app-wide; a test that ended inside its second leaves it shut. */
    @Before
    fun openClickGuard() {
        // The private static field is set to null through reflection. If ViewUtils has no field
        // with exactly this name, getDeclaredField throws NoSuchFieldException and every test in
        // the class fails in setup.
        ViewUtils::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Earlier tests' screens stay subscribed to the process-wide event bus.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** A user's tap, a second after the one before. */
    private fun tap(view: View) {
        // The condition never holds, so this always waits the full 1,100 ms, which is 100 ms past
        // the one-second guard window, before the tap.
        AppRun.idleUntil(1_100) { false }
        AppRun.tap(view)
    }

    /**
     * The server's config as a device holds it from an earlier run (the KOC and mini-game pages
     * and the home top bar read it from the preferences, which MainActivity fills after they start).
     */
    private fun holdConfig(context: android.content.Context) {
        // Fetches the menu config from the local server synchronously with readText and stores the
        // raw body under CONFIG_RESPONSE. It must run before the screen that reads it is opened,
        // and a failed fetch throws IOException, which fails the test.
        PrefsUtil.getInstance(context).savePref(AppConstants.KeySharePreferences.CONFIG_RESPONSE, URL("$host/api_v2/menu/75.html").readText())
    }

    /**
     * Depth-first search. Each fragment of this manager is checked before the search goes into its
     * child manager, so the first match in that order wins. Child managers of fragments that are
     * not added are skipped, and null is returned when nothing matches.
     */
    private fun <T : Fragment> find(fm: FragmentManager, cls: Class<T>): T? {
        for (f in fm.fragments) {
            if (cls.isInstance(f)) return cls.cast(f)
            if (f.isAdded) find(f.childFragmentManager, cls)?.let { return it }
        }
        return null
    }

    /**
     * A null view gives an empty list instead of failing, which lets callers flatten texts from
     * rows that may be missing.
     */
    private fun texts(view: View?) = view?.let { AppRun.shownTexts(it) }.orEmpty()

    /** Launches the app, waits for the home quiz box and taps its quiz. */
    private fun openQuizFromHome(): Pair<MainActivity, QuizFragment> {
        val activity = AppRun.launch().get()
        val timeline = activity.findViewById<RecyclerView>(R.id.rcl_timeline)
        var row = -1
        // Home content comes from the network, so up to 20 s is allowed. The quiz box is found by
        // its adapter view type, and the lambda stores its position in row as a side effect.
        assertTrue("home quiz box", AppRun.idleUntil(20_000) {
            val adapter = timeline.adapter ?: return@idleUntil false
            // The value is -1 when no row has that type yet, which keeps the wait going.
            row = (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == 36 } ?: -1
            row >= 0
        })
        // Scrolling first makes RecyclerView lay out and bind the row, since
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        timeline.scrollToPosition(row)
        var holder: HomeQuizHolder? = null
        assertTrue(AppRun.idleUntil { (timeline.findViewHolderForAdapterPosition(row) as? HomeQuizHolder)?.also { holder = it } != null })
        tap(holder!!.itemView)
        var quiz: QuizFragment? = null
        // The pager counts as ready once its adapter holds three pages: the opened quiz plus two
        // related quizzes, in the order the server lists them.
        assertTrue("quiz pages", AppRun.idleUntil {
            quiz = find(activity.supportFragmentManager, QuizFragment::class.java)
            (quiz?.view?.findViewById<ViewPager>(R.id.vp_noti_detail_news_quiz)?.adapter?.count ?: 0) == 3
        })
        return activity to quiz!!
    }

    /**
     * The cast throws ClassCastException if the pager holds another fragment type. The wait ends
     * once the page's list has at least one row.
     */
    private fun page(quiz: QuizFragment, i: Int): QuizDetailFragment {
        val page = quiz.pagerAdapter.getItem(i) as QuizDetailFragment
        assertTrue("page $i data", AppRun.idleUntil {
            (page.view?.findViewById<RecyclerView>(R.id.rcl_news_view_quiz)?.adapter?.itemCount ?: 0) > 0
        })
        return page
    }

    /**
     * Recursive walk of the view tree that collects views of cls, parents before children. Once a
     * view matches, its children are not searched.
     */
    private fun <T : View> views(v: View, cls: Class<T>): List<T> = when {
        cls.isInstance(v) -> listOf(cls.cast(v))
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { views(v.getChildAt(it), cls) }
        else -> emptyList()
    }

    /** Lays out the page's rows one by one, so that each is bound, and gives the holders. */
    private fun rows(page: QuizDetailFragment): List<RecyclerView.ViewHolder> {
        // The non-null assertion on the adapter throws if the page's list has not been given one.
        val list = page.requireView().findViewById<RecyclerView>(R.id.rcl_news_view_quiz)
        // Positions are scrolled to and waited for one at a time, because off-screen rows have no
        // holder. Holders returned for earlier positions may be recycled by later scrolling, so
        // their views should be read soon after.
        return (0 until list.adapter!!.itemCount).map { i ->
            list.scrollToPosition(i)
            var holder: RecyclerView.ViewHolder? = null
            assertTrue("row $i", AppRun.idleUntil { list.findViewHolderForAdapterPosition(i)?.also { holder = it } != null })
            holder!!
        }
    }

    /** The row of related quizzes, once the page holds it (the comments may come before or after it). */
    private fun relatedQuizzes(page: QuizDetailFragment): RecyclerView {
        var row: RecyclerView.ViewHolder? = null
        // rows is run again on every poll, so a related row added after an earlier pass is still
        // found.
        assertTrue("related quizzes", AppRun.idleUntil { rows(page).firstOrNull { it is RelationQuizHolder }?.also { row = it } != null })
        // single() fails if the related row holds zero RecyclerViews or more than one.
        return views(row!!.itemView, RecyclerView::class.java).single()
    }

    @Test
    fun quizFromTheHomeBoxShowsItsPageCommentsAndRelatedQuizzes() {
        val (activity, quiz) = openQuizFromHome()
        val first = page(quiz, 0)
        // The comments come through the comment library's stand-in and are counted on the page.
        assertTrue("comments", AppRun.idleUntil { first.countComments == 2 })
        // the quiz's related news are counted on its bottom bar
        assertTrue("related news", AppRun.idleUntil { quiz.relationNewsList0.isNotEmpty() })
        // The bottom bar shows the related-news count with a plus sign; for example, three items
        // must appear as "+3".
        assertTrue(AppRun.shownTexts(quiz.requireView()).contains("+${quiz.relationNewsList0.size}"))
        val holders = rows(first)
        val shown = holders.flatMap { texts(it.itemView) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Bạn hiểu luật giao thông đến đâu?", "Câu dễ mà sai hết.")))
        // Exactly one WebView must exist across the first page's rows, and it must have loaded the
        // opened quiz's page from the local server.
        val web = holders.flatMap { views(it.itemView, WebView::class.java) }.single()
        assertEquals("$host/quiz/3001.htm", shadowOf(web).lastLoadedUrl)
        val bar = quiz.requireView()
        // The swipe bar shows the title of the following quiz, which is the pager's second page.
        assertEquals("Trắc nghiệm: món ăn vùng miền", bar.findViewById<TextView>(R.id.title_swipe_quiz).text.toString())

        // The arrow turns to the next related quiz.
        tap(bar.findViewById(R.id.imageView6_quiz))
        val pager = bar.findViewById<ViewPager>(R.id.vp_noti_detail_news_quiz)
        // The arrow tap moved the pager from page 0 to page 1.
        assertEquals(1, pager.currentItem)
        assertTrue(rows(page(quiz, 1)).flatMap { texts(it.itemView) }.contains("Trắc nghiệm: món ăn vùng miền"))

        // The last cell of the related row opens all quizzes.
        val related = relatedQuizzes(first)
        // The last cell is the all-quizzes entry, placed after the related quizzes.
        related.scrollToPosition(related.adapter!!.itemCount - 1)
        var all: View? = null
        assertTrue(AppRun.idleUntil { related.findViewHolderForAdapterPosition(related.adapter!!.itemCount - 1)?.itemView?.also { all = it } != null })
        tap(all!!)
        // Success means a LastestNewFragment is resumed somewhere in the fragment tree.
        assertTrue("all quizzes", AppRun.idleUntil { find(activity.supportFragmentManager, LastestNewFragment::class.java)?.isResumed == true })
    }

    /** Page i of the pager is quiz i of [opened, related...]; a related cell leads to its own page on every page. */
    @Test
    fun quizRelatedNewsStayWithTheirPageAndAFailedPageShowsItsError() {
        // the first page's related news come late, after the user has swiped to the second page
        val firstPageAnswered = CountDownLatch(1)
        // The callback stalls the 200 response line for the first quiz's related news, matched on
        // its item id and box query, until the test counts down. The 20 s timeout on await stops a
        // missed countDown from blocking forever.
        val quiz = AppRun.onNetworkLines({ if (it.startsWith("<-- 200") && it.contains("boxid=557&") && it.contains("itemid=3001&limit=10")) firstPageAnswered.await(20, TimeUnit.SECONDS) }) {
            val (_, quiz) = openQuizFromHome()
            // Swipes by setting currentItem directly rather than by a drag gesture.
            quiz.requireView().findViewById<ViewPager>(R.id.vp_noti_detail_news_quiz).currentItem = 1
            assertTrue(AppRun.idleUntil { quiz.relationNewsList1.isNotEmpty() })
            // The first page's response is released only after the second page's list has filled.
            firstPageAnswered.countDown()
            quiz
        }
        // The late answer must end up in page 0's list, not in the list of the page now shown.
        assertTrue(AppRun.idleUntil { quiz.relationNewsList0.isNotEmpty() })
        // the connection is lost once the quiz list has come: each page shows its error
        val details = AtomicInteger()
        // getAndIncrement lets the first quiz-detail POST through; the second and every later one
        // throw IOException, so later detail requests fail.
        val failed = AppRun.onNetworkLines({ if (it.startsWith("--> POST") && it.contains("/quiz-detail") && details.getAndIncrement() > 0) throw IOException("offline") }) {
            openQuizFromHome().second.pagerAdapter.getItem(0) as QuizDetailFragment
        }
        // The error view must become visible once its detail request fails.
        assertTrue(AppRun.idleUntil { failed.requireView().findViewById<View>(R.id.view_error_404_quizDetail).isShown })
    }

    @Test
    fun quizPageOrderFollowsTheRelatedList() {
        val (_, quiz) = openQuizFromHome()
        // Pager ids in order: the opened quiz 3001 first, then the related 3002 and 3003.
        assertEquals(listOf("3001", "3002", "3003"), quiz.pagerDataList.map { it.newsId })
        val pager = quiz.requireView().findViewById<ViewPager>(R.id.vp_noti_detail_news_quiz)
        // Waits for the related row of page i and for at least one cell to be laid out in it.
        fun cells(i: Int): RecyclerView {
            val related = relatedQuizzes(page(quiz, i))
            assertTrue(AppRun.idleUntil { related.childCount > 0 })
            return related
        }
        // Subtracting 1 drops the trailing all-quizzes cell; with three cells, only positions 0
        // and 1 are read.
        fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount - 1).map { i ->
            list.scrollToPosition(i)
            AppRun.idleUntil { list.findViewHolderForAdapterPosition(i) != null }
            // single() requires each quiz cell to show exactly one text.
            texts(list.findViewHolderForAdapterPosition(i)!!.itemView).single()
        }
        // From the opened quiz: its two related quizzes, then "all quizzes".
        val fromFirst = cells(0)
        assertEquals(listOf("Trắc nghiệm: món ăn vùng miền", "Kiểm tra kiến thức bóng đá"), titles(fromFirst))
        // Tapping the second cell, the third quiz, moves the pager to page 2.
        tap(fromFirst.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(2, pager.currentItem)
        // From the second quiz: the others, the opened one first.
        val fromSecond = cells(1)
        assertEquals(listOf("Bạn hiểu luật giao thông đến đâu?", "Kiểm tra kiến thức bóng đá"), titles(fromSecond))
        // The cell is scrolled into view first, so that a holder exists for the tap.
        fromSecond.scrollToPosition(0)
        AppRun.idleUntil { fromSecond.findViewHolderForAdapterPosition(0) != null }
        tap(fromSecond.findViewHolderForAdapterPosition(0)!!.itemView)
        // The opened quiz's cell leads back to page 0.
        assertEquals(0, pager.currentItem)
    }

    /**
     * Adds the fragment over the current screen through the app's navigation manager and waits
     * until it is resumed. The non-null assertion on navigationManager throws if the activity has
     * not set it.
     */
    private fun <T : Fragment> open(activity: MainActivity, fragment: T): T {
        activity.navigationManager!!.openFragment(fragment, true, NavigationManager.LayoutType.ADD)
        assertTrue(AppRun.idleUntil { fragment.isResumed })
        return fragment
    }

    /**
     * Reads back the object the fragment registered on its WebView under the name
     * JavaScriptInterfaceSDK. Callers cast it to the bridge class they expect and call its methods
     * directly, as page script would.
     */
    private fun bridge(fragment: Fragment, webId: Int): Any =
        shadowOf(fragment.requireView().findViewById<WebView>(webId)).getJavascriptInterface("JavaScriptInterfaceSDK")

    /** Records whether the page's message asked the sign-in SDK for a login. */
    private fun loginAsked(): BooleanArray {
        // A one-element array lets the anonymous callback set a flag that the caller reads
        // afterwards.
        val asked = booleanArrayOf(false)
        // Any of the three outcomes sets the flag, so it shows that a login was started, not how
        // the login ended.
        VietIdController.shared().setOnVietIdLoginCallback(object : OnVietIdLoginCallback {
            override fun onSuccess(accessToken: AccessToken?, message: String?) { asked[0] = true }
            override fun onFailed(e: VietIdException?) { asked[0] = true }
            override fun onCancel() { asked[0] = true }
        })
        return asked
    }

    @Test
    fun gameCenterPageRedirectsThroughItsBridge() {
        val activity = AppRun.launch().get()
        // The fragment is built with the game page URL and the rank page URL.
        val game = open(activity, GameHomeFragment.newInstance("$host/web/game.htm", "$host/web/rank.htm"))
        val page = bridge(game, R.id.webView_game) as WebAppInterfaceGame
        // A challenge redirect message of type list carries the URL to load and the title for the
        // top bar.
        page.sendMess("""{"challenge":{"redirect":{"type":"list","title":"Danh sách trò chơi","url":"$host/web/list.htm"}}}""")
        // Gives the bridge call 200 ms of looper time before the checks.
        AppRun.idleUntil(200) { false }
        val web = shadowOf(game.requireView().findViewById<WebView>(R.id.webView_game))
        assertEquals("$host/web/list.htm", web.lastLoadedUrl)
        assertEquals("Danh sách trò chơi", game.requireView().findViewById<TextView>(R.id.txtTitle_game).text.toString())
    }

    @Test
    fun kocPageOpensRulesAndProfilesThroughItsBridge() {
        val activity = AppRun.launch().get()
        // The config is stored before the KOC screen opens, since that screen reads it from
        // preferences.
        holdConfig(activity)
        val koc = open(activity, KocFragment())
        val page = bridge(koc, R.id.web_view_koc) as WebAppInterfaceKOC
        // Type thele loads the given URL and puts the header text in the title bar.
        page.popupAction("""{"type":"thele","url":"$host/web/koc-rules.htm","header":"Thể lệ"}""")
        AppRun.idleUntil(200) { false }
        val web = shadowOf(koc.requireView().findViewById<WebView>(R.id.web_view_koc))
        assertEquals("$host/web/koc-rules.htm", web.lastLoadedUrl)
        assertEquals("Thể lệ", koc.requireView().findViewById<TextView>(R.id.txt_title).text.toString())
    }

    /** J44: the mini-game from the home top bar loads its page, which talks back through its bridge. */
    @Test
    fun miniGameFromTheHomeTopBarLeavesOnItsPagesExitMessage() {
        // The local server must be up before holdConfig fetches from it, because the activity is
        // launched only afterwards.
        AppRun.startServer()
        // Uses the application context, since no activity exists yet.
        holdConfig(org.robolectric.RuntimeEnvironment.getApplication())
        val activity = AppRun.launch().get()
        val entry = activity.findViewById<View>(R.id.ll_top_bar_mini_game)
        // Up to 20 s is allowed, because the top-bar entry appears only after home content
        // arrives.
        assertTrue("mini-game entry", AppRun.idleUntil(20_000) { entry.isShown })
        tap(entry)
        var wc: MiniGameWcFragment? = null
        // Waits for a resumed MiniGameWcFragment anywhere in the tree and keeps it in wc.
        assertTrue(AppRun.idleUntil { find(activity.supportFragmentManager, MiniGameWcFragment::class.java)?.takeIf { it.isResumed }?.also { wc = it } != null })
        val web = shadowOf(wc!!.requireView().findViewById<WebView>(R.id.webViewMiniGameWc))
        assertEquals("$host/web/minigame.htm", web.lastLoadedUrl)
        val page = bridge(wc!!, R.id.webViewMiniGameWc) as WebAppInterfaceGameWc
        // Waits past the one-second window that began with the entry tap, before the exit message
        // is sent.
        AppRun.idleUntil(1_100) { false }
        page.popupAction("""{"type":"exitGame"}""")
        // The exit message must remove the fragment, not just hide it.
        assertTrue("back on home", AppRun.idleUntil { !wc!!.isAdded })
        // The home top-bar entry is visible again.
        assertTrue(entry.isShown)
    }

    @Test
    fun kocAndMiniGameBridgeMessageTypes() {
        val activity = AppRun.launch().get()
        holdConfig(activity)
        val koc = open(activity, KocFragment())
        val kocPage = bridge(koc, R.id.web_view_koc) as WebAppInterfaceKOC
        val kocWeb = shadowOf(koc.requireView().findViewById<WebView>(R.id.web_view_koc))
        // KOC profile: the browser, the page stays.
        kocPage.popupAction("""{"type":"profile","url":"https://profile.example/u1","header":""}""")
        AppRun.idleUntil(200) { false }
        // nextStartedActivity removes the intent from the queue of started activities, so each
        // later call sees only newer starts.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://profile.example/u1", browser.dataString)
        // Any other type loads the page and hides the title bar.
        kocPage.popupAction("""{"type":"video","url":"$host/web/koc-video.htm","header":"x"}""")
        AppRun.idleUntil(200) { false }
        assertEquals("$host/web/koc-video.htm", kocWeb.lastLoadedUrl)
        // The title bar is GONE, not INVISIBLE.
        assertEquals(View.GONE, koc.requireView().findViewById<View>(R.id.txt_title).visibility)

        // The mini-game screen is added on top of the KOC screen in the same activity.
        val wc = open(activity, MiniGameWcFragment())
        val wcPage = bridge(wc, R.id.webViewMiniGameWc) as WebAppInterfaceGameWc
        val wcWeb = shadowOf(wc.requireView().findViewById<WebView>(R.id.webViewMiniGameWc))
        // A profile message from the mini-game opens the URL in a browser, as on the KOC page.
        wcPage.popupAction("""{"type":"profile","url":"https://profile.example/u2"}""")
        AppRun.idleUntil(200) { false }
        assertEquals("https://profile.example/u2", shadowOf(activity).nextStartedActivity.dataString)
        wcPage.popupAction("""{"type":"rank","url":"$host/web/wc-rank.htm"}""")
        AppRun.idleUntil(200) { false }
        assertEquals("$host/web/wc-rank.htm", wcWeb.lastLoadedUrl)
        // Not JSON: nothing happens.
        wcPage.popupAction("rank")
        AppRun.idleUntil(200) { false }
        assertEquals("$host/web/wc-rank.htm", wcWeb.lastLoadedUrl)
        // Null here means no activity started since the profile intent was taken above.
        assertNull(shadowOf(activity).nextStartedActivity)
        // The callback is registered just before the login message, so only that message can set
        // the flag.
        val asked = loginAsked()
        wcPage.popupAction("""{"type":"login"}""")
        AppRun.idleUntil(200) { false }
        assertTrue(asked[0])
        // After the login message, the page still has a loaded URL.
        assertNotNull(wcWeb.lastLoadedUrl)
    }
}
