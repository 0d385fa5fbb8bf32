// Stand-in for the player SDK's ad event (com.solvevia.playerads.events.AdsEvent, private SDK).
package com.solvevia.playerads.events;

public class AdsEvent {
    public enum AdsEventType {loadError, playError, start, firstQuartile, adprogress, skipped}

    private final AdsEventType type;

    public AdsEvent(AdsEventType type) {
        this.type = type;
    }

    public AdsEventType getType() {
        return type;
    }
}
