/*
 * Stores comment counts from the comment library by post id, then copies them into each section of
 * the fragment's home item and refreshes the adapter. onSuccess only fills the shared map and
 * onFinish only reads it. The map is never cleared here, so entries left by earlier calls that
 * share it are applied as well.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home

import vcc.k14.libcomment.model.count.CommentCount
import vcc.k14.libcomment.service.ApiCallback

class HomeCommentCallback(
    private val counts: MutableMap<String, Int>,
    private val fragment: HomeFragment
) : ApiCallback<CommentCount>() {

    override fun onSuccess(model: CommentCount?) {
        // Entries without a post id are skipped, and a null total is stored as 0.
        model?.result?.forEach {
            it.postId?.let { postId ->
                counts[postId] = it.total ?: 0
            }
        }
    }

    /**
     * A failure adds nothing, so the map keeps only the entries it already had.
     */
    override fun onFailure(msg: String?) {}

    /**
     * Does nothing when the fragment has no home item yet. Otherwise each section updates only the
     * items whose post id is in the map.
     */
    override fun onFinish() {
        val item = fragment.homeItem
        item?.let { homeItem ->
            // News list
            homeItem.homeNewsPosition?.data?.forEach {
                if (!it.postId.isNullOrEmpty() && counts.containsKey(it.postId)) {
                    // The count is applied by mutating the item itself. indexOf finds the first
                    // equal element, and set writes that same object back at that position.
                    val i = homeItem.homeNewsPosition!!.data?.indexOf(it)
                    it.commentCount = counts.getValue(it.postId.toString())
                    i?.let { index ->
                        homeItem.homeNewsPosition!!.data?.set(index, it)
                    }
                }
            }

            // Timeline
            homeItem.timeLine?.data?.forEach {
                if (!it.postId.isNullOrEmpty() && counts.containsKey(it.postId)) {
                    val i = homeItem.timeLine!!.data?.indexOf(it)
                    it.commentCount = counts.getValue(it.postId ?: "-1")
                    i?.let { index ->
                        homeItem.timeLine!!.data?.set(index, it)
                    }
                }
            }

            // Latest news
            homeItem.lastestNews?.data?.forEach {
                if (!it.postId.isNullOrEmpty() && counts.containsKey(it.postId)) {
                    val i = homeItem.lastestNews!!.data?.indexOf(it)
                    it.commentCount = counts.getValue(it.postId ?: "-1")
                    i?.let { index ->
                        homeItem.lastestNews!!.data?.set(index, it)
                    }
                }
            }

            // Caring news
            homeItem.caring?.data?.forEach {
                if (!it.postId.isNullOrEmpty() && counts.containsKey(it.postId)) {
                    val i = homeItem.caring!!.data?.indexOf(it)
                    it.commentCount = counts.getValue(it.postId ?: "-1")
                    i?.let { index ->
                        homeItem.caring!!.data?.set(index, it)
                    }
                }
            }

            // Video stream: each list is rebuilt, a missing list becomes empty
            try {
                // map returns the same objects after updating them. A null s1, s2 or s3 list is
                // replaced by an empty list.
                homeItem.videoStream?.s1 = homeItem.videoStream?.s1?.map {
                    if (!it.postId.isNullOrEmpty() && counts.containsKey(it.postId)) {
                        it.commentCount = counts.getValue(it.postId ?: "-1")
                    }
                    it
                } ?: emptyList()
                homeItem.videoStream?.s2 = homeItem.videoStream?.s2?.map {
                    if (!it.postId.isNullOrEmpty() && counts.containsKey(it.postId)) {
                        it.commentCount = counts.getValue(it.postId ?: "-1")
                    }
                    it
                } ?: emptyList()
                homeItem.videoStream?.s3 = homeItem.videoStream?.s3?.map {
                    if (!it.postId.isNullOrEmpty() && counts.containsKey(it.postId)) {
                        it.commentCount = counts.getValue(it.postId ?: "")
                    }
                    it
                } ?: emptyList()
            } catch (e: Exception) {
                // An exception in one list leaves the later lists unchanged, but the adapter is
                // still refreshed below.
                e.printStackTrace()
            }

            // One full refresh after all sections are updated, rather than one per changed item.
            fragment.homeAdapter?.notifyDataSetChanged()
        }
    }
}
