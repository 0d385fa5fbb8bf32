/*
 * Builds a seek record under VIDEO_SEEK with a log type from the caller. The int sessionId,
 * ifamediation and ifaKeyApp go into the extras JSON. The publisher, pType, the seek position as
 * video timestamp, the tracking id and the play id go on the builder, and no page id is set here.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

/**
 * The user seeks in a video.
 */
public class VideoSeekTo extends BaseData {
    private final String publisherId;
    private final int sessionId;
    private final int pType;
    private final int seekTo;
    private final String idTracking;
    private final String ifamediation;
    private final String playId;
    private final String ifaKeyApp;
    private final int logType;

    /**
     * The parameters are five Strings and four ints in fixed order; the ints sessionId, pType and
     * seekTo sit side by side, so swapping them compiles silently.
     */
    public VideoSeekTo(String publisherId, int sessionId, int pType, int seekTo, String idTracking, String ifamediation, String playId, String ifaKeyApp, int logType) {
        super(Data.Event.VIDEO_SEEK.getId());
        this.publisherId = publisherId;
        this.sessionId = sessionId;
        this.pType = pType;
        this.seekTo = seekTo;
        this.idTracking = idTracking;
        this.ifamediation = ifamediation;
        this.playId = playId;
        this.ifaKeyApp = ifaKeyApp;
        this.logType = logType;
    }

    @Override
    public void createExtras() {
        super.createExtras();
        JSONObject extras = new JSONObject();
        try {
            // org.json removes a key put with null, so a null ifamediation or ifaKeyApp is left
            // out of the JSON.
            extras.put("sessionId", sessionId);
            extras.put("ifamediation", ifamediation);
            extras.put("ifaKeyApp", ifaKeyApp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(logType);
        builder.setItemId(publisherId);
        builder.setPType(pType);
        builder.setVideoTimeStamp(seekTo);
        builder.setVideoId(idTracking);
        builder.setVideoPlayID(playId);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
