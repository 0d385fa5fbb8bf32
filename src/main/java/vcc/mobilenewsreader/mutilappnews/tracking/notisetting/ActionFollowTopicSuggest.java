/*
 * Logs event 3010 when a suggested topic is followed. The constructor packs topicId, algId,
 * position and state into a JSON extra. params sets the page and user ids, a clock-based page load
 * id and log type 1.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.notisetting;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class ActionFollowTopicSuggest extends BaseData {
    private String pageId = "-1";

    public ActionFollowTopicSuggest(String topicId, int algId, String userId, String pageId, int notifyStatus, int status, int position) {
        super(3010);
        JSONObject extras = new JSONObject();
        try {
            extras.put("topicId", topicId);
            // As in the other topic events, an algId of 0 is sent as -1, while any other value
            // passes through unchanged.
            extras.put("algId", algId == 0 ? -1 : algId);
            extras.put("position", position);
            extras.put("state", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
        this.pageId = pageId;
        this.userId = userId;
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        TrackAd.AdBase.Builder input = super.params(builder);
        input.setPageId(pageId);
        input.setUserId(userId);
        builder.setPageLoadId(System.currentTimeMillis());
        input.setLogType(1);
        return input;
    }
}
