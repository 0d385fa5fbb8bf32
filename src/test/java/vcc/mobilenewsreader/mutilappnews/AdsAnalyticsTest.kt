package vcc.mobilenewsreader.mutilappnews

import androidx.recyclerview.widget.RecyclerView
import com.core.TManager
import com.core.run.mes.TMesData
import com.google.android.material.tabs.TabLayout
import mine.tracking.module.adm.proto.TrackAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.viv.ads.transport.VccAds

/** J45 display ads through the ads SDK's stand-in, J50 analytics events reaching its stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdsAnalyticsTest {

    /** The event as the analytics SDK would send it (the stand-in's Log writes JSON). */
    private fun sent(e: TMesData) = String(TrackAd.Log.newBuilder().addEvents((e.data as BaseData).build(e.track)).build().toByteArray())

    @Test
    fun homeHandsItsAdSlotsToTheAdsSdkWhichShowsNoAd() {
        val activity = AppRun.launch().get()
        var list: RecyclerView? = null
        assertTrue(AppRun.idleUntil(30_000) {
            list = activity.findViewById(R.id.rcl_timeline)
            (list?.adapter?.itemCount ?: 0) > 0
        })
        val ads = VccAds.getInstance()
        assertEquals(CommonUtils.getDeviceId(activity), ads.deviceId)
        // the first row as the list binds it
        val adapter = list!!.adapter!!
        val top = adapter.createViewHolder(list!!, adapter.getItemViewType(0)) as AdsSdkHolder
        adapter.bindViewHolder(top, 0)
        assertEquals("5241", top.adsSlot)
        assertTrue(ads.getSlots("HomeFragment").contains("5241"))
        assertEquals(0, top.itemView.findViewById<android.view.ViewGroup>(R.id.viewAdsSdk).childCount)
    }

    @Test
    fun tappingTheMenuTabTracksTheHomeClosedAndTheMenuOpened() {
        val activity = AppRun.launch().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs_layout)
        AppRun.idleUntil { tabs.tabCount == 5 }
        val before = TManager.getInstance(activity).events.size
        tabs.getTabAt(4)!!.view.performClick()
        AppRun.idleUntil { TManager.getInstance(activity).events.size >= before + 2 }
        val events = TManager.getInstance(activity).events.drop(before)
        val close = events.first { it.data is ClosePage }
        val open = events.first { it.data is OpenPage }
        assertTrue(sent(close), sent(close).contains("\"pageId\":\"10001\""))
        assertTrue(sent(open), sent(open).contains("\"pageId\":\"10003\""))
        assertEquals(OpenPage::class.java.name, open.clazz)
    }

    @Test
    fun moduleTracksAnEventOnlyWithItsRequiredValues() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val before = TManager.getInstance(context).events.size
        Module.getInstance(context).changeStatusNoti("n1", null, "1", 1)
        assertEquals(before, TManager.getInstance(context).events.size)
        Module.getInstance(context).changeStatusNoti(null, "community", null, 0)
        val event = TManager.getInstance(context).events.drop(before).single()
        assertTrue(event.force)
        assertTrue(System.currentTimeMillis() - event.track < 60_000)
    }
}
