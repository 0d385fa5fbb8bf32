/*
 * Replaces an ad video's fileName with the link returned by VideoUtils.fetchLinkVideo, suspending
 * until that call returns.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item

import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.VideoUtils

suspend fun MultiMediaItemFragment.convertAdsVideo(videoData: VideoData) {
    // A null fileName becomes the text "null" here.
    val link = "${videoData.fileName}"
    val result = VideoUtils.fetchLinkVideo(link)
    videoData.fileName = result
    LogUtils.d("requestAdsVideo => convert xong ${videoData.fileName} --- mhls $result")
}
