package vcc.mobilenewsreader.mutilappnews.player_controller

import com.solvevia.playerads.events.AdsEvent

/**
 * Callbacks of the article audio player (AudioController) to the row that shows its controls.
 */
interface AudioListener {
    fun onAdEvent(adsEvent: AdsEvent?)
    fun onFinishAudio(currentPos: Long?, duration: Long?)
    fun onIdleAudio()
    fun onLoadingAudio(loading: Boolean)
    fun onPlayerError(error: Exception?)
    fun onRunAudio(currentPos: Long?, duration: Long?)
    fun onSkipAds(position: Int)
    fun onStopAudio(currentPos: Long?, duration: Long?)
    fun onUpdateProgress(progress: Long, length: Long)
}
