/*
 * Drives a car price search row. setData fills a dropdown with the company names of the given cars
 * and keeps itemSelected as an index into the full listCar. A company can be chosen from the
 * dropdown list or from the dialog opened by the field's end icon; either way itemSelected and the
 * shown update date change. The search button passes the selected car, or null when the index is
 * out of range, to callback.onClickFindCarCost. itemSelected persists across setData calls, so a
 * shorter list can leave it past the end, where getOrNull yields null.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import android.view.MotionEvent
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.internal.CheckableImageButton

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ViewSearchCarCostBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemLatestNew
import vcc.mobilenewsreader.mutilappnews.model.car.Data

class HomeCarCostHolder(
    private val binding: ViewSearchCarCostBinding,
    val context: Context,
    val callback: OnClickItemLatestNew
) : RecyclerView.ViewHolder(binding.root) {
    private val viewListCar = binding.autoTvCarCost
    private val buttonSearchCar = binding.buttonSearchCar
    private val tipCarCost = binding.tipCarCost
    private val tvTimeUpdate = binding.tvTimeUpdate
    /**
     * Created on first use and reused for every date this holder formats.
     */
    private val calendar: Calendar by lazy { Calendar.getInstance() }
    private val simpleDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(
            " dd/MM/yyyy",
            Locale.getDefault()
        )
    }
    /**
     * Index into listCar, not into the dropdown rows; starts at 0.
     */
    private var itemSelected = 0

    private fun setTimeUpdate(lastedTime: Long) {
        calendar.timeInMillis = lastedTime
        tvTimeUpdate.text =
            context.getString(R.string.time_update) + simpleDateFormat.format(calendar.time)
    }

    fun setData(listCar: List<Data>) {
        try {
            val items = mutableListOf<String>()
            // Maps each dropdown row to its position in listCar, since cars with a null company
            // are skipped. For example, companies [A, null, B] give items [A, B] and indices [0,
            // 2], so picking row 1 selects listCar[2].
            val indices = mutableListOf<Int>()
            for ((index, it) in listCar.withIndex()) {
                it.company?.let { it1 -> items.add(it1); indices.add(index) }
            }
            listCar.getOrNull(itemSelected)?.let { item -> item.time?.let { it1 -> setTimeUpdate(it1) } }

            val adapter =
                ArrayAdapter(context, android.R.layout.select_dialog_singlechoice, items)
            viewListCar.setAdapter(adapter)
            // Passing false shows the name without filtering the adapter's list.
            viewListCar.setText(listCar.getOrNull(itemSelected)?.company.orEmpty(), false)

            val button = tipCarCost.findViewById<CheckableImageButton>(R.id.text_input_end_icon)
            // Touching the field opens the same chooser as the end icon
            viewListCar.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    button.performClick()
                } else {
                    v.performClick()
                }
            }
            viewListCar.setOnItemClickListener { adapterView, view, position, id ->
                itemSelected = indices[position]
                listCar.getOrNull(itemSelected)
                    ?.let { item -> item.time?.let { it1 -> setTimeUpdate(it1) } }
            }
            buttonSearchCar.setOnClickListener {
                callback.onClickFindCarCost(listCar.getOrNull(itemSelected))
            }

            button.setOnClickListener {
                val builder = AlertDialog.Builder(context)
                builder.setTitle(builder.context.getString(R.string.choose_type_car))
                builder.setSingleChoiceItems(
                    adapter, indices.indexOf(itemSelected)
                ) { dialog, which ->
                    dialog.dismiss()
                    // which is a row in items, translated back to a listCar index.
                    itemSelected = indices[which]
                    viewListCar.setText(adapter.getItem(which), false)
                    listCar.getOrNull(itemSelected)
                        ?.let { item -> item.time?.let { it1 -> setTimeUpdate(it1) } }
                }
                builder.create().show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
