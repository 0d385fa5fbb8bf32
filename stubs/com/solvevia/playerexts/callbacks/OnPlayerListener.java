// Stand-in for the player SDK's playback callbacks (com.solvevia.playerexts.callbacks.OnPlayerListener).
package com.solvevia.playerexts.callbacks;

import com.solvevia.playercores.Timeline;

public interface OnPlayerListener {
    default void onErrorRetryLiveStream() {
    }

    void fullscreenChange();

    void onShuffleModeChanged(boolean isEnabled);

    void onSeeked();

    void onMuteChange(boolean isMuted);

    void onRepeatModeChanged(int repeatMode);

    void onTimelineChanged(Timeline timeline, Object manifest, int reason);

    void onUpdateProgress(long position, long bufferedPosition, long duration);

    void onPlayerState(boolean playWhenReady, int state);

    void onPlayerError(Exception error);

    void onPlayPressed();

    void onPausePressed();

    void onShowHideControl(int visibility);

    void onLoadingChange(boolean isLoading);

    void onLiveViewerNumberChanged(int viewerNumber);
}
