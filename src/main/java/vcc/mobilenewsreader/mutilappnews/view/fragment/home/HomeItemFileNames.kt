/*
 * Replaces the file name of the first item in each videoStream list with the value
 * VideoUtils.fetchLinkVideo returns for it. All three lookups start in the given scope before any
 * is awaited, so they can run concurrently. When a list or its first item is missing, the string
 * "null" is still looked up and the result is dropped.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem
import vcc.mobilenewsreader.mutilappnews.utils.VideoUtils

/**
 * Resolves the file name of the first item of each videoStream list through VideoUtils.fetchLinkVideo.
 */
suspend fun loadHomeItemFileNames(scope: CoroutineScope, item: HomeItem) {
    val videoStream = item.videoStream ?: return

    val call1 = scope.async { VideoUtils.fetchLinkVideo(videoStream.s1?.getOrNull(0)?.fileName.toString()) }
    val call2 = scope.async { VideoUtils.fetchLinkVideo(videoStream.s2?.getOrNull(0)?.fileName.toString()) }
    val call3 = scope.async { VideoUtils.fetchLinkVideo(videoStream.s3?.getOrNull(0)?.fileName.toString()) }

    // Results are awaited in order, and an exception from any lookup is thrown here.
    videoStream.s1?.getOrNull(0)?.fileName = call1.await()
    videoStream.s2?.getOrNull(0)?.fileName = call2.await()
    videoStream.s3?.getOrNull(0)?.fileName = call3.await()
}
