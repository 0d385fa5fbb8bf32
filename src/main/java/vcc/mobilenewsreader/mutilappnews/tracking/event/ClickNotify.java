/*
 * Builds a notification-click record under CLICK_NOTIFY. notiType, owner, text, ifaKeyApp and
 * parseTime go into the extras JSON, and data, value and a fixed page id go on the builder as item
 * id, post id and page id.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

/**
 * Click on a notification.
 */
public class ClickNotify extends BaseData {
    private final int notiType;
    private final String data;
    private final boolean advert;
    private final String value;
    private final String owner;
    private final String text;
    private final String ifaKeyApp;
    private final String parseTime;

    public ClickNotify(int notiType, String data, boolean advert, String value, String owner, String text, String ifaKeyApp, String parseTime) {
        super(Data.Event.CLICK_NOTIFY.getId());
        this.notiType = notiType;
        this.data = data;
        this.advert = advert;
        this.value = value;
        this.owner = owner;
        this.text = text;
        this.ifaKeyApp = ifaKeyApp;
        this.parseTime = parseTime;
    }

    @Override
    public void createExtras() {
        super.createExtras();
        JSONObject extras = new JSONObject();
        try {
            // org.json removes a key that is put with null, so a null owner, text, ifaKeyApp or
            // parseTime is missing from the JSON rather than sent as null.
            extras.put("notiType", notiType);
            extras.put("owner", owner);
            extras.put("text", text);
            extras.put("ifaKeyApp", ifaKeyApp);
            extras.put("parseTime", parseTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(1);
        builder.setItemId(data);
        builder.setPostId(value);
        // This fixed page id literal is the same one that ActionOpenRelationNoti uses.
        builder.setPageId("10006");
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
