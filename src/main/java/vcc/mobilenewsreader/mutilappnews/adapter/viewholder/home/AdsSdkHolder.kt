/*
 * Binds one ad slot row: setAds empties the container, checks the tag, request id and slot, stores
 * them on the holder and hands the container to the VccAds instance through adAdd. The top and
 * bottom line flags that setAds records take effect only when showLine is called later, which
 * turns them into 10dp or 0dp padding on the same container. measureViewHeight measures that
 * container at its current width with unbounded height, and hideGoneAds switches it between
 * VISIBLE and GONE.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.databinding.ItemAdsSdkBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.viv.ads.transport.VccAds

class AdsSdkHolder constructor(private val binding: ItemAdsSdkBinding) : RecyclerView.ViewHolder(binding.root) {

    var id : String? = null
    var requestId : String? = null
    var adsSlot : String? = null
    var list : MutableList<ChildNewsDetailNative>? = null


    var vccAds: VccAds?= null

    fun playVideoAds() {


    }

    fun pauseVideoAds() {

    }

    /**
     * The container is emptied and the VccAds instance fetched before any check. An empty tag, a
     * null or empty requestId, or an empty adsSlot therefore leaves a blank container while
     * keeping the id, requestId and adsSlot from the previous bind. The line flags are updated
     * only when all checks pass.
     */
    fun setAds(tagName: String, requestId: String? = null, adsSlot: String, isShowLineTopAds: Boolean = false, isShowLineBottomAds: Boolean = false) {
        var tmp = tagName
        try {
            if(binding.viewAdsSdk == null)
                return

            if (binding.viewAdsSdk.childCount != 0) {
                binding.viewAdsSdk.removeAllViews()
            }
            vccAds = VccAds.getInstance()
            if (tmp.isEmpty() ) {
                return
            }
            if (requestId.isNullOrEmpty()) {
                return
            }

            if (adsSlot.isEmpty()) {
                return
            }
            this.requestId = requestId
            this.id = tmp
            this.adsSlot = adsSlot
            binding.viewAdsSdk.let { adContainer ->
                LogUtils.e("addAds ------------------------   $tmp  -----   $requestId --------- adIds: $adsSlot")

                // Passes the stored id rather than tmp; both hold the same tag at this point.
                vccAds?.adAdd(adContainer, id, requestId, adsSlot)
            }

            // Only stored here; the padding changes when showLine runs.
            showLineTopAds = isShowLineTopAds
            showLineBottomAds = isShowLineBottomAds
        }catch(e : Exception)
        {
            e.printStackTrace()
        }
    }

    private var showLineTopAds = false
    private var showLineBottomAds = false

     fun showLine()
    {
        LogUtils.e("AdsSdkHolder: showLine showLineTopAds  " + showLineTopAds + "   showLineBottomAds  " + showLineBottomAds)
        // For example, top true and bottom false gives dpToPx(10f) top padding and zero bottom
        // padding.
        val paddingTop = if (showLineTopAds) 10f else 0f
        val paddingBottom = if (showLineBottomAds) 10f else 0f
        binding.viewAdsSdk?.setPadding(0, ImageUtils.dpToPx(paddingTop), 0, ImageUtils.dpToPx(paddingBottom))
    }
     fun hideLine()
    {
        // Clears all padding, undoing showLine.
        binding.viewAdsSdk?.setPadding(0, 0, 0, ImageUtils.dpToPx(0f))
    }

    fun measureViewHeight(): Int {
        try {
            if (binding.viewAdsSdk == null)
                return 0
            // The width is taken exactly from the current layout, so before the first layout it is
            // 0. Any exception is logged and reported as height 0.
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(binding.viewAdsSdk?.width!!, View.MeasureSpec.EXACTLY)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.viewAdsSdk?.measure(widthMeasureSpec, heightMeasureSpec)
            return binding.viewAdsSdk?.measuredHeight!!
        }catch(e : Exception)
        {
            e.printStackTrace()
            LogUtils.e("AdsSdkHolder: measureViewHeight " + e)
            return 0
        }
    }


    fun hideGoneAds(isShow: Boolean) {
         // GONE also removes the container's space from the layout, unlike INVISIBLE.
         binding.viewAdsSdk.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Case-insensitive match against a fixed list of nine zone ids; any other id, including an
     * empty one, gives false.
     */
    fun isBannerShowMargin(zoneId: String): Boolean {
        return when {
            zoneId.equals("5240", true) -> true
            zoneId.equals("13454", true) -> true
            zoneId.equals("13455", true) -> true
            zoneId.equals("13456", true) -> true
            zoneId.equals("13457", true) -> true
            zoneId.equals("13458", true) -> true
            zoneId.equals("13459", true) -> true
            zoneId.equals("13460", true) -> true
            zoneId.equals("13461", true) -> true
            else -> false
        }

    }

}
