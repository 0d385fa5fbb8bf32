/*
 * Collects comment totals per post id into a shared map, then copies the totals onto matching
 * videos in the fragment's list and redraws the adapter.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item

import vcc.k14.libcomment.model.count.CommentCount
import vcc.k14.libcomment.service.ApiCallback

internal class CountCommentCallback(
    private val map: MutableMap<String, Int>,
    private val fragment: MultiMediaItemFragment
) : ApiCallback<CommentCount>() {
    override fun onSuccess(model: CommentCount?) {
        model?.result?.forEach {
            // Results without a postId are skipped, and a missing total is stored as 0.
            it.postId?.let { postId ->
                map[postId] = it.total ?: 0
            }
        }
    }

    override fun onFailure(msg: String?) {

    }

    override fun onFinish() {
        // Only videos whose postID is already a key in the map are changed; all others keep their
        // count.
        fragment.listVideo.forEach {
            if (map.containsKey(it?.postID)) {
                val index = fragment.listVideo.indexOf(it)
                it.commentCount = map.getValue(it.postID ?: "-1")
                fragment.listVideo[index] = it
            }
        }
        // The whole list is redrawn because changed positions are not tracked.
        fragment.videoAdapter.notifyDataSetChanged()
    }
}
