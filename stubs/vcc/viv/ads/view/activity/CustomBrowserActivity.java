// Stand-in for the ads SDK's in-app browser (vcc.viv.ads.view.activity.CustomBrowserActivity).
// No ad is served, so there is no ad page to show: it closes at once.
package vcc.viv.ads.view.activity;

import android.app.Activity;
import android.os.Bundle;

public class CustomBrowserActivity extends Activity {
    public static final String KEY_SESSION_ID = "session_id";
    public static final String KEY_BROWSER_DATA = "browser_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
