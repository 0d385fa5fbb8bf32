// Stand-in for the ads SDK v1 browser helper (bare package util): hands the link to the system browser.
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class BrowserUtil {
    public static void openDefaultBrowser(Activity activity, String link) {
        if (activity == null || link == null) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
