/*
 * Binds one video item, whose player is HTML embed code, into a RecyclerView row with a web view.
 * setData stores the item, sends a scroll event through Module once per item, wraps the embed code
 * in a page with a 16:9 box and loads it, then fills the texts, avatar and click handlers. Only
 * the row at positionFocus shows its web view, pauses the shared PlayerController and hands it
 * that web view.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoWebBinding
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.ui.CustomWebviewClient
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class VideoWebViewHolder(val binding: ItemVideoWebBinding,
    val context: Context,
    private val playerController: PlayerController,
    private val callback: VideoAdapter.OnClickItemListener) : RecyclerView.ViewHolder(
    binding.root) {
    /**
     * Reassigned on every bind with a non-null item; the click handlers read it when tapped, so
     * they act on the item bound last. Reading it before the first such bind throws.
     */
    lateinit var videoData: VideoData
    /**
     * Set to true by the web view client's onPageFinished; setData does not set it back to false.
     */
    var isLoaded = false
    /**
     * A null item changes nothing, so the row keeps what it showed before. type is turned into a
     * page id by MyUtil.getPageVideoId for the scroll event only.
     */
    fun setData(videoDataWeb: VideoData?, position: Int, positionFocus: Int, type: Int) {
        try {
            if (videoDataWeb != null) {
                videoData = videoDataWeb
                // Tracking is sent only the first time this item is bound
                if (!videoDataWeb.isLoadFirst) {
                    Module.getInstance(context)
                        .scrollRelation(
                            videoDataWeb.id.toString(),
                            videoDataWeb.zoneId.toString(),
                            position,
                            AppConstants.ifads,
                            -1,
                            "-1",
                            PrefsUtil.getInstance(context)
                                .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                            MyUtil.getPageVideoId(type),
                            "-1")
                    // The flag is kept on the data object, not the holder, so scrolling the item
                    // away and back does not send the event again.
                    videoDataWeb.isLoadFirst = true
                }
                // With positionFocus 3, row 3 pauses the controller and shows its web view, while
                // row 4 gets INVISIBLE, which keeps its space so the row height stays the same.
                if (position == positionFocus) {
                    playerController.pause()
                    binding.webViewVideo.visibility = View.VISIBLE
                } else {
                    binding.webViewVideo.visibility = View.INVISIBLE
                }
                // With null or empty HTML the web view is cleared instead of reloaded. Only the
                // texts, image and clicks below are bound.
                if (videoDataWeb.htmlCode != null && videoDataWeb.htmlCode!!.isNotEmpty()) {
                    // Settings are applied on each bind because a recycled holder reuses the same
                    // web view; JavaScript is on so scripts in the embed code can run.
                    binding.webViewVideo.isNestedScrollingEnabled = false
                    binding.webViewVideo.isVerticalScrollBarEnabled = false
                    binding.webViewVideo.isHorizontalScrollBarEnabled = false
                    val settings = binding.webViewVideo.settings
                    settings.javaScriptEnabled = true
                    settings.loadsImagesAutomatically = true
                    settings.setGeolocationEnabled(false)
                    settings.setNeedInitialFocus(false)
                    settings.useWideViewPort = false
                    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    binding.webViewVideo.webViewClient =
                        object : CustomWebviewClient(context, null, false) {
                            override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                isLoaded = true
                            }
                        }
                    LogUtils.d("DetailWebViewHolder url " + videoDataWeb.htmlCode)
                    // The youtube box has height 0 and padding-bottom 56.25%, and percentage
                    // padding is taken from the width, so a 360px-wide row gets a 202.5px box that
                    // the absolutely placed iframe fills. videoData is the same object as
                    // videoDataWeb here.
                    val html =
                        "<!DOCTYPE html>\n" + "<html>\n" + "    <head>\n" + "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, viewport-fit=corver\"/>\n" + "        <style>\n" + "            \n" + "            iframe {\n" + "                display: block;\n" + "                width: 100% !important;\n" + "            }\n" + "            body {\n" + "                margin: 0;\n" + "            }\n" + "           .youtube iframe, .youtube object, .youtube embed {\n" + "                position:absolute;\n" + "                top:0;\n" + "                left:0;\n" + "                width:100%;\n" + "                height:100%;\n" + "            }\n" + "            .youtube {\n" + "                position: relative;\n" + "                padding-bottom: 56.25%;\n" + "                height: 0;\n" + "                overflow: hidden;\n" + "             }\n" + "        </style>\n" + "    </head>\n" + "    \n" + "    <body>\n" + "<div class=\"youtube\">\n" + videoData.htmlCode + "</div>\n" + "    </body>\n" + "</html>\n"
                    binding.webViewVideo.loadDataWithBaseURL(null,
                        html,
                        "text/html",
                        "UTF-8",
                        null)
                    // The controller is handed the focused row's web view after loading, so later
                    // controller calls act on that row.
                    if (position == positionFocus) playerController.setWebView(binding.webViewVideo)
                } else {
                    // Loading a blank page drops the previous item's embed from a reused web view.
                    binding.webViewVideo.loadUrl("about:blank")
                }
                if (videoData.avatar != null) ImageUtils.loadGlide(context,
                    videoData.avatar,
                    binding.imgItemAvatarHotVideo)
                // With a date and source A the text is " - " plus the converted date, then " ·
                // Theo A"; with only a source it starts at " · Theo A".
                var time = ""
                if (videoDataWeb.distributionDate != null) {
                    time = " - " + TimeUtils.convertStringToTime(videoDataWeb.distributionDate)
                }
                if (videoDataWeb.source != null && videoDataWeb.source!!.isNotEmpty()) time =
                    "$time · Theo " + videoDataWeb.source
                // Locale.ROOT keeps the upper-casing the same under every device locale; without a
                // zone name neither zone nor time text is set.
                if (videoDataWeb.zoneName != null) CommonUtils.handleTextVideo(binding.viewTitleVideo.tvZoneName,
                    videoDataWeb.zoneName!!.uppercase(Locale.ROOT),
                    time,
                    context)
                if (videoDataWeb.name != null) binding.viewTitleVideo.tvDescription.text =
                    videoDataWeb.name
                // Each tap goes through ViewUtils' canClick first and is dropped when it returns
                // false.
                binding.viewTitleVideo.tvCategory.setOnClickListener {
                    if (!ViewUtils.getInstance()
                            .canClick()
                    ) return@setOnClickListener
                    MyUtil.openWeb(context,
                        videoData.sourceLink.toString())
                }
                binding.viewTitleVideo.layoutCmt.setOnClickListener { callback.onCLickComment(videoDataWeb) }
                binding.viewTitleVideo.layoutShare.setOnClickListener {
                    if (!ViewUtils.getInstance()
                            .canClick()
                    ) return@setOnClickListener
                    // The share link is urlShare when it is non-empty, otherwise the link
                    // MyUtil.getLink builds from url.
                    CommonUtils.shareInApp(context,
                        if (videoData.urlShare != null && videoData.urlShare!!
                                .isNotEmpty()
                        ) videoData.urlShare else MyUtil.getLink(
                            context,
                            videoData.url))
                }
            }
        } catch (e: Exception) {
            // Only printed, so a failure leaves the row partly bound with just the views set
            // before it.
            e.printStackTrace()
        }
    }


}
