/*
 * Wires four share buttons to the matching OnClickDetailNative method, each of which receives the
 * bound block. setData sets the listeners anew on every bind, so a recycled holder shares the
 * block it currently shows.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemShareBottomBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

/**
 * Share buttons under an article: Facebook, mail, message and SMS, each sent to the callback.
 */
class DetailShareBottomHolder(
    private val binding: ItemShareBottomBinding,
    val context: Context,
    private val callback: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(item: ChildNewsDetailNative) {
        // A tap is dropped unless ViewUtils.getInstance().canClick() returns true, and the same
        // singleton check guards all four buttons. With a null callback, taps do nothing.
        binding.btnShareFb.setOnClickListener { if (ViewUtils.getInstance().canClick()) callback?.onCLickShareFB(item) }
        binding.btnShareMail.setOnClickListener { if (ViewUtils.getInstance().canClick()) callback?.onCLickShareMail(item) }
        binding.btnShareMessage.setOnClickListener { if (ViewUtils.getInstance().canClick()) callback?.onCLickShareMessage(item) }
        binding.btnShareSms.setOnClickListener { if (ViewUtils.getInstance().canClick()) callback?.onCLickShareSMS(item) }
    }
}
