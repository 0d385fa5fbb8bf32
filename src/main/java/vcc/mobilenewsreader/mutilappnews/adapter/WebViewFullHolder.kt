/*
 * Binds one video item into a full-screen style RecyclerView row that holds a web view for HTML
 * embed code and an avatar image. setData shows the web view only on the focused row, where it
 * also pauses the shared PlayerController and hands it this web view; other rows show the avatar.
 * It then clears and reloads the web view with the embed code on a black page, fills the texts and
 * sets the click handlers.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.View
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoWebFullBinding
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.ui.CustomWebviewClient
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class WebViewFullHolder(private val binding: ItemVideoWebFullBinding,
    val context: Context,
    private val playerController: PlayerController,
    private val callback: VideoAdapter.OnClickItemListener) : RecyclerView.ViewHolder(
    binding.root) {
    /**
     * Reassigned on every non-null bind; the source, comment and share handlers read it when
     * tapped.
     */
    lateinit var videoData: VideoData
    var isLoaded: Boolean = false;
    /**
     * A null item skips everything, leaving the row as it was bound before. Unlike
     * VideoWebViewHolder, no scroll event is sent here.
     */
    fun setData(videoDataWeb: VideoData?, position: Int, positionFocus: Int, posView: Int) {
        if (videoDataWeb != null) {
            try {
                videoData = videoDataWeb
                // On other rows the web view is GONE, so it takes no space and the avatar fills
                // the slot; on the focused row the avatar stays INVISIBLE and keeps its space.
                if (position == positionFocus) {
                    playerController.pause()
                    binding.imgItemAvatarFull.visibility = View.INVISIBLE
                    binding.webViewVideoFull.visibility = View.VISIBLE
                } else {
                    binding.imgItemAvatarFull.visibility = View.VISIBLE
                    binding.webViewVideoFull.visibility = View.GONE
                }
                if (videoDataWeb.htmlCode != null && videoDataWeb.htmlCode!!.isNotEmpty()) {

                    // Drops the previous item's cached resources and back history before the new
                    // page is loaded into a reused web view.
                    binding.webViewVideoFull.clearCache(true)
                    binding.webViewVideoFull.clearHistory()
                    binding.webViewVideoFull.webViewClient =
                        object : CustomWebviewClient(context, null, false) {
                            override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                isLoaded = true
                            }
                        }

                    LogUtils.d("DetailWebViewHolder url " + videoDataWeb.htmlCode)
                    // The embed code goes straight into a black body with 13px text; iframes are
                    // stretched to full width, with no fixed-ratio box as in VideoWebViewHolder,
                    // so the height is left to the embed code.
                    val html =
                        ("<!DOCTYPE html>\n"
                                + "<html>\n"
                                + "    <head>\n"
                                + "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, viewport-fit=corver\"/>\n"
                                + "        <style>\n"
                                + "            body {\n"
                                + "                font-family: 'Roboto', sans-serif;\n"
                                + "                font-size: 13px;\n"
                                + "                text-align: justify !important;\n"
                                + "                background-color:#000000;\n"
                                + "            }\n"
                                + "            \n"
                                + "            iframe {\n"
                                + "                display: block;\n"
                                + "                width: 100% !important;\n"
                                + "            }\n"
                                + "            \n"
                                + "            h2 {\n"
                                + "                width: auto !important;\n"
                                + "            }\n"
                                + "            \n"
                                + "        </style>\n"
                                + "    </head>\n"
                                + "    \n"
                                + "    <body>\n"
                                + videoDataWeb.htmlCode
                                + "    </body>\n"
                                + "</html>\n")
                    binding.webViewVideoFull.loadDataWithBaseURL(null,
                        html,
                        "text/html",
                        "UTF-8",
                        null)
                    // On the focused row the controller is handed this web view after loading, so
                    // later controller calls act on this row.
                    if (position == positionFocus) playerController.setWebView(binding.webViewVideoFull)
                } else {
                    // A blank page replaces any earlier embed when the item has no HTML.
                    binding.webViewVideoFull.loadUrl("about:blank")
                }
                if (videoData.name != null) binding.tvNameVideoFull.text = videoData.name
                // Date and source A give "  *  " plus the converted date, then "  *  A"; with no
                // date the text starts at the source part.
                var time = ""
                if (videoData.distributionDate != null) time =
                    "  *  " + TimeUtils.convertStringToTime(videoData.distributionDate)

                if (videoData.source != null && videoData.source!!.isNotEmpty()) time =
                    "$time  *  " + videoData.source
                // Locale.ROOT keeps the upper-casing the same under every device locale; the time
                // text is only shown through this call, so without a zone name it is not shown.
                if (videoData.zoneName != null) CommonUtils.handleTextVideo(binding.tvDateSourceVideoFull,
                    videoData.zoneName?.uppercase(Locale.ROOT),
                    time,
                    context)
                if (videoData.description != null) binding.tvDescriptionFull.text =
                    videoData.description
                // Taps on the date and source line open sourceLink through MyUtil.openWeb and are
                // dropped while ViewUtils' canClick returns false.
                binding.tvDateSourceVideoFull.setOnClickListener {
                    if (!ViewUtils.getInstance()
                            .canClick()
                    ) return@setOnClickListener
                    MyUtil.openWeb(context,
                        videoData.sourceLink.toString())
                }
                binding.layoutCmtFull.setOnClickListener { callback.onCLickComment(videoData) }
                binding.layoutShareFull.setOnClickListener {
                    if (!ViewUtils.getInstance()
                            .canClick()
                    ) return@setOnClickListener
                    // Shares urlShare when it is non-empty, otherwise the link MyUtil.getLink
                    // builds from url.
                    CommonUtils.shareInApp(context,
                        if (videoData.urlShare != null && videoData.urlShare!!.isNotEmpty()
                        ) videoData.urlShare else MyUtil.getLink(
                            context,
                            videoData.url))
                }
                // The avatar is loaded last, so an exception earlier in the bind leaves the
                // previous item's image in a reused row.
                if (videoData.avatar != null) {
                    ImageUtils.loadGlide(context,
                        videoData.avatar,
                        binding.imgItemAvatarFull)
                }
            } catch (e: Exception) {
                // Only printed; the row keeps whatever was set before the failure.
                e.printStackTrace()
            }
        }
    }


}
