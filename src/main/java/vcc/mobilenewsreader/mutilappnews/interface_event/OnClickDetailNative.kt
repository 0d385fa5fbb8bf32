/*
 * Callback contract that extends OnClickItemTrend with the actions of a detailed news view:
 * comments, sharing a ChildNewsDetailNative, image and video viewers, audio, in-page links,
 * quizzes, related news and ads. Callers may omit parameters that have defaults here, and
 * overriding functions inherit those defaults because Kotlin does not let overrides declare their
 * own.
 */
package vcc.mobilenewsreader.mutilappnews.interface_event

import com.solvevia.playerexts.LogEvent
import vcc.k14.libcomment.model.comment.Data
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgobject
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout

interface OnClickDetailNative : OnClickItemTrend {
    /**
     * The short name Data here is the comment library type imported above, not the app model Data.
     */
    fun onClickDetailComment(type: Int, data: Data? = null)
    fun onCLickShareFB(news: ChildNewsDetailNative?)
    fun onCLickShareMail(news: ChildNewsDetailNative?)
    fun onCLickShareMessage(news: ChildNewsDetailNative?)
    fun onCLickShareSMS(news: ChildNewsDetailNative?)
    fun onShowFullImage(list: List<Imgarr>, position: Int, layout: TransformationLayout? = null)
    fun onClickFullVideo(data: ChildNewsDetailNative, position: Int)
    fun onClickFullImageWebView(list: List<Imgarr>)
    fun playAudio()
    fun pauseAdsAudio()
    fun onClickLinkInPage(linkInPage: String, isWebView: Boolean)
    fun onShowFullImageGrid(list: List<Imgobject>, position: Int, layout: TransformationLayout? = null)
    fun onCLickComment(url: String)
    fun onClickCommentInItem(idPost: String, title: String? = "", timePost: String? = "")
    /**
     * Spelled out in full because the short name Data already refers to the comment library type.
     */
    fun onClickLableQuiz(mutableList: MutableList<vcc.mobilenewsreader.mutilappnews.model.Data>?)
    fun onLogEventListener(posotion: LogEvent?)
    fun onClickBottomRelationNews(data: NewsRelation, position: Int)

    /**
     * Takes type as a String, unlike the Int type in OnClickBottomNoti, so a class implementing
     * both interfaces gets two overloads.
     */
    fun onClickRelationNews(
        newsId: String,
        type: String,
        link: String,
        boxId: String?,
        position: Int?,
        algId: String?,
        isSendlog2: Boolean
     )
    fun onCLickSummaryAi()
    fun onClickRelationTagOnItem(data: vcc.mobilenewsreader.mutilappnews.model.Data, position: Int, onLoading: OnLoadRelationNews)
    fun onClickAdsDetail(linkAds: String)
    fun onClickItemRelationQuiz(data: vcc.mobilenewsreader.mutilappnews.model.Data)
}
