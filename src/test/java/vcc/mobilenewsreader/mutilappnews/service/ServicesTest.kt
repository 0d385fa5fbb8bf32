/*
 * Drives the app's presenters and services against the local news server that AppRun starts, one
 * service per test. Each presenter gets a recording proxy as its view, and the test pumps the main
 * looper until the named callback arrives, then checks the items it carries. The server is started
 * once per JVM, so a test that changes data reads the state it depends on first. The last tests
 * check three things: ApiCallback's success, failure and finish order; the HMAC signature from
 * Utils.generateSignatureHex; and Gson reading and writing models under their serialized names.
 */
package vcc.mobilenewsreader.mutilappnews.service

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.Proxy
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import rx.Observable
import vcc.k14.libcomment.service.ApiEmbed
import vcc.mobilenewsreader.mutilappnews.AppRun
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.FollowPopUpResponse
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.NewsRelevantFromTopicResponse
import vcc.mobilenewsreader.mutilappnews.model.RootSearchData
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.DataObject
import vcc.mobilenewsreader.mutilappnews.model.notification.ResultNotification
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.ResponseTopic
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.UpdateTopicDataParent
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.model.ConfigService
import vcc.mobilenewsreader.mutilappnews.service.model.SearchService
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.Utils
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsManager
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsPresenterImpl
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.NotificationManager
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.NotificationPresenterImpl
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.notifi_setting.NotificationSettingManager
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.notifi_setting.NotificationSettingPresenterImpl
import vcc.mobilenewsreader.mutilappnews.view.fragment.search.SearchManager
import vcc.mobilenewsreader.mutilappnews.view.fragment.search.SearchPresenterImpl
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist.DataPlayList
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist.PlaylistManager
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist.PlaylistPresenterImpl
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.ZoneManager
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.ZonePresenterImpl

