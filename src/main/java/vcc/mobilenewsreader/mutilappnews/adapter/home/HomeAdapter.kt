/*
 * Builds the home feed as one flat list of rows for a RecyclerView and shows each row with the
 * matching holder. addDataList merges the pinned news and the timeline into one news sequence. It
 * then weaves in ad slots, video stream slots, section boxes and per-zone blocks at computed
 * indexes, tagging each row with a typeView. getItemViewType hands that tag to onCreateViewHolder
 * to pick a holder, and onBindViewHolder fills the holder from the row or straight from the shared
 * homeModel and adapter fields. setDataStacks and setListLivestream later splice extra rows into
 * dataList and keep posLiveStreamS1 on the mid-page video slot. refreshHomeModel and deletePost
 * rebuild the list, which drops those spliced rows whenever the rebuild runs.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.BlankHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.LivestreamHomeHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.StandardNewsHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.TrendHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeBoxGameHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeCarCostHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeCategoryHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeEmbedVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeLastestHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeNewsStackHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeOtherHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomePlusVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeQuizHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone.NewZoneHeaderHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone.NewZoneItemHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone.NewZoneVideoHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAdsSdkBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemBoxgameHomeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemHomeLivestreamBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemHomeQuizBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemMyCafeBizBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsHeaderBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsStackHomeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneHeaderBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneVideo2Binding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneVideoBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendLayoutBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoStreamSBinding
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutCategoryBinding
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutNewsLastestBinding
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutNewsViewpagerBinding
import vcc.mobilenewsreader.mutilappnews.databinding.VideoBasicBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ViewSearchCarCostBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.ObjectReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.car.Data as DataCar
import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem
import vcc.mobilenewsreader.mutilappnews.model.home.LastestNews
import vcc.mobilenewsreader.mutilappnews.model.home.NewsByZone
import vcc.mobilenewsreader.mutilappnews.model.home.NewsStack
import vcc.mobilenewsreader.mutilappnews.model.home.VideoLivestream
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.model.video_analysis.VideoAnalysis
import vcc.mobilenewsreader.mutilappnews.model.views.DataTotalViews
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.toMD5

/**
 * Every holder receives the context, callback, playerController and navigationManager given here.
 * tagName and requestId go to every ad row on bind. homeModel is the single source for the rows
 * and for several holders, and refreshHomeModel can swap it out.
 */
