/*
 * Records an app update. params copies the device profile from the inherited config together with
 * the fixed page id 10001 and a timestamp. createExtras adds the device name and the version the
 * app had before the update.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

public class UpdateApp extends BaseData {
    private int oldVersion;
    private String ifa;

    public UpdateApp(String ifa, int oldVersion) {
        super(Data.Event.UPDATE_APP.getId());
        this.ifa = ifa;
        this.oldVersion = oldVersion;
    }

    @Override
    public void createExtras() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceName", config.manufacturer + " " + config.deviceModel);
            // The old version is sent as a string, so 42 becomes "42".
            jsonObject.put("oldVersion", oldVersion+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(jsonObject.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        // No user id is set here, so the builder keeps whatever user id super.params supplied, if
        // any.
        builder = super.params(builder);
        builder.setOsType(config.osType + "");
        builder.setOsVersion(config.osVersion + "");
        builder.setManufacturer(config.manufacturer);
        builder.setDeviceModel(config.deviceModel);
        builder.setDeviceBuildNumber(config.deviceBuildNumber);
        builder.setCarrier(config.carrier);
        builder.setAppVersion(config.appVersion + "");
        builder.setLanguage(config.language);
        builder.setNetworkStatus(config.networkStatus + "");
        builder.setPageLoadId(System.currentTimeMillis());
        // This page id differs from the 10010 used by the scroll and AI suggestion events.
        builder.setPageId("10001");
        builder.setLogType(1);
        return builder;
    }
}
