/*
 * Carries one ad play start. createExtras writes partition, the int sessionId, tps, dspId, algId,
 * ptb and userAgent into the JSON extras. params sets the ids, the creative as banner id and the
 * page on the AdBase builder. Extras are created once, on the first build, while params runs on
 * each build. A null string value drops its key from the extras, since JSONObject put with null
 * removes the mapping.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

/**
 * A video ad starts playing.
 */
public class ActionPlayAds extends BaseData {
    private final String publisherId;
    private final int partition;
    private final int pType;
    private final String boxId;
    private final int aType;
    private final int creativeId;
    private final int sessionId;
    private final String playId;
    private final String tps;
    private final String dspId;
    private final String algId;
    /**
     * Distinct from the int sessionId above: this string becomes the page id, while the int goes
     * only into the extras.
     */
    private final String sessionid;
    private final String ptb;
    private final String userAgent;
    private final String vietId;

    public ActionPlayAds(String publisherId, int partition, int pType, String boxId, int aType, int creativeId, int sessionId, String playId, String tps, String dspId, String algId, String sessionid, String ptb, String userAgent, String vietId) {
        super(Data.Event.VIDEO_PLAY_ADS.getId());
        this.publisherId = publisherId;
        this.partition = partition;
        this.pType = pType;
        this.boxId = boxId;
        this.aType = aType;
        this.creativeId = creativeId;
        this.sessionId = sessionId;
        this.playId = playId;
        this.tps = tps;
        this.dspId = dspId;
        this.algId = algId;
        this.sessionid = sessionid;
        this.ptb = ptb;
        this.userAgent = userAgent;
        this.vietId = vietId;
    }

    @Override
    public void createExtras() {
        super.createExtras();
        JSONObject extras = new JSONObject();
        try {
            extras.put("partition", partition);
            extras.put("sessionId", sessionId);
            extras.put("tps", tps);
            extras.put("dspId", dspId);
            extras.put("algId", algId);
            extras.put("ptb", ptb);
            extras.put("userAgent", userAgent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        // super.params may set userId; setUserId(vietId) below overwrites it.
        builder = super.params(builder);
        builder.setLogType(2);
        builder.setItemId(publisherId);
        builder.setPType(pType);
        builder.setBoxId(boxId);
        builder.setAType(aType);
        // The int creative id is sent as text; for example, 42 becomes "42".
        builder.setBannerID(String.valueOf(creativeId));
        builder.setVideoPlayID(playId);
        builder.setPageId(sessionid);
        builder.setUserId(vietId);
        // Taken when params runs, so each build gets its own page load id.
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