/**
 * The app's presenters reach the stand-in news server through service.ApiClient and get its
 * items back, one service a test; then the rules beneath: ApiCallback, the AI signature, and
 * JSON read under @SerializedName names.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    /** A view of the presenter's contract that records each call by name. */
    private class Recorder {
        /**
         * Holds each call in arrival order as its method name and arguments. The list is read and
         * written under a lock on itself, because callbacks may come from threads other than the
         * test's.
         */
        val calls = mutableListOf<Pair<String, List<Any?>>>()

        /**
         * Builds a dynamic proxy of interface T. The Object methods get identity answers so the
         * proxy behaves in logs and collections. Every other call is recorded and returns null,
         * which suits methods returning Unit; a method with a primitive return type would fail on
         * that null.
         */
        inline fun <reified T> view(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, m, args ->
            when (m.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> "recording view"
                else -> synchronized(calls) { calls += m.name to (args?.toList() ?: emptyList()) }.let { null }
            }
        } as T

        fun names() = synchronized(calls) { calls.map { it.first } }

        /** Waits for the call named [name] and gives its arguments. */
        fun await(name: String): List<Any?> {
            // Pumps the main looper until a call of that name appears, up to idleUntil's 10-second
            // default. The time-out result is ignored, so a missing call is reported by the throw
            // below, together with the names seen so far.
            AppRun.idleUntil { names().any { it == name } }
            // Takes the latest call of that name, so a presenter that answers twice is read at its
            // newer answer.
            return synchronized(calls) { calls.lastOrNull { it.first == name }?.second }
                ?: throw AssertionError("no $name; calls: ${names()}")
        }
    }

    /**
     * Declared as getters, so each use asks RuntimeEnvironment and ApiClient again rather than
     * keeping a value from another test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = ApiClient.getInstance(app)

    /**
     * AppRun.startServer returns at once if a server is already running in this sandbox, and
     * reuses the port if another sandbox's server holds it.
     */
    @Before
    fun server() = AppRun.startServer()

    @Test
    fun newServiceAndSearchServiceFindNewsByKeyword() {
        val rec = Recorder()
        // The search goes through the presenter here and straight through SearchService below with
        // another keyword. Both must return news 1007 and 1008, sorted so that the server's order
        // does not matter.
        SearchPresenterImpl(api.clientNew, rec.view<SearchManager.View>()).getDataSearch("điện thoại", 1)
        val found = rec.await("returnDataSearchSuccess")[0] as RootSearchData
        assertEquals(listOf("1007", "1008"), found.data!!.mapNotNull { it.newsId }.sorted())
        val same = api.clientNew.create(SearchService::class.java).getDataSearch(PostEntity(keyword = "pin")).toBlocking().first()
        assertEquals(listOf("1007", "1008"), same.data!!.mapNotNull { it.newsId }.sorted())
    }

    @Test
    fun newServiceListsAZoneWithItsSubZonesAndAnswersAnUnknownZoneAsAFailure() {
        val rec = Recorder()
        val presenter = ZonePresenterImpl(api.clientNew, rec.view<ZoneManager.View>(), api.clientVietID, api.relationNews)
        // Zone 1's first page must hold items 1001 to 1003 in any order, plus two named sub-zones,
        // each with a non-empty short URL.
        presenter.getListNewZone(PostEntity(zoneId = "1", pageIndex = 1, pageSize = 10))
        val zone = rec.await("returnListNewZone")[0] as NewRespone
        assertEquals(setOf("1001", "1002", "1003"), zone.lstDataItem!!.map { it.newsId }.toSet())
        assertEquals(listOf("Giao thông", "Đô thị"), zone.subZones!!.map { it.name })
        assertEquals(listOf(true, true), zone.subZones!!.map { !it.shortURL.isNullOrEmpty() })

        // Zone 999 is unknown to the server, so the same presenter must answer with the fail
        // callback.
        presenter.getListNewZone(PostEntity(zoneId = "999"))
        rec.await("getListNewZoneFail")
        // The full call log fixes the order: each request shows and then hides loading before it
        // hands on its result or its failure.
        assertEquals(listOf("showLoading", "hideLoading", "returnListNewZone", "showLoading", "hideLoading", "getListNewZoneFail"), rec.names())
    }

    @Test
    fun videoServiceListsAPlaylistAndAdsServiceServesNoAd() {
        val rec = Recorder()
        val presenter = PlaylistPresenterImpl(api.clientNew, api.clientAds, api.clientNotify, rec.view<PlaylistManager.View>())
        // Playlist 42 must come back with its name and with videos 5004, 5005 and 5009 in that
        // order. Each id is turned to text and back, so the check holds whatever numeric type the
        // model gives it.
        presenter.getListZoneVideo(PostEntity(playlist_id = 42))
        val playlist = rec.await("getListZoneVideoSuccess")[0] as DataPlayList
        assertEquals("Góc bếp", playlist.playListInfo.Name)
        assertEquals(listOf(5004, 5005, 5009), playlist.videosInPlayList.map { it.id?.toString()?.toInt() })

        // With no ad to serve, the presenter must call the fail callback. The direct AdsService
        // call below shows that the server's answer is ResponseVideoAds(0, emptyList()), compared
        // by data-class equality.
        presenter.getAdsVideo(hashMapOf("packageName" to "app", "adsType" to "1"))
        rec.await("getAdsVideoFail")
        val noAd = api.clientAds.create(vcc.mobilenewsreader.mutilappnews.service.model.AdsService::class.java)
            .requestAdsVideo(hashMapOf("adsType" to "1")).toBlocking().first()
        assertEquals(ResponseVideoAds(0, emptyList()), noAd)
    }

    @Test
    fun notifyServicePagesNotificationsNewestFirstAndMarksOneRead() {
        val rec = Recorder()
        val presenter = NotificationPresenterImpl(api.clientNotify, api.settingNotification, rec.view<NotificationManager.View>(), api.relationNews)
        // An empty cursor asks for the first page; with size 2 that is n1 and n2. The response's
        // afterCursor is passed back to fetch n3 and n4.
        presenter.getListNotification("", 2, JSONObject())
        val first = rec.await("returnListNotify")[0] as ResultNotification
        assertEquals(listOf("n1", "n2"), first.data!!.map { it.notificationID })
        // Clearing is needed because await returns as soon as any call of that name exists;
        // otherwise it would hand back the first page again.
        rec.calls.clear()
        presenter.getListNotification(first.afterCursor, 2, JSONObject())
        val second = rec.await("returnListNotify")[0] as ResultNotification
        assertEquals(listOf("n3", "n4"), second.data!!.map { it.notificationID })
        // Whether n4 is still unread decides the expected count: marking an unread item counts 1
        // and an already read one counts 0. The test therefore holds when the same server has
        // already run it.
        val wasUnread = second.data!![1].isRead == 0

        presenter.requestMarkRead(arrayOf("n4"), "TAB")
        @Suppress("UNCHECKED_CAST")
        val marked = rec.await("requestMarkReadSuccess")[0] as Response<BaseResult<DataObject>>
        assertEquals(if (wasUnread) 1 else 0, marked.body()!!.result.count)
        rec.calls.clear()
        // Cursor n3 with size 1 fetches the single item after n3, which must now read as read
        // (isRead 1).
        presenter.getListNotification("n3", 1, JSONObject())
        assertEquals(1, (rec.await("returnListNotify")[0] as ResultNotification).data!!.single().isRead)
    }

    @Test
    fun notifySettingServiceKeepsAFollowedTopic() {
        val rec = Recorder()
        val presenter = NotificationSettingPresenterImpl(api.settingNotification, rec.view<NotificationSettingManager.View>())
        // Sets topic 103's following value to 2, then reads the followed topics back to see that
        // the server kept it.
        presenter.updateFollowTopic(listOf(UpdateTopicDataParent.UpdateTopicData(103, 2)))
        rec.await("onUpdateFollowTopicSuccess")
        presenter.getFollowingTopic()
        val topics = (rec.await("onGetFollowingTopicSuccess")[0] as ResponseTopic).listTopic
        assertEquals(2, topics.single { it.id == 103 }.following)
        assertEquals("Thiết bị số", topics.single { it.id == 103 }.name)
    }

    @Test
    fun notifyPopupServiceSuggestsTheArticlesTopicWithItsNews() {
        val rec = Recorder()
        val presenter = DetailNewsPresenterImpl(api.clientNew, api.clientAds, rec.view<DetailNewsManager.DetailNativeView>(), api.clientFormatLink,
            api.relationNews, api.settingNotification, api.popupNotification, api.aiSummary)
        // For article 1004 the first argument must be topic 102's popup. The second must be that
        // topic's news, 1004 to 1006, each with a title and a publish date.
        presenter.getSuggestFollowTopic("1004", true)
        val args = rec.await("getPopUpFollowTopicSuccess")
        val popup = args[0] as FollowPopUpResponse
        assertEquals(102, popup.popup!!.topic_id)
        assertEquals("Bóng đá trong nước", popup.popup!!.name)
        val news = args[1] as NewsRelevantFromTopicResponse
        assertEquals(setOf("1004", "1005", "1006"), news.items.map { it.id }.toSet())
        assertTrue(news.items.all { !it.title.isNullOrEmpty() && !it.publishDate.isNullOrEmpty() })
    }

    @Test
    fun configServiceReadsTheAppConfigFromTheHostRoot() {
        // Calls ConfigService directly on the config client, with no presenter. The answer must
        // carry no error, versionShop as the text 617, and objectAds mentioning link_tarot.
        val config: ConfigResponse = api.clientConfig.create(ConfigService::class.java).getConfig().toBlocking().first()
        assertFalse(config.hasError())
        assertEquals("617", config.update!!.versionShop)
        assertTrue(config.objectAds!!.contains("link_tarot"))
    }

    @Test
    fun commentApiCountsAndListsThePostsComments() {
        // One request counts comments for three ids, and 1002 must come back with 0 rather than be
        // left out.
        val counts = ApiEmbed(app).getListCountComment("1001,1004,1002").toBlocking().first()
        assertEquals(mapOf("1001" to 3, "1004" to 1, "1002" to 0), counts.result.associate { it.postId to it.total })
        // The comment list for 1004 holds one comment, matching its count above.
        val list = ApiEmbed(app).getComment(mapOf("id" to "1004"), null).toBlocking().first()
        assertEquals(1, list.result.total)
        assertEquals(listOf("1004"), list.result.data.map { it.objectID })
    }

    @Test
    fun apiCallbackHandsOnTheValueOrTheErrorMessageThenFinishesOnce() {
        val seen = mutableListOf<String>()
        // Each subscription gets a fresh callback, and all of them write to one list.
        // Observable.just and error deliver synchronously, so the list shows each subscription's
        // calls in turn.
        fun callback() = object : ApiCallback<String>() {
            override fun onSuccess(model: String) { seen += "success:$model" }
            override fun onFailure(msg: String) { seen += "failure:$msg" }
            override fun onFinish() { seen += "finish" }
        }
        Observable.just("a").subscribe(callback())
        Observable.error<String>(IllegalStateException("down")).subscribe(callback())
        // The exception here has no message, so the failure text falls back to the exception's
        // toString, which is its class name.
        Observable.error<String>(IllegalStateException()).subscribe(callback())
        // onFinish follows every outcome exactly once, after onSuccess or onFailure.
        assertEquals(listOf("success:a", "finish", "failure:down", "finish", "failure:java.lang.IllegalStateException", "finish"), seen)
    }

    @Test
    fun aiSignatureIsTheHmacOfThePathAndTheBodyWithSortedKeys() {
        // The same two fields are added in opposite orders, and from_suggestion_id is added as a
        // number.
        val body = JsonObject().apply { addProperty("news_id", "1001"); addProperty("from_suggestion_id", 2) }
        val reordered = JsonObject().apply { addProperty("from_suggestion_id", 2); addProperty("news_id", "1001") }
        val mac = Mac.getInstance("HmacSHA512").apply { init(SecretKeySpec(AppConstants.AI_SUGGEST_KEY.toByteArray(), "HmacSHA512")) }
        // The expected signature is HMAC-SHA512, keyed with AI_SUGGEST_KEY, over the path, a slash
        // and the JSON with sorted keys. Every value is written as a string, so 2 appears as "2".
        // The result is lower-case hex, two digits per byte.
        val expected = mac.doFinal("get_summary/{\"from_suggestion_id\":\"2\",\"news_id\":\"1001\"}".toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertEquals(expected, Utils.generateSignatureHex(body, "get_summary"))
        // Both insertion orders must give the same hex, so generateSignatureHex sorts the keys
        // before signing.
        assertEquals(expected, Utils.generateSignatureHex(reordered, "get_summary"))
    }

    @Test
    fun modelsTravelUnderTheirSerializedNames() {
        // Writing a PostEntity must use the snake_case wire names, and every value reads back as
        // text, for example page_index 2 as "2".
        val sent = Gson().toJsonTree(PostEntity(zoneId = "11", pageIndex = 2, pageSize = 5, deviceID = "d", tagUrl = "xe-dien")).asJsonObject
        assertEquals(listOf("11", "2", "5", "d", "xe-dien"), listOf("zone_id", "page_index", "page_size", "device_id", "tag_url").map { sent[it].asString })
        // Reading maps the capitalized names NewsId, Title and ZoneId onto newsId, title and
        // zoneId.
        val read = Gson().fromJson("{\"NewsId\":\"1001\",\"Title\":\"T\",\"ZoneId\":11}", Data::class.java)
        assertEquals(Triple("1001", "T", 11), Triple(read.newsId, read.title, read.zoneId))
        // The round trip keeps the id, so Gson writes Data under the same names it reads.
        assertEquals(read.newsId, Gson().fromJson(Gson().toJson(read), Data::class.java).newsId)
    }
}
