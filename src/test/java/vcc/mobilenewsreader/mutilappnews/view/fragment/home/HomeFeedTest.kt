package vcc.mobilenewsreader.mutilappnews.view.fragment.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import vcc.k14.libcomment.view.CommentsDialog
import vcc.mobilenewsreader.mutilappnews.AppRun
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeNewsStackHolder
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeViewHome
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.stack.StackNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.ZoneFragment
import vcc.viv.ads.transport.VccAds

/** The home feed (J6), its trend chips (J16), the news stack (J35) and home display ads (J45). */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    /** Screens of earlier tests' activities stay subscribed to the process-wide bus. */
    @Before
    fun freshBus() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }


    private fun current(activity: MainActivity) = activity.navigationManager?.currentFragment

    /** The click guard lets one tap a second (of the main looper's clock) through. */
    private fun nextTap() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))

    // J6: each kind of row shows the server's item, and a tap opens its article, video or category.
    @Test
    fun feedRowsShowTheServersItemsAndOpenArticleVideoAndCategory() {
        val (activity, home) = launchHome()
        val item = home.homeItem!!
        val rows = home.homeAdapter!!.dataList
        val header = holderOf(home, KeyTypeViewHome.TYPE_HOME_ITEM_HEADER)
        assertTrue(AppRun.shownTexts(header.itemView).contains(item.homeNewsPosition!!.data!![0].title))
        val video = holderOf(home, KeyTypeViewHome.TYPE_HOME_ITEM_VIDEO_S1)
        assertTrue(AppRun.shownTexts(video.itemView).contains(item.videoStream!!.s1!![0].name))
        assertTrue(AppRun.shownTexts(holderOf(home, KeyTypeViewHome.TYPE_HOME_ITEM_CARING).itemView).contains(activity.getString(R.string.caring)))
        assertTrue(AppRun.shownTexts(holderOf(home, 36).itemView).contains(rows.first { it.typeView == 36 }.title))
        val zone = holderOf(home, KeyTypeViewHome.TYPE_HOME_HEADER_NEW_ZONE)
        assertTrue(AppRun.shownTexts(zone.itemView).contains(item.newsByZone!![0].zone!!.name))

        // the "Don't forget" box shows its pages at their content's height, and each page opens its article (1013 as its web page)
        for ((page, id, body) in listOf(Triple(0, "1011", "p"), Triple(2, "1013", "type_webview"))) {
            val pager = holderOf(home, KeyTypeViewHome.TYPE_HOME_ITEM_DONT_FORGET).itemView.findViewById<ViewPager>(R.id.layout_view_pager)
            pager.currentItem = page
            val title = item.dontForget!!.data!![page].title!!
            assertTrue(AppRun.idleUntil { (0 until pager.childCount).any { AppRun.shownTexts(pager.getChildAt(it)).contains(title) } })
            // the page (cl_root_relation) as tall as its content, the pager as tall as the page (its picture may still be coming)
            val card = (0 until pager.childCount).map { pager.getChildAt(it) }.first { AppRun.shownTexts(it).contains(title) }
            assertTrue("${pager.height}", AppRun.idleUntil { pager.height > 0 && card.height == pager.height })
            AppRun.tap(card)
            assertTrue(AppRun.idleUntil { (current(activity) as? DetailNewsFragment)?.let { it.id_2 == id && it.listChildNews.any { c -> c.type == body } } == true })
            nextTap()
            @Suppress("DEPRECATION") activity.onBackPressed()
            assertTrue(AppRun.idleUntil { current(activity) !is DetailNewsFragment })
        }
        AppRun.tap(holderOf(home, KeyTypeViewHome.TYPE_HOME_ITEM_HEADER).itemView)
        assertTrue(AppRun.idleUntil { current(activity) is DetailNewsFragment })
        nextTap()
        AppRun.tap(holderOf(home, KeyTypeViewHome.TYPE_HOME_ITEM_VIDEO_S1).itemView)
        assertTrue(AppRun.idleUntil { current(activity) is FullVideoFragment })
        nextTap()
        AppRun.tap(holderOf(home, KeyTypeViewHome.TYPE_HOME_HEADER_NEW_ZONE).itemView.findViewById<View>(R.id.ln_title))
        assertTrue(AppRun.idleUntil { current(activity) is ZoneFragment })
    }

    // J6: a news row shows its comment count, and tapping it opens that article's comments.
    @Test
    fun commentCountShowsOnTheNewsAndOpensItsComments() {
        val (activity, home) = launchHome()
        val count = holderOf(home, KeyTypeViewHome.TYPE_HOME_ITEM_HEADER).itemView.findViewById<TextView>(R.id.tv_count_cmt)
        // the first news of the sample data (1001) has three comments on the server
        assertTrue(AppRun.idleUntil { count.isShown && count.text.toString() == "3 bình luận" })
        AppRun.tap(count)
        AppRun.idleUntil { activity.supportFragmentManager.fragments.any { it is CommentsDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommentsDialog>().single()
        val comments = dialog.requireView().findViewById<RecyclerView>(R.id.rcv_lib_comments)
        // two threads: the first comment with its reply, and the second
        assertTrue(AppRun.idleUntil { comments.adapter?.itemCount == 2 })
    }

    // J16: the trend row shows the server's tags as chips; a tapped chip lists that tag's articles.
    @Test
    fun trendChipShowsItsTagAndOpensTheTagsArticles() {
        val (activity, home) = launchHome()
        val tag = home.homeItem!!.trend[0]
        val chips = holderOf(home, KeyTypeViewHome.TYPE_HOME_ITEM_TREND).itemView.findViewById<RecyclerView>(R.id.rcl_trend)
        // the row opens with the trending picture, then one chip a tag
        chips.scrollToPosition(1)
        assertTrue(AppRun.idleUntil { chips.findViewHolderForAdapterPosition(1) != null })
        val chip = chips.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_item_trend_tag)
        assertTrue(chip.isShown && chip.width > 0 && chip.height > 0)
        assertEquals(tag.name, chip.text.toString())
        nextTap()
        AppRun.tap(chip)
        assertTrue(AppRun.idleUntil { current(activity) is LastestNewFragment })
        val list = current(activity) as LastestNewFragment
        val tagged = com.google.gson.JsonParser.parseString(java.net.URL("http://127.0.0.1:18089/new/tag?tag_url=${tag.url}").readText())
            .asJsonObject["News"].asJsonObject["Data"].asJsonArray.map { it.asJsonObject["NewsId"].asString }
        assertTrue(tagged.isNotEmpty())
        assertTrue(AppRun.idleUntil { list.listDataLatestNew.mapNotNull { it?.newsId } == tagged })
    }

    // J16: a thread or topic chip lists that thread's or topic's articles; a video or article chip opens its screen.
    @Test
    fun trendChipsOpenTheirThreadTopicVideoOrArticle() {
        val (activity, home) = launchHome()
        val chips = holderOf(home, KeyTypeViewHome.TYPE_HOME_ITEM_TREND).itemView.findViewById<RecyclerView>(R.id.rcl_trend)
        fun tapChip(type: Int): Data {
            val i = home.homeItem!!.trend.indexOfFirst { it.objectType == type }
            chips.scrollToPosition(i + 1)
            assertTrue(AppRun.idleUntil { chips.findViewHolderForAdapterPosition(i + 1) != null })
            nextTap()
            AppRun.tap(chips.findViewHolderForAdapterPosition(i + 1)!!.itemView.findViewById(R.id.tv_item_trend_tag))
            return home.homeItem!!.trend[i]
        }
        for ((type, path) in listOf(1 to "thread-news", 4 to "topic-news")) {
            val chip = tapChip(type)
            assertTrue(AppRun.idleUntil { (current(activity) as? LastestNewFragment)?.arguments?.getString("tag_name") == chip.name })
            val list = current(activity) as LastestNewFragment
            val listed = com.google.gson.JsonParser.parseString(java.net.URL("http://127.0.0.1:18089/new/$path?id=${chip.id}").readText())
                .asJsonObject["News"].asJsonObject["Data"].asJsonArray.map { it.asJsonObject["NewsId"].asString }
            assertTrue(listed.isNotEmpty())
            assertTrue(AppRun.idleUntil { list.listDataLatestNew.mapNotNull { it?.newsId } == listed })
        }
        val video = tapChip(2)
        assertTrue(AppRun.idleUntil { activity.supportFragmentManager.fragments.any { it is FullVideoFragment && it.requireArguments().let { b -> b.keySet().any { k -> b.getString(k) == video.newsId } } } })
        val article = tapChip(3)
        assertTrue(AppRun.idleUntil { activity.supportFragmentManager.fragments.any { it is DetailNewsFragment && it.id_2 == article.newsId } })
    }

    // J35: the stack card shows the first stack and opens its pager of articles.
    @Test
    fun stackCardOpensTheStoryStackPager() {
        val (activity, home) = launchHome()
        assertTrue(AppRun.idleUntil { home.listStackResponse != null })
        val card = holderOf(home, 35)
        assertTrue(card is HomeNewsStackHolder)
        val texts = AppRun.shownTexts(card.itemView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sống xanh", "3 bài viết")))
        AppRun.tap(card.itemView.findViewById<View>(R.id.cardContainer))
        assertTrue(AppRun.idleUntil { current(activity) is StackNewsFragment })
        val stack = current(activity)!!.requireView()
        val page = stack.findViewById<TextView>(R.id.tv_current_page)
        assertTrue(AppRun.idleUntil { page.text.toString() == "1/3" })
        assertEquals("mua-mua", stack.findViewById<TextView>(R.id.tv_title).text.toString())
        AppRun.tap(stack.findViewById<View>(R.id.img_next_tab))
        assertEquals("2/3", page.text.toString())
    }

    // Rule: a stack opened without home's list is fetched by its id; an unknown one offers a retry.
    @Test
    fun stackWithoutHomesListIsFetchedByIdAndAnUnknownOneOffersARetry() {
        val activity = AppRun.launch().get()
        activity.navigationManager!!.openDialogFragment(StackNewsFragment.newInstance(602, "am-thuc", null), true, NavigationManager.LayoutType.ADD)
        assertTrue(AppRun.idleUntil { current(activity) is StackNewsFragment })
        val page = current(activity)!!.requireView().findViewById<TextView>(R.id.tv_current_page)
        assertTrue(AppRun.idleUntil { page.text.toString() == "1/2" })

        activity.navigationManager!!.openDialogFragment(StackNewsFragment.newInstance(999, "x", null), true, NavigationManager.LayoutType.ADD)
        assertTrue(AppRun.idleUntil { (current(activity) as? StackNewsFragment)?.requireView()?.findViewById<View>(R.id.tvTryAgain)?.visibility == View.VISIBLE })
    }

    // J45: MainActivity starts the ads SDK, and the feed's first ad row hands its slot to it; no ad is served.
    @Test
    fun homeAdRowHandsItsSlotToTheAdsSdk() {
        val (activity, home) = launchHome()
        val ads = VccAds.getInstance()
        assertTrue(AppRun.idleUntil { ads.deviceId == CommonUtils.getDeviceId(activity) })
        val slot = home.homeAdapter!!.dataList.first { it.typeView == KeyTypeViewHome.TYPE_HOME_ITEM_ADS }.idAds.toString()
        val holder = holderOf(home, KeyTypeViewHome.TYPE_HOME_ITEM_ADS) as AdsSdkHolder
        assertEquals(slot, holder.adsSlot)
        assertTrue(ads.getSlots(home.tagName).contains(slot))
        assertEquals(0, holder.itemView.findViewById<ViewGroup>(R.id.viewAdsSdk).childCount)
    }
}
