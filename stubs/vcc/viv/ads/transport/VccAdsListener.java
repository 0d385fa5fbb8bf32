// Stand-in for the ads SDK v2 listener (vcc.viv.ads.transport.VccAdsListener): every callback is a no-op.
package vcc.viv.ads.transport;

public class VccAdsListener {
    public void initPrepare() {
    }

    public void initSuccess() {
    }

    public void adStorePrepared() {
    }

    public void adRequestSuccess(String tag, String requestId, String adId, String adType) {
    }

    public void adRequestFail(String tag, String requestId, String adId, String message) {
    }

    public void sdkActiveState(String state) {
    }

    public void catfishState(String state) {
    }

    public void closeAd(String tag, String requestId, String adId) {
    }

    public void requestComplete(String tag) {
    }
}