class HomeAdapter(
    val context: Context,
    private var homeModel: HomeItem,
    private val callback: OnClickHomeListener,
    private val playerController: PlayerController,
    private val tagName: String,
    var requestId: String?,
    var TAG: String?,
    private val navigationManager: NavigationManager?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stack content for the row of type 35. setDataStacks sets it, and each bind of
     * HomeNewsStackHolder reads it; while it is null that holder is left unbound.
     */
    var dataStack: NewsStack? = null
    /**
     * Livestream shown by rows whose positionMode is TOP_H_STREAM_APP. setListLivestream fills it,
     * and every rebuild in addDataList clears it.
     */
    private var videoLiveStreams: VideoData? = null
    /**
     * Livestream for rows whose positionMode is MID_H_STREAM_APP, with the same lifecycle as the
     * top one.
     */
    private var videoLiveStreams1: VideoData? = null
    /**
     * Passed unchanged to TrendHolder together with homeModel.trend on every bind; the adapter
     * itself never changes it.
     */
    var hashTagcount: Int = 0
    /**
     * The rows on screen. An index here equals the adapter position, so every insert or removal
     * below is followed by a notify call.
     */
    val dataList: MutableList<Data> = ArrayList()
    /**
     * Index in dataList of the S1 video slot, or -1 when the build loop never reached
     * indexBoxGame. setListLivestream replaces or fills that slot, so any insert at or before it
     * must raise it by one.
     */
    var posLiveStreamS1: Int = -1
    /**
     * Index recorded for the S2 video slot in the same way, taken just after the ad that precedes
     * it.
     */
    var posVideoS2: Int = -1
    /**
     * Car list that HomeCarCostHolder binds; setListCar replaces its contents.
     */
    var listDataCar: MutableList<DataCar> = ArrayList()
    /**
     * Rows are built in the constructor, so getItemCount is already correct on the first layout
     * pass.
     */
    init {
        addDataList()
    }
    /**
     * Rebuilds dataList from homeModel. The rebuild runs only when both homeNewsPosition and
     * timeLine are present. Otherwise dataList keeps its old rows and only the notify happens. The
     * livestream references and posLiveStreamS1 are reset first because the rows that used them
     * are thrown away by the clear.
     */
    private fun addDataList() {
        try {
            videoLiveStreams = null
            videoLiveStreams1 = null
            posLiveStreamS1 = -1
            if (homeModel.homeNewsPosition != null && homeModel.timeLine != null) {
                dataList.clear()
                // Ids of the pinned news. The timeline is filtered against them so a story in both
                // appears only once. The filtered list is written back into homeModel.timeLine, so
                // the model changes too, and a second rebuild filters an already filtered list.
                val stacksIds = homeModel.homeNewsPosition?.data?.map { it.newsId }
                homeModel.timeLine?.also { timeLine ->
                    timeLine.data = timeLine.data?.filter { it.newsId !in stacksIds.orEmpty() }
                        ?.toMutableList()
                }
                // add trend rỗng
                if (!CommonUtils.isNullOrEmpty(homeModel.trend)) {
                    // The placeholder carries only its type. TrendHolder reads the trend content
                    // from homeModel, not from this row.
                    val data = Data()
                    data.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_TREND
                    dataList.add(data)
                }
                // Pinned news first, then the deduplicated timeline. Every position computed below
                // counts items in this combined list, not rows in dataList.
                val newsList = arrayListOf<Data>()
                // add Data
                homeModel.homeNewsPosition?.data?.let { newsList.addAll(it) }
                homeModel.timeLine?.data?.let { newsList.addAll(it) }

                // Default news index for the second block of inserts. The branch below may replace
                // it with a nonzero position from one box's settings; a zero position keeps the
                // default.
                var positionBoxGame = 7
                if ("Kenh14".lowercase(Locale.ROOT) == "gamek") {
                    if (homeModel.boxGame?.settings != null && homeModel.boxGame!!.settings!!.position != 0) {
                        positionBoxGame = homeModel.boxGame!!.settings!!.position!!
                    }
                } else if ("Kenh14".lowercase(Locale.ROOT) == "cafef") {
                    if (homeModel.boxInvestors?.settings != null && homeModel.boxInvestors!!.settings!!.position != 0) {
                        positionBoxGame = homeModel.boxInvestors!!.settings!!.position!!
                    }
                } else if ("Kenh14".lowercase(Locale.ROOT) == "cafebiz") {
                    if (homeModel.boxMyCafeBiz?.settings != null && homeModel.boxMyCafeBiz!!.settings!!.position != 0) {
                        positionBoxGame = homeModel.boxMyCafeBiz!!.settings!!.position!!
                    }
                } else {
                    if (homeModel.lastestNews != null) {
                        if (homeModel.lastestNews!!.setting != null && homeModel.lastestNews!!.setting!!.position != 0) {
                            positionBoxGame = homeModel.lastestNews!!.setting!!.position!!
                        }
                    }
                }
                // Half of positionBoxGame rounded up: 7 gives 4, and 8 gives 4. For any position
                // of 2 or more, this first block comes before the block at positionBoxGame itself;
                // for a position of 1, both blocks fall at index 1.
                val indexBoxGame = if (positionBoxGame % 2 == 0) {
                    positionBoxGame / 2

                } else {
                    (positionBoxGame / 2) + 1
                }
                // News index for the caring block. It is 10 unless the caring settings carry a
                // nonzero position, in which case that position is used.
                val positionCaring =
                    if (homeModel.caring == null) 10 else {
                        if (homeModel.caring!!.settings == null) 10 else {
                            if (homeModel.caring!!.settings!!.position == 0) 10 else homeModel.caring!!.settings!!.position
                        }
                    }
                // News index for the dont-forget block, built by the same rule with a default of
                // 14.
                val positionDontForget =
                    if (homeModel.dontForget == null) 14 else {
                        if (homeModel.dontForget!!.settings == null) 14 else {
                            if (homeModel.dontForget!!.settings!!.position == 0) 14 else homeModel.dontForget!!.settings!!.position
                        }
                    }
                // Index for one extra ad after the dont-forget block. It is used only when at
                // least 7 items follow positionDontForget, and it sits at the list size minus half
                // that remainder, one lower when the remainder is odd. With 30 items and 14: 16
                // remain, even, so 30 - 8 = 22. With 31 items: 17 remain, odd, so 31 - 8 - 1 = 22.
                // Otherwise it is -4, which no loop index can equal, so no ad is added.
                val indexAds = if (newsList.size - (positionDontForget ?: 14) >= 7) {
                    if ((newsList.size - (positionDontForget ?: 14)) % 2 == 0) {
                        LogUtils.e("addDataList- % 2 == 0   " + (newsList.size - (positionDontForget ?: 14)) / 2)
                        newsList.size - (newsList.size - (positionDontForget ?: 14)) / 2
                    } else {
                        LogUtils.e("addDataList-% 2 != 0   " + (newsList.size - (positionDontForget ?: 14)) / 2)
                        (newsList.size - (newsList.size - (positionDontForget ?: 14)) / 2) - 1
                    }
                } else -4
                LogUtils.d(
                    "addDataList     " + positionBoxGame + "     " + positionCaring + "    " + positionDontForget + "   " + indexAds + "   " + newsList.size
                )
                // Each pass appends the blocks scheduled for this index first and the news item
                // last, so every block lands just above the news item with the same index. Blocks
                // that share an index keep the order of the checks below.
                for (index in 0 until newsList.size) {
                    // Before the first news item comes a leading ad row. The first item is also
                    // retyped so onCreateViewHolder gives it the header layout instead of the
                    // standard one.
                    if (index == 0) {
                        val datax = Data()
                        datax.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_ADS
                        datax.idAds = 5241
                        dataList.add(datax)
                        newsList[index].typeView =
                            AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_HEADER
                    }
                    // First block: an ad with a bottom line, then the first S1 stream if there is
                    // one, then possibly the category box.
                    if (index == indexBoxGame) {
                        // add ads BoxType Category
                        LogUtils.d("addDataList  index_category    " + index)
                        val datax = Data()
                        datax.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_ADS
                        datax.idAds = 5235
                        datax.isShowLineBottomAds = true
                        dataList.add(datax)

                        // This is recorded before the S1 row is added. So it is the S1 row's index
                        // when an S1 stream exists, or the index of whatever row comes next when
                        // none does. setListLivestream relies on that difference when deciding
                        // whether to remove a row.
                        posLiveStreamS1 = dataList.size
                        // vid s1
                        homeModel.videoStream?.s1?.firstOrNull()?.let { videoS1 ->
                            LogUtils.d("HomeAdapter video s1 " + videoS1.name)
                            val datax1 = Data()
                            datax1.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_VIDEO_S1
                            // The stream is kept on the row itself, so HomeVideoHolder and
                            // updateVideoAnalysis can find it through the videoStreamS1 field.
                            datax1.videoStreamS1 = videoS1
                            dataList.add(datax1)
                        }
                        //Category
                        if ("Kenh14".lowercase(Locale.ROOT) != "kenh14") {
                            if (homeModel.categoriesBox != null && homeModel.categoriesBox!!.data != null) {
                                val datax1 = Data()
                                datax1.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_CATEGORY
                                datax1.categoriesBox = homeModel.categoriesBox
                                dataList.add(datax1)
                            }
                        }
                    }
                    // Second block at positionBoxGame: an ad, the first S2 stream if any, then a
                    // box chosen by the branches on the literal.
                    if (positionBoxGame == index) {
                        LogUtils.d("addDataList  index_lastest_news    " + index)
                        val datax = Data()
                        datax.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_ADS
                        datax.idAds = 5236
                        datax.isShowLineBottomAds = true
                        dataList.add(datax)
                        // vid s2
                        posVideoS2 = dataList.size
                        homeModel.videoStream?.s2?.firstOrNull()?.let { videoS2 ->
                            LogUtils.d("HomeAdapter video s2 " + videoS2.name)
                            val datax1 = Data()
                            datax1.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_VIDEO_S2
                            datax1.videoStreamS2 = videoS2
                            dataList.add(datax1)
                        }
                        if ("Kenh14".lowercase(Locale.ROOT) != "kenh14"
                            && "Kenh14".lowercase(Locale.ROOT) != "gamek"
                            && "Kenh14".lowercase(Locale.ROOT) != "cafef"
                            && "Kenh14".lowercase(Locale.ROOT) != "autopro"
                            && "Kenh14".lowercase(Locale.ROOT) != "cafebiz"
                        ) {
                            if (homeModel.lastestNews != null && homeModel.lastestNews!!.data != null) {
                                val datax1 = Data()
                                datax1.typeView =
                                    AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_LATEST_NEWS
                                datax1.lastestNews = homeModel.lastestNews
                                dataList.add(datax1)
                            }
                        }
                        if ("Kenh14".lowercase(Locale.ROOT) == "gamek") {
                            if (homeModel.boxGameV2 != null) {
                                val datax1 = Data()
                                datax1.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_BOX_GAME
                                datax1.boxGame = homeModel.boxGameV2
                                dataList.add(datax1)
                            }
                        } else if ("Kenh14".lowercase(Locale.ROOT) == "cafef") {
                            if (homeModel.boxInvestors != null) {
                                val datax1 = Data()
                                datax1.typeView =
                                    AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_LATEST_NEWS
                                datax1.lastestNews =
                                    LastestNews(null, homeModel.boxInvestors?.data?.toMutableList())
                                dataList.add(datax1)
                            }
                        } else if ("Kenh14".lowercase(Locale.ROOT) == "autopro") {
                            if (homeModel.caring != null) {
                                val datax1 = Data()
                                datax1.typeView =
                                    AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_LATEST_NEWS
                                datax1.lastestNews = LastestNews(null, null)
                                datax1.lastestNews?.data = if (homeModel.caring?.data?.size ?: 0 > 9) homeModel.caring?.data?.subList(
                                    0,
                                    8)
                                else homeModel.caring?.data
                                dataList.add(datax1)

                            }
                        } else if ("Kenh14".lowercase(Locale.ROOT) == "cafebiz") {
                            if (homeModel.boxMyCafeBiz != null) {
                                val datax1 = Data()
                                datax1.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_MY_CAFE_BIZ
                                dataList.add(datax1)
                            }
                        }
                    }
                    // Caring block: an ad, then a row flagged isCaring when the caring data
                    // exists. HomeOtherHolder uses that flag to choose the caring list, and
                    // updateTotalViews finds the row by it.
                    if (positionCaring == index) {
                        // add ads Caring
                        LogUtils.d("addDataList caring     " + index)
                        val datax = Data()
                        datax.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_ADS
                        datax.idAds = 5237
                        datax.isShowLineBottomAds = true
                        dataList.add(datax)
                        if (homeModel.caring != null && homeModel.caring!!.data != null) {
                            val datax1 = Data()
                            datax1.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_CARING
                            datax1.isCaring = true
                            dataList.add(datax1)
                        }
                    }
                    if (positionCaring != null && index == positionCaring + 4 && "Kenh14".equals("autopro", ignoreCase = true)) {
                        LogUtils.d("addDataList box video autopro     " + index)
                        if (homeModel.boxVideoEmbed?.firstOrNull() != null) {
                            val datax1 = Data()
                            datax1.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_BOX_VIDEO_EMBED
                            dataList.add(datax1)
                        }
                    }
                    // The comparison ignores case and is true for the literal as written. When
                    // boxQuiz has questions, its first question is inserted one news index before
                    // the caring block, so it shows above the item just before the caring ad.
                    if (positionCaring != null && index == (positionCaring -1) && "Kenh14".equals("kenh14", ignoreCase = true)) {
                        LogUtils.d("addDataList quiz     " + index)
                        if (homeModel.boxQuiz?.data!=null && homeModel.boxQuiz?.data!!.size > 0) {
                            val question=homeModel.boxQuiz?.data!![0]
                            // The model's own question object is retyped and added as the row, so
                            // homeModel is changed as well. onCreateViewHolder maps 36 to
                            // HomeQuizHolder.
                            question.typeView=36
                            dataList.add(question)
                        }
                    }
                    // Dont-forget block: an ad, the first S3 stream if one exists, then a row
                    // flagged isDontForget that updateTotalViews can locate.
                    if (index == positionDontForget) {
                        LogUtils.d("addDataList dontforget     " + index)
                        val datax = Data()
                        datax.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_ADS
                        datax.idAds = 5238
                        datax.isShowLineBottomAds = true
                        dataList.add(datax)
                        if (homeModel.videoStream != null) {
                            // Only the first S3 entry is used. getOrNull keeps an empty s3 list
                            // from throwing.
                            if (homeModel.videoStream!!.s3?.getOrNull(0) != null) {
                                LogUtils.d("HomeAdapter video s3 " + homeModel.videoStream!!.s3?.get(0)!!.name)
                                val datax1 = Data()
                                datax1.typeView =
                                    AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_VIDEO_S3
                                datax1.videoStreamS3 = homeModel.videoStream!!.s3?.get(0)
                                dataList.add(datax1)
                            }
                        }
                        if (homeModel.dontForget != null && homeModel.dontForget!!.data != null) {
                            val datax1 = Data()
                            datax1.typeView =
                                AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_DONT_FORGET
                            datax1.isDontForget = true
                            dataList.add(datax1)
                        }
                    }
                    if (positionDontForget != null && index == positionDontForget + 3 && "Kenh14".equals("autopro", ignoreCase = true)) {
                        LogUtils.d("addDataList box tra cứu autopro    " + index)
                        val datax = Data()
                        datax.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_FIND_CAR_COST
                        dataList.add(datax)
                    }
                    // The single extra ad computed in indexAds, placed just above the news item at
                    // that index.
                    if (index == indexAds) {
                        LogUtils.d("addDataList index_ads     " + index)
                        val datax = Data()
                        datax.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_ADS
                        datax.idAds = 5239
                        datax.isShowLineBottomAds = true
                        dataList.add(datax)
                    }
                    // The news item itself, appended after every block scheduled for this index.
                    dataList.add(newsList[index])
                }
                /// add new zone
                if (homeModel.newsByZone != null) {
                    // Zone blocks follow the entire news run and come before the plus-video row
                    // and the closing ad.
                    setDataNewZone(homeModel.newsByZone!!)
                }
                // Only a marker row is added here. HomePlusVideoHolder reads the first boxVideo
                // entry from homeModel at bind time.
                if (homeModel.boxVideo?.firstOrNull() != null) {
                    val datax1 = Data()
                    datax1.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_PLUS_VIDEO
                    dataList.add(datax1)
                }
                // add ads cuối home
                val datax = Data()
                // A closing ad ends every rebuilt list. It draws a line above itself, where the
                // other ads draw one below.
                datax.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_ADS
                datax.idAds = 13461
                datax.isShowLineTopAds = true
                dataList.add(datax)
            }
            // This is inside the try, so an exception skips it and the catch notifies instead.
            // dataList then holds only the rows added before the failure.
            notifyDataSetChanged()
        } catch (e: Exception) {
            // Building errors are logged and swallowed here, so callers of refreshHomeModel and
            // deletePost never see them.
            LogUtils.e("addDataList--------Exception--------" + e.message)
            e.printStackTrace()
            notifyDataSetChanged()
        }
    }

    /**
     * Turns each zone's news into rows and appends them after the timeline. Rows are collected in
     * a local list and added in one step, so an exception midway adds no zone rows. Items already
     * visited still keep the flags set on them, because those flags are written on the model
     * objects.
     */
    private fun setDataNewZone(listZone: List<NewsByZone>) {
        try {
            val list: ArrayList<Data> = arrayListOf()
            // Counts the entries used from ADS_HOME_ZONE_LIST; each zone ad takes the next entry
            // until the list runs out.
            var ads = 0
            for (i in listZone.indices) {
                for (j in 0 until (listZone[i].data?.size ?: 0)) {
                    // Every item starts as a plain zone row. The checks below may turn the first
                    // item into a header.
                    listZone[i].data?.get(j)?.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_NEW_ZONE
                    // Display style 2 or 3 makes a zone's first item a header row that carries the
                    // zone id and name. A missing zone id becomes 0.
                    if (j == 0 && listZone[i].settings?.displayStyle != null && listZone[i].settings!!.displayStyle == 2) {
                        listZone[i].data?.getOrNull(j)?.idZone = listZone[i].zone?.id?.toInt() ?: 0
                        listZone[i].data?.getOrNull(j)?.isStyle2 = true
                        listZone[i].data?.getOrNull(j)?.name = listZone[i].zone?.name
                        listZone[i].data?.getOrNull(j)?.typeView =
                            AppConstants.KeyTypeViewHome.TYPE_HOME_HEADER_NEW_ZONE

                    }
                    if (j == 0 && listZone[i].settings?.displayStyle != null && listZone[i].settings!!.displayStyle == 3) {
                        listZone[i].data?.getOrNull(j)?.idZone = listZone[i].zone?.id?.toInt() ?: 0
                        listZone[i].data?.getOrNull(j)?.isStyle3 = true
                        listZone[i].data?.getOrNull(j)?.name = listZone[i].zone?.name
                        listZone[i].data?.getOrNull(j)?.typeView =
                            AppConstants.KeyTypeViewHome.TYPE_HOME_HEADER_NEW_ZONE

                    }
                    // The last item is marked isEnd and carries the zone id. In a one-item zone
                    // this is the same object as the header.
                    if (j == listZone[i].data!!.size - 1) {
                        listZone[i].data?.getOrNull(j)?.idZone = listZone[i].zone?.id?.toInt() ?: 0
                        listZone[i].data?.getOrNull(j)?.isEnd = true
                    }
                    // Style 3 zones show titles on all their items. This runs once per item but
                    // only sets the same flag again.
                    if (listZone[i].settings != null && listZone[i].settings!!.displayStyle != null && listZone[i].settings!!.displayStyle == 3) {
                        listZone[i].data?.forEach { item ->
                            item?.isShowTitleNews = true
                        }
                    }
                    // An ad goes before the first item of each even-numbered zone (0, 2, 4 and so
                    // on) while entries remain. With three entries and six zones, zones 0, 2 and 4
                    // each get one. Only the very first zone ad omits the top line.
                    if (i % 2 == 0 && j == 0 && vcc.mobilenewsreader.libs.AppConstants.ADS_HOME_ZONE_LIST.size > ads) {
                        val datax = Data()
                        datax.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_ADS
                        datax.idAds = vcc.mobilenewsreader.libs.AppConstants.ADS_HOME_ZONE_LIST[ads]
                        datax.isShowLineTopAds = !(i == 0 && j == 0)
                        list.add(datax)
                        ads++
                    }

                    // The item row is added after any ad, so the ad sits above its zone.
                    listZone[i].data?.get(j)?.let { list.add(it) }
                    // After the last item of a zone whose shortUrl is tv-show or sport and which
                    // has a video, a video row follows. The shortUrl is copied onto the zone's
                    // video data object itself.
                    val shortUrls = listZone[i].zone?.shortUrl
                    if (shortUrls != null) {
                        if (listZone[i].data != null
                            && j == listZone[i].data!!.size - 1
                            && (shortUrls == "tv-show" || shortUrls == "sport")
                            && listZone[i].video != null
                        ) {
                            val itemVideo = Data()
                            itemVideo.typeView = AppConstants.KeyTypeViewHome.TYPE_HOME_VIDEO_NEW_ZONE
                            itemVideo.videoData = listZone[i].video
                            itemVideo.videoData?.shortUrls = shortUrls
                            list.add(itemVideo)
                        }
                    }
                }
            }

            // All zone rows are appended in one step at the end of the rows built so far.
            dataList.addAll(list)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes a post by id from each source list in homeModel that this method touches, then
     * rebuilds the rows. A null id becomes the string "null" through toString. When the rebuild
     * runs, it also drops any stack or livestream rows spliced in earlier.
     */
    fun deletePost(deletePostId: String?) {
        homeModel.homeNewsPosition?.removeNews(deletePostId.toString())
        homeModel.timeLine?.removeNews(deletePostId.toString())
        homeModel.dontForget?.removeNews(deletePostId.toString())
        homeModel.caring?.removeNews(deletePostId.toString())
        homeModel.newsByZone?.forEach {
            it?.removeNews(deletePostId.toString())
        }
        homeModel.lastestNews?.removeData(deletePostId.toString())
        addDataList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The row's own typeView is the view type. A type that onCreateViewHolder does not list gets a
     * BlankHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].typeView
    }

    /**
     * Dispatches on the holder class that onCreateViewHolder created. Several holders read
     * homeModel or adapter fields rather than the row, so changes to those fields appear only
     * after a notify for that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TrendHolder -> {
                holder.setData(homeModel.trend, hashTagcount)
            }

            is HomeNewsStackHolder -> {
                // While dataStack is null nothing is bound, and a recycled holder keeps whatever
                // it showed before.
                dataStack?.let { holder.setData(callback, it) }
            }

            is StandardNewsHolder -> {
                // Header and standard rows both arrive as StandardNewsHolder and bind the same
                // way; only their layouts differ.
                holder.setData(dataList[position], callback, position, false, "10001", true)
            }

            is HomeCategoryHolder -> holder.setData(homeModel)

            is HomeBoxGameHolder -> holder.setData(context, dataList[position].boxGame)
            is HomeMyCafeBizHolder -> {
                holder.setData(homeModel.boxMyCafeBiz?.data,callback)
            }

            is HomeLastestHolder -> {
                if ("Kenh14".lowercase(Locale.ROOT) == "autopro") {
                    if (homeModel.caring?.data != null) {
                        if (homeModel.caring?.data!!.size > 9)
                            holder.setData(
                                homeModel.caring?.data!!.subList(0, 8),
                                callback
                            )
                        else homeModel.caring?.data?.let {
                            holder.setData(
                                it,
                                callback
                            )
                        }

                    }
                } else if ("Kenh14".lowercase(Locale.ROOT) == "cafef") {
                    if (homeModel.boxInvestors != null) {
                        holder.setData(homeModel.boxInvestors?.data, callback)
                    }
                } else {
                    holder.setData(homeModel.lastestNews?.data, callback)
                }

            }

            is HomePlusVideoHolder -> {
                // Binds the first boxVideo entry, or hides the video when boxVideo is null or
                // empty.
                if (homeModel.boxVideo != null && homeModel.boxVideo!!.size > 0) holder.setData(
                    homeModel.boxVideo!![0],
                    position
                )
                else {
                    holder.hideVideo()
                }
            }

            is HomeEmbedVideoHolder -> {
                // Binds the first boxVideoEmbed entry, or hides the video when there is none.
                if ( homeModel.boxVideoEmbed!= null && homeModel.boxVideoEmbed?.getOrNull(0)!=null){
                    holder.setData(homeModel.boxVideoEmbed?.getOrNull(0)!!, position)
                }else {
                        holder.hideVideo()
                }

            }

            is HomeCarCostHolder -> holder.setData(listDataCar)
            is HomeOtherHolder -> {
                // One holder class serves both caring and dont-forget rows. The row's isCaring
                // flag picks the list and title, and 1 or 2 is passed as the third argument.
                if (!dataList[position].isCaring)
                    holder.setData(
                        homeModel.dontForget?.data,
                        context.getString(R.string.dont_forget), 2
                    ) else {

                    if ("Kenh14".lowercase(Locale.ROOT) == "autopro") {
                        if (homeModel.boxReview != null) {
                            holder.setData(homeModel.boxReview?.data, context.getString(R.string.caring), 1)
                        }

                    } else holder.setData(homeModel.caring?.data, context.getString(R.string.caring), 1)

                }

            }

            is HomeVideoHolder -> {
                // The same holder shows S1, S2 or S3. The row type picks which stream field is
                // passed, and any other type binds nothing.
                if ((dataList[position].typeView == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_VIDEO_S1))
                    holder.setData(dataList[position].videoStreamS1, position)
                else if ((dataList[position].typeView == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_VIDEO_S2))
                    holder.setData(dataList[position].videoStreamS2, position)
                else if ((dataList[position].typeView == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_VIDEO_S3))
                    holder.setData(dataList[position].videoStreamS3, position)
            }

            is NewZoneHeaderHolder -> {
                holder.setData(dataList[position], position)
            }

            is NewZoneItemHolder -> {
                holder.setData(dataList[position], position, callback)
            }

            is NewZoneVideoHolder -> {
                holder.setData(dataList[position].videoData, position)
            }

            is AdsSdkHolder -> {
                LogUtils.e("-----------position  $position ----- ${dataList[position].idAds}")
                // Each ad row passes its slot id as text, together with the adapter's tagName and
                // requestId and the row's top and bottom line flags.
                holder.setAds(
                    tagName,
                    requestId,
                    dataList[position].idAds.toString(),
                    dataList[position].isShowLineTopAds,
                    dataList[position].isShowLineBottomAds
                )
            }
            is HomeQuizHolder->{
                holder.setData(dataList[position], callback)
            }

            is LivestreamHomeHolder -> {
                // Livestream rows hold no video themselves; positionMode picks the adapter's top
                // or mid stream. The boolean passed is false for the top row and true for the mid
                // row. If the chosen stream is null, nothing is bound.
                if (dataList[position].positionMode == AppConstants.PositionLivestream.TOP_H_STREAM_APP) {
                    videoLiveStreams?.let {
                        holder.setData(
                            it,
                            dataList[position].positionMode != AppConstants.PositionLivestream.TOP_H_STREAM_APP,
                            position
                        )
                    }
                } else
                    if (dataList[position].positionMode == AppConstants.PositionLivestream.MID_H_STREAM_APP) {
                        videoLiveStreams1?.let {
                            holder.setData(
                                it,
                                dataList[position].positionMode != AppConstants.PositionLivestream.TOP_H_STREAM_APP,
                                position
                            )
                        }
                    }

            }

        }

    }

    /**
     * Maps each view type to a holder and its layout binding. Caring and dont-forget share one
     * holder and layout, and header and standard rows share StandardNewsHolder with different
     * bindings.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // The conditions are tested top to bottom and the first match wins.
        return when {
            viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_TREND -> {
                TrendHolder(
                    context,
                    ItemTrendLayoutBinding.inflate(layoutInflater, parent, false),
                    callback
                )
            }
            viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_HEADER -> {
                StandardNewsHolder(
                    ItemNewsHeaderBinding.inflate(layoutInflater, parent, false),
                    context,
                    AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_HEADER
                )
            }

            viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_CATEGORY -> {
                HomeCategoryHolder(
                    LayoutCategoryBinding.inflate(layoutInflater, parent, false),
                    context,
                    callback
                )
            }
            // All three stream slots share one layout and holder class; onBindViewHolder chooses
            // the stream.
            viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_VIDEO_S1 ||
                    viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_VIDEO_S2 ||
                    viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_VIDEO_S3 -> {
                HomeVideoHolder(
                    ItemVideoStreamSBinding.inflate(layoutInflater, parent, false),
                    context,
                    playerController,
                    callback,
                    navigationManager
                )
            }
            viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_BOX_GAME -> {
                HomeBoxGameHolder(
                    context,
                    ItemBoxgameHomeBinding.inflate(layoutInflater, parent, false),
                    callback
                )
            }
            viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_MY_CAFE_BIZ -> {
                HomeMyCafeBizHolder(
                    ItemMyCafeBizBinding.inflate(layoutInflater, parent, false),
                    context
                )
            } viewType == 38 -> {
                // Type 38 is the type that setListLivestream gives its rows.
                LivestreamHomeHolder(
                    ItemHomeLivestreamBinding.inflate(layoutInflater, parent, false),
                    context,
                    playerController
                )
            }
            viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_LATEST_NEWS -> {
                HomeLastestHolder(
                    LayoutNewsLastestBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ), context, callback
                )
            }

            (viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_CARING) -> {
                // The same holder serves caring and dont-forget, which lets onBindViewHolder tell
                // them apart only by the row's isCaring flag.
                HomeOtherHolder(
                    LayoutNewsViewpagerBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ), context, callback
                )
            }
            (viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_DONT_FORGET) -> {
                HomeOtherHolder(
                    LayoutNewsViewpagerBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ), context, callback
                )
            }
            (viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_PLUS_VIDEO) -> {
                HomePlusVideoHolder(
                    ItemNewsZoneVideoBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ), context, callback, playerController, navigationManager
                )
            }

            (viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_BOX_VIDEO_EMBED) -> {
                HomeEmbedVideoHolder(
                    ItemNewsZoneVideo2Binding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ), context, callback, playerController, navigationManager
                )
            }

            (viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_FIND_CAR_COST) -> {
                HomeCarCostHolder(
                    ViewSearchCarCostBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ), context, callback
                )
            }
            viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_STANDARD -> {
                StandardNewsHolder(
                    ItemNewsBinding.inflate(layoutInflater, parent, false),
                    context
                )
            }
            viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_HEADER_NEW_ZONE -> {
                NewZoneHeaderHolder(
                    ItemNewsZoneHeaderBinding.inflate(layoutInflater, parent, false),
                    context,
                    callback
                )
            }

            viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_NEW_ZONE -> {
                NewZoneItemHolder(
                    ItemNewsZoneBinding.inflate(layoutInflater, parent, false),
                    context
                )
            }

            viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_VIDEO_NEW_ZONE -> {
                NewZoneVideoHolder(
                    VideoBasicBinding.inflate(layoutInflater, parent, false),
                    context,
                    callback,
                    playerController,
                    navigationManager
                )
            }
            // Type 36 is the type that addDataList sets on the quiz question row.
            viewType == 36->{
                HomeQuizHolder(
                    ItemHomeQuizBinding.inflate(layoutInflater, parent, false),
                    context
                )
            }

            viewType == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_ADS -> {
                LogUtils.e("addDataList  add ads header AdsSdkHolder")
                AdsSdkHolder(ItemAdsSdkBinding.inflate(layoutInflater, parent, false))
            }
            // Type 35 is the row inserted by setDataStacks.
            viewType == 35 -> {
                HomeNewsStackHolder(
                    ItemNewsStackHomeBinding.inflate(layoutInflater, parent, false),
                    context,
                    callback
                )
            }
            else -> {
                // Any other type falls back to a blank layout instead of throwing.
                BlankHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_blank, parent, false)
                )
            }


        }
    }

    /**
     * Swaps in the new model and rebuilds; addDataList already notifies. The rebuild clears the
     * stored livestreams and drops spliced rows, so setDataStacks and setListLivestream must be
     * called again to restore them.
     */
    fun refreshHomeModel(homeModel: HomeItem) {
        this.homeModel = homeModel
        addDataList()
    }

    /**
     * Applies a live reaction update to each stored livestream whose postID equals live_id, which
     * can be both. A missing total or comment count becomes 0. Only the stored video data changes
     * and nothing is notified, so the new counts show on the next bind of that row.
     */
    fun setDataSocketLive(objectReactionLiveStream: ObjectReactionLiveStream?) {
        if (videoLiveStreams?.postID == objectReactionLiveStream?.result?.data?.live_id) {
            videoLiveStreams?.reactCounterList =
                objectReactionLiveStream?.result?.data?.react_counter?.reactCounterList
            videoLiveStreams?.cardInfo?.cardInfo?.totalLike =
                objectReactionLiveStream?.result?.data?.react_counter?.total ?: 0
            videoLiveStreams?.cardInfo?.cardInfo?.totalComment =
                objectReactionLiveStream?.result?.data?.comment_counter ?: 0
        }
        if (videoLiveStreams1?.postID == objectReactionLiveStream?.result?.data?.live_id) {
            videoLiveStreams1?.reactCounterList =
                objectReactionLiveStream?.result?.data?.react_counter?.reactCounterList
            videoLiveStreams1?.cardInfo?.cardInfo?.totalLike =
                objectReactionLiveStream?.result?.data?.react_counter?.total ?: 0
            videoLiveStreams1?.cardInfo?.cardInfo?.totalComment =
                objectReactionLiveStream?.result?.data?.comment_counter ?: 0

        }

    }

    /**
     * Stores the stack and inserts its row right after the header row, at most once while a type
     * 35 row exists. With no header row yet, only the data is kept. posLiveStreamS1 is raised when
     * the insert lands at or before it, so the mid livestream still targets the right row.
     * Example: header at 2 and S1 at 9; the stack goes to 3 and S1 moves to 10.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDataStacks(data: NewsStack?) {
        dataStack = data
        // The stack card (row type 35) follows the top news item, once.
        if (data != null && dataList.none { it.typeView == 35 }) {
            val header = dataList.indexOfFirst { it.typeView == AppConstants.KeyTypeViewHome.TYPE_HOME_ITEM_HEADER }
            if (header >= 0) {
                dataList.add(header + 1, Data().apply { typeView = 35 })
                if (posLiveStreamS1 >= header + 1) posLiveStreamS1++
            }
        }
        notifyDataSetChanged()
    }


    /**
     * Copies the given elements into listDataCar, so later changes to the caller's list do not
     * reach the adapter. A full notify redraws the car cost row.
     */
    fun setListCar(listCar: List<DataCar>) {
        listDataCar.clear()
        listDataCar.addAll(listCar)
        notifyDataSetChanged()
    }

    /**
     * Stores the top and mid livestreams from the entries and splices a type 38 row for each. Each
     * entry is tested for TOP first, then MID. An entry that matches throws if its cardInfo or
     * lstData is null or lstData is empty, because the first element is read with !!. One notify
     * covers all inserts.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setListLivestream(videoLivestream: VideoLivestream) {
        var position: Int
        for (index in 0 until videoLivestream.lstVideoData.size) {
            if (videoLivestream.lstVideoData[index].isShowLive(AppConstants.PositionLivestream.TOP_H_STREAM_APP)) {

                videoLiveStreams = videoLivestream.lstVideoData[index].cardInfo!!.lstData!![0].convertToVideoData()
                videoLiveStreams?.cardInfo = videoLivestream.lstVideoData[index].cardInfo
                videoLiveStreams?.postID = videoLivestream.lstVideoData[index].postId
                videoLiveStreams?.reactCounterList = videoLivestream.lstVideoData[index].reactCounterList
                // The TOP livestream is inserted at row index 2, or at the end of a shorter list.
                position = minOf(2, dataList.size)
                val data = Data()
                data.typeView = 38
                data.positionMode = AppConstants.PositionLivestream.TOP_H_STREAM_APP
                data.typeLiveStream = AppConstants.PositionLivestream.TOP_H_STREAM_APP
                dataList.add(position, data)
                // Keeps posLiveStreamS1 on the same row after the insert: an S1 slot at 9 with an
                // insert at 2 becomes 10.
                if (posLiveStreamS1 >= position) posLiveStreamS1++
            } else if (videoLivestream.lstVideoData[index].isShowLive(
                    AppConstants.PositionLivestream.MID_H_STREAM_APP
                )
            ) {
                videoLiveStreams1 =
                    videoLivestream.lstVideoData[index].cardInfo!!.lstData!![0].convertToVideoData()
                videoLiveStreams1?.cardInfo =
                    videoLivestream.lstVideoData[index].cardInfo
                videoLiveStreams1?.postID = videoLivestream.lstVideoData[index].postId
                videoLiveStreams1?.reactCounterList =
                    videoLivestream.lstVideoData[index].reactCounterList
                // Without an S1 slot, the mid stream is stored but gets no row.
                if (posLiveStreamS1 < 0) continue
                // When an S1 stream exists, its row sits at posLiveStreamS1 and the livestream
                // replaces it. Otherwise the livestream is inserted there, ahead of the row that
                // followed.
                if (!homeModel.videoStream?.s1.isNullOrEmpty()) {
                    dataList.removeAt(posLiveStreamS1)
                }
                position = posLiveStreamS1

                val data = Data()
                data.typeView = 38
                data.positionMode = AppConstants.PositionLivestream.MID_H_STREAM_APP
                data.typeLiveStream = AppConstants.PositionLivestream.MID_H_STREAM_APP
                dataList.add(position, data)
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Copies total view counts onto the caring items, and in one branch also onto the dont-forget
     * items, matching each item by newsId. A match without a count sets 0, and items without a
     * match keep their value. Only the flagged row is redrawn, and nothing happens when that row
     * is absent. The branch depends on the lowercased literal.
     */
    fun updateTotalViews(views: ArrayList<DataTotalViews>) {
        when ("Kenh14".lowercase(Locale.ROOT)) {
            "soha" -> {

            }
            "cafebiz" -> {
                // Finds the caring row by its flag, because its position shifts with every splice
                // into dataList.
                var indexCaring = dataList.indexOfFirst { it.isCaring }
                if (indexCaring != -1) {
                    homeModel.caring?.data?.forEach {
                        val view = views.firstOrNull { item ->
                            item.newsId == it.newsId
                        }
                        if (view != null) {
                            it.socicalCount = view.totalView ?: 0L
                        }
                    }
                    notifyItemChanged(indexCaring)
                }
                // The same variable is reused to locate the dont-forget row.
                indexCaring = dataList.indexOfFirst { it.isDontForget }
                if (indexCaring != -1) {
                    homeModel.dontForget?.data?.forEach {
                        val view = views.firstOrNull { item ->
                            item.newsId == it.newsId
                        }
                        if (view != null) {
                            it.socicalCount = view.totalView ?: 0L
                        }
                    }
                    notifyItemChanged(indexCaring)
                }
            }
            "kenh14", "gamek", "genk", "cafef", "afamily" -> {
                // Only the caring row's data is updated in this branch.
                val indexCaring = dataList.indexOfFirst { it.isCaring }
                if (indexCaring != -1) {
                    homeModel.caring?.data?.forEach {
                        val view = views.firstOrNull { item ->
                            item.newsId == it.newsId
                        }
                        if (view != null) {
                            it.socicalCount = view.totalView ?: 0L
                        }
                    }
                    notifyItemChanged(indexCaring)
                }
            }
        }
    }

    /**
     * For each of the five stream fields, finds the first row that holds that stream and keys it
     * by the MD5 of its fileNameOrigin. The play count of the matching VideoAnalysis entry is
     * copied into socialCount, with 0 when play is null. Only rows with a match are redrawn.
     */
    fun updateVideoAnalysis(views: ArrayList<VideoAnalysis>) {
        var index = dataList.indexOfFirst { it.videoStreamS1 != null }
        if (index != -1) {
            // A match needs exact equality between this toMD5 result and VideoAnalysis.key.
            val key = dataList.getOrNull(index)?.videoStreamS1?.fileNameOrigin?.toMD5()
            val view = views.firstOrNull { item -> item.key == key }

            if (view != null) {
                dataList.getOrNull(index)?.videoStreamS1?.socialCount = view.play ?: 0L
                notifyItemChanged(index)
            }
        }

        index = dataList.indexOfFirst { it.videoStreamS2 != null }
        if (index != -1) {
            val key = dataList.getOrNull(index)?.videoStreamS2?.fileNameOrigin?.toMD5()
            val view = views.firstOrNull { item -> item.key == key }

            if (view != null) {
                dataList.getOrNull(index)?.videoStreamS2?.socialCount = view.play ?: 0L
                notifyItemChanged(index)
            }
        }

        index = dataList.indexOfFirst { it.videoStreamS3 != null }
        if (index != -1) {
            val key = dataList.getOrNull(index)?.videoStreamS3?.fileNameOrigin?.toMD5()
            val view = views.firstOrNull { item -> item.key == key }

            if (view != null) {
                dataList.getOrNull(index)?.videoStreamS3?.socialCount = view.play ?: 0L
                notifyItemChanged(index)
            }
        }

        index = dataList.indexOfFirst { it.videoStreamS4 != null }
        if (index != -1) {
            val key = dataList.getOrNull(index)?.videoStreamS4?.fileNameOrigin?.toMD5()
            val view = views.firstOrNull { item -> item.key == key }

            if (view != null) {
                dataList.getOrNull(index)?.videoStreamS4?.socialCount = view.play ?: 0L
                notifyItemChanged(index)
            }
        }

        index = dataList.indexOfFirst { it.videoStreamS5 != null }
        if (index != -1) {
            val key = dataList.getOrNull(index)?.videoStreamS5?.fileNameOrigin?.toMD5()
            val view = views.firstOrNull { item -> item.key == key }

            if (view != null) {
                dataList.getOrNull(index)?.videoStreamS5?.socialCount = view.play ?: 0L
                notifyItemChanged(index)
            }
        }
    }
}
