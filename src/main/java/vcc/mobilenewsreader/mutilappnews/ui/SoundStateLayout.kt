package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import vcc.mobilenewsreader.mutilappnews.R

/**
 * The sound toggle over a video player: shows whether the sound is on or off.
 */
class SoundStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val icon = AppCompatImageView(context).also { addView(it) }

    fun updateSoundState(soundOn: Boolean, updateUI: Boolean) {
        icon.setImageResource(if (soundOn) R.drawable.ic_sound_on else R.drawable.ic_sound_off)
        if (updateUI) icon.animate().alpha(1f).start()
    }
}
