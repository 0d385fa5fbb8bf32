/*
 * Shows a swipeable full-screen image gallery. initArguments decodes a JSON list of Imgarr groups
 * and a start index from the arguments, and initView flattens the images of every group into one
 * list, turns each into an ImageDetailFragment page, and opens the pager at that index. initView
 * relies on imgList already being filled by initArguments. Dragging the container away or tapping
 * the back icon calls navigationManager.goBack.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.drag

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentDragImageBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.ui.DragDismissRelativeLayout
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants

class DragImageFragment :
    BaseFragment<FragmentDragImageBinding, BaseView, BasePresenter<BaseView>>(
        FragmentDragImageBinding::inflate
    ) {

    private var imgList: ArrayList<Imgarr> = ArrayList()
    /**
     * This is an index into the flattened image list, not into the imgList groups.
     */
    private var position = 0

    companion object {
        @JvmStatic
        fun newInstance(jsonListImage: String, position: Int) = DragImageFragment().apply {
            arguments = Bundle().apply {
                putString(AppConstants.KeyDragImage.KEY_IMAGE_LIST, jsonListImage)
                putInt(AppConstants.KeyDragImage.KEY_POSITION, position)
            }
        }
    }

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter()
    }

    override fun initArguments() {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Imgarr
        // objects instead of generic maps.
        val type = object : TypeToken<ArrayList<Imgarr>>() {}.type
        imgList = Gson().fromJson(arguments?.getString(AppConstants.KeyDragImage.KEY_IMAGE_LIST), type)
        // getInt already yields 0 for a missing key, and the elvis operator covers null arguments.
        position = arguments?.getInt(AppConstants.KeyDragImage.KEY_POSITION) ?: 0
    }

    override fun initView() {
        // Groups are flattened in order, and null img lists or null entries are skipped. For
        // example, groups of 2 and 3 images give 5 pages, so position 3 opens the second image of
        // the second group.
        val listImage = arrayListOf<Img>()
        imgList.forEachIndexed { _, image ->
            image.img?.forEachIndexed { i, _ ->
                image.img?.get(i)?.let { listImage.add(it) }
            }
        }
        // The child manager is used because the pages are nested inside this fragment.
        val adapter = ImagePagerAdapter(childFragmentManager)
        listImage.forEachIndexed { _, image ->
            adapter.addFrag(ImageDetailFragment.newInstance(Gson().toJson(image)))
        }
        viewBinding?.vpImage?.adapter = adapter
        viewBinding?.vpImage?.currentItem = position
        // The indicator is hidden only for exactly one image; with zero images it stays visible.
        if (listImage.size == 1) {
            viewBinding?.indicator?.visibility = View.GONE
        } else {
            viewBinding?.indicator?.visibility = View.VISIBLE
        }
        viewBinding?.indicator?.setViewPager(viewBinding?.vpImage)
        viewBinding?.dragViewImage?.setDragable(true)
        viewBinding?.dragViewImage?.setDragCallback(object : DragDismissRelativeLayout.DragCallback {
            override fun onDragCanceled() {
            }

            override fun onReadyDismiss() {
            }

            override fun onDrag(offset: Int) {
            }

            // Only a completed dismiss reacts; the cancel, ready and offset callbacks do nothing.
            override fun onDismiss(direction: Int) {
                navigationManager?.goBack()
            }
        })
        viewBinding?.ivBack?.setOnClickListener { navigationManager?.goBack() }
    }

    /**
     * Serves a fixed list of fragments that were built ahead of time. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
     */
    class ImagePagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList = mutableListOf<Fragment>()

        override fun getCount() = mFragmentList.size
        override fun getItem(position: Int) = mFragmentList[position]
        /**
         * Every page is added before the adapter is attached to vpImage, so getCount is final when
         * the pager first reads it.
         */
        fun addFrag(fragment: Fragment) {
            mFragmentList.add(fragment)
        }

    }

}
