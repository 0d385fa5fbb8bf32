/*
 * Logs a popup being closed, under an event id chosen by the caller. The constructor attaches
 * algId, and topicId when one is given, as a JSON extra. params adds the page, item and user ids,
 * a clock-based page load id and log type 1.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.notisetting;

import java.util.Objects;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class ActionClosePopup extends BaseData {
    private String pageId = "-1";
    private String itemId = "-1";

    public ActionClosePopup(String itemId, int algId, int event, String userId, String pageId, String topicId) {
        super(event);
        JSONObject extras = new JSONObject();
        try {
            extras.put("algId", algId == 0 ? -1 : algId);
            // A topicId of "-1" counts as absent and is left out of the extra: for example, "-1"
            // yields only the algId key, while "12" yields both keys.
            if(!Objects.equals(topicId, "-1")) {
                extras.put("topicId", topicId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
        this.itemId = itemId;
        this.pageId = pageId;
        this.userId = userId;
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        TrackAd.AdBase.Builder input = super.params(builder);
        input.setPageId(pageId);
        input.setUserId(userId);
        input.setPageLoadId(System.currentTimeMillis());
        input.setItemId(itemId);
        input.setLogType(1);
        return input;
    }
}
