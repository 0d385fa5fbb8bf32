// Stand-in for the ads SDK v2 entry point (vcc.viv.ads.transport.VccAds, a private SDK no registry serves).
// It serves no ads: init reports success, every request reports no fill to the listener registered
// under its tag, and nothing is drawn. It keeps the device id and the slots handed to it, by tag.
package vcc.viv.ads.transport;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vcc.viv.ads.transport.ontouch.VccOnTouchHandler;
import vcc.viv.ads.transport.scroll.VccScrollHandler;

public class VccAds {
    public static final String NO_FILL = "no fill";
    private static VccAds instance;

    private final Map<String, VccAdsListener> listeners = new LinkedHashMap<>();
    private final Map<String, ViewGroup> containers = new LinkedHashMap<>();
    private final Map<String, List<String>> slots = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Object lifeCycleObserver;
    private String appId;
    private String deviceId;

    public static synchronized VccAds getInstance() {
        if (instance == null) instance = new VccAds();
        return instance;
    }

    public void setLifeCycleObserver(Object observer) {
        lifeCycleObserver = observer;
    }

    /** A null listener unregisters the tag. */
    public synchronized void onVccAdsListener(String tag, VccAdsListener listener) {
        if (listener == null) listeners.remove(tag);
        else listeners.put(tag, listener);
    }

    public void init(Activity activity, String appId, String appName, String version) {
        this.appId = appId;
        main.post(() -> {
            for (VccAdsListener l : snapshot()) l.initPrepare();
            for (VccAdsListener l : snapshot()) l.initSuccess();
        });
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void adSetupView(String tag, ViewGroup container, VccScrollHandler scroll) {
        adSetupView(tag, container, scroll, null, null);
    }

    public void adSetupView(String tag, ViewGroup container, VccScrollHandler scroll, VccOnTouchHandler touch) {
        adSetupView(tag, container, scroll, touch, null);
    }

    public synchronized void adSetupView(String tag, ViewGroup container, VccScrollHandler scroll, VccOnTouchHandler touch, View scrollView) {
        containers.put(tag, container);
    }

    /** No ad is served: each slot reports no fill, then the request completes. */
    public void adRequest(String tag, String requestId, List<String> adIds, String type, String url, String path, String detail) {
        final List<String> ids = adIds == null ? new ArrayList<>() : new ArrayList<>(adIds);
        main.post(() -> {
            VccAdsListener l = listener(tag);
            if (l == null) return;
            for (String adId : ids) l.adRequestFail(tag, requestId, adId, NO_FILL);
            l.requestComplete(tag);
        });
    }

    public synchronized void adAdd(ViewGroup container, String tag, String requestId, String adId) {
        slots.computeIfAbsent(tag, k -> new ArrayList<>()).add(adId);
    }

    public String getDeviceId() {
        return deviceId;
    }

    /** The slot ids handed to adAdd under the tag, in order. */
    public synchronized List<String> getSlots(String tag) {
        return new ArrayList<>(slots.getOrDefault(tag, new ArrayList<>()));
    }

    public void adAdd(ViewGroup container, String tag, String requestId, String adId, int position) {
    }

    public void adDisable(String tag, String requestId, String adId) {
    }

    public void pauseWebView(String tag, String requestId, List<String> adIds) {
    }

    public void resumeWebView(String tag, String requestId, List<String> adIds) {
    }

    public void setVisibility(String tag, String requestId, String adId, boolean visible) {
    }

    private synchronized VccAdsListener listener(String tag) {
        return listeners.get(tag);
    }

    private synchronized List<VccAdsListener> snapshot() {
        return new ArrayList<>(listeners.values());
    }
}
