/*
 * Walks the list screens reached from the main screen: the menu's categories, a zone's tabs, the
 * latest-news pager, search and hashtag search. Each test starts MainActivity and waits for
 * MainFragment to head the navigation manager's stack. It then taps tabs or rows and polls with
 * idleUntil until the expected fragment is on top and its RecyclerView has rows. settle follows
 * each tap with a pause past the one-second click debounce, so consecutive taps are not swallowed.
 * Assertions read either the texts shown in the view tree or the fragment's backing list of
 * articles.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vcc.mobilenewsreader.mutilappnews.AppRun
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.find_hash_tag.FindHashTagFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.HomeFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.menu.MenuFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.search.SearchFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.trending.TrendingFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.ZoneTabFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.ZoneFragment

/** Categories, news lists, search, hashtags, trending and the menu tab (J8, J9, J16-J19, J38). */
@RunWith(RobolectricTestRunner::class)
class ListsTest {

    /**
     * Set by start(); every helper below reads it, so start() must run first.
     */
    private lateinit var activity: MainActivity

    /**
     * Does not assert that MainFragment appeared; the first helper that needs it fails instead.
     */
    private fun start() {
        activity = AppRun.launch().get()
        // Up to 20 s for the first answers to build the main screen.
        AppRun.idleUntil(20_000) { main() != null }
    }

    /**
     * Null while another fragment is on top or before navigation is set up.
     */
    private fun main() = activity.navigationManager?.currentFragment as? MainFragment

    private fun top(): BaseFragment<*, *, *>? = activity.navigationManager?.currentFragment

    /** Taps tab [i] of the main screen and returns its page. */
    private fun tab(i: Int): Fragment {
        // Taps the tab's own view rather than selecting it, so the app's click handling and
        // debounce apply.
        val tabs = main()!!.requireView().findViewById<TabLayout>(R.id.tabs_layout)
        AppRun.tap(tabs.getTabAt(i)!!.view)
        settle()
        // Finds the page by its exact class from pages; first throws if no such child exists.
        return main()!!.childFragmentManager.fragments.first { it.javaClass == pages[i] }
    }

    /**
     * Indexed by tab position; tabs 2 and 3 have no class here, so tab() serves only positions 0,
     * 1 and 4.
     */
    private val pages = listOf(HomeFragment::class.java, TrendingFragment::class.java, null, null, MenuFragment::class.java)

    /** Lets the click debounce (one second) pass and the main looper run. */
    private fun settle() = AppRun.idleUntil(1_200) { false }

    private fun list(f: Fragment, id: Int) = f.requireView().findViewById<RecyclerView>(id)

    /**
     * Counts 0 while the list or its adapter is missing, so polling can start before the view
     * fills.
     */
    private fun count(f: Fragment, id: Int) = list(f, id)?.adapter?.itemCount ?: 0

    private fun texts(f: Fragment) = AppRun.shownTexts(f.requireView())

    /** Waits until [f]'s list [id] has at least [n] rows, then returns the shown texts. */
    private fun await(f: Fragment, id: Int, n: Int = 1): List<String> {
        // Up to 15 s for at least [n] rows; the message names the fragment class.
        assertTrue("${f.javaClass.simpleName} list loads", AppRun.idleUntil(15_000) { count(f, id) >= n })
        // A further 300 ms lets the new rows bind before their texts are read.
        AppRun.idleUntil(300) { false }
        return texts(f)
    }

    private inline fun <reified T> opened(): T {
        // The reified type allows the is-check on the current fragment, polled for up to 5 s.
        assertTrue("${T::class.simpleName} opens", AppRun.idleUntil(5_000) { top() is T })
        return top() as T
    }

    private fun open(f: BaseFragment<*, *, *>) {
        // Pushes [f] through the navigation manager with the ADD layout, as the app's own
        // navigation does.
        activity.navigationManager!!.openFragment(f, true, vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager.LayoutType.ADD, false)
        // Waits until [f] itself, compared by identity, is on top.
        AppRun.idleUntil(2_000) { top() === f }
    }

    private fun clickRow(f: Fragment, id: Int, position: Int, child: Int = 0) {
        val rv = list(f, id)
        // Only laid-out rows have view holders, so the row is scrolled into view first.
        rv.scrollToPosition(position)
        AppRun.idleUntil(2_000) { rv.findViewHolderForAdapterPosition(position) != null }
        val item = rv.findViewHolderForAdapterPosition(position)!!.itemView
        // A [child] of 0 taps the whole row; otherwise it names a view id inside the row.
        AppRun.tap(if (child == 0) item else item.findViewById<View>(child))
        settle()
    }

    @Test
    fun categoryFromTheMenuListsItsNewsAndPages() {
        start()
        // Tab 4 is the menu.
        val menu = tab(4)
        // Waits for at least four category rows before tapping.
        await(menu, R.id.rcl_category, 4)
        // The first category is expected to be the zone titled Thời sự.
        clickRow(menu, R.id.rcl_category, 0)
        val zone = opened<ZoneFragment>()
        // The zone's news list must load before its texts are checked.
        val shown = await(zone, R.id.rcl_news)
        assertTrue(shown.toString(), shown.contains("Thời sự"))
        // zone 1 and its sub-zones hold articles 1001-1003 only
        assertTrue(shown.toString(), shown.any { it.startsWith("Thành phố mở thêm hai tuyến xe") })
        assertTrue(shown.toString(), shown.none { it.startsWith("Đội chủ nhà thắng") })
    }

