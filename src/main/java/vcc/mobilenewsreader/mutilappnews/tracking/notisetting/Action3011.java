/*
 * Builds event 3011 for a topic action. The constructor packs topicId, algId and state into a JSON
 * extra attached through addExtra. params adds the page, item and user ids, log type 1 and a page
 * load id taken from the clock.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.notisetting;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class Action3011 extends BaseData {
    private String pageId = "-1";
    private String itemId = "-1";

    public Action3011(String topicId, int algId, String userId, String pageId, int status, String itemId) {
        super(3011);
        JSONObject extras = new JSONObject();
        try {
            extras.put("topicId", topicId);
            // An algId of 0 is sent as -1, so 0 and -1 produce identical extras; 7 stays 7.
            extras.put("algId", algId == 0 ? -1 : algId);
            extras.put("state", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
        this.pageId = pageId;
        this.itemId = itemId;
        this.userId = userId;
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        TrackAd.AdBase.Builder input = super.params(builder);
        input.setPageId(pageId);
        input.setUserId(userId);
        builder.setPageLoadId(System.currentTimeMillis());
        input.setItemId(itemId);
        input.setLogType(1);
        return input;
    }
}
