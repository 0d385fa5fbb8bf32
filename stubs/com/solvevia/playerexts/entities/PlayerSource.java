// Stand-in for the player SDK's media source (com.solvevia.playerexts.entities.PlayerSource, private SDK).
package com.solvevia.playerexts.entities;

import android.net.Uri;

public class PlayerSource {
    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
