/*
 * Logs the opening of notification settings under an event id given by the caller. The source id
 * goes into a JSON extra under "source_id" and also serves as the page id. params sends it with
 * the user id and log type 1, and sets no page load id.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.notisetting;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class OpenSettingNoti extends BaseData {
    private String pageId = "-1";

    public OpenSettingNoti(String sourceId, String userId, int event) {
        super(event);
        JSONObject extras = new JSONObject();
        try {
            extras.put("source_id", sourceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
        this.pageId = sourceId;
        this.userId = userId;
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        TrackAd.AdBase.Builder input = super.params(builder);
        input.setPageId(pageId);
        input.setLogType(1);
        input.setUserId(userId);
        return input;
    }
}
