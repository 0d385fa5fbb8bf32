/*
 * Binds a list of Data items into RecyclerView rows that show either a text trend tag or a
 * trending icon. TrendAdapter hands each item, its position and three screen flags to
 * ViewHolder.setData. That method logs a view event, picks tag or icon, styles the tag by screen
 * and theme, and wires taps to the OnClickItemTrend given at construction. The Data objects are
 * shared state: setData sets isShowlog, positionLog2 and objectType on them, so an item is logged
 * only once however often it is rebound.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import vcc.k14.libcomment.utils.gone
import vcc.k14.libcomment.utils.show
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemTrend
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data as EventData
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

/**
 * Every row gets the same flags. isHome decides the label format and log values, and isDetail
 * together with isNativeType turns on font handling inside setData.
 */
class TrendAdapter(
    val context: Context,
    private val layoutRes: Int,
    private val dataList: List<Data>,
    private val onClickItemTrend: OnClickItemTrend?,
    private val isDetail: Boolean,
    private val isNativeType: Boolean,
    private val isHome: Boolean

) : RecyclerView.Adapter<TrendAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: TrendAdapter.ViewHolder, position: Int) {
        holder.setData(dataList[position], isDetail, context, isNativeType,isHome, position)
    }

    /**
     * viewType is ignored, so every row uses ItemTrendBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendAdapter.ViewHolder {
        val binding = ItemTrendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClickItemTrend)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(private val binding: ItemTrendBinding, private var onClickItemTrend: OnClickItemTrend?) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(
            data: Data,
            isDetail: Boolean,
            context: Context,
            isNativeType: Boolean,
            isHome: Boolean,
            position: Int
        ) {
            try {
                // isShowlog lives on the Data item, not the holder, so rebinding the same item in
                // a recycled holder does not log VIEW_TAG again; the second argument is 1 on home
                // and 2 elsewhere.
                if (!data.isShowlog) {
                    Module.getInstance(context).logItemTag(
                        EventData.Event.VIEW_TAG.id, if (isHome) 1 else 2,
                        data.id,
                        if (isHome) "10001" else "10010"
                    )
                    data.isShowlog = true
                }


                // A null or empty name shows the icon instead of the tag, so the tag text set
                // below is hidden in that case.
                if (!data.name.isNullOrEmpty()) {

                    binding.tvItemTrendTag?.show()
                    binding.imgTrend.gone()

                } else {


                    binding.tvItemTrendTag?.gone()
                    binding.imgTrend.show()


                    val configResponse = ConfigResponse.getResponseFromJson(context)
                    var isChangetheme = configResponse?.mObjectAds?.isChangeTheme == true

                    // With the config's change-theme flag the icon is a static drawable; otherwise
                    // Glide plays the trending GIF from res/raw. A missing config counts as false.
                    if (isChangetheme) {
                        binding.imgTrend.background = context.getDrawable(R.drawable.ic_trend_unselected)
                    } else {
                        Glide.with(context).asGif().load(R.raw.trending).into(binding.imgTrend)
                    }

                }

                if (isHome) {
                    binding.tvItemTrendTag?.text = data.name
                } else {
                    // Outside home the name gets a leading "# ", so "Euro" shows as "# Euro".
                    binding.tvItemTrendTag?.text = "# ${data.name}"
                }

                // Font adjustment runs only on native-type detail screens. Both preferences are
                // stored as strings with defaults "0" and "1". A non-numeric value throws in
                // toInt, and the catch below then skips every remaining step of this bind,
                // including the click listener.
                if (isDetail && isNativeType) {
                    val selectPosition = PrefsUtil.getInstance(context).getPref(
                        AppConstants.ThemeApp.SELECT_TYPE_FONT_POPUP,
                        "0"
                    ).toInt()

                    // size

                    val selectBG = PrefsUtil.getInstance(context).getPref(
                        AppConstants.ThemeApp.SELECT_BG_TEXTSIZE_POPUP,
                        "1"
                    ).toInt()


                    CommonUtils.changeFontTextViewNormal12(
                        context,
                        binding.tvItemTrendTag,
                        selectPosition,
                        selectBG,
                        false,
                        11
                    )
                }

                // Written onto the shared Data item so later handlers of this item can read its
                // list position, and type 5 (trend) when the item carries no kind of its own.
                data.positionLog2 = position
                data.objectType = data.objectType ?: 5

                // Set on every bind so a recycled holder forwards the current item; taps on an
                // item without a name do nothing.
                binding.tvItemTrendTag?.setOnClickListener { v ->
                    if (!data.name.isNullOrEmpty()) {
                        onClickItemTrend?.onClickItemTrend(data)
                    }
                }
                // With ignoreCase the second comparison matches, so grey #555555 is applied on
                // every bind; the theme block below can replace it with dark_gray.
                if ("Kenh14".equals("afamily", ignoreCase = true) || "Kenh14".equals("kenh14", ignoreCase = true)) {
                    binding.tvItemTrendTag?.setTextColor(Color.parseColor("#555555"))
                }

                val configResponse = ConfigResponse.getResponseFromJson(context)
                val isChangetheme = configResponse?.mObjectAds?.isChangeTheme == true

                if (isChangetheme) {
                    binding?.tvItemTrendTag?.background =
                        context.getDrawable(R.drawable.background_item_trend_grey)
                    binding?.tvItemTrendTag?.setTextColor(context.getColor(R.color.dark_gray))
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
