package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vcc.k14.libcomment.view.CommentsDialog
import vcc.mobilenewsreader.mutilappnews.AppRun
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.StandardNewsHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone.NewZoneItemHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.CommentViewHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailPHolder
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.Utils
import vcc.mobilenewsreader.mutilappnews.view.activity.full_image.FullImageActivity
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child.ChildDetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.drag.DragImageFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.SuggestAiBottomFragment
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.ImageView
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.viewpager.widget.ViewPager
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.RelationDetailNativeHolder
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.player_controller.AudioController
import vcc.mobilenewsreader.mutilappnews.ui.WebAppInterface
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.NavigateToComments
import vcc.mobilenewsreader.mutilappnews.utils.PopupWindowCommon
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.HomeFragment

/** The article screens (J10, J12 to J14, J36, J37, J41, J49) from MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DetailTest {

    private lateinit var act: MainActivity

    private fun fragments(): List<Fragment> {
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(act.supportFragmentManager.fragments)
    }

    private inline fun <reified T : Fragment> waitFor(crossinline cond: (T) -> Boolean = { true }): T {
        var found: T? = null
        assertTrue("no ${T::class.simpleName}", AppRun.idleUntil(15_000) {
            found = fragments().filterIsInstance<T>().lastOrNull { it.isResumed && cond(it) }
            found != null
        })
        return found!!
    }

    private fun texts(f: Fragment) = AppRun.shownTexts(f.requireView())

    private fun loaded(d: DetailNewsFragment) = d.listChildNews.any { it.type == "type_cmt" } && d.cmtCount != null &&
        d.listChildNews.any { it.type == "Relation_Tag_List" }

    private fun bottomBar(d: Fragment, id: Int = R.id.bottomLayout) =
        d.requireView().findViewById<BottomDetailNativeLayout>(id).getViewFromOtherClass()

    /** As a new process: no EventBus subscribers and no prefs object of an earlier test's app. */
    @Before
    fun newProcess() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        PrefsUtil.instance = null
    }

    @After
    fun letTheClickGuardReset() {
        AppRun.idleUntil(1_100) { false }
    }

    @Test
    fun aiSignatureIsHmacOfPathAndSortedBody() {
        val a = JsonObject().apply { addProperty("news_id", "1001"); addProperty("device_id", "d") }
        val b = JsonObject().apply { addProperty("device_id", "d"); addProperty("news_id", "1001") }
        val mac = Mac.getInstance("HmacSHA512").apply { init(SecretKeySpec(AppConstants.AI_SUGGEST_KEY.toByteArray(), "HmacSHA512")) }
        val expected = mac.doFinal("/get_summary/{\"device_id\":\"d\",\"news_id\":\"1001\"}".toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertEquals(expected, Utils.generateSignatureHex(a, "/get_summary"))
        assertEquals(expected, Utils.generateSignatureHex(b, "/get_summary"))
        assertNotEquals(expected, Utils.generateSignatureHex(a, "/get_suggestion"))
    }

    /** Lets the one-tap-a-second guard open again. */
    private fun nextTap() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))

    private fun open(id: String, ui: Int = KeyTypeDetailNative.TYPE_UI_NEWS_MAIN): DetailNewsFragment {
        if (!::act.isInitialized) act = AppRun.launch().get()
        val data = Data().apply { newsId = id; title = "" }
        act.navigationManager!!.openDialogFragment(
            DetailNewsFragment.newInstance(Gson().toJson(data), OptParDetailNews(ui)), true, NavigationManager.LayoutType.ADD
        )
        return waitFor { it.id_2 == id && loaded(it) }
    }

    /** Scrolls the article to the first row that [row] picks and returns its holder. */
    private fun holder(d: DetailNewsFragment, row: (ChildNewsDetailNative) -> Boolean): RecyclerView.ViewHolder {
        val list = d.viewBinding!!.rclNewsView
        var found: RecyclerView.ViewHolder? = null
        // Rows may still be coming in (related pages, the footer going), so the index is taken anew.
        assertTrue(AppRun.idleUntil {
            val i = d.listChildNews.indexOfFirst(row)
            if (i >= 0 && list.findViewHolderForAdapterPosition(i) == null) list.scrollToPosition(i)
            found = list.findViewHolderForAdapterPosition(i)?.takeIf {
                i >= 0 && !list.hasPendingAdapterUpdates() && !list.isAnimating && it.itemView.parent === list &&
                    it.itemViewType == list.adapter!!.getItemViewType(i)
            }
            found != null
        })
        return found!!
    }

    private fun startedAfter(block: () -> Unit): Intent? {
        shadowOf(act).nextStartedActivity
        block()
        AppRun.idleUntil(5_000) { shadowOf(act).peekNextStartedActivity() != null }
        return shadowOf(act).nextStartedActivity
    }

    // J10: a home item opens its article with header, blocks, related news and the comment count.
    @Test
    fun j10_homeItemOpensArticle() {
        act = AppRun.launch().get()
        val home = waitFor<HomeFragment> { (it.homeAdapter?.itemCount ?: 0) > 0 }
        val feed = home.getViewFromOtherClass()!!.rclTimeline
        val row = (0 until home.homeAdapter!!.itemCount).firstNotNullOf { i ->
            feed.scrollToPosition(i)
            AppRun.idleUntil(2_000) { feed.findViewHolderForAdapterPosition(i) != null }
            feed.findViewHolderForAdapterPosition(i) as? StandardNewsHolder
        }
        val title = row.itemView.findViewById<TextView>(R.id.tv_title_item_latest_new).text.toString()
        AppRun.tap(row.itemView.findViewById<View>(R.id.layoutParent_LatestNew))
        val d = waitFor<DetailNewsFragment> { loaded(it) }
        assertEquals(title, d.listChildNews[0].title)
        assertTrue(AppRun.idleUntil { texts(d).contains(title) })
        assertTrue(holder(d) { it.type == "p" } is DetailPHolder)
        assertEquals(10, d.listChildNews.count { it.type == "Relation_Tag_List" })
        val bar = bottomBar(d)
        assertEquals("+10", bar.newMore.text.toString())
        assertEquals("${d.cmtCount}", bar.tvCoutCmt.text.toString())
    }

    // J10: the header's reading settings switch font, size and background of every block, and keep them.
    @Test
    fun readingSettingsSwitchFontSizeAndTheme() {
        val d = open("1001")
        val header = holder(d) { it.type == "type_Header" }
        AppRun.tap(header.itemView.findViewById<View>(R.id.btn_change_background))
        val popup = PopupWindowCommon.getInstance().contentView
        val p = holder(d) { it.type == "p" } as DetailPHolder
        val before = p.itemView.findViewById<TextView>(R.id.tv_p).textSize
        AppRun.tap(popup.findViewById<View>(R.id.llnoto))
        AppRun.tap(popup.findViewById<View>(R.id.alon))
        AppRun.tap(popup.findViewById<View>(R.id.rlt_bg2))
        AppRun.idleUntil(1_000) { false }
        assertTrue(d.listChildNews.all { it.font == 1 && it.sizeText == 2 && it.typeColorBackground == 2 })
        val after = (holder(d) { it.type == "p" } as DetailPHolder).itemView.findViewById<TextView>(R.id.tv_p).textSize
        assertTrue("$before < $after", before < after)
        // A+ stops at the largest size, and A- steps back one size at a time
        for ((button, size) in listOf(R.id.alon to 3, R.id.anho to 2, R.id.anho to 1, R.id.alon to 2)) {
            AppRun.tap(popup.findViewById<View>(button))
            assertEquals(size, d.listChildNews.first { it.type == "p" }.sizeText)
        }
        val prefs = PrefsUtil.getInstance(act)
        assertEquals("1", prefs.getPref(AppConstants.ThemeApp.SELECT_TYPE_FONT_POPUP, "0"))
        // A second tap on the chosen background returns to the default one.
        AppRun.tap(popup.findViewById<View>(R.id.rlt_bg2))
        assertTrue(d.listChildNews.all { it.typeColorBackground == 0 })
        nextTap()
        assertTrue(open("1002").listChildNews.filter { it.type == "p" || it.type == "type_Header" }.all { it.font == 1 && it.sizeText == 2 })
    }

    /** The paths that the app asked for while [block] ran, in order, from OkHttp's log of each request. */
    private fun requestsDuring(block: () -> Unit): List<String> {
        val seen = java.util.Collections.synchronizedList(mutableListOf<String>())
        AppRun.onNetworkLines({ line ->
            Regex("^--> (GET|POST) \\S+?//[^/]+(\\S+)").find(line)?.let { seen.add(it.groupValues[2]) }
        }, block)
        return seen.toList()
    }

    // J10, J46: the header's listen button asks for the audio pre-roll, then (no ad) reads the article aloud; a second tap pauses it.
    @Test
    fun listenToArticle() {
        val d = open("1001")
        // the header's row is taken anew at each tap: the list binds it again (the AI answer comes late)
        AppRun.idleUntil(1_000) { false }
        fun play() = holder(d) { it.type == "type_Header" }.itemView.findViewById<View>(R.id.img_play_audio)
        val audio = AudioController.getInstance(act)
        val asked = requestsDuring {
            AppRun.tap(play())
            assertTrue(AppRun.idleUntil { audio.isPlaying })
        }
        assertTrue(asked.toString(), asked.any { it.startsWith("/ads/audio/app") })
        assertEquals("1001", audio.newsId)
        AppRun.tap(play())
        assertTrue(AppRun.idleUntil { !audio.isPlaying })
    }

    // J46: a tapped inline video asks for its pre-roll before it plays.
    @Test
    fun inlineVideoAsksForItsPreRollFirst() {
        val video = holder(open("1006")) { it.type == "videoStream" }
        nextTap()
        val asked = requestsDuring {
            AppRun.tap(video.itemView)
            AppRun.idleUntil(5_000) { false }
        }
        assertTrue(asked.toString(), asked.any { it.startsWith("/ads/video/app") && it.contains("clip-1006") })
    }

    // J10: an article of the config's magazine type gets the magazine header and no comment count.
    @Test
    fun magazineArticleGetsMagazineHeader() {
        AppConstants.MagazineType = -1
        act = AppRun.launch().get()
        assertTrue(AppRun.idleUntil { AppConstants.MagazineType == 27 })
        AppConstants.MagazineType = 1
        try {
            val d = open("1012")
            assertTrue(d.detailNewsAdapter.isMagazine)
            assertEquals(null, holder(d) { it.type == "type_Header" }.itemView.findViewById<View>(R.id.btn_change_background))
            assertTrue(!bottomBar(d).tvCoutCmt.isShown)
        } finally {
            AppConstants.MagazineType = 27
        }
        nextTap()
        assertTrue(!open("1001").detailNewsAdapter.isMagazine)
    }

    // J10: copy, share and open in browser carry the link with the server's tracking token.
    @Test
    fun copyShareAndOpenCarryTheTrackedLink() {
        val d = open("1001")
        val bar = bottomBar(d)
        AppRun.tap(bar.btnOption)
        AppRun.tap(bar.lnCopy)
        val clip = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(AppRun.idleUntil { clip.primaryClip?.getItemAt(0)?.text?.contains("pgclid=") == true })
        // a full link on the site's domain, made of the answer's relative one
        assertTrue(clip.primaryClip!!.getItemAt(0).text.startsWith(act.getString(R.string.domain, d.link)))
        nextTap()
        AppRun.tap(bar.btnOption)
        val view = startedAfter { AppRun.tap(bar.lnOpenIde) }!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.dataString!!.startsWith(act.getString(R.string.domain, d.link)) && view.dataString!!.contains("pgclid="))
        nextTap()
        val share = startedAfter { AppRun.tap(bar.tvSend) }!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains(act.getString(R.string.domain, d.link)))
    }

    // J10: related news come a page at a time as the list reaches its end; a child page does not page.
    @Test
    fun relatedNewsPageAsTheListScrolls() {
        val d = open("1001")
        val list = d.viewBinding!!.rclNewsView
        // The list shows a screen's height of rows, so it is scrolled to its end again as each page comes.
        assertTrue(AppRun.idleUntil {
            list.scrollToPosition(d.listChildNews.size - 1)
            d.listChildNews.count { it.type == "Relation_Tag_List" } > 10 && d.listChildNews.none { it.type == "type_footer" }
        })
        assertTrue(d.listChildNews.none { it.type == "type_footer" })
        val first = d.listChildNews.filter { it.type == "Relation_Tag_List" }.map { it.relationTagList?.newsId }
        assertEquals(first.size, first.toSet().size)
        val child = open("1002", KeyTypeDetailNative.TYPE_UI_NEWS_CHILD)
        assertEquals(1, child.listChildNews.count { it.type == "Relation_Tag_List" })
        child.viewBinding!!.rclNewsView.scrollToPosition(child.listChildNews.size - 1)
        AppRun.idleUntil(1_000) { false }
        assertEquals(0, child.page_index)
    }

    // J12: a related article opens the child pager; a related article there becomes its next page.
    @Test
    fun j12_relatedNewsOpenChildPager() {
        val d = open("1001")
        val row = holder(d) { it.type == "Relation_Tag_List" }
        val id = d.listChildNews.first { it.type == "Relation_Tag_List" }.relationTagList!!.newsId
        AppRun.tap(row.itemView.findViewById<View>(R.id.layoutParent_LatestNew))
        val pager = waitFor<ChildDetailNewsFragment>()
        val page = waitFor<DetailNewsFragment> { it.parentFragment === pager && it.id_2 == id && loaded(it) }
        nextTap()
        val next = page.listChildNews.first { it.type == "Relation_Tag_List" }.relationList!![0]
        val related = holder(page) { it.type == "Relation_Tag_List" }.itemView.findViewById<RecyclerView>(R.id.rclRelation)
        assertTrue(AppRun.idleUntil { related.childCount > 0 })
        AppRun.tap(related.getChildAt(0))
        assertTrue(AppRun.idleUntil { pager.pagerAdapter.count == 2 })
        waitFor<DetailNewsFragment> { it.parentFragment === pager && it.id_2 == next.newsId && loaded(it) }
    }

    // J13: "read more" lists up to ten related articles; a tap opens one.
    @Test
    fun j13_readMoreSheet() {
        val d = open("1001")
        AppRun.tap(bottomBar(d).moreDetail)
        val sheet = waitFor<RelationNewsBottomFragment>()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.list_relation)
        assertTrue(AppRun.idleUntil { list.adapter?.itemCount == 10 })
        nextTap()
        val row = list.findViewHolderForAdapterPosition(0) as RelationDetailNativeHolder
        AppRun.tap(row.itemView)
        waitFor<ChildDetailNewsFragment>()
    }

    // J14: the header's AI button opens the summary sheet with the server's summary.
    @Test
    fun j14_aiSummarySheet() {
        val d = open("1001")
        assertTrue(AppRun.idleUntil { d.detailNewsAdapter.isShowAi })
        AppRun.tap(holder(d) { it.type == "type_Header" }.itemView.findViewById<View>(R.id.txt_summary_ai))
        val sheet = waitFor<SuggestAiBottomFragment>()
        assertTrue(AppRun.idleUntil { sheet.dataAi?.summary_sentences?.isNotEmpty() == true })
        val first = sheet.dataAi!!.summary_sentences!![0]
        assertTrue(AppRun.idleUntil { texts(sheet).any { it.contains(first) } })
    }

    /**
     * Taps, in the home feed's Lifestyle box, the article that has no native body: it shows as its
     * web page. Gives the page's web view.
     */
    private fun openWebArticle(): Pair<DetailNewsFragment, WebView> {
        act = AppRun.launch().get()
        val home = waitFor<HomeFragment> { (it.homeAdapter?.itemCount ?: 0) > 0 }
        val feed = home.getViewFromOtherClass()!!.rclTimeline
        val i = home.homeAdapter!!.dataList.indexOfFirst { it.newsId == "1013" }
        assertTrue(i >= 0)
        feed.scrollToPosition(i)
        assertTrue(AppRun.idleUntil { feed.findViewHolderForAdapterPosition(i) is NewZoneItemHolder })
        val row = feed.findViewHolderForAdapterPosition(i)!!.itemView
        assertTrue(AppRun.shownTexts(row).contains("Làng nghề đèn lồng mở cửa đón khách"))
        AppRun.tap(row)
        val d = waitFor<DetailNewsFragment> { it.id_2 == "1013" && it.listChildNews.any { c -> c.type == "type_webview" } }
        val page = holder(d) { it.type == "type_webview" }.itemView.findViewById<WebView>(R.id.web_view_detail)
        // (Robolectric's web view draws nothing and has no content height: its link is followed below as the view does)
        assertTrue(page.isShown)
        assertEquals("http://127.0.0.1:18089/tin-1013.chn", shadowOf(page).lastLoadedUrl)
        return d to page
    }

    /** The image pager's page draws the picture at [url] with its own colour, across the page's whole width or height. */
    private fun assertDrawsPicture(pager: ViewPager, url: String) {
        val picture = java.net.URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        val colour = picture.getPixel(picture.width / 2, picture.height / 2)
        assertTrue(AppRun.idleUntil { pager.findViewById<ImageView>(R.id.photoView)?.drawable is BitmapDrawable })
        val photo = pager.findViewById<ImageView>(R.id.photoView)
        assertEquals(pager.height, photo.height)
        val drawn = Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888).also { photo.draw(Canvas(it)) }
        val acrossRow = (0 until drawn.width).all { drawn.getPixel(it, drawn.height / 2) == colour }
        val acrossColumn = (0 until drawn.height).all { drawn.getPixel(drawn.width / 2, it) == colour }
        assertTrue("${photo.width}x${photo.height} ${photo.drawable.intrinsicWidth}x${photo.drawable.intrinsicHeight}", acrossRow || acrossColumn)
    }

    // J10, J36: the web article's picture link, tapped in its page, opens the gallery, which draws that picture; back closes it.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun j36_webArticlesPictureOpensTheGallery() {
        val (_, page) = openWebArticle()
        // the page as the server serves it: its picture is a link to the image
        val html = java.net.URL(shadowOf(page).lastLoadedUrl).readText()
        val link = Regex("<a href=\"([^\"]+)\"><img").find(html)!!.groupValues[1]
        nextTap()
        // what the web view does with a tapped link
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, link))
        val drag = waitFor<DragImageFragment>()
        val pager = drag.requireView().findViewById<ViewPager>(R.id.vp_image)
        assertEquals(1, pager.adapter!!.count)
        assertDrawsPicture(pager, link)
        AppRun.tap(drag.requireView().findViewById<View>(R.id.iv_back))
        assertTrue(AppRun.idleUntil { !drag.isAdded })
    }

    // J37: an article's photo opens the shared-element viewer, which draws that photo.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun j37_photoOpensTheViewer() {
        val d = open("1002")
        val photo = holder(d) { it.type == "photo" }
        nextTap()
        val intent = startedAfter { AppRun.tap(photo.itemView.findViewById<View>(R.id.img_photo)) }!!
        assertEquals(FullImageActivity::class.java.name, intent.component!!.className)
        val viewer = Robolectric.buildActivity(FullImageActivity::class.java, intent).setup().get()
        assertEquals(1, viewer.binding.vpImage.adapter!!.count)
        assertDrawsPicture(viewer.binding.vpImage, d.listChildNews.first { it.type == "photo" }.img!!)
    }

    // J41: the web article's page gets the app's bridge, whose shop message asks for an update.
    @Test
    fun j41_webBridge() {
        val (_, page) = openWebArticle()
        val bridge = shadowOf(page).getJavascriptInterface("Android") as WebAppInterface
        PrefsUtil.getInstance(act).savePref(AppConstants.KeySharePreferences.CONFIG_RESPONSE, "{\"update\":{\"versionShop\":\"700\"}}")
        bridge.showToast("send_shop")
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        val share = startedAfter {
            bridge.shareQuiz("{\"provider\":\"facebook\",\"data\":\"{\\\"href\\\":\\\"/quiz-1.htm\\\",\\\"quote\\\":\\\"q\\\",\\\"title\\\":\\\"t\\\"}\"}")
        }!!
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("quiz-1.chn"))
    }

    // J49: the article's comment row shows the count and first comments; its buttons open the comment screens.
    @Test
    fun j49_commentsOfTheArticle() {
        val d = open("1001")
        assertTrue(AppRun.idleUntil { d.listChildNews.first { it.type == "type_cmt" }.result != null })
        val row = holder(d) { it.type == "type_cmt" } as CommentViewHolder
        val total = d.cmtCount!!
        assertTrue(total > 0)
        assertTrue(row.itemView.findViewById<TextView>(R.id.tv_quantity_cmt).text.endsWith("($total)"))
        assertTrue(row.itemView.findViewById<RecyclerView>(R.id.rcv_detail_cmt).adapter!!.itemCount in 1..3)
        nextTap()
        AppRun.tap(row.itemView.findViewById<View>(R.id.button_write_cmt))
        val dialog = waitFor<CommentsDialog>()
        assertTrue(AppRun.idleUntil { texts(dialog).contains(d.listChildNews[0].title) })
        dialog.dismiss()
        val first = d.listChildNews.first { it.type == "type_cmt" }.result!!.data!![0]
        NavigateToComments.getInstance(act).openReply(first, first, "1001", "t", null, true)
        val thread = waitFor<CommentsDialog> { it !== dialog }
        assertTrue(AppRun.idleUntil { texts(thread).any { it.startsWith("@") } })
    }
}
