/*
 * Callback for a request answered with a CreateResponse: on success it makes the given
 * DetailNewsFragment reload its comments through getComments, while failure and finish do nothing.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import vcc.k14.libcomment.model.create.CreateResponse
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback

class DeleteCommentCallback(private val fragment: DetailNewsFragment) :
    ApiCallback<CreateResponse>() {
    override fun onSuccess(model: CreateResponse) {
        fragment.getComments()
    }

    override fun onFailure(msg: String) {
    }

    override fun onFinish() {
    }
}
