// Stand-in for the ads SDK v1 welcome ad view (bare package widget): no ad is served, so it hides itself.
package widget;

import android.app.Activity;
import android.view.View;

import vcc.viv.ads.bin.AdsWelcome;

public class AdsWelcomeView extends View {
    public AdsWelcomeView(Activity activity) {
        super(activity);
    }

    public void setAds(AdsWelcome ads) {
        setVisibility(GONE);
    }
}
