/*
 * Binds the header of a news detail list: the cover image, category, date, title, summary, author,
 * source and comment count, plus an audio reader and a reading-settings popup. The adapter calls
 * setData, which stores the article in data, reads the saved background, text size and font from
 * it, and wires the click handlers. The shared AudioController then reports playback through the
 * AudioListener callbacks, which update the play icon, time label and seek bar, so setData must
 * run first because those callbacks compare data?.newsId with the controller's newsId. The popup
 * changes are saved through PrefsUtil and posted as ActionChangeTheme events on the default
 * EventBus. Tone changes are saved and posted as ChangeToneAudio events.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.solvevia.playerads.events.AdsEvent
import com.solvevia.playerexts.VCCPlayer
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.changeBg.PopupWindowUtil
import vcc.mobilenewsreader.mutilappnews.databinding.DialogShowpopupBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ActionChangeTheme
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeToneAudio
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.player_controller.AudioController
import vcc.mobilenewsreader.mutilappnews.player_controller.AudioListener
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ActionAiSuggestion
import vcc.mobilenewsreader.mutilappnews.ui.UserSelectSpinner
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PopupWindowCommon
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.utils.hide
import vcc.mobilenewsreader.mutilappnews.utils.show

/**
 * View holder that also acts as the audio listener. handlerAudio carries the ad fallback timer,
 * and removeCallbacksAndMessages(null) clears every pending post on that handler, so anything else
 * posted to it is dropped too. lifecycleScope runs the delayed icon refresh in setImageAudio.
 */
