package vcc.mobilenewsreader.mutilappnews.tracking.data;

import java.util.Iterator;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every tracking event: the event id, the user, the device config and the JSON extras.
 * Module attaches the config and turns the event into a TrackAd.AdBase with build().
 */
public abstract class BaseData {
    public final int id;
    protected String userId;
    protected Config config;
    private final JSONObject extras = new JSONObject();
    private boolean extrasCreated = false;

    public BaseData(int id) {
        this.id = id;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /** Subclasses add their extras here; it runs once, when the event is built. */
    public void createExtras() {
    }

    /** Merges the keys of a JSON object string into the extras; bad JSON is ignored. */
    public void addExtra(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extras.put(key, object.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getExtras() {
        return extras.toString();
    }

    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        if (userId != null) builder.setUserId(userId);
        return builder;
    }

    /** Builds the event as it was at the given time (ms), creating the extras on the first call. */
    public TrackAd.AdBase build(long track) {
        if (!extrasCreated) {
            extrasCreated = true;
            createExtras();
        }
        TrackAd.AdBase.Builder builder = TrackAd.AdBase.newBuilder();
        builder.setCtime((int) (track / 1000));
        return params(builder).build();
    }
}
