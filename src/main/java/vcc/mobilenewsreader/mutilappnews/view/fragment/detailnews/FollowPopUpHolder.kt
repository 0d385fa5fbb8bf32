/*
 * Drives a popup that offers to follow a topic and to open related items, passing taps to a
 * PopUpListener and logging show, close and related-click events through Module. showPopUp fills
 * the views from a PopupResponse, records the given id and blocks closing for one second.
 * hidePopUp then hides the view and reports the close with the last recorded id. The same id list
 * serves as a "seen" set for checkNeedToGetFollowTopic. isFollowing changes only in
 * updateButtonState, so a follow tap passes on whatever state that call last set.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import vcc.k14.libcomment.utils.hide
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutPopupInterestBinding
import vcc.mobilenewsreader.mutilappnews.model.PopupResponse
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.notisetting.Action3016
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.utils.contains

class FollowPopUpHolder(private val binding: LayoutPopupInterestBinding, val context: Context) {
    var isFollowing = false
    var popupResponse: PopupResponse? = null
    var algid: Int? = null
    /**
     * Ids kept in insertion order with no duplicates. The last entry is the id attached to close
     * and related-click events.
     */
    private val idTopicShowed = ArrayList<String>()
    private var listener: PopUpListener? = null
    /**
     * Looper.myLooper()!! throws if the holder is created on a thread without a looper, so it has
     * to be built on a looper thread such as the main thread.
     */
    private val handlerClose = Handler(Looper.myLooper()!!)
    /**
     * Starts true, so hidePopUp can hide the view even before showPopUp has run.
     */
    private var isCloseAble: Boolean = true

    interface PopUpListener {
        fun onShowRelation()
        fun onFollowClick(isFollowing: Boolean)
        fun onClosePopUp()
    }

    init {
        // A tap on the root reports event 3013 and the close button reports 3012. Both go through
        // hidePopUp.
        binding?.root?.setOnClickListener {
            hidePopUp(3013)
        }
        binding?.btnClose?.setOnClickListener {
            hidePopUp(3012)
        }
        binding?.btnFollow?.setOnClickListener {
            if (ViewUtils.getInstance().canClick()) {
                listener?.onFollowClick(isFollowing)
            }
        }
        binding?.btnRelated?.setOnClickListener {
            if (ViewUtils.getInstance().canClick()) {
                listener?.onShowRelation()
                // The event is sent only once some id has been recorded. A null or empty algid is
                // sent as "-1".
                val topId = idTopicShowed.lastOrNull()
                if (topId != null)
                    Module.getInstance(context).track(
                        Action3016(
                            if (CommonUtils.isNullOrEmpty(algid)) "-1" else algid.toString(),
                            PrefsUtil.getInstance(context)
                                .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                            "10010",
                            topId,
                            3,
                            true
                        )
                    )
            }
        }
    }

    public fun addData(popupResponse: PopupResponse, algid: Int) {
        this.popupResponse = popupResponse
        this.algid = algid
    }

    /**
     * Checks and records in one step. For example, the first call with "a1" stores it and returns
     * true, and every later call with "a1" returns false.
     */
    public fun checkNeedToGetFollowTopic(newId: String): Boolean {
        if (idTopicShowed.contains(newId)) {
            return false
        } else {
            idTopicShowed.add(newId)
            return true
        }
    }

    /**
     * Unlike checkNeedToGetFollowTopic, a null id is ignored and nothing is returned.
     */
    public fun addCheck(newId: String?) {
        if (!idTopicShowed.contains(newId) && newId != null) {
            idTopicShowed.add(newId)
        }
    }

    public fun removeCheck(newId: String) {
        idTopicShowed.remove(newId)
    }

    public fun hidePopUp(event_id: Int) {
        // While the one-second lock is on, the view stays visible, but the listener is still told
        // and the close is still tracked.
        if (isCloseAble) {
            binding?.root?.hide()
            binding?.root?.isClickable = false
        }
        listener?.onClosePopUp()
        val topId = idTopicShowed.lastOrNull()
        // Nothing is tracked until both an id and algid exist. A null popupResponse sends the
        // string "null" as the topic id.
        if (topId != null && algid != null)
            Module.getInstance(context).actionClosePopup(
                topId,
                algid!!,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                "10010",
                event_id,
                popupResponse?.topic_id.toString()
            )
    }

    public fun setListener(listener: PopUpListener) {
        this.listener = listener
    }

    public fun isShow(): Boolean = binding?.root?.visibility == View.VISIBLE

    /**
     * Stores the state first so the next follow tap reports it. Following shows blue text on a
     * pale blue background, and not following shows white on blue.
     */
    public fun updateButtonState(isFollowing: Boolean) {
        this.isFollowing = isFollowing
        binding?.apply {
            if (isFollowing) {
                tvButtonState.text = context.getString(R.string.following_noti)
                tvButtonState.setTextColor(ContextCompat.getColor(context, R.color.blue_2))
                imButtonState.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_2))
                btnFollow.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_alpha))
            } else {
                tvButtonState.text = context.getString(R.string.follow_noti)
                tvButtonState.setTextColor(ContextCompat.getColor(context, R.color.white))
                imButtonState.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                btnFollow.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_2))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public fun showPopUp(popupResponse: PopupResponse, algid: Int, newId: String) {
        // Event 3014 marks the show itself and is sent before the new data is stored.
        Module.getInstance(context).actionClosePopup(
            newId,
            algid,
            PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
            "10010",
            3014,
            popupResponse.topic_id.toString()
        )
        Log.e("TAG", "showPopUp: ")
        addData(popupResponse, algid)
        addCheck(newId)
        binding?.tvNewRealated?.text = "${popupResponse.num_relevant_items} tin liên quan"
        binding?.tvTitle?.text = popupResponse.detail
        binding?.tvContent?.text = popupResponse.name
        ImageUtils.loadGlide(context, popupResponse.image, binding?.imThumb)
        binding?.root?.visibility = View.VISIBLE
        // The popup cannot be closed during its first second on screen
        isCloseAble = false
        // After 1000 ms the lock lifts and the root becomes clickable again, since hidePopUp turns
        // clickability off whenever it hides the view.
        handlerClose.postDelayed({
            isCloseAble = true
            binding?.root?.isClickable = true
        }, 1000)
    }
}
