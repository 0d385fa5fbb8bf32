// Stand-in for the ads SDK v1 web-view ad list task (bare package task): serves no ads, reports no fill.
package task;

import java.util.List;

import store.AdsStore;
import vcc.viv.ads.bin.InitializeParameter;
import vcc.viv.ads.bin.adsenum.WebViewType;

public class ListTask implements Runnable {
    private final Callback callback;

    public ListTask(Data data, InitializeParameter parameter, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onError("no fill");
    }

    public static class Data {
        public List<WebViewType> types;

        public Data(List<WebViewType> types) {
            this.types = types;
        }
    }

    public interface Callback {
        void onResult(AdsStore store);

        void onError(String message);
    }
}
