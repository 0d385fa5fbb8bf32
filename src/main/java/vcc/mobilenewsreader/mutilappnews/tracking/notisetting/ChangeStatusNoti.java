/*
 * Logs event 3008 when a notification menu entry changes state. The constructor puts menuNotiId
 * and the new state into a JSON extra. params adds the page and user ids, a clock-based page load
 * id and log type 1.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.notisetting;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class ChangeStatusNoti extends BaseData {
    private String pageId = "-1";

    public ChangeStatusNoti(String pageId, String userId, String menuNotiId, int status) {
        super(3008);
        JSONObject extras = new JSONObject();
        try {
            extras.put("menuNotiId", menuNotiId);
            extras.put("state", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs after the catch, so a failed put still leaves a partly filled extra on the
        // event.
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
