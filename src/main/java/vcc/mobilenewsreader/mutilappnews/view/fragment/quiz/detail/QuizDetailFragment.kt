/*
 * Shows one quiz item in a vertical list inside a drag-to-dismiss container. initArguments reads
 * the item, tracking ids and an optional relation list from the arguments, then bindView asks the
 * presenter for the quiz. returnDataQuiz builds QuizDetailAdapter from the reply, and the comment
 * features need it in place. getComments loads the comment list into that adapter; liking or
 * deleting a comment loads it again, and so does every resume after the first. Comment taps come
 * into onClickDetailComment, which sends them to the login flow, the comment or reply screens, an
 * options dialog or a bottom sheet, and onDestroy reports how many seconds the screen stayed open.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solvevia.playerexts.LogEvent
import com.solvevia.vietidsdk.VietIdController
import java.util.regex.Matcher
import java.util.regex.Pattern
import vcc.k14.libcomment.R as CommentR
import vcc.k14.libcomment.model.comment.Data as CommentData
import vcc.k14.libcomment.model.comment.ListComment
import vcc.k14.libcomment.model.create.CreateResponse
import vcc.k14.libcomment.model.like.ReactLike
import vcc.k14.libcomment.service.ApiCallback
import vcc.k14.libcomment.service.ApiEmbed
import vcc.k14.libcomment.utils.DialogUtils
import vcc.k14.libcomment.utils.copyToClipboard
import vcc.k14.libcomment.view.BottomSheetDetail
import vcc.k14.libcomment.view.OptionsComment
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentDetailQuizBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.interface_event.onCLickItemRelationQuiz
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.TypeClickComment
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgobject
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenNew
import vcc.mobilenewsreader.mutilappnews.ui.DragDismissRelativeLayout
import vcc.mobilenewsreader.mutilappnews.ui.SnapCenterListener
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.NavigateToComments
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.utils.openMyWebView
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.DataQuiz
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.QuizFragment

class QuizDetailFragment : BaseFragment<FragmentDetailQuizBinding, QuizDetailManager.DetailQuizView, QuizDetailPresenterlmpl>(FragmentDetailQuizBinding::inflate),
	QuizDetailManager.DetailQuizView, OnScrollRecyclerview, OnClickBottomDetailNative, OnClickDetailNative {
	var type: String? = null
	lateinit var jsonData: String
	var dataIntent : Data? = null
	var id: String? = null
	var boxId: Int? = null
	var link: String? = null
	/**
	 * Number of relation items taken from the quiz reply, or highest index kept from the relation
	 * list passed in; see returnDataQuiz.
	 */
	var numberPage = 0
	/**
	 * When true, no relation list is read from the arguments, and indices reported to the relation
	 * callback are shifted up by one.
	 */
	private var firstFragment = false
	var position = 0
	/**
	 * Relation items shown below the quiz; filled either from the arguments or from the first quiz
	 * reply.
	 */
	private var listData: List<Data> = ArrayList()
	private var listDataClone: List<Data> = ArrayList()
	/**
	 * Makes onResume skip its first call, because the first comment load is started by
	 * returnDataQuiz.
	 */
	private var isFirst: Boolean = false
	var timeOpen : Long = 0
	// Track Type Ui News
	var typeUINews: Int = AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN
	/**
	 * Replaced in initArguments by the tag name from the arguments, and passed on to
	 * QuizDetailAdapter.
	 */
	private var TAG: String = QuizDetailFragment::class.java.simpleName

	private val prefs: PrefsUtil by lazy {
		PrefsUtil.getInstance(baseActivity)
	}
	override fun createPresenter(): QuizDetailPresenterlmpl {
		return QuizDetailPresenterlmpl(retrofitNew, retrofitAds, this, retrofitFormatLink)
	}
	
	override fun initArguments() {
		arguments?.let {
			// A missing key gives null, and toString turns that into the text "null" before Gson
			// parses it.
			jsonData = it.getString(AppConstants.KeyTypeDetailNative.KEY_DATA).toString()
			dataIntent = Gson().fromJson(jsonData, Data::class.java)

			dataIntent?.let { data ->
				id = data.newsId
				link = data.url
				type = data.type.toString()
				boxId = data.boxID

				//MODULE OPEN DETAIL
				Module.getInstance(baseActivity)
					.track(
						OpenNew(
							id, type, "",
							boxId.toString(), "10010", data.dspId ?: -1, if (data.algid.equals("0")) "-1" else data.algid, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),false, "-1", "", 0
						)
					)

				// Start time used by onDestroy to work out how long the screen was open.
				timeOpen = System.currentTimeMillis()

				// Needs a non-null newsId, since markRead dereferences id with !!.
				markRead()
			}

			firstFragment = it.getBoolean(AppConstants.KeyTypeDetailNative.KEY_IS_BOOLEAN_RELATION_QUIZ)
			numberPage = it.getInt(AppConstants.KeyTypeDetailNative.KEY_IS_NUMBER_RELATION_QUIZ)
			// Must match newInstance, which stores the list only when first is false; the !!
			// throws if the list is absent.
			if (!firstFragment) listData = it.getParcelableArrayList<Data>(AppConstants.KeyTypeDetailNative.KEY_IS_LIST_RELATION_QUIZ)!!

			typeUINews = it.getInt(AppConstants.KeyTypeDetailNative.KEY_DETAIL_NEWS_UI_TYPE)
		}
		var tag = arguments?.getString(AppConstants.KeyTypeDetailNative.KEY_TAG_NAME).toString()
		// A missing tag name arrives as the text "null" through toString, so it is compared
		// ignoring case and replaced with the class name.
		TAG = if (tag.equals("null", true)) "QuizDetailFragment" else tag

	}
	override fun initView() {
		bindView()
	}

	lateinit var quizDetailAdapter : QuizDetailAdapter
	private var onCLickItemRelationQuiz: onCLickItemRelationQuiz? = null
	private fun bindView() {
		// The request starts before the views are set up; its result arrives in returnDataQuiz or
		// returnDataQuizFail.
		mvpPresenter?.getDataQuiz(
			PostEntity(
				null,
				id
			)
		)
		// Dragging stays off until returnDataQuiz turns it on, so the screen cannot be dismissed
		// while loading.
		viewBinding?.dragViewQuizDetail?.dragable = false
		viewBinding?.dragViewQuizDetail?.isDragDown = false
		viewBinding?.viewError404QuizDetail?.btnBack?.setOnClickListener {
			navigationManager?.goBack()
		}
		viewBinding?.dragViewQuizDetail?.setDragCallback(object :
			DragDismissRelativeLayout.DragCallback {
			override fun onReadyDismiss() {}
			override fun onDrag(offset: Int) {}
			override fun onDragCanceled() {}
			override fun onDismiss(direction: Int) {
				navigationManager?.goBack()
			}
		})
		viewBinding?.rclNewsViewQuiz?.layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
		viewBinding?.rclNewsViewQuiz?.setHasFixedSize(true)
		viewBinding?.rclNewsViewQuiz?.setItemViewCacheSize(20)

		// Scroll events reach this fragment through its OnScrollRecyclerview methods; smooth
		// scrolling is off.
		val snapCenterListener = SnapCenterListener()
		snapCenterListener.let {
			it.setSmoothScroll(false)
			it.setOnScrollRecyclerview(this)
		}
		viewBinding?.rclNewsViewQuiz?.addOnScrollListener(snapCenterListener)
	}

	/**
	 * Keeps read ids as one string, each id followed by ";". The id is added only if it is not
	 * already one of the stored ids.
	 */
	private fun markRead() {
		// Split example: "a;b;" gives ["a", "b", ""], so the trailing separator adds one empty
		// element and ids match exactly rather than by substring.
		var readPostString = PrefsUtil.getInstance(baseActivity).getPref(AppConstants.KeySharePreferences.SAVE_READ_POST, "")
		if (!readPostString.split(";").contains(id!!)) {
			readPostString += "$id;"
		}
		// Check quantity
		val arr = readPostString.split(";")
		// With n ids stored the split has n + 1 elements. Example: 99 stored plus a new id gives
		// 100 ids and 101 elements, so the oldest id, the text before the first ";", is cut,
		// leaving 99. At most one id is removed per call.
		if (arr.size > 100) {
			readPostString = readPostString.substring((readPostString.indexOf(";") + 1))
		}

		PrefsUtil.getInstance(baseActivity).savePref(AppConstants.KeySharePreferences.SAVE_READ_POST, readPostString)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onShowFullImage(list: List<Imgarr>, position: Int, layout: TransformationLayout?) {

	}

	override fun onShowFullImageGrid(list: List<Imgobject>, position: Int, layout: TransformationLayout?) {

	}

	/**
	 * Blank links are ignored. Links flagged for the web view open there directly. Article-style
	 * links ending in ".htm" or ".chn" open the native detail screen when they carry a long
	 * numeric id. Links with one fixed prefix go to an external app, and all others use the in-app
	 * web view.
	 */
	override fun onClickLinkInPage(linkInPage: String, isWebView: Boolean) {
		if (!CommonUtils.isNullOrEmpty(linkInPage)) {
			LogUtils.d("onClickLinkInPage linkInPage: $linkInPage")
			try {
				if (isWebView){
					openMyWebView(linkInPage,navigationManager)
				}else if (linkInPage.endsWith(".htm") || linkInPage.endsWith(".chn")) {
					// Captures the digits just before the extension; the dot is not escaped, so it
					// matches any character. Example: "title-12345678901234.chn" gives group
					// "12345678901234".
					val pattern: Pattern = Pattern.compile("([0-9]+)(.htm|.chn)")
					val matcher: Matcher = pattern.matcher(linkInPage)

					var newsId = ""

					if (matcher.find()) {
						LogUtils.d("onClickLinkInPage Matched: " + matcher.group(1))
						newsId = matcher.group(1)
					} else {
						LogUtils.d("onClickLinkInPage No match.")
					}


					// Ids shorter than 14 digits, or no match at all, fall back to the web view;
					// the example above has 14 digits and opens DetailNewsFragment.
					if (TextUtils.isEmpty(newsId) || !CommonUtils.isNumeric(newsId) || newsId.length < 14) {
						openMyWebView(linkInPage,navigationManager)
					} else {
						val data = Data()
						newsId.also { data.newsId = it }
						linkInPage.also { data.url = it }
						"".also { data.title = it }
						navigationManager?.openDialogFragment(
							DetailNewsFragment.newInstance(Gson().toJson(data), OptParDetailNews(AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN, "10010")), true,
							NavigationManager.LayoutType.ADD
						)
					}
				} else if (linkInPage.startsWith("https://link.example")) {
					// FLAG_ACTIVITY_NEW_TASK lets another app handle the view intent in its own
					// task.
					val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(linkInPage))
					browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
					startActivity(browserIntent)
				} else {
					openMyWebView(linkInPage,navigationManager)
				}
				// Any playing audio or video is paused after each branch above has navigated away.
				if (PlayerController.getInstance(baseActivity).isPlaying)
					PlayerController.getInstance(baseActivity).pause()
			} catch (e: Exception) {
				e.printStackTrace()
				return
			}
		}
	}

	override fun onClickFullImageWebView(list: List<Imgarr>) {

	}

	override fun onClickOpenByIDE() {

	}

	override fun returnDataFormatLink(jsonObject: JsonObject, url: String, type: Int) {

	}

	override fun returnDataFormatLinkFail(url: String, type: Int) {

	}

	/**
	 * Enables dragging, fills in detailOthers, then builds and attaches the adapter and starts the
	 * first comment load, which depends on the adapter existing.
	 */
	override fun returnDataQuiz(model: DataQuiz) {
		viewBinding?.dragViewQuizDetail?.dragable = true
		hideProgressBar()
		if (listData.isNullOrEmpty()) {
			if (!model.detailOthers.isNullOrEmpty()) {
				// First-open case: lists under 5 items are kept whole, otherwise the first
				// numberPage items are kept. Example: 8 items with numberPage 3 keep 3; numberPage
				// must not exceed the list size or subList throws.
				model.detailOthers = model.detailOthers?.subList(0,
					if (model.detailOthers!!.size < 5) model.detailOthers!!.size else numberPage)
				listData = model.detailOthers!!
			}
		} else {
			// Relation-list case: keeps indices 0..numberPage and leaves out the current id,
			// recording its index. Example: [A, B, C, D], numberPage 2, id B gives detailOthers
			// [A, C] and position 1.
			listDataClone = listData.subList(0, numberPage + 1)
			// The reply must carry a non-null detailOthers list here, or the !! throws.
			model.detailOthers!!.clear()
			for (i in listDataClone.indices) {
				if (listDataClone[i].newsId != id) {
					model.detailOthers!!.add(listDataClone[i])
				} else {
					position = i
				}
			}
		}
		// Section order handed to the adapter; the first entry is kept as it stands.
		val layout: MutableList<String> =
			mutableListOf("13450", "top", "web", "source", "relation")
		quizDetailAdapter = QuizDetailAdapter(
			requireContext(),
			layout,
			model,
			this,
			firstFragment,
			position,
			TAG
		)
		viewBinding?.rclNewsViewQuiz?.adapter = quizDetailAdapter
		getComments()
	}

	override fun returnDataQuizFail() {
		hideProgressBar()
		// Only the error view is shown; dragging stays disabled, so leaving relies on its back
		// button.
		viewBinding?.viewError404QuizDetail?.root?.visibility = View.VISIBLE
	}

	/**
	 * Does nothing until the adapter exists and its news has a postID. The session id is sent with
	 * the request, and each comment asks for up to 3 child replies.
	 */
	private fun getComments() {
		val sessionID = prefs.getPref("SESSION_ID", "")
		if (::quizDetailAdapter.isInitialized && quizDetailAdapter.dataQuiz.news != null && (quizDetailAdapter.dataQuiz.news?.postID != null)){
			val queries = mutableMapOf<String?, Any?>("id" to quizDetailAdapter.dataQuiz.news!!.postID, "childLimit" to 3)
			this.mvpPresenter?.addSubscription(
				ApiEmbed(this.requireContext()).getComment(queries, sessionId = sessionID),
				object : ApiCallback<ListComment?>() {
					override fun onFailure(msg: String?) {
					}

					override fun onFinish() {
						//finish call api
					}

					override fun onSuccess(model: ListComment?) {
						// xử lý thành công
						model?.let { listComment ->
							listComment.result?.let { result ->
								if (result.total != null) {
									// Only when the reply has a total does it ask a QuizFragment
									// parent for the current comment count.
									val fragment = parentFragment
									if(fragment == null || (fragment is QuizFragment)) {
										(fragment as? QuizFragment)?.getCurrentCmtCount()
									}
								}
								quizDetailAdapter.setDataComments(result)
							}
						}

					}
				}
			)
		}
	}

	/**
	 * Comment total from the adapter's data; null before returnDataQuiz has built the adapter.
	 */
	val countComments: Int?
		get() {
			if(::quizDetailAdapter.isInitialized && quizDetailAdapter.dataQuiz.result != null) {
				return quizDetailAdapter.dataQuiz.result?.total
			}
			return null
		}


	/**
	 * Runs on the main thread 500 ms later, on success and on failure alike, hiding the shimmer
	 * and clearing the background colour.
	 */
	private fun hideProgressBar() {
		Handler(Looper.getMainLooper()).postDelayed({
			viewBinding?.shimmerLoadingQuizDetail?.visibility = View.GONE
			viewBinding?.clParentQuiz?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
		},500L)


	}

	override fun onScrolled(position: Int) {

	}

	override fun onStartScroll(position: Int) {

	}

	override fun playAudio() {

	}

	override fun pauseAdsAudio() {

	}

	override fun onResume() {
		super.onResume()

		// Ad videos resume on every resume, including the first.
		resumeVideoAds()
		if (!isFirst) {
			isFirst = true
			return
		}
		getComments()
	}

	override fun onPause() {
		super.onPause()
	}

	fun pauseVideoAds() {
		val recycleview = viewBinding?.rclNewsViewQuiz ?: return
		// Assumes the LinearLayoutManager set in bindView; only visible AdsSdkHolder rows are
		// paused.
		val layoutManager = recycleview.layoutManager as LinearLayoutManager
		val firstItem = layoutManager.findFirstVisibleItemPosition()
		val lastItem = layoutManager.findLastVisibleItemPosition()
		for (i in firstItem..lastItem) {
			val holder = recycleview.findViewHolderForLayoutPosition(i)
			// Ads
			if (holder is AdsSdkHolder) {
				holder.pauseVideoAds()
			}
		}
	}

	fun resumeVideoAds() {
		val recycleview = viewBinding?.rclNewsViewQuiz ?: return
		// Same visible-range walk as pauseVideoAds, restarting ad playback instead.
		val layoutManager = recycleview.layoutManager as LinearLayoutManager
		val firstItem = layoutManager.findFirstVisibleItemPosition()
		val lastItem = layoutManager.findLastVisibleItemPosition()
		for (i in firstItem..lastItem) {
			val holder = recycleview.findViewHolderForLayoutPosition(i)
			// Ads
			if (holder is AdsSdkHolder) {
				holder.playVideoAds()
			}
		}
	}

	override fun onClickBottomRelationNews(data: NewsRelation, position: Int) {

	}

	override fun onHideTopOptions() {

	}

	override fun onLogEventListener(mLog: LogEvent?) {

	}

	/**
	 * Reports the index of the clicked item in listData to the relation callback, plus one when
	 * firstFragment is set. Example: a match at index 2 with firstFragment true reports 3. Every
	 * matching index is reported, and nothing happens if the callback was never set.
	 */
	override fun onClickItemRelationQuiz(data: Data) {
		var listClone : List<Data> = listData
		for (i in listClone.indices) {
			if (data.newsId == listClone[i].newsId) {
				onCLickItemRelationQuiz?.onCLickItem(if (!firstFragment) i else i + 1 )
			}
		}
	}

	override fun onClickItemTrend(data: Data) {
	}

	override fun onClickLableQuiz(mutableList: MutableList<Data>?) {
		// Throttled by canClick and stopped when there is no network before opening the latest
		// quiz list.
		if (ViewUtils.getInstance().canClick()) {
			if (!checkNetwork()) return
			navigationManager?.openFragment(LastestNewFragment.newInstance("Quizz", true, false),
				true, NavigationManager.LayoutType.ADD, true)
		}
	}

	override fun onCLickShareFB(news: ChildNewsDetailNative?) {

	}

	override fun onCLickShareMessage(news: ChildNewsDetailNative?) {

	}

	override fun onCLickShareMail(news: ChildNewsDetailNative?) {

	}

	override fun onCLickShareSMS(news: ChildNewsDetailNative?) {

	}

	override fun onCLickComment(url: String) {
		goToComment()
	}

	override fun onClickSend() {

	}

	override fun onClickOptions() {

	}

	override fun onClickCopy() {

	}

	override fun onClickClose() {
		navigationManager?.goBack()
	}

	override fun onClickReadmore() {

	}

	override fun onCLickSummaryAi() {

	}

	override fun onClickRelationNews(
		newsId: String,
		type: String,
		link: String,
		boxId: String?,
		position: Int?,
		algId: String?,
		isSendlog2: Boolean
	) {

	}

	override fun onClickComment() {
		if(ViewUtils.getInstance().canClick() && checkNetwork()) {
			goToComment()
		}
	}

	/**
	 * Reads the adapter, so it must run after returnDataQuiz; it stops when the post id is null or
	 * empty.
	 */
	fun goToComment() {
		quizDetailAdapter.dataQuiz.news?.let { news ->
			val postId = news.postID ?: return
			if(postId.isEmpty()) return
			//goto comment
			baseActivity?.let { act ->
				NavigateToComments.getInstance(act).openComments(postId, quizDetailAdapter.dataQuiz.news?.title, quizDetailAdapter.dataQuiz.news?.date)
			}
		}
	}


	override fun onClickRelationTagOnItem(
		data: Data,
		position: Int,
		onLoading: OnLoadRelationNews
	) {

	}

	override fun onClickAdsDetail(linkAds: String) {

	}

	override fun onClickCommentInItem(idPost: String, title: String?, timePost: String?) {

	}

	/**
	 * The type is matched against TypeClickComment ordinals. Read and write go straight to the
	 * comment screen. Like, quote, reply and the options dialog's reply need a login, and
	 * checkLogin starts the login flow and drops the tap when there is none.
	 */
	override fun onClickDetailComment(type: Int, data: CommentData?) {
		val sessionID = prefs.getPref("SESSION_ID", "")
		val userId = prefs.getPref("USER_ID", "")
		/** If click on text comment => Open Activity comments **/
		if(type == TypeClickComment.READ_COMMENT.ordinal || type == TypeClickComment.WRITE_COMMENT.ordinal) {
			goToComment()
			return
		}
		/** main actions **/
		if(type == TypeClickComment.MORE_REPLY.ordinal) {
			//goto reply screen
			data?.let {
				goToReply(it, null,false)
			}
		}else if(type == TypeClickComment.LIKE.ordinal) {
			//like or dislike
			if(ViewUtils.getInstance().canClick() && checkNetwork()) {
				if(checkLogin()) {
					//do like here
					val liked = if (data?.personal?.liked == 1) 1 else 0
					// The new status is the opposite of the current one: liked 1 sends 0, anything
					// else sends 1, and the list is reloaded on success.
					val queries: Map<String?, Any?> = mutableMapOf<String?, Any?>("comment_id" to data?.commentID.toString(), "status_like" to (liked xor 1))
					this.mvpPresenter?.addSubscription(
						ApiEmbed(this.requireContext()).likeComment(queries, sessionID),
						object : ApiCallback<ReactLike?>() {
							override fun onFailure(msg: String?) {
							}
							override fun onFinish() {
								//finish call api
							}
							override fun onSuccess(model: ReactLike?) {
								getComments()
							}
						}
					)
				}
			}
		}else if(type == TypeClickComment.QUOTE.ordinal) {
			//Quote
			if(checkLogin()) {
				// A quoted top-level comment is saved as JSON under "CMT_DATA" before the comment
				// screen opens. Otherwise its parent is looked up and the reply screen opens in
				// quote mode.
				var isQuoteParent = false
				val res = quizDetailAdapter.dataQuiz.result
				// The return on an empty comment list exits the whole method, because let is
				// inline.
				res?.let { result ->
					if (result.data == null || result.data?.isNullOrEmpty() == true) return
					result.data?.firstOrNull {
						it.commentID == data?.commentID
					}?.let { fatherComment ->
						//is a father comment
						isQuoteParent = true
						//save data temporary
						prefs.savePref("CMT_DATA", Gson().toJson(fatherComment))
						goToComment()
					}
					if(!isQuoteParent) {
						//quote a comment reply
						result.data?.firstOrNull {
							it.commentID == data?.parentCommentID
						}?.let { fatherCommentOfChild ->
							//detail reply
							goToReply(fatherCommentOfChild, data,true)
						}
					}
				}
			}
		}else if(type == TypeClickComment.REPLY.ordinal) {
			//Reply
			if(checkLogin()) {
				val res = quizDetailAdapter.dataQuiz.result
				// Matching the parent id or the comment's own id lets both replies and top-level
				// comments open the reply screen for their thread.
				res?.let { result ->
					if (result.data == null || result.data?.isNullOrEmpty() == true) return
					result.data?.firstOrNull {
						it.commentID == data?.parentCommentID || it.commentID == data?.commentID
					}?.let { fatherCommentOfChild ->
						//detail reply
						goToReply(fatherCommentOfChild, data,false)
					}
				}
			}
		}else if(type == TypeClickComment.OPTIONS.ordinal) {
			//more options
			if(ViewUtils.getInstance().canClick() && checkNetwork()) {
				// The full option set appears only with a session and when the stored user id
				// equals the comment's author; everyone else gets reply, copy and cancel.
				val listOption: List<String> = if(!sessionID.isNullOrEmpty()) {
					if (userId == data?.user?.userId) resources.getStringArray(CommentR.array.full_options).toList()
					else listOf(getString(CommentR.string.reply), getString(CommentR.string.copy), getString(CommentR.string.cancel_action))
				}else {
					listOf(getString(CommentR.string.reply), getString(CommentR.string.copy), getString(CommentR.string.cancel_action))
				}
				// The chosen action is matched by its displayed string, so these labels must equal
				// the ones in the list above.
				OptionsComment(requireContext(), listOption) { action ->
					when(action) {
						getString(CommentR.string.reply) -> {
							//reply
							if(checkLogin()) {
								val res = quizDetailAdapter.dataQuiz.result
								res?.let { result ->
									if (result.data == null || result.data?.isNullOrEmpty() == true) return@let
									result.data?.firstOrNull {
										it.commentID == data?.parentCommentID || it.commentID == data?.commentID
									}?.let { fatherCommentOfChild ->
										//detail reply
										goToReply(fatherCommentOfChild, data,false)
									}
								}
							}
						}
						getString(CommentR.string.edit) -> {
							//Edit
						}
						getString(CommentR.string.copy) -> {
							//copy
							data?.content?.text?.let {
								//copy comment
								it.copyToClipboard(requireContext())
							}
						}
						getString(CommentR.string.delete) ->  {
							//delete
							DialogUtils.dialogConfirmDelete(requireActivity()) {
								data?.commentID?.let {
									//do delete comment
									deleteComment(sessionID, arrayOf(it))
								}
							}
						}
					}
				}
			}
		}else if(type == TypeClickComment.DETAIL_QUOTE.ordinal) {
			//show detail comments
			data?.let {
				showDetailComments(it)
			}
		}
	}

	/**
	 * Throttled by canClick; the bottom sheet opens only when the comment carries a quoted comment
	 * id.
	 */
	private fun showDetailComments(data: CommentData) {
		if(ViewUtils.getInstance().canClick()) {
			val quoteId = data.content?.extension?.quoteComment?.quoteCommentId
			quoteId?.let {
				BottomSheetDetail(quoteId).show(parentFragmentManager, null)
			}
		}
	}

	/**
	 * Opens the reply thread of dataCmtFather, with data as the target comment and isQuote
	 * choosing quote mode; it stops when the post id is null or empty.
	 */
	private fun goToReply(dataCmtFather: CommentData, data: CommentData?, isQuote: Boolean) {
		quizDetailAdapter.dataQuiz.news?.let { news ->
			val postId = news.postID
			if(postId.isNullOrEmpty()) return
			baseActivity?.let {
				NavigateToComments.getInstance(it).openReply(dataCmtFather, data, postId, quizDetailAdapter.dataQuiz.news?.title, quizDetailAdapter.dataQuiz.news?.date, isQuote)
			}
		}
	}

	/**
	 * When the login flag is false it records the login context, starts the VietId login and
	 * returns false, so the caller drops the action and the user must tap again after signing in.
	 */
	private fun checkLogin() : Boolean {
		val loginSuccessPref = prefs.getPref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, false)
		if (!loginSuccessPref) {
			CommonUtils.isLoginAndOut = true
			CommonUtils.pageIdLogin = "10010"
			VietIdController.shared().setDisableAuthViaPhone(false).login()
			return false
		}
		return true
	}

	/**
	 * Delete my comment
	 */
	private fun deleteComment(sessionID: String?, ids: Array<String>) {
		// Sent through the presenter's addSubscription, like the other comment requests.
		this.mvpPresenter?.addSubscription(
			ApiEmbed(requireContext()).deleteComment(sessionID, ids),
			object : ApiCallback<CreateResponse?>() {
				override fun onFailure(msg: String?) {
				}
				override fun onFinish() {
					//finish call api
				}
				override fun onSuccess(model: CreateResponse?) {
					getComments()
				}
			}
		)
	}



	override fun showLoading() {

	}

	override fun hideLoading() {

	}

	override fun onClickFullVideo(data: ChildNewsDetailNative, position: Int) {

	}

	override fun onDestroy() {
		super.onDestroy()
		// Duration in whole seconds by integer division; for example, 12500 ms gives "12".
		Module.getInstance(baseActivity).closeDetail(id, ((System.currentTimeMillis() - timeOpen).toInt() / 1000).toString(), AppConstants.ifads, PrefsUtil.getInstance(context).getPref(
			AppConstants.KeySharePreferences.ID_VIETID, "-1"), "10010")
	}

	companion object {
		/**
		 * The relation list is stored only when first is false, and it must be an ArrayList for
		 * the cast to succeed. The callback is kept on the instance, not in the arguments, so a
		 * recreated fragment has none.
		 */
		@JvmStatic
		fun newInstance(jsonData: String,
						typeDetailNews: Int,
						listRelation: List<Data>?,
						first: Boolean,
						onCLickItemRelationQuiz: onCLickItemRelationQuiz,
						numberPage: Int,
						tagName: String): QuizDetailFragment {
			val args = Bundle()
			args.putString(AppConstants.KeyTypeDetailNative.KEY_DATA, jsonData)
			args.putString(AppConstants.KeyTypeDetailNative.KEY_TAG_NAME, tagName)
			args.putBoolean(AppConstants.KeyTypeDetailNative.KEY_IS_BOOLEAN_RELATION_QUIZ, first)
			args.putInt(AppConstants.KeyTypeDetailNative.KEY_IS_NUMBER_RELATION_QUIZ, numberPage)
			args.putInt(AppConstants.KeyTypeDetailNative.KEY_DETAIL_NEWS_UI_TYPE, typeDetailNews)
			if (!first) {
				args.putParcelableArrayList(
					AppConstants.KeyTypeDetailNative.KEY_IS_LIST_RELATION_QUIZ,
					listRelation as java.util.ArrayList<out Parcelable>
				)
			}
			val fragment = QuizDetailFragment()
			fragment.onCLickItemRelationQuiz = onCLickItemRelationQuiz
			fragment.arguments = args
			return fragment
		}
	}
}
