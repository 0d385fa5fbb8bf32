/*
 * Drives MainActivity end to end under Robolectric, with every request and link pointed at a local
 * HTTP server. Each test launches the activity through AppRun and then polls the main looper with
 * idleUntil until fragments, views, prefs or dialogs reach the expected state. A condition of
 * false serves only as a fixed wait of the given milliseconds. The sign-in controller is a shared
 * singleton, so the login test signs out before and after its launches. Other tests wait for the
 * config and home answers that a launch caches in prefs before relying on them.
 */
package vcc.mobilenewsreader.mutilappnews.view.activity.main

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.solvevia.vietidsdk.VietIdController
import com.solvevia.vietidsdk.entities.AccessToken
import com.solvevia.vietidsdk.entities.ResponseUserInfo
import java.time.Duration
import okhttp3.Interceptor
import okhttp3.Request
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import vcc.mobilenewsreader.mutilappnews.MyApplication
import vcc.mobilenewsreader.mutilappnews.inject.module.AppModule
import vcc.mobilenewsreader.mutilappnews.service.MyFirebaseMessagingService
import vcc.mobilenewsreader.mutilappnews.ui.WebAppInterface
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.AppRun
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.MutilMediaFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.ZoneFragment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** J1: the five tabs, the home feed from the server, the server's unread count on the badge, switching tabs, the exit dialog. */
    @Test
    fun startShowsHomeFeedAndSwitchesTabs() {
        // The controller's get() yields the created activity; the home feed arrives later from the
        // server, hence the wait below.
        val activity = AppRun.launch().get()
        val root = activity.window.decorView
        assertTrue(AppRun.idleUntil {
            (root.findViewById<RecyclerView>(R.id.rcl_timeline)?.adapter?.itemCount ?: 0) > 0
        })
        val tabs = root.findViewById<TabLayout>(R.id.tabs_layout)
        val pager = root.findViewById<ViewPager>(R.id.viewpager_main)
        assertEquals(5, tabs.tabCount)
        // The unread badge sits in the custom view of the fourth tab (index 3).
        val badge = tabs.getTabAt(3)!!.customView!!.findViewById<TextView>(R.id.view_badge)
        // Reads the count straight from the test server, so the badge is compared with what the
        // app was sent rather than a fixed number.
        val unread = java.net.URL("http://127.0.0.1:18089/notify/count-unseen").readText()
        // The answer must end with the badge text as its last field: a badge showing 3 matches
        // ..."badge":3}.
        assertTrue(AppRun.idleUntil { badge.isShown && unread.contains("\"badge\":${badge.text}}") })
        // Selecting tabs 1 to 4 in turn, each with 2 s to settle, checks that the pager page index
        // equals the tab index.
        for (i in 1..4) {
            tabs.getTabAt(i)!!.select()
            AppRun.idleUntil(2_000) { false }
            assertEquals(i, pager.currentItem)
        }
        tabs.getTabAt(0)!!.select()

        // onBackPressed is deprecated; the suppression covers only this call.
        @Suppress("DEPRECATION") activity.onBackPressed()
        AppRun.idleUntil(1_000) { false }
        // getLatestDialog returns the most recent dialog Robolectric saw; the back press on the
        // home tab must have shown it.
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** J2: a link in the launching intent opens the article whose id it carries, or the category the home answer named. */
    @Test
    fun deepLinkOpensTheArticleOrTheCategory() {
        // A VIEW intent with the BROWSABLE category, as a browser sends for a link, aimed at the
        // test server's host.
        fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:18089/$path")).addCategory(Intent.CATEGORY_BROWSABLE)
        fun open(path: String) = AppRun.launch(link(path)).get()
        // the system hands the site's links to MainActivity
        val app = RuntimeEnvironment.getApplication()
        // single() fails on zero or several matches, so the manifest must route the site's links
        // to MainActivity and nothing else in the package.
        assertEquals(MainActivity::class.java.name, app.packageManager.queryIntentActivities(link("tin-1001.chn").setPackage(app.packageName), 0).single().activityInfo.name)
        // The controller is kept to drive pause, resume and new intents on the same activity.
        val controller = AppRun.launch(link("bai-viet-21526011012345678.chn"))
        val activity = controller.get()
        // Counts rather than tests presence, so an article opened twice is caught.
        fun articles(id: String) = activity.supportFragmentManager.fragments.count { it is DetailNewsFragment && it.id_2 == id }
        assertTrue(AppRun.idleUntil { articles("21526011012345678") == 1 })
        // once: not again on resume
        controller.pause().resume()
        // Gives a repeated handling of the launch link 2 s to happen before the count is checked.
        AppRun.idleUntil(2_000) { false }
        assertEquals(1, articles("21526011012345678"))
        // a link sent to the running app opens its own article
        controller.newIntent(link("bai-viet-21526011012349999.chn"))
        // newIntent delivers the link to the already running activity instead of launching
        // another.
        assertTrue(AppRun.idleUntil { articles("21526011012349999") == 1 })
        // The first article must not be opened again by the new link.
        assertEquals(1, articles("21526011012345678"))
        // the categories come from the home answer, which the first start caches
        assertTrue(AppRun.idleUntil(20_000) { PrefsUtil.getInstance(activity).getPref(AppConstants.KeySharePreferences.ZONE_CATEGORY, "").contains("Lifestyle") })
        // Each category link is checked on a fresh launch; the zone fragment's arguments must name
        // the category.
        val zone = open("lifestyle.htm")
        assertTrue(AppRun.idleUntil { zone.supportFragmentManager.fragments.any { it is ZoneFragment && it.arguments.toString().contains("Lifestyle") } })
        val video = open("video.htm")
        assertTrue(AppRun.idleUntil { video.supportFragmentManager.fragments.any { it is MutilMediaFragment } })
    }

    /** The system's notification as the push service posts it, and the intent that a tap on it sends. */
    private fun push(contentType: Int, id: String, notificationId: String): Intent {
        // The payload travels in the "result" data field; content_type picks what a tap opens (1
        // an article, 2 a video in the test below), and [id] fills both the item id and its url.
        val result = """{"event":0,"notificationID":"$notificationId","timestamp":1765900000,
            "data":{"type":1,"extension":{"page_id":1,"orderID":5,"content_type":$contentType},
            "customData":{"id":"$id","url":"http://127.0.0.1:18089/$id.chn","displayType":""}},
            "notification":{"title":"Tin mới","body":"Bấm để đọc"}}"""
        // Calls the service's handler directly, as the messaging library would on delivery.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm").addData("result", result).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // The service must post under id.hashCode(), for example "1002".hashCode() for the article
        // push.
        val notification = shadowOf(manager).getNotification(id.hashCode())
        // contentIntent is a PendingIntent; savedIntent is the Intent it wraps, which is what a
        // tap sends.
        return shadowOf(notification.contentIntent).savedIntent
    }

    /** J3: a tapped push reaches the running app and opens its article; at a first start, its video. */
    @Test
    fun tappedPushOpensTheNotifiedItem() {
        // The app is already running before the push arrives, unlike the video case below.
        val controller = AppRun.launch()
        // A content type 1 push delivered as a new intent must open NotiDetailFragment.
        controller.newIntent(push(1, "1002", "n-article"))
        assertTrue(AppRun.idleUntil {
            controller.get().supportFragmentManager.fragments.any { it is NotiDetailFragment }
        })

        // a push without a notification ID is shown too
        val video = push(2, "5001", "")
        // Launching with the push intent stands for a tap that starts the app.
        val started = AppRun.launch(video).get()
        assertTrue(AppRun.idleUntil {
            started.supportFragmentManager.fragments.any { it is FullVideoFragment }
        })
    }

    /** J4: asked by a library, the menu tab signs in, hands back the session and finishes; a cancel just finishes. */
    @Test
    fun libraryLoginReturnsTheSession() {
        // These extras ask MainActivity to act as a login screen for a library and report the
        // outcome as a result.
        val login = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("IS_LOGIN", false).putExtra("IS_LOGIN_CHECK_LIB", true)
        val ids = VietIdController.shared()
        // With no callback and no session, the activity has nobody signed in and must finish
        // cancelled.
        ids.setOnVietIdLoginCallback(null)
        ids.logout()
        // Each launch gets its own copy of the intent.
        val cancelled = AppRun.launch(Intent(login)).get()
        assertTrue(AppRun.idleUntil { cancelled.isFinishing })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)

        ids.setOnVietIdLoginCallback(null)
        // Seeds a signed-in user whose session "session-77" and user "u-77" must come back in the
        // result extras.
        ids.signInForTest(
            AccessToken("token-77"),
            ResponseUserInfo(
                ResponseUserInfo.DataVietId("77", "http://127.0.0.1:18089/img/u.png", "reader", "r@example.com", "Reader"),
                ResponseUserInfo.DataViva(ResponseUserInfo.Session("session-77", "http://127.0.0.1:18089/img/u.png", "u-77"))
            )
        )
        // The finally block restores the signed-out state so later tests in the same process do
        // not start signed in.
        try {
            val activity = AppRun.launch(Intent(login)).get()
            assertTrue(AppRun.idleUntil { activity.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals("session-77", shadowOf(activity).resultIntent.getStringExtra("SESSION_ID"))
            assertEquals("u-77", shadowOf(activity).resultIntent.getStringExtra("USER_ID"))
        } finally {
            ids.setOnVietIdLoginCallback(null)
            ids.logout()
        }
    }

    /**
     * J5: going to the background arms the reload timer with the server's time; coming back before
     * it ends stops it, staying away until it ends starts the main screen anew.
     */
    @Test
    fun longStayInTheBackgroundReloadsTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val controller = AppRun.launch()
        val activity = controller.get()
        // The reload period comes from the config answer, so it must be cached first.
        assertTrue(AppRun.idleUntil {
            PrefsUtil.getInstance(app).getPref(AppConstants.KeySharePreferences.CONFIG_RESPONSE, "").isNotEmpty()
        })
        // time_thumnail is read as seconds; the waits below scale with it instead of using a fixed
        // number.
        val seconds = PrefsUtil.getInstance(app).let {
            com.google.gson.JsonParser.parseString(it.getPref(AppConstants.KeySharePreferences.CONFIG_RESPONSE, ""))
                .asJsonObject.get("time_thumnail").asLong
        }
        // idleFor advances the paused main looper's clock and runs every task that falls due.
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // Stopping the activity stands for going to the background, which arms the timer.
        controller.pause().stop()
        // Half the period, for example 30 s of a 60 s config, is too short for the timer to fire.
        looper.idleFor(Duration.ofSeconds(seconds / 2))
        // Coming back must cancel the timer.
        controller.restart().resume()
        // A full further period passes; an uncancelled timer would have fired by now.
        looper.idleFor(Duration.ofSeconds(seconds))
        assertTrue(!activity.isFinishing)

        // A second trip to the background arms a fresh timer.
        controller.pause().stop()
        // One second past the period, for example 61 s for 60, lets it fire.
        looper.idleFor(Duration.ofSeconds(seconds + 1))
        assertTrue(activity.isFinishing)
        // The restart is recorded on the application's shadow, not the finishing activity's.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** J51: a page asking for the shop, on an older app than the config names, gets the update prompt. */
    @Test
    fun shopRequestOnAnOlderAppPromptsTheUpdate() {
        val activity = AppRun.launch().get()
        // Replaces the cached config with one naming shop version 700; the prompt relies on the
        // app's own version being lower.
        PrefsUtil.getInstance(activity).savePref(
            AppConstants.KeySharePreferences.CONFIG_RESPONSE,
            """{"update":{"versionShop":"700","titleShop":"Cập nhật","contentShopUpdate":"Có bản mới"}}"""
        )
        // Calls the page bridge directly with the message a page sends to ask for the shop.
        WebAppInterface(activity).showToast("send_shop")
        // No idle is needed because the dialog is expected to show synchronously within showToast.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Cập nhật", dialog.findViewById<TextView>(R.id.tv_alert_title).text.toString())
        // Update now must dismiss the dialog and open the store page.
        AppRun.tap(dialog.findViewById<TextView>(R.id.tv_custom_alert_update_now))
        assertTrue(!dialog.isShowing)
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("market://details?id="))
    }

    /** J52: the app builds its component from AppModule, whose client asks every request for Vietnamese. */
    @Test
    fun appModuleClientAsksForVietnamese() {
        val activity = AppRun.launch().get()
        assertNotNull((activity.application as MyApplication).component)
        var language: String? = null
        // newBuilder copies the module's interceptors; the added one runs after them, so it sees
        // the header they set.
        val client = AppModule(activity.application as MyApplication).getRequestHeader()!!.newBuilder()
            .addInterceptor(Interceptor { chain -> language = chain.request().header("Accept-Language"); chain.proceed(chain.request()) })
            .build()
        // A synchronous call to the test server; close releases the response body.
        client.newCall(Request.Builder().url("http://127.0.0.1:18089/api_v2/menu/75.html").build()).execute().close()
        assertEquals("vn", language)
    }
}
