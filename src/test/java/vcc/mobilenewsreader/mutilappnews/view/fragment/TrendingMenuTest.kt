package vcc.mobilenewsreader.mutilappnews.view.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solvevia.vietidsdk.VietIdController
import com.solvevia.vietidsdk.entities.AccessToken
import com.solvevia.vietidsdk.entities.ResponseUserInfo
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vcc.mobilenewsreader.mutilappnews.AppRun
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.menu.MenuFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.trending.TrendingFragment

/** The trending tab (J19), the menu tab's header and footer (J38), and the list type that LastestNewFragment's arguments choose. */
@RunWith(RobolectricTestRunner::class)
class TrendingMenuTest {

    private lateinit var activity: MainActivity

    /** Launches as a new process does: no EventBus subscribers and no prefs object of an earlier test's app (a signed-in user). */
    private fun start() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        PrefsUtil.instance = null
        activity = AppRun.launch().get()
        AppRun.idleUntil(20_000) { main() != null }
    }

    private fun main() = activity.navigationManager?.currentFragment as? MainFragment

    private fun top(): BaseFragment<*, *, *>? = activity.navigationManager?.currentFragment

    private inline fun <reified T : Fragment> tab(i: Int): T {
        AppRun.tap(main()!!.requireView().findViewById<TabLayout>(R.id.tabs_layout).getTabAt(i)!!.view)
        settle()
        return main()!!.childFragmentManager.fragments.first { it is T } as T
    }

    private fun settle() = AppRun.idleUntil(1_200) { false }

    private fun texts(f: Fragment) = AppRun.shownTexts(f.requireView())

    private inline fun <reified T> opened(): T {
        assertTrue("${T::class.simpleName} opens", AppRun.idleUntil(5_000) { top() is T })
        return top() as T
    }

    /**
     * The row at [position] of [rv], dragged into view as a user would: after the trending rows
     * bind, scrollToPosition leaves a row further down unlaid (its holder null).
     */
    private fun row(rv: RecyclerView, position: Int): View {
        for (i in 0 until 20) {
            rv.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
            val first = rv.getChildAdapterPosition(rv.getChildAt(0))
            rv.scrollBy(0, if (first < position) rv.height / 2 else -rv.height / 2)
            AppRun.idleUntil(100) { false }
        }
        throw AssertionError("row $position of $rv")
    }

    private fun tap(v: View) {
        AppRun.tap(v)
        settle()
    }

    private fun back() {
        activity.navigationManager!!.popBackStack()
        settle()
    }

    private fun ids(f: LastestNewFragment) = f.listDataLatestNew.mapNotNull { it?.newsId }

    /** A tag list opened from trending shows the tag's articles under its name. */
    private fun assertTagList(name: String, vararg expected: String) {
        val list = opened<LastestNewFragment>()
        assertTrue(AppRun.idleUntil(10_000) { ids(list).size == expected.size })
        assertEquals(expected.toList(), ids(list).sorted())
        assertEquals(name, list.requireView().findViewById<TextView>(R.id.tv_title_toolbar_zone).text.toString())
        back()
    }

    /** J19: the groups of the server's trending answer, and what a tap on a news item, a tag, and a hot group opens. */
    @Test
    fun trendingTabShowsTheGroupsAndOpensTheirTagsAndNews() {
        start()
        val trending = tab<TrendingFragment>(1)
        val rv = trending.requireView().findViewById<RecyclerView>(R.id.rv_trend)
        // two top tags, the block of all five tags, three hot tags
        assertTrue(AppRun.idleUntil(15_000) { (rv.adapter?.itemCount ?: 0) == 6 })
        AppRun.idleUntil(300) { false }
        val shown = texts(trending)
        assertTrue(shown.toString(), shown.containsAll(listOf("#Cúp mùa thu", "#Điện thoại mới")))
        assertTrue(shown.toString(), shown.any { it.startsWith("Đội chủ nhà thắng") })

        val news = row(row(rv, 0).findViewById(R.id.rv_top_data), 0)
        tap(news.findViewById(R.id.container))
        assertTrue(activity.supportFragmentManager.fragments.any { it is DetailNewsFragment })
        back()
        tap(row(rv, 0).findViewById(R.id.tbr_next))
        assertTagList("Cúp mùa thu", "1004", "1005")

        val tags = row(rv, 2).findViewById<RecyclerView>(R.id.rv_tag)
        assertEquals(5, tags.adapter!!.itemCount)
        tap(row(tags, 0).findViewById(R.id.tv_name))
        assertTagList("Mùa mưa", "1002", "1003")

        // the first hot group carries the section title; a hot group with an icon shows it in place of its name
        assertEquals(listOf("Tuyến chuyên đề"), AppRun.shownTexts(row(rv, 3)).take(1))
        tap(row(rv, 4).findViewById(R.id.im_group))
        assertTagList("Xe điện", "1001", "1009")
    }

    /** J38: the footer from the config, J34 the other apps, and the sign-in header: a cancelled login keeps it, a sign-in fills it, logout clears it. */
    @Test
    fun menuHeaderSignsInAndOutAndTheFooterComesFromTheConfig() {
        start()
        val app = activity.application
        assertTrue(AppRun.idleUntil { PrefsUtil.getInstance(app).getPref(AppConstants.KeySharePreferences.CONFIG_RESPONSE, "").isNotEmpty() })
        // the menu binds the config that an earlier start cached
        activity = AppRun.launch().get()
        AppRun.idleUntil(20_000) { main() != null }
        val menu = tab<MenuFragment>(4)
        val view = menu.requireView()
        val name = view.findViewById<TextView>(R.id.tv_nav_header_name)
        val email = view.findViewById<TextView>(R.id.tv_nav_header_email)
        val logout = view.findViewById<View>(R.id.img_nav_logout)
        assertTrue(texts(menu).toString(), AppRun.shownTexts(view.findViewById(R.id.ll_footer)).contains("Báo mẫu - bản thử nghiệm"))
        // J34: the config's other apps; a tap opens the store page of one
        val apps = view.findViewById<RecyclerView>(R.id.rcl_menu_dynamic)
        assertTrue(AppRun.idleUntil { apps.childCount == 2 })
        assertTrue(AppRun.shownTexts(apps).containsAll(listOf("Ứng dụng đọc tin", "Sổ tay nấu ăn")))
        shadowOf(activity).clearNextStartedActivities()
        tap(apps.getChildAt(1))
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "market://details?id=app.sample.recipes", store.action to store.dataString)
        val ids = VietIdController.shared()
        ids.logout()
        try {
            tap(view.findViewById(R.id.ll_root_nav_header))
            assertFalse(activity.isFinishing)
            assertEquals(activity.getString(R.string.account_vietid), name.text.toString())
            assertEquals(View.GONE, logout.visibility)
            assertFalse(PrefsUtil.getInstance(app).getPref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, false))

            ids.signInForTest(AccessToken("token-9"), ResponseUserInfo(
                ResponseUserInfo.DataVietId("9", "http://127.0.0.1:18089/img/u.png", "reader9", "r9@example.com", "Reader Nine"),
                ResponseUserInfo.DataViva(ResponseUserInfo.Session("session-9", "http://127.0.0.1:18089/img/default.png", "u-9"))))
            assertTrue(AppRun.idleUntil(5_000) { name.text.toString() == "Reader Nine" })
            assertEquals("r9@example.com", email.text.toString())
            assertEquals(View.VISIBLE, logout.visibility)
            assertEquals("9", PrefsUtil.getInstance(app).getPref(AppConstants.KeySharePreferences.ID_VIETID, ""))

            tap(logout)
            assertEquals(activity.getString(R.string.account_vietid), name.text.toString())
            assertEquals(activity.getString(R.string.click_to_login), email.text.toString())
            assertEquals(View.GONE, logout.visibility)
            assertEquals("-1", PrefsUtil.getInstance(app).getPref(AppConstants.KeySharePreferences.ID_VIETID, ""))
        } finally {
            ids.setOnVietIdLoginCallback(null)
            ids.logout()
        }
    }

    /** The list type follows the arguments: thread (1), topic (4), a numeric tag url as a zone, quiz, and the "newest" box. */
    @Test
    fun lastestNewListTypeFollowsItsArguments() {
        start()
        val cases = listOf(
            LastestNewFragment.newInstance(1, "Chuỗi 501", "501", false, false) to listOf("1001", "1002", "1003"),
            LastestNewFragment.newInstance(4, "Thiết bị số", "103", false, false) to listOf("1007", "1008", "1009"),
            LastestNewFragment.newInstance(AppConstants.KeyTypeDetailNative.TYPE_TAG, "Thể thao", "2", false, false) to listOf("1004", "1005", "1006"),
            LastestNewFragment.newInstance("Quizz", true, false) to listOf("3001", "3002", "3003"),
            LastestNewFragment.newInstance(activity.getString(R.string.newest), false, false) to (1001..1010).map { it.toString() },
        )
        for ((list, expected) in cases) {
            activity.navigationManager!!.openFragment(list, true, NavigationManager.LayoutType.ADD, false)
            assertTrue(AppRun.idleUntil(10_000) { top() === list && ids(list).size == expected.size })
            assertEquals(expected, ids(list).sorted())
            back()
        }
    }
}
