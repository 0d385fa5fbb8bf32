/*
 * Builds a volume-change record under an event id and a log type that both come from the caller.
 * createExtras sends the int sessionId and ifamediation as JSON. params puts the publisher, pType,
 * seek position, tracking id, play id and the String sessionid on the builder after the base
 * fields.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

/**
 * Volume change during a video; the event id comes from the caller.
 */
public class ChangeVolumeVideo extends BaseData {
    private final String publisherId;
    private final int pType;
    private final int seekTo;
    /**
     * Two distinct values that differ only in case: the int sessionId goes into the extras and the
     * String sessionid becomes the page id.
     */
    private final int sessionId;
    private final String idTracking;
    private final String ifamediation;
    private final String playId;
    private final String sessionid;
    private final int logType;

    public ChangeVolumeVideo(int eventId, String publisherId, int pType, int seekTo, int sessionId, String idTracking, String ifamediation, String playId, String sessionid, int logType) {
        super(eventId);
        this.publisherId = publisherId;
        this.pType = pType;
        this.seekTo = seekTo;
        this.sessionId = sessionId;
        this.idTracking = idTracking;
        this.ifamediation = ifamediation;
        this.playId = playId;
        this.sessionid = sessionid;
        this.logType = logType;
    }

    @Override
    public void createExtras() {
        super.createExtras();
        JSONObject extras = new JSONObject();
        try {
            extras.put("sessionId", sessionId);
            extras.put("ifamediation", ifamediation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        // The log type is used as given, unlike ActionPollVideo's fixed 2.
        builder.setLogType(logType);
        builder.setItemId(publisherId);
        builder.setPType(pType);
        builder.setVideoTimeStamp(seekTo);
        builder.setVideoId(idTracking);
        builder.setVideoPlayID(playId);
        builder.setPageId(sessionid);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
