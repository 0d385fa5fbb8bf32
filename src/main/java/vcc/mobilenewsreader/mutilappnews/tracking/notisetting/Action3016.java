/*
 * Logs a relation being shown or closed, with the boolean choosing the event id. The constructor
 * attaches algId and position as a JSON extra. params fills the page, item and user ids, OS type
 * and version from config, a clock-based page load id and log type 1.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.notisetting;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

public class Action3016 extends BaseData {

    private String pageId = "-1";
    private String itemId = "-1";

    public Action3016(String algId, String userId, String pageId, String itemId, int position, boolean show) {
        // show=true gives CLICK_SHOW_RELATION_3016 and show=false gives CLOSE_RELATION_3017; both
        // use the same class and payload.
        super(show ? Data.Event.CLICK_SHOW_RELATION_3016.getId() : Data.Event.CLOSE_RELATION_3017.getId());
        JSONObject extras = new JSONObject();
        try {
            extras.put("algId", algId);
            extras.put("position", position);
            // addExtra sits inside the try, so if a put throws, no extra is attached at all.
            addExtra(extras.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.pageId = pageId;
        this.itemId = itemId;
        this.userId = userId;
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        TrackAd.AdBase.Builder input = super.params(builder);
        input.setPageId(pageId);
        input.setUserId(userId);
        input.setOsType(config.osType + "");
        input.setOsVersion(config.osVersion + "");
        input.setPageLoadId(System.currentTimeMillis());
        input.setItemId(itemId);
        input.setLogType(1);
        return input;
    }
}
