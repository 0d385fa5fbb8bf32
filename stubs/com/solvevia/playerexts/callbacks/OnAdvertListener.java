// Stand-in for the player SDK's ad callback (com.solvevia.playerexts.callbacks.OnAdvertListener).
package com.solvevia.playerexts.callbacks;

import com.solvevia.playerads.events.AdsEvent;

public interface OnAdvertListener {
    void onAdEvent(AdsEvent adsEvent);
}
