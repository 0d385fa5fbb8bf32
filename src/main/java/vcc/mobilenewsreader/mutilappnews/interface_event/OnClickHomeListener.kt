/*
 * Callback contract that combines OnClickItemTrend and OnClickItemLatestNew with home-feed actions
 * on Data items, videos, ads, games, quizzes and trend screens.
 */
package vcc.mobilenewsreader.mutilappnews.interface_event

import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData

interface OnClickHomeListener : OnClickItemTrend, OnClickItemLatestNew {
    /**
     * algid and boxid default to the string "-1", so callers can pass only videoId and position.
     */
    fun onClickFullVideo(
        videoId: Long,
        position: Int,
        algid: String? = "-1",
        boxid: String? = "-1"
    )

    fun onClickItemCategoty(data: Data?, position: Int)
    fun onClickItemVideo(video: VideoData?, position: Int)
    fun onClickItemNativeOther(data: Data, position: Int)
    fun onClickAds(linkAds: String)
    fun onClickItemGame(data: Data)
    fun onLoadAdsVideoHome(adsVideo: String?, url: String?, tagAds: String?)
    fun onClickCardStack()
    fun onClickOpenTrend()
    fun onClickItemMyCafeBiz(tagName: String)
    fun onClickQuiz(data: Data)
    fun onClickToYoutube()
}
