/*
 * Holds the home screen response that Gson maps from JSON, with one property per section key named
 * in each @SerializedName. List sections default to empty lists and box sections to null. Callers
 * must null-check the boxes, but can iterate the lists directly when a key is absent. The class
 * extends BaseResponse and exposes the latest and caring news lists through read-only getters.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.base.BaseResponse
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData

data class HomeItem(
    @SerializedName("Trend") var trend: List<Data> = arrayListOf(),
    @SerializedName("HomeNewsPosition") var homeNewsPosition: HomeNewsPosition? = null,
    @SerializedName("CategoriesBox") var categoriesBox: CategoriesBox? = null,
    @SerializedName("TimeLine") var timeLine: TimeLine? = null,
    @SerializedName("LastestNews") var lastestNews: LastestNews? = null,
    @SerializedName("Caring") var caring: Caring? = null,
    @SerializedName("DontForget") var dontForget: DontForget? = null,
    @SerializedName("NewsByZone") var newsByZone: List<NewsByZone>? = null,
    @SerializedName("BoxVideo") var boxVideo: List<VideoData> = arrayListOf(),
    @SerializedName("BoxVideoEmbed") var boxVideoEmbed: List<VideoData> = arrayListOf(),
    @SerializedName("VideoStream") var videoStream: VideoStream? = null,
    @SerializedName("BoxQuiz") var boxQuiz: BoxQuiz? = null,
    @SerializedName("BoxGame") var boxGame: BoxGame? = null,
    @SerializedName("BoxGameV2") var boxGameV2: BoxGame? = null,
    @SerializedName("BoxMyCafeBiz") var boxMyCafeBiz: BoxMyCafeBiz? = null,
    @SerializedName("BoxInvestors") var boxInvestors: BoxInvestors? = null,
    @SerializedName("BoxReview") var boxReview: BoxReview? = null
): BaseResponse() {
    // The news of the latest and caring sections
    val listLastestNews get() = lastestNews?.data
    /**
     * Evaluated on each access, so it follows any later replacement of caring; it is null when
     * caring or its data is null.
     */
    val listCareAbout get() = caring?.data
}
