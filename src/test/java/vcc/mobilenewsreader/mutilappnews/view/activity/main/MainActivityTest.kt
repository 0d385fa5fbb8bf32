package vcc.mobilenewsreader.mutilappnews.view.activity.main

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import vcc.mobilenewsreader.mutilappnews.AppRun
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** J1: the five tabs, the home feed from the server, switching tabs, the exit dialog. */
    @Test
    fun startShowsHomeFeedAndSwitchesTabs() {
        val activity = AppRun.launch().get()
        val root = activity.window.decorView
        assertTrue(AppRun.idleUntil {
            (root.findViewById<RecyclerView>(R.id.rcl_timeline)?.adapter?.itemCount ?: 0) > 0
        })
        val tabs = root.findViewById<TabLayout>(R.id.tabs_layout)
        val pager = root.findViewById<ViewPager>(R.id.viewpager_main)
        assertEquals(5, tabs.tabCount)
        for (i in 1..4) {
            tabs.getTabAt(i)!!.select()
            AppRun.idleUntil(2_000) { false }
            assertEquals(i, pager.currentItem)
        }
        tabs.getTabAt(0)!!.select()

        @Suppress("DEPRECATION") activity.onBackPressed()
        AppRun.idleUntil(1_000) { false }
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** J2: a link in the launching intent opens the article whose id it carries. */
    @Test
    fun deepLinkOpensTheArticle() {
        val link = Uri.parse("http://127.0.0.1:18089/bai-viet-21526011012345678.chn")
        val activity = AppRun.launch(Intent(Intent.ACTION_VIEW, link)).get()
        assertTrue(AppRun.idleUntil {
            activity.supportFragmentManager.fragments.any { it is DetailNewsFragment }
        })
    }
}
