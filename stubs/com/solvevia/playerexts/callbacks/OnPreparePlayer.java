// Stand-in for the player SDK's preparation callbacks (com.solvevia.playerexts.callbacks.OnPreparePlayer).
package com.solvevia.playerexts.callbacks;

import com.solvevia.playerexts.LogEvent;

public interface OnPreparePlayer {
    void onPlayerPrepared();

    void onPlayerPreparing();

    void onPrepareContentError(int errorType, String eventType);

    void onPlayerReleased();

    void onHeartBeat(String streamId, String msisdn, String appId, long bitrate, String playerId);

    void isDisableShowCCU(boolean isDisable);

    void isLiveStream(boolean isLiveStream);

    void onLogEventListener(LogEvent logEvent);
}
