/*
 * Fills rows that pair a title with a value, showing the yes or no string resource in place of
 * true or false values. Holders only expose the two text views, and the adapter writes them on
 * bind.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemDetailInfoCarBinding
import vcc.mobilenewsreader.mutilappnews.model.car.DataXX

class CarDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<CarDetailAdapter.CarDetailHolder>() {

    /**
     * Assigning items does nothing else, so the caller must notify the adapter after setting a new
     * list.
     */
    var items by Delegates.observable(listOf<DataXX>())
    { _, _, _ ->
    }

    override fun onBindViewHolder(holder: CarDetailHolder, position: Int) {
        try {

            val data = items[position]
            holder.tv_title_detail_car.text = data.title
            val value = data.value

            // The comparison ignores case, so "TRUE" and "True" also show the yes string. A null
            // value becomes the text "null", matches neither branch and falls through to the raw
            // value.
            if (value.toString().equals("true", true)) {
                holder.tv_title_value_car.text = context.getString(R.string.txt_yes)
            } else if (value.toString().equals("false", true)) {
                holder.tv_title_value_car.text = context.getString(R.string.txt_no)
            } else {
                holder.tv_title_value_car.text = value
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarDetailHolder {
        return CarDetailHolder(
            ItemDetailInfoCarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class CarDetailHolder(private val binding: ItemDetailInfoCarBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val tv_title_detail_car: TextView = binding.tvTitleDetailCar
        val tv_title_value_car: TextView = binding.tvTitleValueCar
    }

}
