/*
 * Packs one video-ad poll into a tracking record under the VIDEO_POLL_ADS event id and splits its
 * sixteen values between two outputs. createExtras serialises partition, isChangeVolume, tps,
 * dspId, algId, pause, userAgent and adsReason into one JSON string for addExtra. params writes
 * the other ids, the playback position and vietId onto the TrackAd builder after the BaseData
 * fields.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

/**
 * Periodic poll while a video ad plays.
 */
public class ActionPollVideo extends BaseData {
    private final String publisherId;
    private final int partition;
    private final int pType;
    private final String boxId;
    private final int aType;
    private final int isChangeVolume;
    private final String playId;
    private final String tps;
    private final String dspId;
    private final String algId;
    private final String sessionId;
    private final int vTimestamp;
    private final double pause;
    private final String userAgent;
    private final String vietId;
    private final String adsReason;

    /**
     * Ten of the sixteen parameters are Strings and five are ints in one long positional list, so
     * swapping two of the same type compiles silently.
     */
    public ActionPollVideo(String publisherId, int partition, int pType, String boxId, int aType, int isChangeVolume, String playId, String tps, String dspId, String algId, String sessionId, int vTimestamp, double pause, String userAgent, String vietId, String adsReason) {
        super(Data.Event.VIDEO_POLL_ADS.getId());
        this.publisherId = publisherId;
        this.partition = partition;
        this.pType = pType;
        this.boxId = boxId;
        this.aType = aType;
        this.isChangeVolume = isChangeVolume;
        this.playId = playId;
        this.tps = tps;
        this.dspId = dspId;
        this.algId = algId;
        this.sessionId = sessionId;
        this.vTimestamp = vTimestamp;
        this.pause = pause;
        this.userAgent = userAgent;
        this.vietId = vietId;
        this.adsReason = adsReason;
    }

    @Override
    public void createExtras() {
        super.createExtras();
        JSONObject extras = new JSONObject();
        try {
            extras.put("partition", partition);
            extras.put("changeVolume", isChangeVolume);
            extras.put("tps", tps);
            extras.put("dspId", dspId);
            extras.put("algId", algId);
            // put(String, double) throws JSONException for NaN or infinite values, so userAgent
            // and reason are skipped, but the partial object still goes to addExtra.
            extras.put("pause", pause);
            extras.put("userAgent", userAgent);
            extras.put("reason", adsReason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(2);
        builder.setItemId(publisherId);
        builder.setPType(pType);
        builder.setBoxId(boxId);
        builder.setAType(aType);
        builder.setVideoPlayID(playId);
        builder.setVideoTimeStamp(vTimestamp);
        builder.setPageId(sessionId);
        builder.setUserId(vietId);
        // Read from the clock on each params call, so building the same object twice gives two
        // different page load ids.
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
