/*
 * Builds the tracking event for an AI suggestion. The constructor stores the ids, createExtras
 * adds an algorithm extra when there is one, and params copies the ids onto a TrackAd builder
 * after the base class has filled it.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class ActionAiSuggestion extends BaseData {
    public String itemId;
    public String msg;
    public String boxId;
    public String algId;

    /**
     * The int handed to super is the caller's pageLoadId, but params later sends the build time as
     * the page load id.
     */
    public ActionAiSuggestion(String userId, String itemId,int pageLoadId, String boxId, String algId) {
        super(pageLoadId);
        this.userId = userId;
        this.itemId = itemId;
        this.boxId = boxId;
        this.algId = algId;
    }

    /**
     * algId must not be null, because equals is called on it directly before any JSON is built.
     */
    @Override
    public void createExtras() {
        // "-1" means no algorithm, so no extra is sent
        if(!algId.equals("-1")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("algId", algId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addExtra(jsonObject.toString());
        }
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        // The base values are set first, so each setter below decides its own field. For example,
        // the page id is always 10010.
        builder = super.params(builder);
        builder.setPageLoadId(System.currentTimeMillis());
        builder.setLogType(1);
        builder.setPageId("10010");
        builder.setUserId(userId);
        builder.setItemId(itemId);
        builder.setBoxId(boxId);
        return builder;
    }
}
