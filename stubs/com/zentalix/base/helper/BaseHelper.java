// Stand-in for the maker's base SDK link helper: web links stay in the WebView, other schemes
// are handed to the system.
package com.zentalix.base.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class BaseHelper {
    /** Returns true when the URL was handled here, false when the WebView should load it. */
    public static boolean shouldOverrideUrlLoadingABoolean(String url, Activity activity) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) return false;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // no app for this scheme: the link is dropped
        }
        return true;
    }
}
