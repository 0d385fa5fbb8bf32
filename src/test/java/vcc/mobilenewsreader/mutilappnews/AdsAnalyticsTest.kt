/*
 * Checks under Robolectric that tracking events reach TManager's event list. Tapping the fifth
 * main tab must record a ClosePage and an OpenPage, each carrying the page id the test expects.
 * Module.changeStatusNoti must record nothing for one set of arguments, and exactly one forced,
 * recent event for another.
 */
package vcc.mobilenewsreader.mutilappnews

import com.core.TManager
import com.core.run.mes.TMesData
import com.google.android.material.tabs.TabLayout
import mine.tracking.module.adm.proto.TrackAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage

/** J50 analytics: events of a screen reaching the analytics stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdsAnalyticsTest {

    /** The event as the analytics SDK would send it (the stand-in's Log writes JSON). */
    private fun sent(e: TMesData) = String(TrackAd.Log.newBuilder().addEvents((e.data as BaseData).build(e.track)).build().toByteArray())

    @Test
    fun tappingTheMenuTabTracksTheHomeClosedAndTheMenuOpened() {
        val activity = AppRun.launch().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs_layout)
        // Waits until all five tabs exist, because getTabAt(4)!! would throw on a shorter list.
        AppRun.idleUntil { tabs.tabCount == 5 }
        // Counts the events already recorded so that only the tap's own events are checked, since
        // TManager may hold earlier ones.
        val before = TManager.getInstance(activity).events.size
        AppRun.tap(tabs.getTabAt(4)!!.view)
        // The tap must add at least two events; first{} then picks the close and the open by data
        // type, whatever their order.
        AppRun.idleUntil { TManager.getInstance(activity).events.size >= before + 2 }
        val events = TManager.getInstance(activity).events.drop(before)
        val close = events.first { it.data is ClosePage }
        val open = events.first { it.data is OpenPage }
        // The serialized event is also the assertion message, so a failure prints the whole event
        // that would be sent.
        assertTrue(sent(close), sent(close).contains("\"pageId\":\"10001\""))
        assertTrue(sent(open), sent(open).contains("\"pageId\":\"10003\""))
        assertEquals(OpenPage::class.java.name, open.clazz)
    }

    @Test
    fun moduleTracksAnEventOnlyWithItsRequiredValues() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val before = TManager.getInstance(context).events.size
        // These arguments must leave the event count unchanged.
        Module.getInstance(context).changeStatusNoti("n1", null, "1", 1)
        assertEquals(before, TManager.getInstance(context).events.size)
        Module.getInstance(context).changeStatusNoti(null, "community", null, 0)
        // single() fails unless exactly one event followed the second call.
        val event = TManager.getInstance(context).events.drop(before).single()
        assertTrue(event.force)
        // track is compared with currentTimeMillis, so it holds the event time in epoch
        // milliseconds, and the event must be under 60 seconds old.
        assertTrue(System.currentTimeMillis() - event.track < 60_000)
    }
}
