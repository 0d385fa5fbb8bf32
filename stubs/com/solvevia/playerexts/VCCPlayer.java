// Stand-in for the player SDK's player (com.solvevia.playerexts.VCCPlayer, a private ExoPlayer wrapper).
// It decodes and draws nothing: it keeps the source, the play state, the position, the volume and the views,
// and reports their changes to the registered listeners on the main thread. The media length is unknown (0),
// and no video ad is served: an ad request reports loadError.
package com.solvevia.playerexts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solvevia.playerads.events.AdsEvent;
import com.solvevia.playercores.Player;
import com.solvevia.playercores.ui.PlayerView;
import com.solvevia.playerexts.callbacks.OnAdvertListener;
import com.solvevia.playerexts.callbacks.OnPlayerListener;
import com.solvevia.playerexts.callbacks.OnPreparePlayer;
import com.solvevia.playerexts.entities.PlayerSource;

public class VCCPlayer {
    public enum AdTypeInput {vast, vpaid}

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private OnPreparePlayer prepareListener;
    private OnPlayerListener playerListener;
    private OnAdvertListener advertListener;
    private PlayerView playerView;
    private PlayerView adTargetView;
    private PlayerSource source;
    private boolean startAutoPlay;
    private boolean playWhenReady;
    private int state = Player.STATE_IDLE;
    private long position;
    private float volume = 1f;
    private boolean muted;
    private int adOffset;
    // Bumped whenever the source or the preparation is dropped, so a pending "ready" is not applied.
    private int generation;

    private VCCPlayer(Context context, OnPreparePlayer prepareListener) {
        this.context = context;
        this.prepareListener = prepareListener;
    }

    public static VCCPlayer newInstance(Context context, OnPreparePlayer prepareListener) {
        return new VCCPlayer(context, prepareListener);
    }

    public void setOnPreparePlayer(OnPreparePlayer listener) {
        prepareListener = listener;
    }

    public void setOnPlayerListener(OnPlayerListener listener) {
        playerListener = listener;
    }

    public void setOnAdvertListener(OnAdvertListener listener) {
        advertListener = listener;
    }

    public VCCPlayer setStartAutoPlay(boolean startAutoPlay) {
        this.startAutoPlay = startAutoPlay;
        return this;
    }

    public void setPlayerView(PlayerView view) {
        playerView = view;
    }

    public void setTargetViewForAd(PlayerView view) {
        adTargetView = view;
    }

    /** A new source starts idle at position 0. */
    public void setSourceVideo(PlayerSource source) {
        this.source = source;
        generation++;
        position = 0;
        update(playWhenReady, Player.STATE_IDLE);
    }

    /** Prepares the source: buffering, then ready, playing when auto play is on. */
    public void build() {
        playWhenReady = startAutoPlay;
        prepare();
    }

    public void playVideo() {
        if (state == Player.STATE_IDLE) {
            playWhenReady = true;
            prepare();
        } else {
            update(true, state);
        }
    }

    public void pauseVideo() {
        update(false, state);
    }

    public void resumeVideo() {
        playVideo();
    }

    public void replayVideo() {
        seekTo(0);
        playVideo();
    }

    public void resetPlayer() {
        generation++;
        position = 0;
        update(false, Player.STATE_IDLE);
    }

    public void stop() {
        generation++;
        update(false, Player.STATE_IDLE);
    }

    public void seekTo(long positionMs) {
        position = Math.max(0, positionMs);
        final long at = position;
        post(() -> {
            if (playerListener != null) {
                playerListener.onSeeked();
                playerListener.onUpdateProgress(at, at, getDuration());
            }
        });
    }

    public void setTimeOffsetAdvertDefault(int seconds) {
        adOffset = seconds;
    }

    public void createAdsViews(String url, AdTypeInput type) {
        post(() -> {
            if (advertListener != null) advertListener.onAdEvent(new AdsEvent(AdsEvent.AdsEventType.loadError));
        });
    }

    public void createAdsViews(String url, AdTypeInput type, Context context) {
        createAdsViews(url, type);
    }

    public void pauseAd() {
    }

    public void resumeAds() {
    }

    public boolean isPlayingAd() {
        return false;
    }

    public String getCampaignAdmicroId() {
        return "";
    }

    public void setVolumePlayer(float volume) {
        this.volume = volume;
    }

    public void setMute(boolean mute) {
        if (mute == muted) return;
        muted = mute;
        post(() -> {
            if (playerListener != null) playerListener.onMuteChange(mute);
        });
    }

    public boolean isPlaying() {
        return playWhenReady && state == Player.STATE_READY;
    }

    public boolean isLoading() {
        return state == Player.STATE_BUFFERING;
    }

    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return position;
    }

    private void prepare() {
        if (source == null || source.getUri() == null) {
            post(() -> {
                if (prepareListener != null) prepareListener.onPrepareContentError(0, "no source");
            });
            return;
        }
        final int gen = ++generation;
        state = Player.STATE_BUFFERING;
        reportState();
        post(() -> {
            if (prepareListener != null) prepareListener.onPlayerPreparing();
            if (playerListener != null) playerListener.onLoadingChange(true);
        });
        post(() -> {
            if (gen != generation) return;
            state = Player.STATE_READY;
            if (playerListener != null) playerListener.onLoadingChange(false);
            if (prepareListener != null) prepareListener.onPlayerPrepared();
            reportNow();
            if (playerListener != null) playerListener.onUpdateProgress(position, position, getDuration());
        });
    }

    /** Reports the play flag and the state when either changes. */
    private void update(boolean play, int newState) {
        if (play == playWhenReady && newState == state) return;
        playWhenReady = play;
        state = newState;
        reportState();
    }

    private void reportState() {
        final boolean playing = playWhenReady;
        final int now = state;
        post(() -> {
            if (playerListener != null) playerListener.onPlayerState(playing, now);
        });
    }

    private void reportNow() {
        if (playerListener != null) playerListener.onPlayerState(playWhenReady, state);
    }

    private void post(Runnable r) {
        main.post(r);
    }
}
