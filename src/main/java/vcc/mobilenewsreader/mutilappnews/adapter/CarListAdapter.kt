/*
 * Shows a strip of images loaded by Glide from string sources, with one row marked as selected.
 * lastPosition holds that row; a tap reports the image to the action, rebinds the old and new rows
 * and moves the mark.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlin.properties.Delegates
import vcc.mobilenewsreader.mutilappnews.databinding.ItemImageBinding

class CarListAdapter(
    private val context: Context,
    private val action: (String) -> Unit
) : RecyclerView.Adapter<CarListAdapter.CarListHolder>() {

    /**
     * Setting items does not refresh the view, so the caller must notify after assigning.
     */
    var items by Delegates.observable(listOf<String>())
    { _, _, _ ->
    }

    /**
     * Index of the selected row, so row 0 is selected until a tap moves the mark.
     */
    var lastPosition: Int = 0


    override fun onBindViewHolder(holder: CarListHolder, position: Int) {

        try {

            val data = items[position]

            Glide.with(context).load(data).into(holder.img)

            // The selected row hides its overlay view, and every other row shows it.
            if (position == lastPosition) {
                holder.v_opacity.visibility = View.INVISIBLE
            } else {
                holder.v_opacity.visibility = View.VISIBLE
            }

            holder.itemView.setOnClickListener {
                action(data)

                // Rebinding happens after lastPosition is updated below. With row 0 selected,
                // tapping row 3 gives row 0 its overlay back and removes it from row 3.
                notifyItemChanged(lastPosition)
                notifyItemChanged(holder.layoutPosition)

                lastPosition = holder.layoutPosition
            }

        } catch (e: Exception) {
            // On failure the row is cleared and made untappable, so a recycled row shows no stale
            // image.
            e.printStackTrace()
            holder.img.setImageDrawable(null)
            holder.itemView.setOnClickListener(null)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarListHolder {
        return CarListHolder(
            ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class CarListHolder(private val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root) {

        val img: ImageView = binding.imageItemCar
        val v_opacity: View = binding.viewUnselected

    }
}
