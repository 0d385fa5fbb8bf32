/*
 * Shows a list of article images as a full-screen, swipeable pager that can be closed by dragging
 * or by the back button. Callers go through startActivity, which puts the image groups and a start
 * position into the intent extras and launches through TransformationCompat. onCreate inflates the
 * binding, sets up the system bars and only then calls initView, because initView writes to
 * binding. initView reads the extras, flattens every group into one list of Img, and gives each
 * image its own ImageDetailFragment built from the image's Gson JSON.
 */
package vcc.mobilenewsreader.mutilappnews.view.activity.full_image

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.internal.EdgeToEdgeUtils
import com.google.gson.Gson
import vcc.mobilenewsreader.mutilappnews.databinding.ActivityFullImageBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.ui.DragDismissRelativeLayout
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationAppCompatActivity
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationCompat
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout
import vcc.mobilenewsreader.mutilappnews.utils.applyBottomInsetAsMargin
import vcc.mobilenewsreader.mutilappnews.utils.setDrawBehindSystemBars
import vcc.mobilenewsreader.mutilappnews.view.fragment.drag.DragImageFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.drag.ImageDetailFragment

class FullImageActivity : TransformationAppCompatActivity() {

    companion object {
        const val imageListName = "imageList"
        const val positionName = "imagePosition"
        /**
         * The position is not an index into list: initView uses it as an index into the flattened
         * images of all groups.
         */
        fun startActivity(
            context: Context,
            transformationLayout: TransformationLayout,
            list: ArrayList<Imgarr>,
            position: Int
        ) {
            val intent = Intent(context, FullImageActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList(imageListName, list)
            bundle.putInt(positionName, position)
            intent.putExtras(bundle)
            TransformationCompat.startActivity(transformationLayout, intent)
        }
    }

    private var position = 0
    private var imgList = arrayListOf<Imgarr>()
    lateinit var binding: ActivityFullImageBinding
    private fun initView() {
        // If reading the extras throws, the stack trace is printed and the screen still opens. It
        // then uses whatever was set before the failure, which defaults to no images and position
        // 0.
        try {
            val extras = intent.extras
            if (extras != null) {
                val l: ArrayList<Imgarr>? = extras.getParcelableArrayList(imageListName)
                position = extras.getInt(positionName)
                if (l != null) {
                    imgList = l
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // flatten the images of every group into one list
        val imgs = ArrayList<Img>()
        // A null group or a null image is skipped rather than kept as a blank page. For example,
        // groups holding 2 and 3 images give 5 pages, numbered 0 to 4.
        for (j in 0 until imgList.size) {
            //check null
            val lengthImgsArr = imgList.getOrNull(j)?.img?.size ?: 0
            for (i in 0 until lengthImgsArr) {
                //check null
                val getItem = imgList.getOrNull(j)?.img?.get(i)
                if (getItem != null) {
                    imgs.add(getItem)
                }
            }
        }

        val pagerAdapter = DragImageFragment.ImagePagerAdapter(supportFragmentManager)
        imgs.forEach { img ->
            pagerAdapter.addFrag(ImageDetailFragment.newInstance(Gson().toJson(img)))
        }
        binding.vpImage.adapter = pagerAdapter
        // With groups of 2 and 3 images, position 3 opens the second image of the second group.
        binding.vpImage.currentItem = position
        if (imgs.size <= 1) {
            binding.indicator.visibility = View.GONE
        } else {
            binding.indicator.visibility = View.VISIBLE
        }
        binding.indicator.setViewPager(binding.vpImage)
        binding.dragViewImage.setDragable(true)
        binding.dragViewImage.setDragCallback(object :
            DragDismissRelativeLayout.DragCallback {
            override fun onReadyDismiss() {

            }

            // Finishing a drag in any direction goes through the back dispatcher, the same path
            // that ivBack uses.
            override fun onDismiss(direction: Int) {

                onBackPressedDispatcher.onBackPressed()
            }

            override fun onDrag(progress: Int) {
            }

            override fun onDragCanceled() {
            }

        })

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()

        }


    }

    @SuppressLint("RestrictedApi")
    fun isLightStatusBar(isChecked: Boolean) {
        window?.let {
            EdgeToEdgeUtils.setLightStatusBar(it, isChecked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The status bar is set to non-light before the content is drawn behind the system bars.
        isLightStatusBar(false)
        setDrawBehindSystemBars()
        binding.let {
            it.layoutContainContent?.applyBottomInsetAsMargin()
        }
        initView()
    }
}
