/*
 * Builds an app-open record under OPEN_APP, with deviceId and appName in the extras JSON and the
 * app version and a fixed page id on the builder.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

/**
 * The app is opened.
 */
public class OpenApp extends BaseData {
    private final String deviceId;
    private final String appName;
    private final String appVersion;

    /**
     * All three parameters are Strings, so only reading the code checks their order; appVersion is
     * the only one left out of the extras.
     */
    public OpenApp(String deviceId, String appName, String appVersion) {
        super(Data.Event.OPEN_APP.getId());
        this.deviceId = deviceId;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    @Override
    public void createExtras() {
        super.createExtras();
        JSONObject extras = new JSONObject();
        try {
            extras.put("deviceId", deviceId);
            extras.put("appName", appName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(1);
        builder.setAppVersion(appVersion);
        // The same page id literal as FirstOpenApp.
        builder.setPageId("10001");
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
