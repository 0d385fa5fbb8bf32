/*
 * Drives one VCCPlayer that plays an article's audio from a URL and passes its events to an
 * AudioListener. playAudio builds the player lazily through createPlayer, which attaches the
 * prepare, player and advert listener objects; later articles reuse that player with a new source.
 * player, newsId and listener live on the one instance that getInstance returns, so every screen
 * shares them. Set a listener before playAudio to receive the preparing and loading events.
 * release clears everything, so the next playAudio starts over with a new player.
 */
package vcc.mobilenewsreader.mutilappnews.player_controller

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.solvevia.playerads.events.AdsEvent
import com.solvevia.playercores.Player
import com.solvevia.playercores.Timeline
import com.solvevia.playerexts.LogEvent
import com.solvevia.playerexts.VCCPlayer
import com.solvevia.playerexts.callbacks.OnAdvertListener
import com.solvevia.playerexts.callbacks.OnPlayerListener
import com.solvevia.playerexts.callbacks.OnPreparePlayer
import com.solvevia.playerexts.entities.PlayerSource

/**
 * One audio player for the whole app (the article read aloud). newsId is the article being
 * played; the last registered AudioListener gets every callback.
 */
class AudioController private constructor(private val context: Context?) {
    var player: VCCPlayer? = null
        private set
    var newsId: String? = null
        private set
    private var listener: AudioListener? = null

    val isPlaying: Boolean
        get() = player?.isPlaying == true

    fun setOnAudioListener(listener: AudioListener?) {
        this.listener = listener
    }

    /** Plays url for the article newsId; the same article resumes where it stopped. */
    fun playAudio(url: String?, newsId: String?) {
        // A null or empty url returns before newsId or the player changes.
        if (url.isNullOrEmpty()) return
        val current = player
        // The same article with an existing player means resume, not rebuild, and the url is then
        // ignored. Example: playAudio(a, "7") followed by playAudio(b, "7") keeps playing a. Two
        // null newsIds also count as the same article.
        if (current != null && this.newsId == newsId) {
            current.resumeVideo()
            return
        }
        // newsId is stored before building, so a repeat call with this id resumes even if
        // preparing fails.
        this.newsId = newsId
        val audio = current ?: createPlayer()
        val source = PlayerSource()
        source.setUri(Uri.parse(url))
        audio.setStartAutoPlay(true)
        audio.setSourceVideo(source)
        audio.build()
    }

    fun pause() {
        player?.pauseVideo()
    }

    /**
     * After release, playAudio finds no player and calls createPlayer again. The listener is also
     * dropped, so the caller has to register it again.
     */
    fun release() {
        player?.stop()
        player = null
        newsId = null
        listener = null
    }

    private fun createPlayer(): VCCPlayer {
        val audio = VCCPlayer.newInstance(context, prepareListener)
        audio.setOnPlayerListener(playerListener)
        audio.setOnAdvertListener(advertListener)
        // The player is stored before returning, so the state callbacks below read this player's
        // position and duration.
        player = audio
        return audio
    }

    private val prepareListener = object : OnPreparePlayer {
        override fun onPlayerPrepared() {}
        override fun onPlayerPreparing() {
            listener?.onLoadingAudio(true)
        }
        override fun onPrepareContentError(errorType: Int, eventType: String?) {
            listener?.onPlayerError(Exception("audio error $errorType $eventType"))
        }
        override fun onPlayerReleased() {}
        override fun onHeartBeat(streamId: String?, msisdn: String?, appId: String?, bitrate: Long, playerId: String?) {}
        override fun isDisableShowCCU(isDisable: Boolean) {}
        override fun isLiveStream(isLiveStream: Boolean) {}
        override fun onLogEventListener(logEvent: LogEvent?) {}
    }

    private val advertListener = OnAdvertListener { adsEvent: AdsEvent? -> listener?.onAdEvent(adsEvent) }

    private val playerListener = object : OnPlayerListener {
        override fun fullscreenChange() {}
        override fun onShuffleModeChanged(isEnabled: Boolean) {}
        override fun onSeeked() {}
        override fun onMuteChange(isMuted: Boolean) {}
        override fun onRepeatModeChanged(repeatMode: Int) {}
        override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {}
        override fun onUpdateProgress(position: Long, bufferedPosition: Long, duration: Long) {
            listener?.onUpdateProgress(position, duration)
        }
        // Position and duration are read from the player when the state changes; both are null
        // once release has cleared the player. READY splits on isPlaying: a playing player calls
        // onRunAudio, and a ready but paused one calls onStopAudio.
        override fun onPlayerState(playWhenReady: Boolean, state: Int) {
            val position = player?.currentPosition
            val duration = player?.duration
            when (state) {
                Player.STATE_BUFFERING -> listener?.onLoadingAudio(true)
                Player.STATE_READY -> {
                    listener?.onLoadingAudio(false)
                    if (isPlaying) listener?.onRunAudio(position, duration) else listener?.onStopAudio(position, duration)
                }
                Player.STATE_IDLE -> listener?.onIdleAudio()
                Player.STATE_ENDED -> listener?.onFinishAudio(position, duration)
            }
        }
        override fun onPlayerError(error: Exception?) {
            listener?.onPlayerError(error)
        }
        override fun onPlayPressed() {}
        override fun onPausePressed() {}
        override fun onShowHideControl(visibility: Int) {}
        override fun onLoadingChange(isLoading: Boolean) {
            listener?.onLoadingAudio(isLoading)
        }
        override fun onLiveViewerNumberChanged(viewerNumber: Int) {}
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: AudioController? = null

        /**
         * Double-checked locking on the volatile field creates a single instance. The application
         * context is kept when there is one, and any later context argument is ignored.
         */
        fun getInstance(context: Context?): AudioController =
            instance ?: synchronized(this) {
                instance ?: AudioController(context?.applicationContext ?: context).also { instance = it }
            }
    }
}
