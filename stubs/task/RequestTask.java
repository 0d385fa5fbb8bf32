// Stand-in for the ads SDK v1 ad request task (bare package task): serves no ads, every request reports no fill.
package task;

import store.AdsStore;
import vcc.viv.ads.bin.AdsRequest;
import vcc.viv.ads.bin.InitializeParameter;

public class RequestTask implements Runnable {
    private final Callback callback;

    public RequestTask(long time, String requestId, AdsRequest.Parameter parameter, InitializeParameter data, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onError("no fill");
    }

    public static class Callback {
        public void onResult(AdsStore store) {
        }

        public void onError(String message) {
        }
    }
}
