/*
 * Shows each album row of a news detail either as one full-width photo or as a grid of up to four
 * photos, and reports taps on them. onBindViewHolder flattens every row's images into one list. It
 * then either sizes a single cell from the photo's aspect ratio or hands off to setupView, which
 * scales all of the row's photos to a shared height and splits the width by weight. Each tap looks
 * up the photo's src in the flattened list and passes that index, the whole row list and the
 * cell's TransformationLayout to the OnItemClickAlbumListener. ImageHolder looks up the views
 * once, and every bind reuses them.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.detailnews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.databinding.ItemChildAlbumBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemClickAlbumListener
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

/**
 * Each Imgarr in list is one row. list is read on every bind and in getItemCount, and every click
 * callback receives it unchanged.
 */
class DetailAlbumAdapter(
    private val mContext: Context,
    val list: List<Imgarr>,
    val callback: OnItemClickAlbumListener
) : RecyclerView.Adapter<DetailAlbumAdapter.ImageHolder>() {

    /**
     * Each holder inflates its own item layout with the adapter's context and does not attach it
     * to parent yet.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val binding = ItemChildAlbumBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ImageHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        // Any exception while binding is printed and swallowed, so the row keeps whatever its
        // views showed from an earlier bind.
        try {
            val widthScreen: Int = DeviceUtil.getInstance().getWidthScreen(mContext)
            val it = list[position]
            // total is the flat list of every image of every row, in list order, rebuilt on each
            // bind; click indexes are positions in it. For rows [a,b] and [c], total is [a,b,c]
            // and c has index 2.
            val total = ArrayList<Img>()
            for (i in 0 until list.size) {
                // img is asserted non-null for every row here, so a single row without img throws
                // and ends the whole bind in the catch.
                for (j in 0 until list[i].img!!.size) {
                    list[i].img?.get(j)?.let { total.add(it) }
                }
            }
            if (!CommonUtils.isNullOrEmpty(it.img)) {
                // construct the album view
                when {
                    it.img?.size == 0 -> return
                    // A row with more than one image goes to the weighted grid; a row with exactly
                    // one image takes the full-width branch below.
                    it.img?.size ?: 0 > 1 -> {
                        setupView(holder, it, widthScreen, total)
                    }

                    else -> {
                        // widthV1 takes the first image's height and widthH1 its width, each
                        // falling back to 1 when missing or not positive, so the division below
                        // never divides by zero.
                        var widthV1 = if ((it.img?.getOrNull(0)?.size?.height
                                ?: 0) > 0
                        ) it.img?.getOrNull(0)?.size?.height ?: 0
                        else 1
                        var widthH1 = if ((it.img?.getOrNull(0)?.size?.width
                                ?: 0) > 0
                        ) it.img?.getOrNull(0)?.size?.width ?: 0
                        else 1
                        holder.rlt1.layoutParams.width = widthScreen
                        // The height keeps the photo's aspect ratio at full screen width: a photo
                        // 800 wide and 600 high on a 1080 screen gives 1080*600/800 = 810.
                        var heightH1 =
                            if (widthV1 > 0 && widthH1 > 0) (widthScreen * widthV1 / widthH1)
                            else ViewGroup.LayoutParams.WRAP_CONTENT
                        holder.rlt1.layoutParams.height = heightH1
                        holder.rlt1.visibility = View.VISIBLE
                        // ivSecond, rlt3 and rlt4 are hidden so that only the first cell shows for
                        // a single photo.
                        holder.ivSecond.visibility = View.GONE
                        holder.rlt3.visibility = View.GONE
                        holder.rlt4.visibility = View.GONE
                        val src = it.img?.getOrNull(0)?.src
                        ImageUtils.loadImageNative(
                            mContext,
                            src,
                            holder.prgFirst,
                            holder.ivFirst
                        )
                        // The tap finds this photo's position in total by src. For duplicate srcs
                        // the first match wins, and 0 is used when nothing matches.
                        holder.ivFirst.setOnClickListener { _ ->
                            var index = 0
                            for (j in 0 until total.size) {
                                if (total[j].src == it.img?.getOrNull(0)?.src) {
                                    index = j
                                    break
                                }
                            }
                            callback.onItemClick(list, index, holder.transformationLayout1)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lays out a row of two or more photos. All photos are scaled to the tallest one's height, the
     * scaled widths are summed into widthTotal, and each cell's weight is its own scaled width
     * over that sum. Only images 0 to 3 get a cell; later images still count toward widthTotal and
     * items.
     */
    private fun setupView(
        holder: ImageHolder,
        item: Imgarr,
        widthScreen: Int,
        items: List<Img>
    ) {
        // The layout, loads and listeners run on every bind, so a recycled holder never keeps
        // another row's cells. firstLog is still set here to mark the item as shown.
        run {
            item.firstLog = true
            holder.ivSecond.visibility = View.VISIBLE
            holder.rlt3.visibility = View.GONE
            holder.rlt4.visibility = View.GONE
            // maxHeight is the tallest height in the row; a missing height counts as 0.
            var maxHeight = 0
            item.img?.forEach {
                if ((it.size?.height ?: 0) > maxHeight) maxHeight =
                    it.size?.height ?: 0
            }
            // Only photos with a positive height and a non-null width are summed, and each width
            // is scaled to maxHeight with integer division before conversion. Photos of 400x300
            // and 600x600 (width x height) give 800 + 600 = 1400.
            var widthTotal = 0f
            item.img?.forEach {
                if ((it.size?.height ?: 0) > 0 && it.size?.width != null) widthTotal +=
                    if (it.size?.height == maxHeight) (it.size?.width ?: 0).toFloat()
                    else ((((it.size?.width ?: 0) * maxHeight) / (it.size?.height
                        ?: 0)).toFloat())
            }
            // This is the shared cell height that makes the scaled row fill the screen width. With
            // the numbers above and a 1080 screen, 1080*600/1400 = 462 after integer division. If
            // nothing was summed, the cells wrap their content.
            val childHeight: Int = if (widthTotal.toInt() > 0) (widthScreen * maxHeight) / widthTotal.toInt()
            else ViewGroup.LayoutParams.WRAP_CONTENT
            // Cell 3 is set up only when a third image exists; otherwise rlt3 stays hidden from
            // the step above.
            item.img?.getOrNull(2)?.let {
                val width: Int = it.size?.width ?: 0
                val height: Int = it.size?.height ?: 0
                val widthChild: Int = if (height > 0 && height != maxHeight) (width * maxHeight) / height
                else width
                // The weight is this photo's share of widthTotal, for example 800/1400 ≈ 0.57 and
                // 600/1400 ≈ 0.43 in the example above. The new params replace any left from an
                // earlier bind before the height is set.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    widthChild / widthTotal
                )
                holder.rlt3.layoutParams = params
                holder.rlt3.layoutParams.height = childHeight
                holder.rlt3.visibility = View.VISIBLE
            }

            item.img?.firstOrNull()?.let {
                val width: Int = it.size?.width ?: 0
                val height: Int = it.size?.height ?: 0
                val widthChild: Int = if (height > 0 && height != maxHeight) ((width * maxHeight) / height)
                else width
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    widthChild / widthTotal
                )
                holder.rlt1.layoutParams = params
                holder.rlt1.layoutParams.height = childHeight
                holder.rlt1.visibility = View.VISIBLE
            }

            item.img?.getOrNull(1)?.let {
                val width: Int = it.size?.width ?: 0
                val height: Int = it.size?.height ?: 0
                val widthChild: Int = if (height > 0 && height != maxHeight) (width * maxHeight) / height
                else width
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    widthChild / widthTotal
                )
                holder.rlt2.layoutParams = params
                holder.rlt2.layoutParams.height = childHeight
                holder.rlt2.visibility = View.VISIBLE
            }

            item.img?.getOrNull(3)?.let {
                val width: Int = it.size?.width ?: 0
                val height: Int = it.size?.height ?: 0
                val widthChild: Int = if (height > 0 && height != maxHeight) (width * maxHeight) / height
                else width
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    widthChild / widthTotal
                )
                holder.rlt4.layoutParams = params
                holder.rlt4.layoutParams.height = childHeight
                holder.rlt4.visibility = View.VISIBLE
            }
            // All four progress bars are shown before loading starts, including those of cells
            // with no image.
            holder.prgFirst.visibility = View.VISIBLE
            holder.prgSecond.visibility = View.VISIBLE
            holder.prgThird.visibility = View.VISIBLE
            holder.prgFourth.visibility = View.VISIBLE
            // src is null for cells past the row's last image, and it is passed to loadImageGlide
            // as is.
            val src = item.img?.getOrNull(0)?.src
            ImageUtils.loadImageGlide(
                mContext,
                src,
                holder.prgFirst,
                holder.ivFirst
            )
            val src1 = item.img?.getOrNull(1)?.src
            ImageUtils.loadImageGlide(
                mContext,
                src1,
                holder.prgSecond,
                holder.ivSecond
            )
            val src2 = item.img?.getOrNull(2)?.src
            ImageUtils.loadImageGlide(
                mContext,
                src2,
                holder.prgThird,
                holder.ivThird
            )
            val src3 = item.img?.getOrNull(3)?.src
            ImageUtils.loadImageGlide(
                mContext,
                src3,
                holder.prgFourth,
                holder.ivFourth
            )
            // Each cell's tap resolves its photo to an index in items by src, with the same
            // first-match and default-0 rules as the single-photo case, and passes that cell's own
            // TransformationLayout.
            holder.ivFirst.setOnClickListener {
                var index = 0
                for (i in 0 until items.size) {
                    if (items[i].src == item.img?.getOrNull(0)?.src) {
                        index = i
                        break
                    }
                }
                callback.onItemClick(list, index, holder.transformationLayout1)
            }

            holder.ivSecond.setOnClickListener {
                var index = 0
                for (i in 0 until items.size) {
                    if (items[i].src == item.img?.getOrNull(1)?.src) {
                        index = i
                        break
                    }
                }
                callback.onItemClick(list, index, holder.transformationLayout2)
            }

            holder.ivThird.setOnClickListener {
                var index = 0
                for (i in 0 until items.size) {
                    if (items[i].src == item.img?.getOrNull(2)?.src) {
                        index = i
                        break
                    }
                }
                callback.onItemClick(list, index, holder.transformationLayout3)
            }

            holder.ivFourth.setOnClickListener {
                var index = 0
                for (i in 0 until items.size) {
                    if (items[i].src == item.img?.getOrNull(3)?.src) {
                        index = i
                        break
                    }
                }
                callback.onItemClick(list, index, holder.transformationLayout4)
            }
        }
    }

    /**
     * Holds direct references to the four cells of the item layout, numbered 1 to 4: an image, a
     * progress bar, a TransformationLayout and a container for each.
     */
    inner class ImageHolder(binding: ItemChildAlbumBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var ivFirst: AppCompatImageView = binding.imgGrid1
        var ivSecond: AppCompatImageView = binding.imgGrid2
        var ivThird: AppCompatImageView = binding.imgGrid3
        var ivFourth: AppCompatImageView = binding.imgGrid4
        var prgFirst: ProgressBar = binding.pgb1
        var prgSecond: ProgressBar = binding.pgb2
        var prgThird: ProgressBar = binding.pgb3
        var prgFourth: ProgressBar = binding.pgb4
        var transformationLayout1: TransformationLayout = binding.itemTransformationLayout1
        var transformationLayout2: TransformationLayout = binding.itemTransformationLayout2
        var transformationLayout3: TransformationLayout = binding.itemTransformationLayout3
        var transformationLayout4: TransformationLayout = binding.itemTransformationLayout4
        var rlt1: ConstraintLayout = binding.ctl1Grid
        var rlt2: ConstraintLayout = binding.ctl2Grid
        var rlt3: ConstraintLayout = binding.ctl3Grid
        var rlt4: ConstraintLayout = binding.ctl4Grid
    }

    /**
     * There is one row per Imgarr, however many images each one holds.
     */
    override fun getItemCount(): Int = list.size
}
