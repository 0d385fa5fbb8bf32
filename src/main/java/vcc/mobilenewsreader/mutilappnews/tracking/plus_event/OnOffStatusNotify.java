/*
 * Logs the notification on/off setting. The constructor puts the flag into an extra immediately,
 * and params adds page, user and a timestamp page load id.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

public class OnOffStatusNotify extends BaseData {
    /**
     * The constructor always overwrites the "-1" default, because the field initializer runs
     * before the constructor body assigns pageId.
     */
    private String pageId = "-1";

    /**
     * Unlike the other events, the extra is added here rather than in createExtras. For example,
     * isNoti 1 gives {"notify":1}.
     */
    public OnOffStatusNotify(String pageId, int isNoti, String userId) {
        super(Data.Event.ON_OFF_NOTI.getId());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("notify", isNoti);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(jsonObject.toString());
        this.pageId = pageId;
        this.userId = userId;
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setPageId(pageId);
        builder.setLogType(1);
        builder.setPageLoadId(System.currentTimeMillis());
        builder.setUserId(userId);
        return builder;
    }
}
