/*
 * Carries one livestream reaction. createExtras writes ifa, ifaKeyApp and userAgent into the JSON
 * extras, leaving out null values. params sets the publisher and the two session values on the
 * AdBase builder.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

/**
 * Reaction on a livestream.
 */
public class ActionClickReaction extends BaseData {
    private final String publisherId;
    private final String ifa;
    private final String sessionid;
    /**
     * These two fields differ only in case: sessionId becomes the page id and sessionid becomes
     * the video play id.
     */
    private final String sessionId;
    private final String ifaKeyApp;
    private final String userAgent;

    public ActionClickReaction(String publisherId, String ifa, String sessionid, String sessionId, String ifaKeyApp, String userAgent) {
        super(Data.Event.REACTION_LIVESTREAM.getId());
        this.publisherId = publisherId;
        this.ifa = ifa;
        this.sessionid = sessionid;
        this.sessionId = sessionId;
        this.ifaKeyApp = ifaKeyApp;
        this.userAgent = userAgent;
    }

    @Override
    public void createExtras() {
        super.createExtras();
        JSONObject extras = new JSONObject();
        try {
            extras.put("ifa", ifa);
            extras.put("ifaKeyApp", ifaKeyApp);
            extras.put("userAgent", userAgent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        // No user id is set here beyond what super.params adds from userId.
        builder = super.params(builder);
        builder.setLogType(2);
        builder.setItemId(publisherId);
        builder.setPageId(sessionId);
        builder.setVideoPlayID(sessionid);
        // The page load id is the current time when params runs.
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
