/*
 * Shows a single gallery page. newInstance stores one image as a JSON string in the arguments,
 * initArguments decodes it back into an Img, and initView passes the chosen URL and photoView to
 * ImageUtils.loadGlideBlackPlaceholder.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.drag

import com.google.gson.Gson
import android.os.Bundle
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemDragImageBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class ImageDetailFragment : BaseFragment<ItemDragImageBinding, BaseView, BasePresenter<BaseView>>(
    ItemDragImageBinding::inflate
) {

    /**
     * This stays null until initArguments decodes the argument string.
     */
    private var image: Img? = null

    companion object {
        @JvmStatic
        fun newInstance(jsonImage: String) = ImageDetailFragment().apply {
            arguments = Bundle().apply {
                putString(AppConstants.KeyDragImage.KEY_IMAGE, jsonImage)
            }
        }
    }

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter()
    }

    override fun initArguments() {
        image = Gson().fromJson(
            arguments?.getString(AppConstants.KeyDragImage.KEY_IMAGE),
            Img::class.java
        )
    }

    override fun initView() {
        // original_img is preferred, and src is used when original_img is null or empty. If no
        // image was decoded, url is null.
        val url =
            if (image?.original_img.isNullOrEmpty()) image?.src else image?.original_img
        ImageUtils.loadGlideBlackPlaceholder(context, url, viewBinding?.photoView)
    }

}
