/*
 * Builds a sign-out record under LOG_OUT_APP, with ifa in the extras JSON and userId in the
 * inherited BaseData field; it sets neither an item id nor a page id.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

/**
 * The user signs out.
 */
public class LogOutApp extends BaseData {
    private final String ifa;

    /**
     * userId comes first, then ifa; both are Strings, so a swap compiles silently.
     */
    public LogOutApp(String userId, String ifa) {
        super(Data.Event.LOG_OUT_APP.getId());
        this.userId = userId;
        this.ifa = ifa;
    }

    @Override
    public void createExtras() {
        super.createExtras();
        JSONObject extras = new JSONObject();
        try {
            // A null ifa is dropped by org.json, which leaves the extras as {}.
            extras.put("ifa", ifa);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(1);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
