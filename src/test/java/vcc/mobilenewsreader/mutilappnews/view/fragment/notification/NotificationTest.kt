package vcc.mobilenewsreader.mutilappnews.view.fragment.notification

import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.NotificationFragment

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.socket.client.Socket
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import vcc.mobilenewsreader.mutilappnews.AppRun
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.eventbus.SocketLive
import vcc.mobilenewsreader.mutilappnews.service.MyFirebaseMessagingService
import vcc.mobilenewsreader.mutilappnews.utils.ClientIO2
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.InterestedTopicBottomFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.RelationNewsBottomFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.notifi_setting.DialogSelectFollowType
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.notifi_setting.NotificationSettingFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment

@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    // ---- J20: the notifications tab

    @Test
    fun notificationsTabPagesTheServerListAndOpensAnItemMarkingItRead() {
        val activity = launch()
        val list = openNotifications(activity)
        // the next page follows the cursor of the first one, then an empty page ends the paging
        list.scrollToPosition(9)
        assertTrue(AppRun.idleUntil { list.adapter!!.itemCount == 14 })
        // The condition is never true, so this call only lets the looper run for 500 ms. That
        // gives any further page request time to land, and the unchanged count of 14 shows that
        // paging stopped.
        AppRun.idleUntil(500) { false }
        assertEquals(14, list.adapter!!.itemCount)
        list.scrollToPosition(0)
        // The idle gives row 0 time to be bound again after the scroll, so
        // findViewHolderForAdapterPosition(0) below returns a holder instead of null.
        AppRun.idleUntil(300) { false }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(AppRun.shownTexts(first).any { it.contains("Thành phố mở thêm hai tuyến xe buýt điện") })

        // The read flag comes from the server before the tap, so the test holds whether n1 starts
        // read or unread. The checks below are stated relative to it.
        val wasUnread = serverNotification("n1")["isRead"].asInt == 0
        // a read row is drawn selected
        assertEquals(!wasUnread, first.isSelected)
        // For example, with 3 unread and n1 unread, the count must fall to 2 after opening it.
        // With n1 already read, it stays at 3.
        val unreadBefore = unread()
        tap(first)
        assertTrue(AppRun.idleUntil { top(activity) is NotiDetailFragment })
        // J11: the server's breaking news follow as the next pages, the next one's title on the bar
        val detail = top(activity) as NotiDetailFragment
        // The pager starts with only the tapped article. A size above 1 means the breaking-news
        // pages have been appended behind it.
        assertTrue(AppRun.idleUntil { detail.pagerDataList.size > 1 })
        assertTrue(AppRun.shownTexts(detail.requireView()).contains(detail.pagerDataList[1].title))
        // The list row is re-drawn as read (selected) while the detail screen is open.
        assertTrue(AppRun.idleUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.isSelected == true })
        assertTrue(AppRun.idleUntil { serverNotification("n1")["isRead"].asInt == 1 })
        assertEquals(unreadBefore - if (wasUnread) 1 else 0, unread())
    }

    // J11, J15: the follow popup is the shown page's, one at a time; Follow follows the topic shown
    @Test
    fun notifiedArticlesFollowPopupIsThePagesTheUserIsOn() {
        val detail = openFirstNotifiedArticle(launch())
        // ctlPopup is the container inside the detail's bottom layout that holds the follow popup.
        // Its child count is what shows "one at a time".
        val box = detail.getViewFromOtherClass()!!.bottomLayoutNoti.getViewFromOtherClass().ctlPopup
        fun popup() = AppRun.shownTexts(box)
        // page 0 is article 1001 (topic 101); the breaking pages 1001 to 1004 follow, and each loads behind it
        assertTrue(AppRun.idleUntil(15_000) { detail.pagerDataList.size == 5 && popup().contains("Giao thông đô thị") })
        val pages = (0 until 5).map { detail.pagerAdapter.getItem(it) as DetailNewsFragment }
        // Waits until all five pages have their child news, then idles another second. The
        // single-popup check therefore runs after every page has finished loading.
        assertTrue(AppRun.idleUntil(15_000) { pages.all { it.listChildNews.isNotEmpty() } })
        AppRun.idleUntil(1_000) { false }
        assertEquals(1, box.childCount)
        // swipes to the last page, the football article (topic 102)
        val pager = detail.getViewFromOtherClass()!!.vpNotiDetailNews
        // Moves one page at a time with a pause between, so each page becomes the current one in
        // turn rather than jumping straight to page 4.
        for (i in 1..4) {
            pager.currentItem = i
            AppRun.idleUntil(300) { false }
        }
        assertTrue(AppRun.idleUntil { popup().contains("Bóng đá trong nước") })
        AppRun.idleUntil(1_000) { false }
        // Still one child, and the earlier topic's text is gone. The popup was replaced, not
        // stacked.
        assertEquals(1, box.childCount)
        assertFalse(popup().contains("Giao thông đô thị"))
        tap(box.findViewById(R.id.btn_related))
        assertTrue(AppRun.idleUntil { pages[4].childFragmentManager.fragments.any { it is RelationNewsBottomFragment } })
        pages[4].childFragmentManager.fragments.filterIsInstance<RelationNewsBottomFragment>().first().dismiss()
        // Following topic 102 changes what the server keeps, so the finally block sets it back to
        // 0 however the assertions end.
        try {
            tap(box.findViewById(R.id.btn_follow))
            // the server has it before the app has its answer, which opens the followed topics' sheet
            assertTrue(AppRun.idleUntil { following(102) == 1 && pages[4].childFragmentManager.fragments.any { it is InterestedTopicBottomFragment } })
            // following() also returns 0 for a topic the server does not list. This shows that
            // only the shown page's topic was followed.
            assertEquals(0, following(101))
            pages[4].childFragmentManager.fragments.filterIsInstance<InterestedTopicBottomFragment>().first().dismiss()
            // Close leaves no popup
            tap(box.findViewById(R.id.btn_close))
            assertTrue(AppRun.idleUntil { popup().isEmpty() })
            // a page of topic 101 shows its popup; back on the followed topic's page the server says 0: none
            pager.currentItem = 3
            assertTrue(AppRun.idleUntil { popup().contains("Giao thông đô thị") })
            pager.currentItem = 4
            // The expectation is that nothing appears, so a fixed wait is used. A polling wait on
            // an empty popup would succeed at once.
            AppRun.idleUntil(2_000) { false }
            assertTrue(popup().isEmpty())
        } finally {
            call("setting/topics/update", """{"updates":[{"topics":[{"id":102,"following":0}]}]}""")
        }
    }

    // J11: the related news a page asked for stay with it when their answer comes after a swipe
    @Test
    fun notifiedArticlesRelatedNewsStayWithTheirPage() {
        val detail = openFirstNotifiedArticle(launch())
        // The latch holds back the first page's related-news answer until the block below has
        // swiped away and page 2 has its own list.
        val firstPageAnswered = CountDownLatch(1)
        // The first lambda blocks, for up to 20 s, on the logged 200 answer to page 0's request
        // (itemid=1001). The latch is counted down at the end of the block, which releases it.
        AppRun.onNetworkLines({ if (it.startsWith("<-- 200") && it.contains("boxid=557&") && it.contains("itemid=1001&limit=10")) firstPageAnswered.await(20, TimeUnit.SECONDS) }) {
            // the first page's answer is slow; the user swipes on to the 1002 page, which gets its own
            assertTrue(AppRun.idleUntil(15_000) { detail.pagerDataList.size == 5 })
            detail.getViewFromOtherClass()!!.vpNotiDetailNews.currentItem = 2
            assertTrue(AppRun.idleUntil { detail.relationNewsList2.isNotEmpty() })
            firstPageAnswered.countDown()
        }
        // Once released, the late answer must fill page 0's list (relationNewsList0) and not the
        // page now shown.
        assertTrue(AppRun.idleUntil { detail.relationNewsList0.isNotEmpty() })
    }

    @Test
    fun contentTypeChoosesTheScreenAnItemOpens() {
        val activity = launch()
        val list = openNotifications(activity)
        list.scrollToPosition(9)
        // Reaches 14 rows through the same paging as the first test, so rows 12 and 13 exist.
        assertTrue(AppRun.idleUntil { list.adapter!!.itemCount == 14 })

        // content_type 2: the video screen
        list.scrollToPosition(12)
        AppRun.idleUntil(500) { false }
        tap(list.findViewHolderForAdapterPosition(12)!!.itemView)
        assertTrue(AppRun.idleUntil { top(activity) is FullVideoFragment })

        // content_type 3: the live stream behind the notified article, from the server's live info
        list.scrollToPosition(13)
        AppRun.idleUntil(500) { false }
        tap(list.findViewHolderForAdapterPosition(13)!!.itemView)
        // The live stream is started through the application's shadow. It is polled because it
        // only starts after the server's live info answers.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var live: Intent? = null
        assertTrue(AppRun.idleUntil { live = app.nextStartedActivity; live != null })
        assertEquals(Intent.ACTION_VIEW, live!!.action)
        assertEquals("http://127.0.0.1:18089/live-1.chn", live!!.dataString)
        // The video screen opened by the earlier tap is still on top. The live stream opens
        // outside the fragments through ACTION_VIEW.
        assertTrue(top(activity) is FullVideoFragment)
    }

    @Test
    fun bannerShowsWhileNotificationsAreOffAndLeadsToTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        // System notifications are turned off before launch, so the tab shows the banner instead
        // of the settings gear.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val activity = launch()
        openNotifications(activity)
        val banner = activity.findViewById<View>(R.id.layout_no_enable_notification)
        assertTrue(AppRun.idleUntil { banner.isShown })
        assertFalse(activity.findViewById<View>(R.id.ic_notify_setting).isShown)
        tap(activity.findViewById(R.id.button_setting))
        assertTrue(AppRun.idleUntil { top(activity) is NotificationSettingFragment })
    }

    // ---- J21: related news of a breaking notification

    @Test
    fun breakingNotificationFooterOpensItsRelatedNewsAndOneOfThem() {
        val activity = launch()
        val list = openNotifications(activity)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // the footer's icon has an icon's size, whatever the size of the server's image
        assertEquals((16 * activity.resources.displayMetrics.density).toInt(), row.findViewById<View>(R.id.img_reason).height)
        tap(row.findViewById(R.id.card_bottom))
        val notifications = notificationFragment(activity)
        // The sheet is held by NotificationFragment as relationDialog. Showing is checked through
        // its dialog.
        assertTrue(AppRun.idleUntil { notifications.relationDialog?.dialog?.isShowing == true })
        val related = notifications.relationDialog!!.dialog!!.findViewById<RecyclerView>(R.id.list_relation)
        assertTrue(AppRun.idleUntil { related.adapter?.itemCount ?: 0 > 0 })
        // the footer's number_limit caps the sheet
        assertEquals(5, related.adapter!!.itemCount)
        tap(related.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(AppRun.idleUntil { top(activity) is DetailNewsFragment })
        // Picking a related item opens the article and closes the sheet.
        assertFalse(notifications.relationDialog!!.isVisible)
    }

    // ---- J22: notification settings kept by the server

    @Test
    fun settingsToggleACategoryAndFollowATopicOnTheServer() {
        val activity = launch()
        openNotifications(activity)
        val gear = activity.findViewById<View>(R.id.ic_notify_setting)
        assertTrue(AppRun.idleUntil { gear.isShown })
        // The test toggles category 1 off, so it first needs the server to report it on.
        assertTrue(AppRun.idleUntil { category(1) == 1 })
        tap(gear)
        assertTrue(AppRun.idleUntil { top(activity) is NotificationSettingFragment })
        val rows = activity.findViewById<RecyclerView>(R.id.rv_setting_noti)
        // Three rows: the master switch at 0, the category switches at 1 and the topics at 2. The
        // test waits until row 2 is bound, because it reads both rows 1 and 2.
        assertTrue(AppRun.idleUntil { rows.adapter?.itemCount == 3 && rows.findViewHolderForAdapterPosition(2) != null })

        val breaking = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CompoundButton>(R.id.switchButton)
        assertTrue(breaking.isChecked)
        AppRun.tap(breaking)
        assertTrue(AppRun.idleUntil { category(1) == 0 })

        val topics = rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.rv_topic)
        // rows: header, 101, header, 102, header, 103, 104
        tap(topics.findViewHolderForAdapterPosition(6)!!.itemView)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Picks the type that topic 104 does not have yet: 1 if it is at 2, otherwise 2. The
        // server's value then always changes, whatever an earlier run left.
        val want = if (following(104) == 2) 1 else 2
        // btn_follow_hot stands for type 2 and btn_follow_default for type 1. The dialog reports
        // its held type when it closes, as the dialog test below checks.
        AppRun.tap(dialog.findViewById<View>(if (want == 2) R.id.btn_follow_hot else R.id.btn_follow_default))
        AppRun.tap(dialog.findViewById<View>(R.id.btn_close))
        assertTrue(AppRun.idleUntil { following(104) == want })
    }

    @Test
    fun theMasterSwitchTurnsEveryCategoryOffAndOnAndTheTabShowsTheBanner() {
        val activity = launch()
        openNotifications(activity)
        val gear = activity.findViewById<View>(R.id.ic_notify_setting)
        // Category 0 must be on at the start, because the first tap turns every category off.
        assertTrue(AppRun.idleUntil { gear.isShown && category(0) == 1 })
        tap(gear)
        assertTrue(AppRun.idleUntil { top(activity) is NotificationSettingFragment })
        val rows = activity.findViewById<RecyclerView>(R.id.rv_setting_noti)
        assertTrue(AppRun.idleUntil { rows.adapter?.itemCount == 3 && rows.findViewHolderForAdapterPosition(0) != null })
        val banner = activity.findViewById<View>(R.id.layout_no_enable_notification)
        // A local function, so each call looks up the switch in the currently bound row.
        fun master() = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CompoundButton>(R.id.switchButton)

        AppRun.tap(master())
        assertTrue(AppRun.idleUntil { (0..2).all { category(it) == 0 } })
        assertEquals(View.VISIBLE, banner.visibility)
        // Lets the row re-bind before its switch is read.
        AppRun.idleUntil(300) { false }
        assertFalse(master().isChecked)
        AppRun.tap(master())
        assertTrue(AppRun.idleUntil { (0..2).all { category(it) == 1 } })
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun followTypeDialogReportsTheTypeItHoldsWhenItCloses() {
        val activity = launch()
        var closed: Int? = null
        // Built holding type 2. Closing without any tap must still report 2 through onClose.
        val dialog = DialogSelectFollowType(2).apply { onClose = { closed = it } }
        dialog.show(activity.supportFragmentManager, null)
        // Runs the main looper so the dialog's view exists before it is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.dialog!!.findViewById<View>(R.id.btn_follow_hot).isShown)
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, closed)
    }

    // ---- J39: push messages as Android hands them to the service

    @Test
    fun pushBuildsTheNotificationCountsItOnTheTabAndANewTokenRegisters() {
        val activity = launch()
        // the tab first shows the server's unread count, and each push adds one to it
        val badge = tabBadge(activity)
        val unread = unread()
        assertTrue(AppRun.idleUntil { badge.text == "$unread" })
        // The service is created by Robolectric, and messages are handed straight to
        // onMessageReceived.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        receive(service, push("p1", "1010", event = 1, title = "Tin mới", body = "Canh chua cho bữa tối", badge = 7))

        // The tray notification's id is the hash code of the news id. Pushes about the same news
        // therefore share one slot.
        val posted = shadowOf(notificationManager()).getNotification("1010".hashCode())
        assertNotNull(posted)
        val big = posted.bigContentView.apply(activity, null)
        assertEquals("Tin mới", big.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Canh chua cho bữa tối", big.findViewById<TextView>(R.id.tv_body).text.toString())
        // The image view is hidden because push() sends no image.
        assertEquals(View.GONE, big.findViewById<View>(R.id.img_notify).visibility)
        val intent = shadowOf(posted.contentIntent).savedIntent
        // The content intent carries the push payload under KEY_DATA_FROM_FIREBASE.
        assertTrue(intent.getStringExtra("KEY_DATA_FROM_FIREBASE")!!.contains("Canh chua cho bữa tối"))
        // The badge rises by exactly one, although this push carries totalBadge 7.
        assertTrue(AppRun.idleUntil { badge.isShown && badge.text == "${unread + 1}" })

        val device = CommonUtils.getDeviceId(activity)
        // The first call clears any earlier registration of this device, and its status is
        // ignored.
        clearDevice(device)
        service.onNewToken("token-for-test")
        // The polled call returns 200 once onNewToken has registered the device again.
        assertTrue(AppRun.idleUntil { clearDevice(device) == 200 })
    }

    @Test
    fun aPushWhileTheListIsOpenGoesOnTopWithItsTimeAndLeavesNoBadge() {
        val activity = launch()
        val list = openNotifications(activity)
        val rows = list.adapter!!.itemCount
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // the click guard lets the tab take the push in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001))
        receive(service, push("p2", "1011", event = 1))
        // The push's row is added to the open list without a reload.
        assertTrue(AppRun.idleUntil { list.adapter!!.itemCount == rows + 1 })
        AppRun.idleUntil(300) { false }
        val time = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_time_notify_type_one)
        assertTrue(time.text.toString().endsWith(activity.getString(R.string.text_recently)))
        // With the list open, the push leaves no badge on the tab.
        assertFalse(tabBadge(activity).isShown)
    }

    @Test
    fun notificationsGroupByNewsAndAreCancelledByEventTwoAndTheLimit() {
        // Only the server is started. The service posts to the tray without an activity.
        AppRun.startServer()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val tray = shadowOf(notificationManager())
        receive(service, push("g1", "2001", event = 0))
        receive(service, push("g2", "2001", event = 1))
        receive(service, push("g3", "2002", event = 1))
        // g1 and g2 share news 2001 and so one id, and g3 adds news 2002, giving 2.
        assertEquals(2, tray.size())
        // Event 2 cancels the notification of news 2001, which leaves only 2002.
        receive(service, push("g4", "2001", event = 2))
        assertEquals(1, tray.size())
        assertNull(tray.getNotification("2001".hashCode()))
        // the oldest go once 21 are showing
        for (i in 1..21) {
            // Advances the clock between pushes so each is posted at a different time and the
            // oldest is well defined.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            receive(service, push("m$i", "3$i", event = 1))
        }
        assertEquals(21, tray.size())
        assertNull(tray.getNotification("2002".hashCode()))
        assertNotNull(tray.getNotification("31".hashCode()))
    }

    // ---- J40: socket events become the app's events

    @Test
    fun socketEventsDeleteARowPostANotificationAndReportLive() {
        val activity = launch()
        val list = openNotifications(activity)
        // Reads the private socket of the ClientIO2 instance by reflection.
        val socket = ClientIO2::class.java.getDeclaredField("socket").apply { isAccessible = true }
            .get(ClientIO2.getInstance(activity)) as Socket
        // Calls the listeners registered for an event with a JSON string, with no network
        // involved.
        fun feed(event: String, json: String) = socket.listeners(event).forEach { it.call(json) }

        // The push payload is wrapped as result.data.notification.
        feed("send-notification", """{"result":{"data":{"notification":${push("s1", "1003", event = 1)}}}}""")
        assertTrue(AppRun.idleUntil { shadowOf(notificationManager()).getNotification("1003".hashCode()) != null })

        feed("news-dev", """{"result":{"data":{"action":"Delete","newsId":"1003"}}}""")
        // Deleting news 1003 takes one row from the list, leaving 9, and also cancels its tray
        // notification.
        assertTrue(AppRun.idleUntil { list.adapter!!.itemCount == 9 })
        assertNull(shadowOf(notificationManager()).getNotification("1003".hashCode()))

        // Registered on the default bus that launch() created. It is unregistered in finally so
        // later tests do not reach it.
        val live = LiveListener().also { EventBus.getDefault().register(it) }
        try {
            feed("livestream-dev", """{"PostId":"live-1","views":12}""")
            // single() also asserts that exactly one SocketLive event arrived.
            assertTrue(live.got.single().contains("\"views\":12"))
        } finally {
            EventBus.getDefault().unregister(live)
        }
    }

    /**
     * Collects the data of each SocketLive event posted on the bus, in arrival order.
     */
    class LiveListener {
        val got = mutableListOf<String>()
        @Subscribe
        fun onEvent(event: SocketLive) {
            // data!! throws if an event arrives without data.
            got.add(event.data!!)
        }
    }

    // ---- helpers

    /** A new process starts with a new event bus: earlier tests' screens stay subscribed to the old one. */
    private fun launch(): MainActivity {
        // Sets the private static defaultInstance to null by reflection, so the next
        // EventBus.getDefault() builds a new bus.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        return AppRun.launch().get()
    }

    private fun tap(view: View) {
        // the app lets one click through per second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001))
        // The assertion checks that AppRun.tap reported the tap as taken.
        assertTrue(AppRun.tap(view))
    }

    private fun openNotifications(activity: Activity): RecyclerView {
        val tabs = activity.findViewById<TabLayout>(R.id.tabs_layout)
        // Notifications is tab 3 of the five tabs, so the test waits for all five to exist.
        assertTrue(AppRun.idleUntil { tabs.tabCount == 5 })
        AppRun.tap(tabs.getTabAt(3)!!.view)
        val list = activity.findViewById<RecyclerView>(R.id.rvNotification)
        // Callers read holders 0 and 1 right away, so the test waits for at least 10 rows and a
        // bound row 1.
        assertTrue(AppRun.idleUntil { (list.adapter?.itemCount ?: 0) >= 10 && list.findViewHolderForAdapterPosition(1) != null })
        return list
    }

    /**
     * The detail and settings screens are added to the activity's fragment manager, so its last
     * fragment is the screen on top.
     */
    private fun top(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.fragments.lastOrNull()

    /** Taps the first notification and returns the article screen that it opens. */
    private fun openFirstNotifiedArticle(activity: MainActivity): NotiDetailFragment {
        tap(openNotifications(activity).findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(AppRun.idleUntil { top(activity) is NotiDetailFragment })
        return top(activity) as NotiDetailFragment
    }

    private fun mainFragment(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.first { it is MainFragment } as MainFragment

    /**
     * NotificationFragment lives in MainFragment's child fragment manager, not the activity's.
     */
    private fun notificationFragment(activity: FragmentActivity) =
        mainFragment(activity).childFragmentManager.fragments.first { it is NotificationFragment } as NotificationFragment

    private fun tabBadge(activity: Activity): TextView =
        activity.findViewById<TabLayout>(R.id.tabs_layout).getTabAt(3)!!.customView!!.findViewById(R.id.view_badge)

    private fun notificationManager() =
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun receive(service: MyFirebaseMessagingService, result: String) {
        // The payload JSON goes in as the "result" data entry.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("result" to result)).build())
    }

    /**
     * Builds a push payload. The news id sets the tray id. Event 0 or 1 posts a notification, and
     * event 2 cancels it, as the grouping test shows.
     */
    private fun push(id: String, newsId: String, event: Int, title: String = "Tin mới", body: String = "Bài $newsId", badge: Int = 1) =
        """{"notificationID":"$id","event":$event,"timestamp":4102444800000,"totalBadge":$badge,
           "data":{"type":1,"customData":{"id":"$newsId","url":"/tin-$newsId.chn","displayType":"0"},
           "extension":{"content_type":1,"orderID":"1"}},
           "notification":{"title":"$title","body":"$body"}}"""

    // ---- what the stand-in server keeps

    private fun call(path: String, body: String? = null): Pair<Int, JsonObject?> {
        val c = URL("http://127.0.0.1:18089/$path").openConnection() as HttpURLConnection
        // A body makes the request a JSON POST. Without one it stays a GET.
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = c.responseCode
        // For a status of 400 or more the error stream is read, so failing answers are still
        // parsed. A body that is not a JSON object makes the parse throw.
        val text = (if (code < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return code to JsonParser.parseString(text).asJsonObject
    }

    private fun unread() = call("notify/count-unseen").second!!["result"].asJsonObject["badge"].asInt

    /**
     * Looks only at the first 50 notifications. first throws if the id is not among them.
     */
    private fun serverNotification(id: String) = call("notify/list?limit=50", "{}").second!!["result"].asJsonObject["data"]
        .asJsonArray.map { it.asJsonObject }.first { it["notificationID"].asString == id }

    /**
     * Reads the enable flag (0 or 1) of one category. first throws if the id is missing.
     */
    private fun category(id: Int) = call("setting/categories/enable").second!!["data"].asJsonObject["categories"].asJsonArray
        .map { it.asJsonObject }.first { it["id"].asInt == id }["enable"].asInt

    private fun following(topic: Int) = call("setting/topics/following").second!!["data"].asJsonObject["topics"].asJsonArray
        .map { it.asJsonObject }.firstOrNull { it["id"].asInt == topic }?.get("following")?.asInt ?: 0

    /**
     * Returns only the status code of the clear call.
     */
    private fun clearDevice(device: String) = call("notify/clear", """{"deviceId":"$device"}""").first
}