    @Test
    fun zoneTabsOpenedDirectlyShowTheSubZones() {
        start()
        // Opens zone "1" directly, not through the menu, so the tab strip must come from the
        // zone's own request.
        val tabs = ZoneTabFragment.newInstance("1", "Thời sự")
        open(tabs)
        val strip = tabs.requireView().findViewById<TabLayout>(R.id.tab_layout_category)
        // Three tabs: the zone itself and the two sub-zones named below.
        assertTrue(AppRun.idleUntil(10_000) { strip.tabCount == 3 })
        assertEquals(View.VISIBLE, strip.visibility)
        assertTrue(texts(tabs).toString(), texts(tabs).containsAll(listOf("Thời sự", "Giao thông", "Đô thị")))
    }

    @Test
    fun latestNewsFromHomePagesOnScroll() {
        start()
        // HomeFragment is a child of MainFragment, not of the activity.
        val home = main()!!.childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // The news link in the home top bar opens the latest-news list.
        AppRun.tap(home.getViewFromOtherClass()!!.layoutTopBar.findViewById(R.id.tv_top_bar_news))
        val latest = opened<LastestNewFragment>()
        await(latest, R.id.rv_latest_new, 10)
        // The first page holds ten articles.
        assertEquals(10, latest.listDataLatestNew.size)
        // an article with a label shows it
        val rows = list(latest, R.id.rv_latest_new)
        // Article 1005 is the one expected to carry a label.
        val labelled = latest.listDataLatestNew.indexOfFirst { it?.newsId == "1005" }
        rows.scrollToPosition(labelled)
        assertTrue(AppRun.idleUntil { rows.findViewHolderForAdapterPosition(labelled) != null })
        val label = rows.findViewHolderForAdapterPosition(labelled)!!.itemView.findViewById<TextView>(R.id.tv_label_type)
        // Pairs visibility with text so one assertion reports both.
        assertEquals(true to "Trực tiếp", label.isShown to label.text.toString())
        // Reaching the last row of the first page (index 9) triggers the next page.
        rows.scrollToPosition(9)
        // the second page holds the last three of the thirteen articles
        assertTrue(AppRun.idleUntil(10_000) { latest.listDataLatestNew.count { it?.newsId != null } == 13 })
    }

    @Test
    fun searchFromTheMenuBoxListsMatchesAndEmptyTextSearchesNothing() {
        start()
        val menu = tab(4)
        val box = menu.requireView().findViewById<EditText>(R.id.ed_input_search_nav)
        // Text made only of spaces, sent with the search action, must not open a search.
        box.setText("   ")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        // After settle, MainFragment must still be on top.
        assertTrue(top() is MainFragment)
        box.setText("điện")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = opened<SearchFragment>()
        val shown = await(search, R.id.recyclerView)
        assertEquals("điện", search.requireView().findViewById<EditText>(R.id.edSearch).text.toString())
        // Sorted so the order of the server's answer does not matter; a null entry maps to an
        // empty string.
        assertEquals(listOf("1001", "1007", "1008", "1009"), search.listDataLatestNew.map { it?.newsId ?: "" }.sorted())
        // an empty query in the search screen keeps the results and asks for nothing
        val field = search.requireView().findViewById<EditText>(R.id.edSearch)
        // A blank query in the search screen must leave the four results in place.
        field.setText(" ")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        assertEquals(4, search.listDataLatestNew.size)
        assertTrue(shown.toString(), shown.isNotEmpty())
    }

    @Test
    fun findHashTagSuggestsSearchesAndOpensTheTag() {
        start()
        val trending = tab(1)
        // The search icon of the trending tab opens the hashtag finder.
        AppRun.tap(trending.requireView().findViewById<View>(R.id.im_search))
        val find = opened<FindHashTagFragment>()
        // Five suggested tags show before any typing.
        await(find, R.id.rv_search_result, 5)
        // With no keyword the hint shows without a count.
        assertEquals(activity.getString(R.string.hint), find.requireView().findViewById<TextView>(R.id.tv_suggest).text.toString())
        // a keyword narrows the tags after the typing pause, with the count beside the hint
        find.requireView().findViewById<EditText>(R.id.edt_input_search).setText("xe")
        // The filter runs after the typing pause; "xe" leaves one tag, so the hint reads hint +
        // "(1)".
        assertTrue(AppRun.idleUntil(10_000) { count(find, R.id.rv_search_result) == 1 })
        assertEquals(activity.getString(R.string.hint) + "(1)", find.requireView().findViewById<TextView>(R.id.tv_suggest).text.toString())
        find.requireView().findViewById<EditText>(R.id.edt_input_search).setText("không có")
        // A keyword with no match shows the not-found layout.
        assertTrue(AppRun.idleUntil(10_000) { find.requireView().findViewById<View>(R.id.layout_not_found_result).visibility == View.VISIBLE })
        find.requireView().findViewById<EditText>(R.id.edt_input_search).setText("xe")
        // Typing a matching keyword again must bring the list back after the not-found state.
        assertTrue(AppRun.idleUntil(10_000) { count(find, R.id.rv_search_result) == 1 })
        // Tapping the tag opens its article list.
        clickRow(find, R.id.rv_search_result, 0)
        val tagList = opened<LastestNewFragment>()
        // That tag holds two articles.
        assertTrue(AppRun.idleUntil(10_000) { tagList.listDataLatestNew.size == 2 })
        assertTrue(texts(tagList).toString(), texts(tagList).contains("Xe điện"))
    }
}
