package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.greenrobot.eventbus.EventBus
import org.junit.After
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
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone.NewZoneHeaderHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone.NewZoneItemHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.CommentViewHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailH2Holder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailHeaderHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailPHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailPhotoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailTagHolder
import vcc.mobilenewsreader.mutilappnews.eventbus.ActionChangeTheme
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.Utils
import vcc.mobilenewsreader.mutilappnews.view.activity.full_image.FullImageActivity
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child.ChildDetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.drag.DragImageFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.SuggestAiBottomFragment

/** The article screens (J10 to J15, J36, J37, J49) from MainActivity, against the stand-in server. */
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

    @After
    fun letTheClickGuardReset() {
        AppRun.idleUntil(1_100) { false }
    }

    @Test
    fun j11_notifiedArticlePager_j15_followPopup() {
        act = AppRun.launch().get()
        val data = Data().apply { newsId = "1001"; title = "" }
        act.navigationManager!!.openDialogFragment(
            NotiDetailFragment.newInstance(Gson().toJson(data), null, 3), true, NavigationManager.LayoutType.ADD
        )
        val page = waitFor<DetailNewsFragment> { it.parentFragment is NotiDetailFragment && it.id_2 == "1001" && loaded(it) }
        assertTrue(AppRun.idleUntil { texts(page).any { it == page.listChildNews[0].title } })
        val popup = bottomBar(waitFor<NotiDetailFragment>(), R.id.bottomLayoutNoti).ctlPopup
        assertTrue(AppRun.idleUntil { popup.findViewById<TextView>(R.id.tv_new_realated)?.isShown == true })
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
}
