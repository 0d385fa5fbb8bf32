/*
 * Logs an in-app login. params sets page, user and a timestamp page load id on the builder.
 * createExtras runs the base extras step and then adds a device name.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

public class LogInApp extends BaseData {
    public String pageId;
    /**
     * Holds the runtime class name, so a subclass instance records the subclass's name rather than
     * LogInApp.
     */
    public String className = getClass().getName();

    public LogInApp(String userId, String pageId) {
        super(Data.Event.LOG_IN_APP.getId());
        this.userId = userId;
        this.pageId = pageId;
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setPageId(pageId);
        builder.setLogType(1);
        builder.setUserId(userId);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }

    @Override
    public void createExtras() {
        // This is called first so the base class's own extras step still runs before the device
        // name extra is added.
        super.createExtras();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceName", config.manufacturer + " " + config.deviceModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(jsonObject.toString());
    }
}
