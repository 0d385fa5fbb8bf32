/*
 * Logs a button click for a page and an optional box. createExtras adds fixed dspId and algId
 * markers. params fills the builder with page, user, a timestamp page load id and a fixed item id.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils;

public class ClickButton extends BaseData {
    public String pageId;
    public String boxId;

    public ClickButton(String pageId, String boxId, String userId) {
        super(Data.Event.CLICK_BUTTON.getId());
        this.pageId = pageId;
        this.boxId = boxId;
        this.userId = userId;
    }

    @Override
    public void createExtras() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both markers are the number -1, not a string, so they serialize as "dspId":-1 and
            // "algId":-1.
            jsonObject.put("dspId", -1);
            jsonObject.put("algId", -1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(jsonObject.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setPageLoadId(System.currentTimeMillis());
        builder.setPageId(pageId);
        builder.setItemId("-1");
        builder.setUserId(userId);
        // The box id is skipped when it is null or empty, so that field keeps whatever
        // super.params left in it.
        if (!CommonUtils.isNullOrEmpty(boxId)) {
            builder.setBoxId(boxId);
        }
        builder.setLogType(1);
        return builder;
    }
}
