/*
 * Lists cars with name, designs text and a price, and passes the tapped car to the callback. Each
 * bind fills a recycled holder and re-attaches its click listener, which looks the car up again
 * when tapped.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemViewCarCostBinding
import vcc.mobilenewsreader.mutilappnews.model.car.DataX
import vcc.mobilenewsreader.mutilappnews.utils.formatMoney

class CarAdapter(
    private val context: Context,
    private val callback: (DataX) -> Unit
) : RecyclerView.Adapter<CarAdapter.CarViewHolder>() {

    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged, so all rows rebind.
     */
    var items by Delegates.observable(listOf<DataX>())
    { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {

        try {
            val data = items[position]
            holder.carProduct.text = data.name
            holder.carType.text = data.designs

            // Set first so a recycled row never keeps the previous car's price when this car has
            // no usable one.
            holder.carCost.text = context.getString(R.string.updating)

            data.price_details?.let {
                val priceDetail = it.firstOrNull { detail -> detail.type == 1 }
                // Only the first detail with type 1 counts. Its value is divided by 1,000,000 with
                // integer division, so 1,250,000,000 becomes 1250 before formatMoney.
                priceDetail?.let { detail ->
                    detail.value?.let { value ->
                        holder.carCost.text = formatMoney(value.toLong() / 1000000)
                    }
                }
            }
            holder.onClick()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        return CarViewHolder(
            ItemViewCarCostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CarViewHolder(private val binding: ItemViewCarCostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val carProduct: TextView = binding.tvProduct
        val carType: TextView = binding.tvType
        val carCost: TextView = binding.tvCost

        fun onClick() {
            itemView.setOnClickListener {
                // The position is read at tap time, and getOrNull ignores a tap on a row that no
                // longer exists after items changed.
                items.getOrNull(this.layoutPosition)?.let { it1 -> callback.invoke(it1) }
            }
        }
    }

}
