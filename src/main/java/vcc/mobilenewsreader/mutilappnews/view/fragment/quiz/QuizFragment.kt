/*
 * Shows a quiz article and up to four related items as swipeable pages, with a bottom bar for
 * comments, related news, copying, sharing and opening links. initArguments parses the JSON
 * argument into the first page, and bindView asks the presenter for quiz data, which
 * returnDataQuiz turns into the extra pages. Selecting a page fetches related news for that page
 * index into one of five lists, and getNewsRelationSuccess fills them. Copy, share and open
 * actions normalise the current page's URL with getSendLink, and convertLink either acts at once
 * or asks the presenter for a tracking value. The presenter answers through returnDataFormatLink
 * or returnDataFormatLinkFail. pagerDataList, the adapter's pages and the relation lists are all
 * indexed by the same pager position.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.quiz

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solvevia.playerexts.LogEvent
import java.util.Locale
import org.json.JSONException
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.child.ChildDetailNewsPagerAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentQuizDetailBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.interface_event.onCLickItemRelationQuiz
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgobject
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.RelationNewsBottomFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child.ChildDetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.detail.QuizDetailFragment

class QuizFragment :
    BaseFragment<FragmentQuizDetailBinding, QuizManager.View, QuizPresenterlmpl>(
        FragmentQuizDetailBinding::inflate
    ), QuizManager.View, OnClickBottomDetailNative, OnClickDetailNative, onCLickItemRelationQuiz {
    /**
     * Raw JSON from the arguments, reused as the first page's payload. initArguments must set it
     * before bindView reads it. If the key is missing, toString turns the null into the text
     * "null", which Gson parses to null, so dataIntent stays null.
     */
    lateinit var jsonData: String
    var id: String? = null
    var link: String? = null
    var dataIntent: Data? = null
    private var currentItem: Int = 0
    /**
     * Number of pages added after the first one. It starts at 4 and is only ever lowered, to the
     * count of related items when there are fewer. It also sets the offscreen limit and is handed
     * to every page, so the pager never holds more than five pages.
     */
    private var pagerAddNumber: Int = 4
    /**
     * One Data per pager page, in pager order. Entry 0 is the opened item. A page's url may later
     * be replaced by the tracking link built in returnDataFormatLink.
     */
    val pagerDataList: MutableList<Data> = mutableListOf()
    /**
     * The quiz's own news as the first entry, followed by every related item. It is passed to each
     * added page.
     */
    val dataRelationClone: MutableList<Data> = mutableListOf()
    /**
     * Action codes carried through convertLink and the presenter, then dispatched again in the
     * format-link callbacks. Any code other than copy or share opens the link.
     */
    private val TYPE_COPY_LINK = 10001
    private val TYPE_SHARE_LINK = 10002
    private val TYPE_OPEN_LINK = 10003
    lateinit var pagerAdapter: ChildDetailNewsPagerAdapter
    /**
     * Related news for pager positions 0 to 4, one list per position. A list is filled only while
     * it is empty, so each is loaded at most once.
     */
    val relationNewsList0: MutableList<NewsRelation> = mutableListOf()
    val relationNewsList1: MutableList<NewsRelation> = mutableListOf()
    val relationNewsList2: MutableList<NewsRelation> = mutableListOf()
    val relationNewsList3: MutableList<NewsRelation> = mutableListOf()
    val relationNewsList4: MutableList<NewsRelation> = mutableListOf()
    /**
     * The last dialog built by onClickReadmore, kept so that onClickRelationNews can dismiss it
     * before navigating.
     */
    private var relationDialog: RelationNewsBottomFragment? = null
    /**
     * Main-thread handler for the delayed first relation fetch. Its pending posts are cleared in
     * onDestroyView.
     */
    private val handleThread: Handler = Handler(Looper.getMainLooper())
    override fun createPresenter(): QuizPresenterlmpl {
        return QuizPresenterlmpl(
            retrofitNew,
            retrofitAds,
            this,
            retrofitFormatLink,
            retrofitRelation
        )
    }

    override fun onLogEventListener(logEvent: LogEvent?) {

    }

    /**
     * Does nothing without arguments. When the JSON parses, its id and url are kept, and it
     * becomes the first entry of pagerDataList so that index 0 matches the first page.
     */
    override fun initArguments() {
        arguments?.let {
            jsonData = it.getString(AppConstants.KeyTypeDetailNative.KEY_DATA).toString()
            dataIntent = Gson().fromJson(jsonData, Data::class.java)
            dataIntent?.let {
                id = it.newsId
                link = it.url
                pagerDataList.add(it)
            }
        }
    }

    override fun initView() {
        bindView()
    }

    /**
     * The order matters. The bottom bar listener is set first, then quiz data is requested. The
     * adapter gets the first page before it is attached, so the pager opens on it. Page 0's
     * related news is loaded by a delayed post rather than by a selection event.
     */
    private fun bindView() {
        bindingOrNull?.bottomLayoutQuizFragment?.eventListener = this
        // The answer arrives in returnDataQuiz, which appends the related pages to this same
        // adapter.
        mvpPresenter?.getDataQuiz(PostEntity(null, id))
        pagerAdapter = ChildDetailNewsPagerAdapter(childFragmentManager)
        // The first page uses the original JSON, passes true where the added pages pass false, and
        // takes the tag suffix 1.
        pagerAdapter.addFrag(
            QuizDetailFragment.newInstance(
                jsonData,
                AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION, null, true, this, pagerAddNumber, "Quiz_DetailFragment_1")
        )
        bindingOrNull?.vpNotiDetailNewsQuiz?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

                // Shows the title of the next page as a swipe hint, and blanks it on the last
                // page. With three pages, position 2 equals count minus 1, so the text is cleared.
                if (position < pagerAdapter.count - 1) {
                    bindingOrNull?.titleSwipeQuiz?.text = pagerDataList[position + 1].title
                } else {
                    bindingOrNull?.titleSwipeQuiz?.text = ""
                }

                // The comment count shown in the bottom bar comes from the page fragment now
                // selected.
                val quizDetail = pagerAdapter.getItem(position) as QuizDetailFragment?
                bindingOrNull?.bottomLayoutQuizFragment?.setCommentCount(quizDetail?.countComments, false)

                // Each position requests related news only while its list is empty. It asks for 10
                // items and passes the position so the result returns to the matching list. The
                // count set here is the current list size, which is 0 on a first visit until
                // getNewsRelationSuccess updates it. The next arrow is hidden only at position 4.
                when (position) {
                    0 -> {
                        if (relationNewsList0.size == 0) {
                            mvpPresenter?.getNewsRelation(
                                CommonUtils.getDeviceId(baseActivity),
                                pagerDataList[position].newsId ?: "",
                                10,
                                position
                            )
                            bindingOrNull?.bottomLayoutQuizFragment?.setNewsNumber(relationNewsList0.size)
                        } else {
                            bindingOrNull?.bottomLayoutQuizFragment?.setNewsNumber(relationNewsList0.size)
                        }
                        bindingOrNull?.imageView6Quiz?.visibility = View.VISIBLE
                    }
                    1 -> {
                        if (relationNewsList1.size == 0) {
                            mvpPresenter?.getNewsRelation(
                                CommonUtils.getDeviceId(baseActivity),
                                pagerDataList[position].newsId ?: "",
                                10,
                                position
                            )

                            bindingOrNull?.bottomLayoutQuizFragment?.setNewsNumber(relationNewsList1.size)
                        } else {
                            bindingOrNull?.bottomLayoutQuizFragment?.setNewsNumber(relationNewsList1.size)
                        }
                        bindingOrNull?.imageView6Quiz?.visibility = View.VISIBLE
                    }
                    2 -> {
                        if (relationNewsList2.size == 0) {
                            mvpPresenter?.getNewsRelation(
                                CommonUtils.getDeviceId(baseActivity),
                                pagerDataList[position].newsId ?: "",
                                10,
                                position
                            )
                            bindingOrNull?.bottomLayoutQuizFragment?.setNewsNumber(relationNewsList2.size)
                        } else {
                            bindingOrNull?.bottomLayoutQuizFragment?.setNewsNumber(relationNewsList2.size)
                        }
                        bindingOrNull?.imageView6Quiz?.visibility = View.VISIBLE
                    }
                    3 -> {
                        if (relationNewsList3.size == 0) {
                            mvpPresenter?.getNewsRelation(
                                CommonUtils.getDeviceId(baseActivity),
                                pagerDataList[position].newsId ?: "",
                                10,
                                position
                            )
                            bindingOrNull?.bottomLayoutQuizFragment?.setNewsNumber(relationNewsList3.size)
                        } else {
                            bindingOrNull?.bottomLayoutQuizFragment?.setNewsNumber(relationNewsList3.size)
                        }
                        bindingOrNull?.imageView6Quiz?.visibility = View.VISIBLE
                    }
                    4 -> {
                        if (relationNewsList4.size == 0) {
                            mvpPresenter?.getNewsRelation(
                                CommonUtils.getDeviceId(baseActivity),
                                pagerDataList[position].newsId ?: "",
                                10,
                                position
                            )
                            bindingOrNull?.bottomLayoutQuizFragment?.setNewsNumber(relationNewsList4.size)
                        } else {
                            bindingOrNull?.bottomLayoutQuizFragment?.setNewsNumber(relationNewsList4.size)
                        }
                        bindingOrNull?.imageView6Quiz?.visibility = View.GONE
                    }
                }
                // Resets the bottom bar's size after every page change.
                bindingOrNull?.bottomLayoutQuizFragment?.setDefaultSize()
            }

        })
        bindingOrNull?.vpNotiDetailNewsQuiz?.adapter = pagerAdapter
        // Loads page 0's related news one second after setup, with page index 0 so the result goes
        // into relationNewsList0.
        handleThread.postDelayed({
            mvpPresenter?.getNewsRelation(
                CommonUtils.getDeviceId(baseActivity),
                pagerDataList[0].newsId ?: "",
                10,
                0
            )
        }, 1000)

        // The arrow moves forward one page. ViewPager clamps a position past the last page to the
        // last page.
        bindingOrNull?.imageView6Quiz?.setOnClickListener {
            bindingOrNull?.vpNotiDetailNewsQuiz?.let {
                it.currentItem = it.currentItem + 1
            }
        }

    }

    /**
     * With no related items, the title strip is hidden and only the first page remains. Otherwise
     * up to four pages are added. With 7 related items, pagerAddNumber stays 4, indexes 0 to 3 are
     * used and there are five pages in all. With 2 items, pagerAddNumber becomes 2 and there are
     * three pages.
     */
    override fun returnDataQuiz(model: DataQuiz) {

        if (model.detailOthers.isNullOrEmpty()) {
            bindingOrNull?.lnTitleQuiz?.visibility = View.GONE
        } else {
            bindingOrNull?.lnTitleQuiz?.visibility = View.VISIBLE
            if (model.detailOthers?.size!! < 5) {
                pagerAddNumber = model.detailOthers?.size!!
            }
            for (i in 0..pagerAddNumber - 1) {
                val data = Data()
                data.newsId = model.detailOthers!![i].newsId
                data.type = model.detailOthers!![i].type
                // The share URL is preferred over the plain URL when it is present.
                data.url =
                    if (!CommonUtils.isNullOrEmpty(model.detailOthers!![i].urlShare)) model.detailOthers!![i].urlShare else model.detailOthers!![i].url
                data.title = model.detailOthers!![i].title

                // Rebuilt on every pass of the loop, always with the same contents: the quiz news
                // followed by all related items.
                dataRelationClone.clear()
                dataRelationClone.add(
                    Data(
                        newsId = model.news?.newsId,
                        title = model.news?.title,
                        avatar = model.news?.avatar
                    )
                )
                dataRelationClone.addAll(model.detailOthers!!)

                // Each added page gets its Data serialized in the same form as the first page's
                // JSON. Its tag suffix is the adapter count plus 1, taken before the add, so the
                // first added page gets 2.
                val json = Gson().toJson(data)
                pagerAdapter.addFrag(
                    QuizDetailFragment.newInstance(
                        json, AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION, dataRelationClone, false, this,
                        pagerAddNumber, "Quiz_DetailFragment_${pagerAdapter.count + 1}"
                    )
                )
                pagerDataList.add(data)
            }
            // The pager starts on page 0, and no selection event fires for it, so the hint for
            // page 1 is set here.
            bindingOrNull?.titleSwipeQuiz?.text = pagerDataList[1].title
            pagerAdapter.notifyDataSetChanged()

            // The total page count is pagerAddNumber + 1, so this limit keeps every page alive.
            // For example, 4 added pages give 5 pages and a limit of 5.
            bindingOrNull?.vpNotiDetailNewsQuiz?.offscreenPageLimit = pagerAddNumber + 1
            bindingOrNull?.indicatorQuiz?.setupWithViewPager(bindingOrNull?.vpNotiDetailNewsQuiz)
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * A missing or non-string "value" makes asString throw. The catch then prints the error and
     * the action is dropped. A non-empty value is appended as tracking parameters, built from a
     * fixed source name in lowercase, after a '#'.
     */
    override fun returnDataFormatLink(jsonObject: JsonObject, url: String, type: Int) {
        try {
            val objectValue = jsonObject["value"].asString
            if (!objectValue.isNullOrEmpty()) {
                var setLink =
                    url + "#utm_source=" + "Kenh14".lowercase(Locale.ROOT) + "&utm_campaign=" + "Kenh14".lowercase(
                        Locale.ROOT
                    ) + "&utm_medium=" + "Kenh14".lowercase(Locale.ROOT) + "&pgclid=" + objectValue

                // Stores the tracking link as the current page's url. The stored link ends with
                // the value rather than ".chn" or ".htm", unless the value ends that way itself. A
                // later action on this page therefore skips the presenter request in convertLink.
                bindingOrNull?.vpNotiDetailNewsQuiz?.let {
                    pagerDataList[it.currentItem].url = setLink
                }

                when (type) {
                    TYPE_COPY_LINK -> {
                        copyData(setLink)
                    }
                    TYPE_SHARE_LINK -> {
                        CommonUtils.shareInApp(baseActivity, setLink)
                    }
                    else -> {
                        val i = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(setLink)
                        )
                        startActivity(i)
                    }
                }
            } else {
                // An empty value falls back to the URL as it was given.
                when (type) {
                    TYPE_COPY_LINK -> {
                        copyData(url)
                    }
                    TYPE_SHARE_LINK -> {
                        CommonUtils.shareInApp(baseActivity, url)
                    }
                    else -> {
                        val i = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        startActivity(i)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * When the presenter call fails, the action still runs, using the untouched URL.
     */
    override fun returnDataFormatLinkFail(url: String, type: Int) {
        when (type) {
            TYPE_COPY_LINK -> {
                copyData(url)
            }
            TYPE_SHARE_LINK -> {
                CommonUtils.shareInApp(baseActivity, url)
            }
            else -> {
                val i = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
                startActivity(i)
            }
        }

    }

    /**
     * Only URLs ending in ".chn" or ".htm" go to the presenter. The plain_text is built as the
     * logged-in id, the device id and the current page's newsId, joined by underscores. When
     * logged out the id is empty, so device "d1" and news "123" give "_d1_123". Other URLs are
     * acted on at once. Only JSONException is caught here, so other exceptions propagate.
     */
    private fun convertLink(type: Int, url: String) {
        try {
            if (url.endsWith(".chn") || url.endsWith(".htm")) {
                val objectData = JsonObject()
                val idVid =
                    if (PrefsUtil.getInstance(baseActivity)
                            .getPref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, false)
                    ) PrefsUtil.getInstance(baseActivity).getPref(
                        AppConstants.KeySharePreferences.ID_VIETID, ""
                    ) else ""
                bindingOrNull?.vpNotiDetailNewsQuiz?.let {
                    objectData.addProperty(
                        "plain_text",
                        "$idVid" + "_" + CommonUtils.getDeviceId(baseActivity)
                                + "_" + pagerDataList[it.currentItem].newsId
                    )
                }
                LogUtils.d("convertLink  $objectData")
                mvpPresenter?.getLinkFormat(objectData, url, type)
            } else {
                if (type == TYPE_COPY_LINK) {
                    copyData(url)
                } else if (type == TYPE_SHARE_LINK) {
                    CommonUtils.shareInApp(baseActivity, url)
                } else {
                    val i = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                    // Only this direct path adds FLAG_ACTIVITY_NEW_TASK; the callback paths start
                    // the view intent without it.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(i)
                }

            }
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
    }

    /**
     * Casting the system service requires an attached activity. A null baseActivity makes the cast
     * throw.
     */
    private fun copyData(urlLink: String) {
        val clip = ClipData.newPlainText("news", urlLink)
        val clipboard: ClipboardManager =
            baseActivity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clip)
        Toast.makeText(baseActivity, R.string.clipboard, Toast.LENGTH_SHORT).show()

    }

    /**
     * Puts the data JSON under KEY_DATA. The second value is stored under its own key only when it
     * is non-null.
     */
    companion object {
        @JvmStatic
        fun newInstance(jData: String, jsonFromFirebase: String?): QuizFragment {
            val f = QuizFragment()
            val b = Bundle()
            b.putString(AppConstants.KeyTypeDetailNative.KEY_DATA, jData)
            jsonFromFirebase?.let {
                b.putString(AppConstants.KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE, jsonFromFirebase)
            }
            f.arguments = b
            return f
        }
    }

    /**
     * Every page the adapter holds is a QuizDetailFragment, so the cast targets the page currently
     * shown.
     */
    override fun onClickComment() {
        bindingOrNull?.vpNotiDetailNewsQuiz?.let {
            val fragment = pagerAdapter.getItem(it.currentItem)
            (fragment as QuizDetailFragment).goToComment()
        }
    }

    /**
     * Same lookup as the one run on page selection, for refreshing the count without a page
     * change.
     */
    fun getCurrentCmtCount() {
        bindingOrNull?.vpNotiDetailNewsQuiz?.let {
            val fragment = pagerAdapter.getItem(it.currentItem) as QuizDetailFragment?
            bindingOrNull?.bottomLayoutQuizFragment?.setCommentCount(fragment?.countComments, false)
        }

    }

    override fun onCLickComment(url: String) {

    }

    override fun onClickCommentInItem(idPost: String, title: String?, timePost: String?) {
    }

    override fun onClickClose() {
        navigationManager?.goBack()
    }

    override fun onClickOptions() {

    }

    override fun onCLickShareFB(news: ChildNewsDetailNative?) {

    }

    override fun onCLickShareMessage(news: ChildNewsDetailNative?) {

    }

    /**
     * Clicks are throttled by canClick and require a network. The current page's URL is normalised
     * before being shared.
     */
    override fun onClickSend() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            bindingOrNull?.vpNotiDetailNewsQuiz?.let {
                convertLink(TYPE_SHARE_LINK, getSendLink(pagerDataList[it.currentItem].url))
            }
        }
    }

    override fun onCLickShareSMS(news: ChildNewsDetailNative?) {
    }

    override fun onCLickShareMail(news: ChildNewsDetailNative?) {

    }

    override fun onClickCopy() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            bindingOrNull?.vpNotiDetailNewsQuiz?.let {
                convertLink(TYPE_COPY_LINK, getSendLink(pagerDataList[it.currentItem].url))
            }
        }

    }

    /**
     * The dialog is reset first so that a dialog from another page is never reused. It is built
     * only when the current page's list has items. Otherwise a toast explains that there is
     * nothing to read, and no dialog is shown.
     */
    override fun onClickReadmore() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            relationDialog = null
            when (bindingOrNull?.vpNotiDetailNewsQuiz?.currentItem) {
                0 -> {
                    if (relationNewsList0.size > 0) {
                        relationDialog = RelationNewsBottomFragment.newInstance(relationNewsList0, this)
                    }
                }
                1 -> {
                    if (relationNewsList1.size > 0) {
                        relationDialog = RelationNewsBottomFragment.newInstance(relationNewsList1, this)
                    }
                }
                2 -> {
                    if (relationNewsList2.size > 0) {
                        relationDialog = RelationNewsBottomFragment.newInstance(relationNewsList2, this)
                    }
                }
                3 -> {
                    if (relationNewsList3.size > 0) {
                        relationDialog = RelationNewsBottomFragment.newInstance(relationNewsList3, this)
                    }
                }
                4 -> {
                    if (relationNewsList4.size > 0) {
                        relationDialog = RelationNewsBottomFragment.newInstance(relationNewsList4, this)
                    }
                }
            }

            if (relationDialog == null) {
                Toast.makeText(
                    baseActivity,
                    baseActivity?.resources?.getString(R.string.str_not_read_more),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return
            }
            // Returns quietly when the fragment manager is null.
            relationDialog?.show(fragmentManager ?: return, null)
        }
    }

    override fun onClickOpenByIDE() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            bindingOrNull?.vpNotiDetailNewsQuiz?.let {
                convertLink(TYPE_OPEN_LINK, getSendLink(pagerDataList[it.currentItem].url))
            }
        }
    }

    override fun onHideTopOptions() {

    }

    override fun onCLickSummaryAi() {
    }

    /**
     * Forwards the bottom bar's scale-state change to the caller's callback.
     */
    fun setSizeBottomLayout(animScalse: Boolean, scrollState: Boolean, callback: BottomDetailNativeLayout.OnChangeScrollState) {
        bindingOrNull?.bottomLayoutQuizFragment?.scaleHeight(animScalse, scrollState, object : BottomDetailNativeLayout.OnChangeScrollState {
            override fun onChange(isScale: Boolean) {
                callback.onChange(isScale)
            }
        })

    }

    override fun pauseAdsAudio() {
    }

    override fun onShowFullImageGrid(listImageFull: List<Imgobject>, currentImg: Int, layout: TransformationLayout?) {

    }

    override fun onClickFullVideo(news: ChildNewsDetailNative, position: Int) {
    }

    /**
     * Maps each recommended item to a NewsRelation. category and algid go through toInt, so a
     * non-numeric value throws. For algid, "007" becomes "7". page is the position sent with the
     * request.
     */
    override fun getNewsRelationSuccess(newsRelation: NewsRelationData?, page: Int) {
        var newsRelation = newsRelation?.recommend?.map {
            NewsRelation().apply {
                title = it.title
                avatar = it.image
                url = it.url
                newsId = it.id
                type = it.type
                it.category?.let { category -> zoneId = category.toInt() }
                box = it.boxid
                it.algid?.let { algid -> alg_id = algid.toInt().toString() }
                zoneName = it.categoryName
                sourceNews = it.sourceNews
                distributionDate = it.publishDate
            }
        }
        // A null or empty result leaves the lists empty, so selecting that page again sends a new
        // request.
        if (newsRelation?.isNotEmpty() == true) {
            // Results go to the page that asked for them, and only into a list that is still
            // empty; the count shows only while that page is shown.
            val bottomLayout = bindingOrNull?.bottomLayoutQuizFragment?.takeIf { page == bindingOrNull?.vpNotiDetailNewsQuiz?.currentItem }
            when (page) {
                0 -> {
                    if (relationNewsList0.size == 0) {
                        relationNewsList0.addAll(newsRelation)
                        bottomLayout?.setNewsNumber(relationNewsList0.size)
                    }
                }
                1 -> {
                    if (relationNewsList1.size == 0) {
                        relationNewsList1.addAll(newsRelation)

                        bottomLayout?.setNewsNumber(relationNewsList1.size)
                    }
                }
                2 -> {
                    if (relationNewsList2.size == 0) {
                        relationNewsList2.addAll(newsRelation)

                        bottomLayout?.setNewsNumber(relationNewsList2.size)
                    }
                }
                3 -> {
                    if (relationNewsList3.size == 0) {
                        relationNewsList3.addAll(newsRelation)
                        bottomLayout?.setNewsNumber(relationNewsList3.size)
                    }
                }
                4 -> {
                    if (relationNewsList4.size == 0) {
                        relationNewsList4.addAll(newsRelation)

                        bottomLayout?.setNewsNumber(relationNewsList4.size)
                    }
                }
            }
        }
    }

    /**
     * Throttled and network-gated. A visible dialog is closed first, then the item opens as a
     * child detail page that is added over this screen. type must be numeric, or toInt throws.
     */
    override fun onClickRelationNews(
        newsId: String,
        type: String,
        link: String,
        boxId: String?,
        position: Int?,
        algId: String?,
        isSendlog2: Boolean
    ) {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            relationDialog?.let {
                if (it.isVisible)
                    it.dismiss()
            }
            val data = Data()
            data.newsId = newsId
            data.type = type.toInt()
            data.url = link
            navigationManager?.openDialogFragment(
                ChildDetailNewsFragment.newInstance(Gson().toJson(data), false),
                true,
                NavigationManager.LayoutType.ADD
            )
        }
    }

    override fun onClickRelationTagOnItem(
        data: Data,
        position: Int,
        onLoading: OnLoadRelationNews
    ) {
    }

    override fun playAudio() {

    }

    override fun onClickDetailComment(typeComment: Int, data: vcc.k14.libcomment.model.comment.Data?) {
    }

    override fun onShowFullImage(
        list: List<Imgarr>,
        position: Int,
        transformationLayout: TransformationLayout?
    ) {
    }

    override fun onClickLinkInPage(linkInPage: String, isWebView: Boolean) {
    }

    override fun onClickAdsDetail(linkAds: String) {
    }

    override fun onClickItemRelationQuiz(data: Data) {
    }

    override fun onClickItemTrend(data: Data) {
    }

    override fun onClickLableQuiz(lableQuiz: MutableList<Data>?) {
    }

    /**
     * Removes the delayed page-0 fetch so that it cannot run after the view is gone. This happens
     * before the base teardown.
     */
    override fun onDestroyView() {
        handleThread.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Jumps the pager to the chosen page, which goes through the same selection handling as a
     * swipe.
     */
    override fun onCLickItem(position: Int) {
        bindingOrNull?.vpNotiDetailNewsQuiz?.let {
            it.currentItem = position
        }
    }

    override fun onClickFullImageWebView(listImgSupport: List<Imgarr>) {
    }

    override fun onClickBottomRelationNews(data: NewsRelation, position: Int) {
    }

    /**
     * Null or empty input returns "". A leading "/" is formatted into the domain resource. For a
     * leading "app", only the prefix is removed before formatting.
     */
    private fun getSendLink(url_detail: String?): String {
        var isLinkSend = ""
        if (url_detail == null || url_detail.length == 0) {
            return isLinkSend
        } else if (url_detail.startsWith("/")) {
            isLinkSend = getString(R.string.domain, url_detail)
        } else if (url_detail.startsWith("app")) {
            // Only the leading "app" is removed before formatting.
            isLinkSend = getString(R.string.domain, url_detail.removePrefix("app"))
        } else if (url_detail.startsWith(getString(R.string.domain3))) {
            // replace swaps every occurrence of the domain3 text, not only the prefix; the domain2
            // branch below works the same way.
            isLinkSend = url_detail.replace(getString(R.string.domain3), getString(R.string.domain4))
        } else if (url_detail.startsWith(getString(R.string.domain2))) {
            isLinkSend = url_detail.replace(getString(R.string.domain2), getString(R.string.domain4))
        } else if (url_detail.startsWith(getString(R.string.link_equals_3))) {
            // The link_equals_3 text is removed wherever it occurs, and the rest is formatted into
            // the domain resource.
            isLinkSend = getString(R.string.domain, url_detail.replace(getString(R.string.link_equals_3), ""))
        } else {
            isLinkSend = url_detail
        }

        // Every ".htm" becomes ".chn", so "/a.htm" ends as the domain-formatted "/a.chn". The
        // normalised link therefore ends in ".chn" and still takes the presenter path in
        // convertLink.
        if (isLinkSend.endsWith(".htm")) {
            isLinkSend = isLinkSend.replace(".htm", ".chn")
        }
        return isLinkSend
    }
}
