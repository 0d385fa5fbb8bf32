// Stand-in for the ads SDK v1 remote-config task (bare package task). There is no ads server to ask, so it
// reports an error and the cached config stays in effect.
package task;

import config.Config;
import vcc.viv.ads.bin.InitializeParameter;

public class ConfigTask implements Runnable {
    private final Callback callback;

    public ConfigTask(InitializeParameter parameter, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onStart();
        callback.onError("ads config unavailable");
    }

    public interface Callback {
        void onStart();

        void onLoaded(Config config);

        void onError(String message);
    }
}
