/*
 * Builds a record for opening a notification's related article under the literal event id 3018,
 * not a Data.Event constant. notiId, file and community go into the extras JSON. notific and a
 * fixed page id go on the builder.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.relationnoti;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

/**
 * A notification's related article is opened.
 */
public class ActionOpenRelationNoti extends BaseData {
    private final int notiId;
    private final String file;
    private final String community;
    private final String notific;

    public ActionOpenRelationNoti(int notiId, String file, String community, String notific) {
        super(3018);
        this.notiId = notiId;
        this.file = file;
        this.community = community;
        this.notific = notific;
    }

    @Override
    public void createExtras() {
        super.createExtras();
        JSONObject extras = new JSONObject();
        try {
            // notiId goes out as a JSON number; org.json leaves out a null file or community.
            extras.put("notiId", notiId);
            extras.put("file", file);
            extras.put("community", community);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(1);
        builder.setItemId(notific);
        // The same page id literal as ClickNotify.
        builder.setPageId("10006");
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
