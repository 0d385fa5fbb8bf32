// Stand-in for the ads SDK v1 ad view builder (bare package task): draws nothing and reports that no ad is shown.
package task;

import android.view.ViewGroup;

import model.AdsResult;
import store.AdsStoreInfo;
import vcc.viv.ads.bin.InitializeParameter;
import vcc.viv.ads.bin.Zone;
import vcc.viv.ads.bin.adsenum.AdsForm;

/**
 * Keeps only the callback from its arguments; run just passes "no ad to show" to onError, and
 * every Callback method has an empty body.
 */
public class FormTask implements Runnable {
    private final Callback callback;

    public FormTask(AdsStoreInfo info, AdsForm form, ViewGroup viewGroup, InitializeParameter parameter, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onError("no ad to show");
    }

    public static class Callback {
        public void onError(String message) {
        }

        public void openBrowser(String link, String type, String title, String inject, String tag, String requestId, String zoneId) {
        }

        public void openWeb(String link, String dynamicLink, String title, String type, String inject, Zone.AdsType adsType) {
        }

        public void onClick(AdsResult result) {
        }

        public void resize(int width, int height) {
        }

        public void close() {
        }

        public void errorAds() {
        }

        public void showExpandAds() {
        }

        public void showSmallAds() {
        }

        public void loadAdsFinish() {
        }

        public void loadAdsStart() {
        }

        public void durationAnimationAds(int timeOut) {
        }
    }
}
