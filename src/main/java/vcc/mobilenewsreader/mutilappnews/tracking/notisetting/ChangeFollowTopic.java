/*
 * Logs event 3009 when a topic's follow state changes. The constructor records topicId with the
 * state before and after the change in a JSON extra. params sets the page and user ids, a
 * clock-based page load id and log type 1.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.notisetting;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class ChangeFollowTopic extends BaseData {
    private String pageId = "-1";

    public ChangeFollowTopic(String topicId, int preState, int status, String userId, String pageId) {
        super(3009);
        JSONObject extras = new JSONObject();
        try {
            extras.put("topicId", topicId);
            extras.put("preState", preState);
            extras.put("state", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The extra is attached even if a put failed, and then holds only the keys added before
        // the exception.
        addExtra(extras.toString());
        this.pageId = pageId;
        this.userId = userId;
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        TrackAd.AdBase.Builder input = super.params(builder);
        input.setPageId(pageId);
        builder.setPageLoadId(System.currentTimeMillis());
        input.setUserId(userId);
        input.setLogType(1);
        return input;
    }
}
