/*
 * Builds the whole sheet in code from one DataX: the name, the maker and design, the price, a
 * large picture above a horizontal strip of thumbnails, and a spec list fed by the group picked in
 * a spinner. The car is stored in the arguments and read back lazily, and the dialog opens fully
 * expanded. The thumbnail adapter's callback and the spinner listener both write into views made
 * in onCreateView.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.car

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.CarDetailAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.CarListAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.CustomArrayAdapter
import vcc.mobilenewsreader.mutilappnews.model.car.DataX
import vcc.mobilenewsreader.mutilappnews.utils.formatMoney

/**
 * Full-height sheet of one car from the price list: its pictures (a strip that picks the large
 * one), its listed price and its specifications, one group at a time chosen from a drop-down.
 */
class BottomSheetFull() : BottomSheetDialogFragment() {

    // The car travels in the arguments as JSON, so the system can rebuild the sheet after a
    // rotation or a process restore.
    constructor(car: DataX) : this() {
        arguments = Bundle().apply { putString(CAR, Gson().toJson(car)) }
    }

    /**
     * Parsed on first use; requireArguments throws if the sheet was made without the car
     * constructor and no arguments were set.
     */
    private val car: DataX by lazy { Gson().fromJson(requireArguments().getString(CAR), DataX::class.java) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens at full height; with skipCollapsed, a drag down dismisses the sheet instead of
        // stopping at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp on every side, in pixels.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(context).apply {
            text = car.name
            textSize = 18f
        })
        content.addView(TextView(context).apply {
            // Missing parts are dropped along with their dash; with both missing, the line is
            // empty.
            text = listOfNotNull(car.company, car.designs).joinToString(" - ")
        })
        // The price is the first type-1 detail, in millions, as in the price list.
        content.addView(TextView(context).apply {
            val price = car.price_details?.firstOrNull { it.type == 1 }?.value
            // Whole millions, remainder dropped: a value of 1,259,000,000 shows as
            // formatMoney(1259); no type-1 detail shows the updating text.
            text = if (price != null) formatMoney(price.toLong() / 1000000) else getString(R.string.updating)
        })

        // Images without a url are left out of both the large view and the strip.
        val images = car.image?.mapNotNull { it.url }.orEmpty()
        val bigImage = ImageView(context).apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // The large picture is fixed at 200 dp high and fits inside it.
        content.addView(bigImage, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (200 * resources.displayMetrics.density).toInt()))
        // The first picture shows at once; with no pictures, the large view stays empty.
        images.firstOrNull()?.let { Glide.with(this).load(it).into(bigImage) }
        // A tapped thumbnail's url is loaded into the large view, tied to this fragment's
        // lifecycle.
        val imageAdapter = CarListAdapter(context) { url -> Glide.with(this).load(url).into(bigImage) }
        imageAdapter.items = images
        content.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = imageAdapter
        })

        val groups = car.specifications.orEmpty()
        val detailAdapter = CarDetailAdapter(context)
        // The list starts on the first group; with no groups, it is empty and no spinner is added.
        detailAdapter.items = groups.firstOrNull()?.data.orEmpty()
        if (groups.isNotEmpty()) {
            // A group with no title shows as an empty entry.
            val groupAdapter = CustomArrayAdapter(context, android.R.layout.simple_spinner_item, groups.map { it.title ?: "" })
            groupAdapter.setSelection(0)
            content.addView(Spinner(context).apply {
                adapter = groupAdapter
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        groupAdapter.setSelection(position)
                        // The position always indexes groups, since the spinner's entries were
                        // built from it in the same order.
                        detailAdapter.items = groups[position].data.orEmpty()
                        detailAdapter.notifyDataSetChanged()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            })
        }
        content.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The list does not scroll by itself; the outer NestedScrollView scrolls the whole
            // sheet.
            isNestedScrollingEnabled = false
            adapter = detailAdapter
        })
        // Everything sits in one scroll view, so a long spec list scrolls within the sheet.
        return NestedScrollView(context).apply { addView(content) }
    }

    companion object {
        /**
         * Arguments key of the car's JSON.
         */
        private const val CAR = "car"
    }
}
