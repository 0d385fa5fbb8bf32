/*
 * Shows a mutable list of VideoData as rows of different kinds, picking the row kind from each
 * item's typeVideoMultimedia value and giving each kind its own holder. When rows are created, the
 * shared context, PlayerController and click listener are passed into the holders. When rows are
 * bound, the holders get the current positionFocus, posView and pageID. setListLivestream puts
 * livestream items at the front of the list and marks the adapter as live. After that,
 * setDataSocketLive updates the counters of the first item in place.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.VideoWebViewHolder
import vcc.mobilenewsreader.mutilappnews.adapter.WebViewFullHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.BlankHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.FullVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.ItemLiveStreamHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.VideoHolder
import vcc.mobilenewsreader.mutilappnews.databinding.HeaderPlaylistHolderBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemFullVideoBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemHomeLivestreamBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoWebBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoWebFullBinding
import vcc.mobilenewsreader.mutilappnews.databinding.MultiListZoneHolderBinding
import vcc.mobilenewsreader.mutilappnews.model.ObjectReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.home.VideoLivestream
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist.HolderHeaderPlayList

class MutilMediaAdapter(
    var context: Context?,
    private val listData: MutableList<VideoData>,
    private val playerController: PlayerController,
    private val viewTypes: Int,
    private var posView: Int = 0,
    private var pageID: String = ""
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * onCreateViewHolder forces this to non-null for types 0, 1, 2, 4, 5 and 6, so it must be set
     * before any of those rows is created.
     */
    var onClickItemListener: VideoAdapter.OnClickItemListener? = null

    /**
     * Index of the focused row, passed to several holders on bind; -1 means no row is focused and
     * is also the value set after a non-reload livestream insert.
     */
    var positionFocus: Int = -1

    override fun getItemViewType(position: Int): Int {
        // A null type maps to 0, so such items render as VideoHolder rows; values outside 0 to 6
        // fall through to the blank holder.
        return listData[position].typeVideoMultimedia ?: 0
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Becomes true only after setListLivestream inserts a top-livestream item at index 0;
     * setDataSocketLive does nothing while it is false.
     */
    var isLivestream = false

    /**
     * This flag and sendLog22 are forwarded only to VideoHolder rows.
     */
    var isSendLog = true
    var sendLog22: Boolean? = false
    /**
     * Picks the call by the holder's runtime class, because each holder takes a different part of
     * the adapter state; a BlankHolder gets no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoHolder) {

            holder.setData(listData[position], position, positionFocus, posView, pageID, isSendLog, viewTypes,sendLog22)
        } else if (holder is ItemLiveStreamHolder) {
            holder.setData(listData[position], position, positionFocus, posView, pageID)
        } else if (holder is FullVideoHolder) {
            holder.setData(listData[position], position, positionFocus)
        } else if (holder is ListZoneMultiMediaHolder) {
            holder.setData(listData[position])
        } else if (holder is HolderHeaderPlayList) {
            holder.setData(listData[position])
        } else if (holder is VideoWebViewHolder) {
            holder.setData(listData[position], position, positionFocus, posView)
        } else if (holder is WebViewFullHolder) {
            holder.setData(listData[position], position, positionFocus, posView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                VideoHolder(
                    ItemVideoBinding.inflate(layoutInflater, parent, false),
                    context!!,
                    playerController,
                    onClickItemListener!!,viewTypes
                )
            }

            1 -> {
                ItemLiveStreamHolder(
                    ItemHomeLivestreamBinding.inflate(layoutInflater, parent, false),
                    context!!,
                    playerController,
                    onClickItemListener!!, viewTypes
                )
            }

            2 -> {
                ListZoneMultiMediaHolder(
                    MultiListZoneHolderBinding.inflate(layoutInflater, parent, false),
                    context!!,
                    onClickItemListener!!, viewTypes
                )
            }

            // The playlist header is built without the player controller or the click listener.
            3 -> {
                HolderHeaderPlayList(
                    HeaderPlaylistHolderBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ), context!!,
                )
            }

            4 -> {
                VideoWebViewHolder(
                    ItemVideoWebBinding.inflate(layoutInflater, parent, false),
                    context!!,
                    playerController,
                    onClickItemListener!!
                )
            }

            5 -> {
                WebViewFullHolder(
                    ItemVideoWebFullBinding.inflate(layoutInflater, parent, false),
                    context!!,
                    playerController,
                    onClickItemListener!!
                )
            }

            6 -> {
                FullVideoHolder(
                    ItemFullVideoBinding.inflate(layoutInflater, parent, false),
                    context!!,
                    playerController,
                    onClickItemListener!!,
                )
            }

            else -> {
                // Unknown types inflate the blank layout using the adapter's context rather than
                // the parent's.
                val view = LayoutInflater.from(
                    context
                ).inflate(R.layout.item_blank, parent, false)
                BlankHolder(view)
            }
        }

    }

    fun pauseVideo() {
        playerController.pause()
    }

    // Updates reaction and comment counters of the livestream item shown first
    fun setDataSocketLive(objectReactionLiveStream: ObjectReactionLiveStream?) {
        try {
            if (isLivestream && listData.size > 0 ){
                val videoData = listData[0]
                // Counters are applied only when the payload's live_id equals the postID of the
                // first item.
                if (videoData.postID == objectReactionLiveStream?.result?.data?.live_id){
                    videoData.reactCounterList = objectReactionLiveStream?.result?.data?.react_counter?.reactCounterList
                    // totalLike is written only when the nested card info exists; a missing total
                    // becomes 0.
                    if (videoData.cardInfo?.cardInfo != null){
                        videoData.cardInfo?.cardInfo?.totalLike =  objectReactionLiveStream?.result?.data?.react_counter?.total ?: 0
                    }
                    // No notify call follows these writes, so rows already on screen show the new
                    // counts only after they are rebound.
                    videoData.cardInfo?.cardInfo?.totalComment =  objectReactionLiveStream?.result?.data?.comment_counter ?: 0
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setListLivestream(videoLivestream: VideoLivestream, isReload: Boolean) {

        try {
            // The flag is cleared first and set again only if at least one item qualifies in this
            // call.
            isLivestream = false
            for (i in videoLivestream.lstVideoData.indices) {
                if (videoLivestream.lstVideoData[i].isShowLive(AppConstants.PositionLivestream.TOP_V_STREAM_APP)) {
                    // Takes the first entry of cardInfo.lstData; a null cardInfo or lstData, or an
                    // empty lstData, throws and lands in the catch below.
                    val videoData =
                        videoLivestream.lstVideoData[i].cardInfo!!.lstData!![0].convertToVideoData()
                    videoData?.cardInfo = videoLivestream.lstVideoData[i].cardInfo
                    videoData?.reactCounterList =
                        videoLivestream.lstVideoData[i].reactCounterList
                    videoData?.postID = videoLivestream.lstVideoData[i].postId

                    videoData?.typeVideoMultimedia = 1

                    // Each match is inserted at index 0, so matches A then B leave the list
                    // starting B, A. Existing rows are never removed, so repeated calls insert
                    // again. A reload focuses row 0; otherwise focus is cleared to -1.
                    listData.add(0,videoData!!)
                    setPositionFocus1(if (isReload) 0 else -1)
                    isLivestream = true

                }
            }

            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
            // Items inserted before the failure stay in the list, and the list is refreshed
            // anyway.
            notifyDataSetChanged()
        }
    }

    @JvmName("setPositionFocus1")
    fun setPositionFocus1(position: Int) {
        positionFocus = position
    }

    /**
     * Only rows bound after this call see the new tab position, because nothing is notified here.
     */
    fun updatePositionTab(pos: Int) {
        posView = pos
    }
}
