/*
 * Base class for receiving ad manager events: the outcome of initialization; the start, finish,
 * success or failure of ad requests; showing, expanding, resizing and closing ads; opening web
 * content; dynamic data; login; and closing the welcome ad. Every method has an empty body, so a
 * subclass overrides only the events it handles.
 */
package vcc.viv.ads.bin;

import java.util.List;

public abstract class AdsManagerCallback {

    public void initSuccess() {
    }

    public void initError(String message) {
    }

    public void initLocalSuccess() {
    }

    public void loadAdsStart(String requestId, String zoneId, final String location) {
    }

    public void loadAdsFinish(String requestId, String zoneId, final String location) {
    }

    /**
     * Unlike the other ad events, this one delivers the loaded results as a list of
     * AdsManager.AdsInfo and carries no location.
     */
    public void requestAdsSuccess(String requestId, String zoneId, List<AdsManager.AdsInfo> data) {
    }

    public void errorAds(String requestId, String zoneId, final String location) {
    }

    public void requestAdsFail(String requestId, String zoneId, final String location) {
    }

    public void showSmallAds(String requestId, String zoneId, final String location) {
    }

    public void durationAnimationAds(String requestId, String zoneId, final String location, int duration) {
    }

    public void showExpandAds(String requestId, String zoneId, final String location) {
    }

    public void resize(String requestId, String zoneId, final String location, int width, int height) {
    }

    public void closeWebViewAdsSuccess(String requestId, String zoneId, final String location) {
    }

    public void openWebAds(String requestId, String zoneId, final String location, String url, String jsonData) {
    }

    public void customDynamic(String requestId, String zoneId, final String location, String dynamic) {
    }

    /**
     * Takes a user id as its first parameter, where the other events take a request id.
     */
    public void login(String userId, String zoneId, String location) {
    }

    public void closeWelcomeAds(String requestId, String zoneId, final String location) {
    }
}
