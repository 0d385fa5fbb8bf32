/*
 * Hosts the latest-news block on the home screen: an inner RecyclerView of HomeItemLastestHolder
 * rows plus up and down arrow buttons. The init block sets up the list and routes both arrows to
 * onClick, which scrolls the list by a fixed 500 pixels. setData builds a new HomeLastestAdapter
 * whose item callback turns a position of -1 into a comment request and any other position into an
 * item open on the OnClickHomeListener. setData also swaps in a scroll listener that calls
 * changButtonUpDown after every scroll, so the arrow icons are updated from the list's visible
 * range.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.home.HomeLastestAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutNewsLastestBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data

class HomeLastestHolder(
    private val binding: LayoutNewsLastestBinding,
    val context: Context,
    val callback: OnClickHomeListener,
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    init {
        binding.rclNewsLastest.layoutManager = LinearLayoutManager(context)
        // With nested scrolling off, drags on this inner list do not hand scroll deltas to an
        // enclosing scrolling parent.
        binding.rclNewsLastest.isNestedScrollingEnabled = false
        binding.rclNewsLastest.setHasFixedSize(true)
        binding.imgDown.setOnClickListener(this)
        binding.imgUp.setOnClickListener(this)
    }

    /**
     * Swaps the arrow icons from the first and last fully visible positions: when item 0 is fully
     * visible, up is shown disabled and down enabled. Neither branch matches while the list sits
     * in the middle, so the icons keep their last state.
     */
    fun changButtonUpDown(data: MutableList<Data>?) {
        if ((binding.rclNewsLastest.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
            binding.imgUp.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up_disable))
            binding.imgDown.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down))
        }
        // A null list gives -1, which findLastCompletelyVisibleItemPosition also returns when no
        // item is fully visible.
        if ((binding.rclNewsLastest.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == (data?.size ?: -1)) {
            binding.imgUp.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up))
            binding.imgDown.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_disable))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_up -> binding.rclNewsLastest.scrollBy(0, -500)
            R.id.img_down -> {
                // Up is re-enabled as soon as down is pressed, without waiting for the scroll
                // callback.
                binding.imgUp.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up))
                binding.rclNewsLastest.scrollBy(0, 500)
            }
        }
    }

    /**
     * The adapter is rebuilt on every call from the given list. The callback parameter shadows the
     * constructor's callback, so taps go to the one passed here.
     */
    fun setData(data: MutableList<Data>?, callback: OnClickHomeListener) {
        try {
            if ("Kenh14".equals("autopro", true)) {
                val layoutParams = binding.rclNewsLastest.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.rclNewsLastest.layoutParams = layoutParams
                binding.llUpDown.visibility = View.GONE

            } else if ("Kenh14".equals("gamek", true)) {
                binding.lnTitle.visibility = View.GONE
                binding.rclNewsLastest.visibility = View.GONE
                // Returning here skips creating the adapter and scroll listener, so the hidden
                // list stays empty.
                return
            }

            binding.rclNewsLastest.adapter = HomeLastestAdapter(context, data, object : OnClickRecycleItem {
                override fun onClickItem(data: Data, position: Int) {
                    // A comment request is forwarded only when the item has a non-empty postId, so
                    // the "-1" fallback below is never reached.
                    if (position == -1) {
                        if (!data.postId.isNullOrEmpty()) {
                            callback.onClickCommentInItem(
                                data.postId ?: "-1",
                                data.title,
                                data.distributionDate
                            )
                        }
                    } else {
                        callback.onClickItemNativeOther(data, position)
                    }

                }
            })
            // Old listeners are removed first; otherwise each rebind would add another listener
            // still holding an earlier data list.
            binding.rclNewsLastest.clearOnScrollListeners()
            binding.rclNewsLastest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    changButtonUpDown(data)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
