/*
 * Records a first login together with a full device profile. params copies the inherited config
 * fields onto the builder along with page, user and a timestamp. createExtras adds the advertising
 * id and a combined device name.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;

public class FirstLogin extends BaseData {
    private String pageId;

    public FirstLogin(String userId, String pageId) {
        super(Data.Event.LOGIN_FIRST.getId());
        this.userId = userId;
        this.pageId = pageId;
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        // Appending "" turns each value into its string form, so for example 1 becomes "1".
        builder.setOsType(config.osType + "");
        builder.setOsVersion(config.osVersion + "");
        builder.setManufacturer(config.manufacturer);
        builder.setLogType(1);
        builder.setDeviceModel(config.deviceModel);
        builder.setDeviceBuildNumber(config.deviceBuildNumber);
        builder.setCarrier(config.carrier);
        builder.setAppVersion(config.appVersion + "");
        builder.setLanguage(config.language);
        builder.setNetworkStatus(config.networkStatus + "");
        builder.setPageLoadId(System.currentTimeMillis());
        builder.setPageId(pageId);
        builder.setUserId(userId);
        return builder;
    }

    @Override
    public void createExtras() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The ifa is read from the static AppConstants.ifads at the moment createExtras runs,
            // not when the event is constructed.
            jsonObject.put("ifa", AppConstants.ifads);
            // Manufacturer and model are joined with one space, so "Acme" and "X1" give "Acme X1".
            jsonObject.put("deviceName", config.manufacturer + " " + config.deviceModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(jsonObject.toString());
    }
}
