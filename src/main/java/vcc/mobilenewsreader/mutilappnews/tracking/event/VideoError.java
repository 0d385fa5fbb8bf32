/*
 * Reports a video playback error. The constructor keeps the playback ids, the bandwidth and the
 * error code. createExtras sends algorithm, device and zone data as a JSON extra. params writes
 * the fields onto the builder with log type 2, putting the error code in the error field.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;

public class VideoError extends BaseData {
    private String videoId, vPlayId, itemId, pageId, appVersion, boxId, algId, zoneUrl;
    private int videoTarget, pType, bw, errorCode, logType;

    public VideoError(String videoId, int videoTarget, int pType, String vPlayId, int bw, String itemId, String pageId, int errorCode, String userId, int eventId, String appVersion, String boxId, String algId,
            String zoneUrl) {
        // The superclass always receives the VIDEO_ERROR code, 1013.
        super(Data.Event.VIDEO_ERROR.getId());
        this.errorCode = errorCode;
        this.videoId = videoId;
        this.videoTarget = videoTarget;
        this.pType = pType;
        this.vPlayId = vPlayId;
        this.bw = bw;
        this.itemId = itemId;
        this.pageId = pageId;
        this.userId = userId;
        this.logType = eventId;
        this.appVersion = appVersion;
        this.boxId = boxId;
        this.algId = algId;
        this.zoneUrl = zoneUrl;
    }

    @Override
    public void createExtras() {
        // There is no dspId key here, unlike in VideoLoad and VideoBufferReceive. Null values drop
        // their key.
        JSONObject extras = new JSONObject();
        try {
            extras.put("algId", algId);
            extras.put("ifa", AppConstants.ifads);
            extras.put("elementName", zoneUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try, so whatever was put before any failure is still added.
        addExtra(extras.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(2);
        builder.setItemId(itemId);
        builder.setUserId(userId);
        builder.setPType(pType);
        builder.setVideoTarget(videoTarget);
        builder.setVideoId(videoId);
        builder.setBw(bw);
        builder.setVideoPlayID(vPlayId);
        builder.setError(errorCode);
        builder.setPageId(pageId);
        builder.setAppVersion(appVersion);
        // The page load id is the time at which params runs.
        builder.setPageLoadId(System.currentTimeMillis());
        // A null box id is sent as "-1". Any other value, including "" or "0", goes through
        // unchanged.
        if (boxId == null){
            builder.setBoxId("-1");
            return builder;
        }
        builder.setBoxId(boxId);
        return builder;
    }
}
