// Stand-in for the player SDK core's playback states (com.solvevia.playercores.Player, private SDK).
package com.solvevia.playercores;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
}
