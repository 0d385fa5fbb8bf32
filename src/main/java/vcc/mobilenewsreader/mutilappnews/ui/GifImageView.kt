package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view of the video players' volume icon: shows an (animated) drawable and starts it on play.
 */
class GifImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun setGifResource(@DrawableRes resId: Int) {
        setImageResource(resId)
    }

    fun play() {
        (drawable as? Animatable)?.start()
    }
}
