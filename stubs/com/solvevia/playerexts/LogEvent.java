// Stand-in for the player SDK's analytics log event (com.solvevia.playerexts.LogEvent, private SDK): holds the
// event as JSON text.
package com.solvevia.playerexts;

public class LogEvent {
    private final String json;

    public LogEvent(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
