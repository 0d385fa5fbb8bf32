/*
 * Loads images into views through Glide in a few fixed styles: placeholder, error drawable and
 * scaling differ per method, and setImage adds rounded corners. Each public method checks for a
 * null context or view, then builds one Glide request tied to that context's lifecycle.
 * loadImageGlide and loadImageNative share load, which shows a progress view while the request
 * runs and hides it when the request succeeds or fails.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import vcc.mobilenewsreader.mutilappnews.R

/**
 * Image loading through Glide. A null context or view loads nothing; a missing or failing url
 * leaves the error placeholder.
 */
object ImageUtils {

    /**
     * Uses the system display density, truncated toward zero: 8 dp at density 2.75 gives 22 px.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    @JvmStatic
    fun loadGlide(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null) return
        // Crops to fill the view; the placeholder shows until the image arrives.
        Glide.with(context).load(url)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .centerCrop()
            .into(imageView)
    }

    // Category logos keep their whole shape.
    @JvmStatic
    fun loadGlideCate(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null) return
        Glide.with(context).load(url)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .fitCenter()
            .into(imageView)
    }

    @JvmStatic
    fun loadGlideBlackPlaceholder(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null) return
        // Same as loadGlideCate, but the placeholder is plain black instead of the placeholder
        // drawable.
        Glide.with(context).load(url)
            .placeholder(ColorDrawable(Color.BLACK))
            .error(R.drawable.img_error)
            .fitCenter()
            .into(imageView)
    }

    @JvmStatic
    fun loadGlideFloatingButton(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null) return
        // No placeholder or error drawable is set, so the view shows nothing while loading or
        // after a failure.
        Glide.with(context).load(url).fitCenter().into(imageView)
    }

    // Corner radius in dp.
    @JvmStatic
    fun setImage(context: Context?, imageView: ImageView?, url: String?, radius: Int) {
        if (context == null || imageView == null) return
        Glide.with(context).load(url)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .transform(CenterCrop(), RoundedCorners(dpToPx(radius.toFloat()).coerceAtLeast(1)))
            .into(imageView)
    }

    /**
     * The progress view shows until the image has loaded or failed.
     */
    @JvmStatic
    fun loadImageGlide(context: Context?, url: String?, progress: View?, imageView: ImageView?) {
        load(context, url, progress, imageView, true)
    }

    // Article images keep their aspect ratio.
    @JvmStatic
    fun loadImageNative(context: Context?, url: String?, progress: View?, imageView: ImageView?) {
        load(context, url, progress, imageView, false)
    }

    private fun load(context: Context?, url: String?, progress: View?, imageView: ImageView?, crop: Boolean) {
        if (context == null || imageView == null) return
        // Shown before the request starts; progress may be null, and then only the image loads.
        progress?.visibility = View.VISIBLE
        // No placeholder is set here; crop picks centerCrop or fitCenter when the request is
        // finished below.
        val request = Glide.with(context).load(url)
            .error(R.drawable.img_error)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    progress?.visibility = View.GONE
                    // Returning false lets Glide go on and put the error drawable into the view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    progress?.visibility = View.GONE
                    // Returning false lets Glide set the loaded image on the view as usual.
                    return false
                }
            })
        (if (crop) request.centerCrop() else request.fitCenter()).into(imageView)
    }
}