class DetailHeaderHolder(
    private val itemViewHolder: View,
    internal val context: Context?,
    private val callbackDetailNative: OnClickDetailNative?,
    private val newId: String?,
    private val handlerAudio: Handler,
    private val lifecycleScope: LifecycleCoroutineScope,
) : RecyclerView.ViewHolder(itemViewHolder), AudioListener {
    /**
     * Overlay shown while a pre-roll ad is being prepared or played. It is hidden when the ad
     * fails, when the fallback timer fires or when content playback is seen.
     */
    internal val viewAdsClick: View? = itemViewHolder.findViewById(R.id.view_ads_click)
    private val imgHeaderDetail: AppCompatImageView? = itemViewHolder.findViewById(R.id.img_header_detail)
    private val btnChangeBackground: AppCompatTextView? = itemViewHolder.findViewById(R.id.btn_change_background)
    internal val imgPlayAudio: AppCompatImageView? = itemViewHolder.findViewById(R.id.img_play_audio)
    private val tvCategoryHeaderDetail: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_category_header_detail)
    private val tvDateHeaderDetail: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_date_header_detail)
    private val tvTitleHeaderDetail: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_title_header_detail)
    private val tvSapoHeaderDetail: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_sapo_header_detail)
    private val tvAuthorHeaderDetail: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_author_header_detail)
    private val theoText: AppCompatTextView? = itemViewHolder.findViewById(R.id.theo_text)
    private val tvSourceHeaderDetail: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_source_header_detail)
    private val tvCurrentTimePlay: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_current_time_play)
    private val tvTotalDuration: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_total_duration)
    private val btn_count_cmt: AppCompatTextView? = itemViewHolder.findViewById(R.id.btn_count_cmt)
    private val relContentHeader: ConstraintLayout? = itemViewHolder.findViewById(R.id.rel_content_header)
    private val cardView4: CardView? = itemViewHolder.findViewById(R.id.cardView4)
    private val cardView5: CardView? = itemViewHolder.findViewById(R.id.cardView5)
    private val cardViewAudio: CardView? = itemViewHolder.findViewById(R.id.cardView_audio)
    /**
     * Spinner shown in place of the play button while audio or an ad loads. showLoadingAudio and
     * hiddenLoadingAudio swap the two.
     */
    private val progressLoadAudio: ProgressBar? = itemViewHolder.findViewById(R.id.progress_load_audio)
    /**
     * Seek bar whose units are seconds: max is the duration in seconds and progress is the
     * position in seconds.
     */
    private val seekBarPlayAudio: SeekBar? = itemViewHolder.findViewById(R.id.seek_bar_play_audio)
    /**
     * Tone chooser. Its index is stored under the tone preference key and read back by
     * setDefaultSpinner.
     */
    private val spinner: UserSelectSpinner? = itemViewHolder.findViewById(R.id.spinner)
    private val txtSummary: AppCompatTextView? = itemViewHolder.findViewById(R.id.txt_summary_ai)
    /**
     * Popup size, first measured and then replaced by the values from
     * PopupWindowUtil.calculatePopWindowPos each time the popup is placed.
     */
    private var height = 0
    private var width = 0
    /**
     * Anchor view of the open popup, kept so the delayed repositioning in checkSizeText and
     * setFontType can measure against it again.
     */
    private var viewss: View? = null
    /**
     * Root of the popup content, rebuilt on every showPopupMenu call. The repositioning code
     * dereferences it with !!, so it must be set before those callbacks run.
     */
    var contentView: View? = null
    /**
     * Selected background, 1 to 4, with 0 meaning none. It starts from data.typeColorBackground in
     * setData.
     */
    private var positionSelectBackground: Int = 0
    /**
     * Text size step from 0 to 3, drawn on the size slider as step times 33.
     */
    private var positionSelectTextSize: Int = 1
    private var brightness: Int = 0
    /**
     * Font choice, where 0 and 1 match the two font rows of the popup.
     */
    private var fontType = 0
    internal var data: ChildNewsDetailNative? = null
    /**
     * True while the play tap is waiting for an ad to start. Whichever comes first, onAdEvent or
     * the three-second fallback, clears it, so playback is only started once.
     */
    private var isCheckRunAudio = false
    /**
     * Makes the ad check in onUpdateProgress run at most once per holder.
     */
    private var isFirstAdsAudio = false
    /**
     * Set by onPlayerError. Further play taps then only show a toast until the user picks a tone,
     * which clears it.
     */
    private var audioFirstFail = false
    /**
     * Set when the user picks a tone, so a player error that follows is reported with a toast.
     */
    private var isUserSwitchTone = false
    internal var audioController: AudioController? = null
    /**
     * Guard for the night mode checkbox listener. checkSelected clears it before checkBackground
     * ticks or unticks the box, so the listener ignores that programmatic change instead of
     * calling checkSelected again. checkBackground sets it back to true at the end.
     */
    private var checked = false

    /**
     * Light text for the dark background 4 (the one that also ticks night mode), dark text for
     * every other background.
     */
    private fun changeColorText(bg4: Boolean) {
        if (bg4) {
            tvAuthorHeaderDetail?.setTextColor(Color.parseColor("#e5e5e5"))
            theoText?.setTextColor(Color.parseColor("#e5e5e5"))
            tvTitleHeaderDetail?.setTextColor(Color.parseColor("#e5e5e5"))
            tvSourceHeaderDetail?.setTextColor(Color.parseColor("#e5e5e5"))
            tvSapoHeaderDetail?.setTextColor(Color.parseColor("#aaaaaa"))
            tvDateHeaderDetail?.setTextColor(Color.parseColor("#e5e5e5"))
        } else {
            tvAuthorHeaderDetail?.setTextColor(Color.parseColor("#555555"))
            theoText?.setTextColor(Color.parseColor("#555555"))
            tvTitleHeaderDetail?.setTextColor(Color.parseColor("#000000"))
            tvSourceHeaderDetail?.setTextColor(Color.parseColor("#000000"))
            tvSapoHeaderDetail?.setTextColor(Color.parseColor("#888888"))
            tvDateHeaderDetail?.setTextColor(Color.parseColor("#8a8a8f"))
        }
    }

    /**
     * Marks the swatch for position as selected and every other one as unselected. Any value
     * outside 1 to 4, including 0, clears all four. Only position 4 ticks the night mode checkbox.
     * Ends by re-arming the checkbox listener through checked.
     */
    @SuppressLint("ResourceAsColor")
    private fun checkBackground(position: Int, viewBinding: DialogShowpopupBinding) {
        when (position) {
            1 -> {
                setBackground1(true, viewBinding)
                setBackground2(false, viewBinding)
                setBackground3(false, viewBinding)
                setBackground4(false, viewBinding)
                viewBinding.cbnightmode.isChecked = false
                checked = true
            }
            2 -> {
                setBackground1(false, viewBinding)
                setBackground2(true, viewBinding)
                setBackground3(false, viewBinding)
                setBackground4(false, viewBinding)
                viewBinding.cbnightmode.isChecked = false
                checked = true
            }
            3 -> {
                setBackground1(false, viewBinding)
                setBackground2(false, viewBinding)
                setBackground3(true, viewBinding)
                setBackground4(false, viewBinding)
                viewBinding.cbnightmode.isChecked = false
                checked = true
            }
            4 -> {
                setBackground1(false, viewBinding)
                setBackground2(false, viewBinding)
                setBackground3(false, viewBinding)
                setBackground4(true, viewBinding)
                viewBinding.cbnightmode.isChecked = true
                checked = true
            }
            else -> {
                setBackground1(false, viewBinding)
                setBackground2(false, viewBinding)
                setBackground3(false, viewBinding)
                setBackground4(false, viewBinding)
                viewBinding.cbnightmode.isChecked = false
                checked = true
            }
        }
    }

    /**
     * Toggles a background. Choosing a new one selects it. Choosing the current one again resets
     * to 0. For example, with background 2 active, tapping 2 saves "0", posts colour 0 and clears
     * all swatches. Either way the choice is saved as a string preference and posted so the
     * article can recolour.
     */
    private fun checkSelected(position: Int, viewBinding: DialogShowpopupBinding) {
        checked = false
        if (positionSelectBackground != position) {
            checkBackground(position, viewBinding)
            // The preference is stored as a string, built as "" + position.
            PrefsUtil.getInstance(context).savePref(AppConstants.ThemeApp.SELECT_BG_POPUP, "" + position)
            EventBus.getDefault().post(ActionChangeTheme(AppConstants.ThemeApp.ACTION_CHANGE_COLOR, position))
            positionSelectBackground = position
        } else {
            checkBackground(0, viewBinding)
            PrefsUtil.getInstance(context).savePref(AppConstants.ThemeApp.SELECT_BG_POPUP, "" + 0)
            EventBus.getDefault().post(ActionChangeTheme(AppConstants.ThemeApp.ACTION_CHANGE_COLOR, 0))
            positionSelectBackground = 0
        }
    }

    /**
     * Maps seek bar progress to a size step. The plus and minus buttons step through 0, 33, 66
     * and 100; 67 also means step 2. Any other value, such as a mid-drag position, saves step 0.
     */
    private fun checkSizeText(progress: Int, change: Boolean) {
        var position = 0
        when (progress) {
            0 -> position = 0
            33 -> position = 1
            66, 67 -> position = 2
            100 -> position = 3
        }
        positionSelectTextSize = position

        PrefsUtil.getInstance(context).savePref(AppConstants.ThemeApp.SELECT_BG_TEXTSIZE_POPUP, "" + position)

        EventBus.getDefault().post(ActionChangeTheme(AppConstants.ThemeApp.ACTION_CHANGE_SIZE_TEXT, position))
        // Only callers that pass change = true move the popup. Every call in this file passes
        // true.
        if (change) {
            // Re-measures the popup 100 ms after the size event is posted and moves it to the new
            // position.
            Handler(Looper.getMainLooper()).postDelayed({
                val pos = PopupWindowUtil.calculatePopWindowPos(viewss, contentView)
                height = pos[3]
                width = pos[4]
                // Shifts the popup 20 px left of the computed x.
                pos[0] -= 20
                // pos[2] == 0 selects the popup_bg_top frame and any other value selects
                // popup_bg_bottom, the same rule showPopupMenu uses.
                if (pos[2] == 0) {
                    contentView!!.setBackgroundResource(R.drawable.popup_bg_top)
                } else {
                    contentView!!.setBackgroundResource(R.drawable.popup_bg_bottom)
                }

                // Only updates the window if PopupWindowCommon still holds an instance.
                if (!CommonUtils.isNullOrEmpty(PopupWindowCommon.getInstance())) {
                    PopupWindowCommon.getInstance().update(pos[0], pos[1], width, height)
                }
            }, 100)
        }
    }

    /**
     * Builds the popup content and sets its controls from the holder's current state before any
     * listener is attached. The initial checkBackground, setFontType and setProgress calls
     * therefore neither save preferences nor post events.
     */
    private fun getPopupWindowContentView(): DialogShowpopupBinding {
        val b = DialogShowpopupBinding.inflate(LayoutInflater.from(context), null, false)

        checkBackground(positionSelectBackground, b)

        // change = false keeps this from saving or posting. It only ticks the current font row.
        setFontType(fontType, change = false, first = true, viewBinding = b)

        // Unticking the box clears the background. Ticking it selects background 4 unless 4 is
        // already active, because checkSelected(4) on an active 4 would toggle it off.
        b.cbnightmode.setOnCheckedChangeListener { _, isChecked ->
            if (checked) {
                if (!isChecked) {
                    checkSelected(0, b)
                } else {
                    if (positionSelectBackground != 4) {
                        checkSelected(4, b)
                    }
                }
            }
        }

        b.anho.setOnClickListener {
            // Steps down one 33 step from the nearest step and stops at 0, so 100 gives 66, then 33
            // and 0. The onSeeking listener below sees this as a change not made by the user and
            // applies it.
            if (b.seekSizeText.progress != 0) {
                val position = (Math.round(b.seekSizeText.progress / 33f) - 1) * 33
                b.seekSizeText.setProgress(position.toFloat())
            }
        }

        // Steps up by 33 and snaps to 100 from 66 or above, so 0 gives 33, then 66, then 100.
        b.alon.setOnClickListener {
            if (b.seekSizeText.progress != 100) {
                val position = if (b.seekSizeText.progress >= 66) 100 else b.seekSizeText.progress + 33
                b.seekSizeText.setProgress(position.toFloat())
            }
        }

        // Step 2, for example, places the slider at 66. The seek listener is attached further
        // down, so this does not fire checkSizeText.
        b.seekSizeText.setProgress((positionSelectTextSize * 33).toFloat())

        // Reads the current system brightness and falls back to 0 if the setting is absent.
        brightness = Settings.System.getInt(context?.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0)

        b.skLight.setProgress(brightness.toFloat())

        b.rltBg1.setOnClickListener {
            checkSelected(1, b)
        }

        b.rltBg2.setOnClickListener {
            checkSelected(2, b)
        }

        b.rltBg3.setOnClickListener {
            checkSelected(3, b)
        }

        b.rltBg4.setOnClickListener {
            checkSelected(4, b)
        }

        b.skLight.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // do nothing
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                // do nothing
            }

            // Writes the chosen brightness to the system setting only when the app may write
            // system settings.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                brightness = seekBar.progress
                if (Settings.System.canWrite(context)) {
                    Settings.System.putInt(
                        context?.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS,
                        brightness,
                    )
                } else {
                    // If don't have permission to modify the system settings, make a request to the user now
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                        // Inside apply this data is the Intent's data URI, not the holder's
                        // article field.
                        data = Uri.parse("package:" + context?.packageName)
                    }
                    (context as Activity).startActivityForResult(intent, 42)
                    // Reads the unchanged system value back and moves the slider to it, so the
                    // slider does not show a brightness that was never applied.
                    brightness = Settings.System.getInt(
                        (context as Activity).contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS,
                        0,
                    )

                    b.skLight.setProgress(brightness.toFloat())
                }
            }
        })

        b.seekSizeText.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // User drags are applied once, in onStopTrackingTouch. Programmatic moves from the
                // step buttons arrive only here, so each step is saved once.
                if (!seekParams.fromUser) {
                    checkSizeText(seekParams.progress, true)
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                // do nothing
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                checkSizeText(seekBar.progress, true)
            }
        })

        // Font rows save and post the choice and then move the popup.
        b.llarial.setOnClickListener {
            setFontType(0, change = true, first = true, viewBinding = b)
        }

        b.llnoto.setOnClickListener {
            setFontType(1, change = true, first = true, viewBinding = b)
        }

        return b
    }

    /**
     * Posted to the main looper. INVISIBLE in showLoadingAudio keeps the play button's space, and
     * GONE here removes the spinner.
     */
    private fun hiddenLoadingAudio() {
        Handler(Looper.getMainLooper()).post {
            try {
                progressLoadAudio?.visibility = View.GONE
                imgPlayAudio?.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each of the four setBackground functions swaps one swatch between its selected and
     * unselected drawable and shows or hides its check image.
     */
    @SuppressLint("ResourceAsColor")
    private fun setBackground1(selected: Boolean, viewBinding: DialogShowpopupBinding) {
        if (!selected) {
            viewBinding.rltBg1.setBackgroundResource(R.drawable.bg_background1_unselected)
            viewBinding.imageBg1.visibility = View.INVISIBLE
        } else {
            viewBinding.rltBg1.setBackgroundResource(R.drawable.bg_background1_selected)
            viewBinding.imageBg1.visibility = View.VISIBLE
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun setBackground2(selected: Boolean, viewBinding: DialogShowpopupBinding) {
        if (!selected) {
            viewBinding.rltBg2.setBackgroundResource(R.drawable.bg_background2_unselected)
            viewBinding.imageBg2.visibility = View.INVISIBLE
        } else {
            viewBinding.rltBg2.setBackgroundResource(R.drawable.bg_background2_selected)
            viewBinding.imageBg2.visibility = View.VISIBLE
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun setBackground3(selected: Boolean, viewBinding: DialogShowpopupBinding) {
        if (!selected) {
            viewBinding.rltBg3.setBackgroundResource(R.drawable.bg_background3_unselected)
            viewBinding.imageBg3.visibility = View.INVISIBLE
        } else {
            viewBinding.rltBg3.setBackgroundResource(R.drawable.bg_background3_selected)
            viewBinding.imageBg3.visibility = View.VISIBLE
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun setBackground4(selected: Boolean, viewBinding: DialogShowpopupBinding) {
        if (!selected) {
            viewBinding.rltBg4.setBackgroundResource(R.drawable.bg_background4_unselected)
            viewBinding.imageBg4.visibility = View.INVISIBLE
        } else {
            viewBinding.rltBg4.setBackgroundResource(R.drawable.bg_background4_selected)
            viewBinding.imageBg4.visibility = View.VISIBLE
        }
    }

    /**
     * Records the font and, when change is true, saves it as a string preference, posts
     * ACTION_CHANGE_FONT_TEXT and moves the popup 500 ms later using the same placement rule as
     * checkSizeText.
     */
    private fun setFontType(type: Int, change: Boolean, first: Boolean, viewBinding: DialogShowpopupBinding) {
        fontType = type
        if (change) {
            PrefsUtil.getInstance(context).savePref(AppConstants.ThemeApp.SELECT_TYPE_FONT_POPUP, "" + type)
            EventBus.getDefault().post(ActionChangeTheme(AppConstants.ThemeApp.ACTION_CHANGE_FONT_TEXT, type))
            Handler(Looper.getMainLooper()).postDelayed({
                val pos = PopupWindowUtil.calculatePopWindowPos(viewss, contentView)
                height = pos[3]
                width = pos[4]
                pos[0] -= 20
                if (pos[2] == 0) {
                    contentView!!.setBackgroundResource(R.drawable.popup_bg_top)
                } else {
                    contentView!!.setBackgroundResource(R.drawable.popup_bg_bottom)
                }

                if (!CommonUtils.isNullOrEmpty(PopupWindowCommon.getInstance())) {
                    PopupWindowCommon.getInstance().update(pos[0], pos[1], width, height)
                }
            }, 500)
        }

        // Ticks the row for type 0 or, for any other type, the row for type 1. This only happens
        // when first is true.
        if (type == 0) {
            if (first) {
                viewBinding.imgFontNoto.visibility = View.INVISIBLE
                viewBinding.imgFontArial.visibility = View.VISIBLE
            }
        } else {
            if (first) {
                viewBinding.imgFontNoto.visibility = View.VISIBLE
                viewBinding.imgFontArial.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Fills the total time and sets the bar maximum in whole seconds. For example, 185400 ms shows
     * "03:05" and sets max to 185.
     */
    private fun setUpTextMedia(mediaPlayer: VCCPlayer?) {
        if (mediaPlayer != null) {
            val duration = mediaPlayer.duration
            tvTotalDuration?.text = millisecondsToTime(duration)
            seekBarPlayAudio?.max = (duration / 1000).toInt()
        }
    }

    /**
     * Colours the header for a background position. 2 and 4 use color_app for the category and 3
     * uses a fixed blue. Every value other than 2, 3 and 4, including 0 and 1, gives a white
     * background. Only 4 switches to light text. Nothing changes when context is null.
     */
    private fun setUpViewFirst(position: Int) {
        when (position) {
            2 -> {
                this.context?.let {
                    tvCategoryHeaderDetail?.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.color_app
                        )
                    )
                    relContentHeader?.setBackgroundColor(it.resources.getColor(R.color.color_background2))
                    changeColorText(false)
                }
            }
            3 -> {
                this.context?.let {
                    tvCategoryHeaderDetail?.setTextColor(Color.parseColor("#0079d3"))
                    relContentHeader?.setBackgroundColor(it.resources.getColor(R.color.color_background3))
                    changeColorText(false)
                }
            }
            4 -> {
                this.context?.let {
                    tvCategoryHeaderDetail?.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.color_app
                        )
                    )
                    relContentHeader?.setBackgroundColor(it.resources.getColor(R.color.color_background4))
                    changeColorText(true)
                }
            }
            else -> {
                this.context?.let {
                    tvCategoryHeaderDetail?.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.color_app
                        )
                    )
                    relContentHeader?.setBackgroundColor(it.resources.getColor(R.color.white))
                    changeColorText(false)
                }
            }
        }
    }

    /**
     * Builds fresh popup content, creates the shared popup window with it, picks the frame and
     * shows it at the computed spot relative to view.
     */
    private fun showPopupMenu(view: View) {
        viewss = view

        contentView = getPopupWindowContentView().root

        // These sizes are replaced by pos[3] and pos[4] below.
        height = contentView!!.measuredHeight
        width = contentView!!.measuredWidth

        // Create a PopupWindow
        PopupWindowCommon.init(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true,
        )

        // Sets a plain ColorDrawable as the window background.
        PopupWindowCommon.getInstance().setBackgroundDrawable(ColorDrawable())

        // Used here: pos[0] and pos[1] as the x and y passed to showAtLocation, pos[2] as the
        // frame selector, pos[3] as the height and pos[4] as the width.
        val pos = PopupWindowUtil.calculatePopWindowPos(view, contentView)
        height = pos[3]
        width = pos[4]
        pos[0] -= 20
        if (pos[2] == 0) {
            contentView!!.setBackgroundResource(R.drawable.popup_bg_top)
        } else {
            contentView!!.setBackgroundResource(R.drawable.popup_bg_bottom)
        }
        // START or TOP gravity makes pos[0] and pos[1] offsets from the top-left corner.
        PopupWindowCommon.getInstance().showAtLocation(
            view,
            Gravity.START or Gravity.TOP,
            pos[0],
            pos[1],
        )
    }

    /**
     * Hides the ad overlay and resets the button to the play icon.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun goneItemAdsClick() {
        viewAdsClick?.visibility = View.GONE
        if (imgPlayAudio != null) {
            imgPlayAudio.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_play_audio))
        }
    }

    /**
     * Formats milliseconds as minutes and seconds, with minutes not capped at 59. For example,
     * 125000 gives "02:05" and 3725000 gives "62:05". Negative input returns the literal "0.00".
     */
    @SuppressLint("DefaultLocale")
    fun millisecondsToTime(duration: Long): String {
        return if (duration < 0) {
            "0.00"
        } else {
            String.format(
                "%02d:%02d",
                *
                arrayOf(
                    TimeUnit.MILLISECONDS.toMinutes(duration),
                    TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(duration),
                    ),
                ),
            )
        }
    }

    /**
     * Any ad event while the play tap is still waiting cancels the pending fallback and hides the
     * spinner. If the event is a load or play error, the overlay is hidden and content playback
     * starts unless the controller is already playing.
     */
    override fun onAdEvent(adsEvent: AdsEvent?) {
        LogUtils.e("dev_code_check onAdEvent " + adsEvent?.type?.name)
        if (isCheckRunAudio) {
            isCheckRunAudio = false
            // Clears the three-second fallback set in the play handler, so it cannot start
            // playback a second time.
            handlerAudio.removeCallbacksAndMessages(null)
            hiddenLoadingAudio()
        }
        Handler(Looper.getMainLooper()).post {
            try {
                if (adsEvent?.type == AdsEvent.AdsEventType.loadError || adsEvent?.type == AdsEvent.AdsEventType.playError) {
                    viewAdsClick?.visibility = View.GONE
                    if (audioController != null && !audioController!!.isPlaying) {
                        callbackDetailNative?.playAudio()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Resets the time label and bar to the start, then refreshes the icon 700 ms later through
     * setImageAudio.
     */
    override fun onFinishAudio(currentPos: Long?, duration: Long?) {
        LogUtils.e("DetailHeaderHolder onFinishAudio  " + data?.title)
        tvCurrentTimePlay?.text = "00:00"
        seekBarPlayAudio?.progress = 0
        audioController?.player?.let {
            setImageAudio(it)
        }
    }

    override fun onIdleAudio() {
    }

    override fun onLoadingAudio(loading: Boolean) {
    }

    /**
     * Marks the audio as failed so later play taps stop early. A toast is shown only if the
     * failure came from a tone switch, and then the flag is cleared.
     */
    override fun onPlayerError(error: Exception?) {
        audioFirstFail = true
        hiddenLoadingAudio()
        if (isUserSwitchTone) {
            context?.let {
                Toast.makeText(it, "Không hỗ trợ giọng đọc này", Toast.LENGTH_SHORT).show()
            }
            isUserSwitchTone = false
            hiddenLoadingAudio()
        }
    }

    /**
     * Refreshes the duration, position and seek listener. After 500 ms it shows pause only if the
     * controller's newsId is this holder's article, and otherwise play. This way a holder for
     * another article does not show pause.
     */
    override fun onRunAudio(currentPos: Long?, duration: Long?) {
        LogUtils.e("DetailHeaderHolder onRunAudio data  " + data?.title)
        audioController?.player?.let {
            setUpTextMedia(it)
            setText(it)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            LogUtils.e("DetailHeaderHolder onRunAudio NewsId  " + data?.newsId + "--NewsId Player " + audioController?.newsId)
            LogUtils.e("DetailHeaderHolder onRunAudio " + (data?.newsId == audioController?.newsId))
            progressLoadAudio?.visibility = View.GONE
            imgPlayAudio?.visibility = View.VISIBLE
            if (data?.newsId == audioController?.newsId) {
                imgPlayAudio?.setImageResource(vcc.mobilenewsreader.mutilappnews.R.drawable.ic_pause_audio)
            } else {
                imgPlayAudio?.setImageResource(vcc.mobilenewsreader.mutilappnews.R.drawable.ic_play_audio)
            }
        }, 500)
    }

    override fun onSkipAds(position: Int) {
    }

    /**
     * Same refresh as onRunAudio, but the icon always returns to play after 500 ms.
     */
    override fun onStopAudio(currentPos: Long?, duration: Long?) {
        LogUtils.e("DetailHeaderHolder onStopAudio data  " + data?.title)
        audioController?.player?.let {
            setUpTextMedia(it)
            setText(it)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            progressLoadAudio?.visibility = View.GONE
            imgPlayAudio?.visibility = View.VISIBLE
            imgPlayAudio?.setImageResource(vcc.mobilenewsreader.mutilappnews.R.drawable.ic_play_audio)
        }, 500)
    }

    /**
     * Formats the elapsed time. The three-field form is chosen by the remaining time (length minus
     * progress), not by the elapsed time. For example, with length 4000000 and progress 100000,
     * 3900000 ms remain, which is one hour, so the label reads "00:01:40" and the bar moves to
     * 100.
     */
    @SuppressLint("DefaultLocale")
    override fun onUpdateProgress(progress: Long, length: Long) {
        LogUtils.e("DetailHeaderHolder onUpdateProgress  progress  $progress  length  $length")
        if (TimeUnit.MILLISECONDS.toHours(length - progress) > 0) {
            tvCurrentTimePlay?.text =
                String.format(
                    "%02d:%02d:%02d",
                    *
                    arrayOf(
                        TimeUnit.MILLISECONDS.toHours(progress),
                        TimeUnit.MILLISECONDS.toMinutes(progress) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(
                                progress,
                            ),
                        ),
                        TimeUnit.MILLISECONDS.toSeconds(progress) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(progress),
                        ),
                    ),
                )
        } else {
            tvCurrentTimePlay?.text = String.format(
                "%02d:%02d",
                *
                arrayOf(
                    TimeUnit.MILLISECONDS.toMinutes(progress),
                    TimeUnit.MILLISECONDS.toSeconds(progress) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(progress),
                    ),
                ),
            )
        }

        seekBarPlayAudio?.progress = (progress / 1000).toInt()
        // Above 39500 ms of length, and only once, a pending VAST tag is logged and cleared. The
        // play handler then starts playback without creating an ad.
        if (length > 39500) {
            if (!data?.vast.isNullOrEmpty() && !isFirstAdsAudio) {
                isFirstAdsAudio = true
                LogUtils.e(
                    "------------vasts-----Handler----------------------------createAdsViews " +
                            data?.vast,
                )
                data?.vast = ""
            }
        }
    }

    /**
     * Zero or negative counts hide the badge card with INVISIBLE, so it keeps its space. The text
     * is set either way.
     */
    fun setCommentCount(num: Int) {
        btn_count_cmt?.text = num.toString()
        if (num > 0) {
            cardView5?.visibility = View.VISIBLE
        } else {
            cardView5?.visibility = View.INVISIBLE
        }
    }

    /**
     * Binds one article. Every step is inside a try block, and an exception is only printed, so
     * the views after the failing step keep whatever they showed before. Requires API 23 because
     * the popup uses Settings.System.canWrite.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun setData(data: ChildNewsDetailNative, isNativeType: Boolean, callbackDetailNative: OnClickDetailNative?, setAudioListener: Boolean? = true, newId: String?, showAiSuggest: Boolean) {
        try {
            this.data = data

            // firstLog is kept on the article object, so the AI suggestion view is tracked once
            // per object even if the holder is rebound.
            if (!data.firstLog) {
                data.firstLog = true
                Module.getInstance(context).track(ActionAiSuggestion(
                    PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1") as String,
                    newId ?: "-1",
                    Data.Event.VIEW_POPUP_AI.id,
                    "top_box",
                    "-1",
                ),)
            }
            // The controller is a shared instance. Passing setAudioListener = false binds the
            // views without taking its callbacks.
            audioController = AudioController.getInstance(context)
            if (setAudioListener == true) {
                audioController?.let {
                    it.setOnAudioListener(this)
                }
            }
            // Sets the icon 700 ms from now, from the player state and newsId match.
            setImageAudio(audioController?.player)
            // An article without an audio URL hides the whole audio card and binds no audio
            // handlers.
            if (data.audioUrl.isNullOrEmpty()) {
                cardViewAudio?.visibility = View.GONE
            } else {
                cardViewAudio?.visibility = View.VISIBLE
                val adapter =
                    context?.let {
                        ArrayAdapter.createFromResource(
                            it,
                            R.array.tone_audio,
                            R.layout.item_default_show_tone,
                        )
                    }
                adapter?.setDropDownViewResource(R.layout.item_choose_tone)
                spinner?.adapter = adapter
                // Applies the saved tone without animation. UserSelectSpinner's own listener is
                // set below and calls into onItemSelectByUser.
                setDefaultSpinner()
                imgPlayAudio?.setOnClickListener {
                    // After a player error, taps only show a toast until a tone change clears
                    // audioFirstFail.
                    if (audioFirstFail) {
                        Toast.makeText(context, "Không hỗ trợ giọng đọc này", Toast.LENGTH_SHORT).show()
                        hiddenLoadingAudio()
                        return@setOnClickListener
                    }

                    // A bar at its maximum means the previous play reached the end, so this tap is
                    // reported as a replay. The tone is sent one-based, as the stored index plus
                    // 1.
                    if (seekBarPlayAudio?.progress == seekBarPlayAudio?.max) {
                        context?.let {
                            Module.getInstance(context).rePlayVideo(
                                data.audioUrl,
                                "10010",
                                data.url,
                                CommonUtils.returnVideoPlayID(context, data.audioUrl),
                                3,
                                2,
                                CommonUtils.getCountVolume(context),
                                ((audioController?.player?.duration ?: 0L) / 1000).toLong(),
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1") as String,
                                CommonUtils.getAppVersion(context).toString(),
                                PrefsUtil.getInstance(context).getPref("Kenh14_TONE_AUDIO", 0) as Int + 1,
                                CommonUtils.getDownTest(context),
                                "-1",
                                "-1",
                                "null",
                            )
                        }
                    }
                    // With a VAST tag present, the tap shows the ad overlay and spinner, pauses
                    // through the callback and asks the player to build the ad views.
                    if (!data.vast.isNullOrEmpty()) {
                        LogUtils.e("DetailHeaderHolder setdata ads " + data.vast)
                        isCheckRunAudio = true
                        viewAdsClick?.visibility = View.VISIBLE
                        showLoadingAudio()
                        callbackDetailNative?.pauseAdsAudio()
                        audioController?.player?.createAdsViews(
                            data.vast,
                            VCCPlayer.AdTypeInput.vast,
                            context,
                        )
                        // Clearing the tag means the ad is requested once. Later taps go straight
                        // to playAudio.
                        data.vast = ""
                        // Three-second fallback. If no ad event has arrived by then,
                        // isCheckRunAudio is still true, so the spinner and overlay are hidden and
                        // content playback starts.
                        handlerAudio.removeCallbacksAndMessages(null)
                        handlerAudio.postDelayed({
                            try {
                                if (isCheckRunAudio) {
                                    isCheckRunAudio = false
                                    hiddenLoadingAudio()
                                    viewAdsClick?.visibility = View.GONE
                                    callbackDetailNative?.playAudio()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }, 3000)
                    } else {
                        isCheckRunAudio = false
                        callbackDetailNative?.playAudio()
                    }
                }

                // A tone chosen by the user shows the spinner, clears a previous failure, marks
                // the switch so an error shows a toast, saves the index and posts ChangeToneAudio
                // for the player side to act on.
                spinner?.setOnSelectSpinnerListener(object : UserSelectSpinner.OnSelectSpinnerListener {
                    override fun onItemSelectByUser(pos: Int) {
                        showLoadingAudio()
                        audioFirstFail = false
                        isUserSwitchTone = true
                        PrefsUtil.getInstance(context).savePref("Kenh14_TONE_AUDIO", pos)

                        EventBus.getDefault().post(ChangeToneAudio(pos))
                    }

                    override fun onOpenSelectMenu() {
                    }
                })
            }

            val layoutParams = imgHeaderDetail?.layoutParams

            // The popup state is seeded from the article, so the popup opens on the article's
            // saved theme.
            positionSelectBackground = data.typeColorBackground
            positionSelectTextSize = data.sizeText
            fontType = data.font

            // The cover height comes from DeviceUtil and does not depend on the image.
            layoutParams?.height =
                DeviceUtil.getInstance().getHeightDetailNativeHeader(context)
            LogUtils.d("DetailHeaderHolder  " + data.avatar)
            ImageUtils.loadGlide(context, data.avatar, imgHeaderDetail)
            // Null fields leave the old text in place, which a recycled holder may still show.
            data.zoneName?.let {
                tvCategoryHeaderDetail?.text = it
            }
            data.title?.let {
                tvTitleHeaderDetail?.text = it
            }
            data.sapo?.let {
                tvSapoHeaderDetail?.text = it
            }
            data.author?.let {
                tvAuthorHeaderDetail?.text = it
            }
            data.sourceObj?.let {
                tvSourceHeaderDetail?.text = it
            }
            tvDateHeaderDetail?.text = TimeUtils.convertStringToTime(data.distributionDate)
            data.numComment?.let {
                setCommentCount(it.toInt())
            }

            btn_count_cmt?.setOnClickListener {
                callbackDetailNative?.onCLickComment(it.id.toString())
            }

            // Only native-type articles get the settings button, the themed colours and the font
            // sizing. Other types hide the button and keep the layout's styling.
            if (isNativeType) {
                // Copies the item view's current visibility instead of setting VISIBLE.
                btnChangeBackground?.visibility = itemViewHolder.visibility
                btnChangeBackground?.setOnClickListener {
                    showPopupMenu(it)
                }
                setUpViewFirst(positionSelectBackground)
                tvTitleHeaderDetail?.let {
                    CommonUtils.changeFontTextViewBold(
                        itemViewHolder.context,
                        it,
                        fontType,
                        positionSelectTextSize,
                        24,
                    )
                }

                tvSourceHeaderDetail?.let {
                    CommonUtils.changeFontTextViewBold(
                        itemViewHolder.context,
                        it,
                        fontType,
                        positionSelectTextSize,
                        14,
                    )
                }
                tvSapoHeaderDetail?.let {
                    CommonUtils.changeFontTextViewNormal(
                        itemViewHolder.context,
                        it,
                        fontType,
                        positionSelectTextSize,
                        false,
                    )
                }
                tvAuthorHeaderDetail?.let {
                    CommonUtils.changeFontTextViewNormal(
                        itemViewHolder.context,
                        it,
                        fontType,
                        positionSelectTextSize,
                        true,
                    )
                }
                theoText?.let {
                    CommonUtils.changeFontTextViewNormal(
                        itemViewHolder.context,
                        it,
                        fontType,
                        positionSelectTextSize,
                        true,
                    )
                }
            } else {
                btnChangeBackground?.visibility = View.GONE
            }

            // Shows pause as soon as the controller reports playback, without the newsId check
            // that setImageAudio and onRunAudio make. The text refresh also re-registers this
            // holder as the listener.
            if (audioController?.isPlaying == true) {
                progressLoadAudio?.hide()
                imgPlayAudio?.show()
                imgPlayAudio?.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemViewHolder.context,
                        R.drawable.ic_pause_audio,
                    ),
                )
                setUpTextMedia(audioController?.player)

                setText(audioController?.player)
            }

            // The AI summary entry is shown only when showAiSuggest is true. Taps go through
            // ViewUtils.getInstance().canClick() before reaching the callback.
            if (showAiSuggest) {
                txtSummary?.setOnClickListener {
                    if (ViewUtils.getInstance().canClick()) {
                        callbackDetailNative?.onCLickSummaryAi()
                    }
                }
                txtSummary?.show()
            } else {
                txtSummary?.hide()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setDefaultSpinner() {
        spinner?.setSelection(PrefsUtil.getInstance(context).getPref("Kenh14_TONE_AUDIO", 0) as Int, false)
    }

    /**
     * Waits 700 ms, then picks the icon from the player state at that moment. Pause is shown when
     * this article is the controller's article and either content or an ad is playing. Content
     * playback also hides the ad overlay. Every other case shows play.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setImageAudio(mediaPlayer: VCCPlayer?) {
        lifecycleScope.launch {
            delay(700)
            if (mediaPlayer != null && data?.newsId == audioController?.newsId) {
                if (mediaPlayer.isPlaying) {
                    viewAdsClick?.visibility = View.GONE
                    imgPlayAudio?.setImageDrawable(
                        context?.resources?.getDrawable(
                            R.drawable.ic_pause_audio,
                        ),
                    )
                } else if (mediaPlayer.isPlayingAd) {
                    imgPlayAudio?.setImageDrawable(
                        context?.resources?.getDrawable(R.drawable.ic_pause_audio),
                    )
                } else {
                    imgPlayAudio?.setImageDrawable(
                        context?.resources?.getDrawable(R.drawable.ic_play_audio),
                    )
                }
            } else {
                imgPlayAudio?.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_play_audio))
            }
        }
    }

    /**
     * Makes this holder the controller's listener again. setText calls it on every refresh.
     */
    fun setListenerAgain() {
        LogUtils.e("DetailHeaderHolder data  " + data?.title)
        audioController?.let {
            it.setOnAudioListener(this)
        }
    }

    /**
     * Copies the player's current position into the bar (in seconds) and the label, then attaches
     * the seek listener. Running it again replaces the previous seek listener.
     */
    fun setText(mediaPlayer: VCCPlayer?) {
        setListenerAgain()
        LogUtils.e("DetailHeaderHolder setText")
        val currentPos = audioController?.player?.currentPosition
        if (currentPos != null) {
            val progress = (currentPos / 1000).toInt()
            LogUtils.e("DetailHeaderHolder setText currentPosition $currentPos progress $progress")
            seekBarPlayAudio?.progress = progress
            tvCurrentTimePlay?.text = millisecondsToTime(currentPos)
        }

        seekBarPlayAudio?.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                @SuppressLint("UseCompatLoadingForDrawables")
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, isFromUser: Boolean) {
                    if (isFromUser) {
                        // Drags during an ad do not seek, although the bar still moves.
                        if (audioController?.player?.isPlayingAd == true) return
                        // Bar units are seconds, so 75 seeks to 75000 ms and the label shows
                        // "01:15".
                        audioController?.player?.seekTo(
                            (seekBar.progress * 1000).toLong(),
                        )
                        tvCurrentTimePlay?.text = millisecondsToTime(progress * 1000L)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    LogUtils.e("DetailHeaderHolder setText onStartTrackingTouch")
                }

                // After a drag the icon is refreshed 700 ms later, from the player state at that
                // time.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    lifecycleScope.launch {
                        setImageAudio(audioController?.player)
                    }
                }
            })
    }

    /**
     * Shows the ad overlay and resets the button to the play icon.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showItemAds() {
        viewAdsClick?.visibility = View.VISIBLE
        if (imgPlayAudio != null) {
            imgPlayAudio.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_play_audio))
        }
    }

    /**
     * Posted to the main looper. The play button becomes INVISIBLE while the spinner shows.
     */
    fun showLoadingAudio() {
        Handler(Looper.getMainLooper()).post {
            try {
                progressLoadAudio?.visibility = View.VISIBLE
                imgPlayAudio?.visibility = View.INVISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
