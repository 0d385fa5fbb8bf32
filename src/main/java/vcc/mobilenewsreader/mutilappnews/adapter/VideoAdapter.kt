/*
 * Binds a list of VideoData to one of six holder kinds. The kind is chosen from the list mode
 * passed as viewTypes, the row's typeVideo, its position and whether a livestream row was
 * prepended. All holders share one PlayerController, which stopVideo, pauseVideo and resumeVideo
 * drive, and one OnClickItemListener. positionFocus, posView, zoneInfo and sendLog22 are read on
 * each bind, so changes to them show only after a rebind such as notifyItemChangeVideo.
 * setListLivestream inserts live rows at the top, and setDataSocketLive later updates the counters
 * of the first row.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmName
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.FullVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.HeaderVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.ItemLiveStreamHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.VideoHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemFullVideoBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemHeaderVideoBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemHomeLivestreamBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoWebBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoWebFullBinding
import vcc.mobilenewsreader.mutilappnews.model.ObjectReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.home.DataVideoLivestream
import vcc.mobilenewsreader.mutilappnews.model.home.VideoLivestream
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.model.video.ZoneInfo
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item.PlayLists

class VideoAdapter(
    var context: Context?, private val listData: MutableList<VideoData>,
    private val playerController: PlayerController,
    private val viewTypes: Int,
    private var posView: Int = 0
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * View type codes returned by getItemViewType. TYPE_HEADER is 0, and the full-video code 2
         * is handled by the else branch of onCreateViewHolder.
         */
        private val TYPE_ITEM_VIDEO = 1
        private val TYPE_Full_VIDEO = 2
        private val TYPE_VIDEO_WEB = 3
        private val TYPE_HEADER_LIVESTREAM = 4
        private val TYPE_VIDEO_WEB_FULL = 5
        private var TYPE_HEADER = 0
        /**
         * Set by setListLivestream when at least one live row was inserted at index 0. In the
         * default mode it turns position 0 into a livestream header, and it also gates
         * setDataSocketLive.
         */
        var isLivestream = false
        var onClickItemListener: OnClickItemListener? = null
        var zoneInfo: ZoneInfo? = null
        /**
         * Focused row index passed to every holder on bind; -1 until setPositionFocus1 is called.
         */
        var positionFocus = -1
        var sendLog22 : Boolean? = false

    fun addZoneInfo(zoneInfo: ZoneInfo) {
        this.zoneInfo = zoneInfo

    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        // viewTypes 2 puts a zone header at position 0, viewTypes 3 shows every row full size, and
        // any other value uses plain rows with an optional livestream header. Outside the
        // livestream header case, a nonzero typeVideo selects a web layout. Example: in mode 2,
        // row 0 with typeVideo 0 gives TYPE_HEADER and row 1 with typeVideo 1 gives
        // TYPE_VIDEO_WEB.
        when (viewTypes){
            2
            -> {
                if (position == 0) {
                    return if (listData[position].typeVideo != 0){
                        TYPE_VIDEO_WEB
                    }else {
                        TYPE_HEADER
                    }
                }else {
                    return if (listData[position].typeVideo != 0){
                        TYPE_VIDEO_WEB
                    }else {
                        TYPE_ITEM_VIDEO
                    }
                }
            }

            3
            ->{
                return if (listData[position].typeVideo != 0){
                    TYPE_VIDEO_WEB_FULL
                }else {
                    TYPE_Full_VIDEO
                }
            }

            else
            -> {
                if (position == 0) {
                    // isLivestream is checked before typeVideo, so the prepended live row gets the
                    // livestream holder whatever its typeVideo is.
                    return if (isLivestream) TYPE_HEADER_LIVESTREAM else {
                            if (listData[position].typeVideo != 0){
                                TYPE_VIDEO_WEB
                            }else {
                                TYPE_ITEM_VIDEO
                            }
                        }
                }else {
                    return if (listData[position].typeVideo != 0){
                        TYPE_VIDEO_WEB
                    }else {
                        TYPE_ITEM_VIDEO
                    }
                }
            }
        }

    }

    fun notifyItemChangeVideo(position: Int){
        this.notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderVideoHolder -> {
                // Without zoneInfo the header holder is not bound at all, so addZoneInfo needs to
                // run before the header row binds.
                if (zoneInfo != null){
                    holder.setData(listData[position], zoneInfo!!,position, positionFocus,posView,viewTypes)
                }
            }
            is VideoHolder -> {
                // Only this call receives sendLog22.
                holder.setData(
                    listData[position], position, positionFocus,posView,"10007",
                    true,
                    viewTypes,
                    sendLog22
                )
            }
            is VideoWebViewHolder -> {
                holder.setData(listData[position],position, positionFocus, viewTypes)
            }
            is WebViewFullHolder -> {
                holder.setData(listData[position],position, positionFocus, posView)
            }
            is ItemLiveStreamHolder -> {
                holder.setData(listData[position],position, positionFocus, posView, "10007")
            }
            is FullVideoHolder -> {
                holder.setData(listData[position],position,positionFocus)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(this.context)
        // Every branch asserts that context and onClickItemListener are non-null, so both must be
        // set before the list first lays out, or holder creation throws.
        return when(viewType) {
            TYPE_HEADER ->{
                val binding = ItemHeaderVideoBinding.inflate(inflater,parent,false)
                HeaderVideoHolder(binding, context!!, playerController, onClickItemListener!!,viewTypes)
            }
            TYPE_HEADER_LIVESTREAM ->{
                val binding = ItemHomeLivestreamBinding.inflate(inflater,parent,false)
                ItemLiveStreamHolder(binding, context!!, playerController, onClickItemListener!!,viewTypes)
            }
            TYPE_VIDEO_WEB ->{
                val binding = ItemVideoWebBinding.inflate(inflater,parent,false)
                VideoWebViewHolder(binding, context!!, playerController, onClickItemListener!!)
            }
            TYPE_VIDEO_WEB_FULL ->{
                val binding = ItemVideoWebFullBinding.inflate(inflater,parent,false)
                WebViewFullHolder(binding, context!!, playerController, onClickItemListener!!)
            }
            TYPE_ITEM_VIDEO -> {
                val binding = ItemVideoBinding.inflate(inflater,parent,false)
                VideoHolder(binding, context!!, playerController, onClickItemListener!!,viewTypes)
            } else -> {
                // Reached for TYPE_Full_VIDEO (2) and for any code not matched above.
                val binding = ItemFullVideoBinding.inflate(inflater,parent,false)
                FullVideoHolder(binding,context!!,playerController, onClickItemListener!!)
            }
        }
    }

    fun setDataSocketLive(objectReactionLiveStream: ObjectReactionLiveStream?) {
        try {
            // Only the first row can be a live row, so only its postID is compared with the
            // socket's live_id. If both are null they match, and the counters are overwritten with
            // null and 0.
            if (isLivestream && listData.size>0) {
                val mData = listData[0]
                if (mData.postID == objectReactionLiveStream?.result?.data?.live_id){
                    val dataLivestream = objectReactionLiveStream?.result?.data
                    mData.reactCounterList = dataLivestream?.react_counter?.reactCounterList
                    // Missing totals fall back to 0. Nothing is notified here, so the row shows
                    // new counts only when it is rebound.
                    mData.cardInfo?.cardInfo?.totalLike = dataLivestream?.react_counter?.total?:0
                    mData.cardInfo?.cardInfo?.totalComment = dataLivestream?.comment_counter?:0
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setListLivestream(
        videoLivestream: VideoLivestream
    ) {
        try {
            // Reset first, so the flag reflects only this call's matches. Rows prepended by
            // earlier calls stay in listData.
            isLivestream = false
            for (i in 0 until videoLivestream.lstVideoData.size) {
                // Every element must be a DataVideoLivestream. A failed cast, a null cardInfo or
                // an empty lstData throws into the catch below, which keeps rows already inserted
                // and still refreshes the list.
                if ((videoLivestream.lstVideoData[i] as DataVideoLivestream).isShowLive(AppConstants.PositionLivestream.TOP_V_STREAM_APP)) {
                    val data: VideoData? = (videoLivestream.lstVideoData[i] as DataVideoLivestream).cardInfo!!.lstData?.get(0)?.convertToVideoData()
                    data?.cardInfo = (videoLivestream.lstVideoData[i] as DataVideoLivestream).cardInfo
                    data?.reactCounterList =
                        (videoLivestream.lstVideoData[i] as DataVideoLivestream).reactCounterList
                    data?.postID = (videoLivestream.lstVideoData[i] as DataVideoLivestream).postId
                    // Each match is inserted at index 0, so later matches end up above earlier
                    // ones: live items A then B give [B, A, ...]. A null conversion result throws
                    // here and is caught below.
                    listData.add(0,data!!)
                    isLivestream = true
                }
            }
                // One full refresh covers every insertion made in the loop.
                notifyDataSetChanged()

        }catch (e:Exception){
            e.printStackTrace()
            notifyDataSetChanged()
        }
    }
    /**
     * stopVideo, pauseVideo and resumeVideo delegate to the PlayerController shared by all
     * holders.
     */
    fun stopVideo() {
        playerController.stop()
    }

    fun pauseVideo() {
        playerController.pause()
    }
    fun resumeVideo() {
        playerController.resume()
    }
    fun updatePositionTab(posView1 : Int){
        // Only stored for the next bind; no refresh is triggered.
        posView = posView1
    }

    @JvmName("setPositionFocus1")
    fun setPositionFocus1(positionFocus1: Int) {
        positionFocus = positionFocus1
    }

    /**
     * Handed to each holder at creation, so reassigning onClickItemListener later affects only
     * holders created afterward.
     */
    interface OnClickItemListener {
        fun onCLickItem(videoData: VideoData, position: Int)
        fun onCLickComment(videoData: VideoData)
        fun onClickItemListZone(playLists: PlayLists)
        fun onFinishVideo(position: Int)
    }
    }
