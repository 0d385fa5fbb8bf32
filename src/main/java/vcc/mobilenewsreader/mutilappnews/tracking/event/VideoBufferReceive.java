/*
 * Reports a video buffering sample. The constructor stores playback ids, bandwidth, duration,
 * size, dropped frames and an apb value. createExtras packs device, algorithm and zone data into a
 * JSON extra, and params writes the rest onto the builder with log type 2.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;

public class VideoBufferReceive extends BaseData {

    private String videoId, vPlayId, itemId, pageId, appVersion, boxId, algId, zoneUrl;
    private int videoTarget, pType, dur, apb, size, dropFrame, bw;

    public VideoBufferReceive(String videoId, int videoTarget, int pType, int dur, String vPlayId, int bw, String itemId, String pageId, Integer apb, int size, int dropFrame, String userId, int eventId, String appVersion, String boxId, String algId,String zoneUrl) {
        // The superclass always receives 1012, the code of Data.Event.VIDEO_BUFFERECEIVER.
        super(Data.Event.VIDEO_BUFFERECEIVER.getId());
        this.videoId = videoId;
        this.videoTarget = videoTarget;
        this.pType = pType;
        this.dur = dur;
        this.vPlayId = vPlayId;
        this.bw = bw;
        this.itemId = itemId;
        this.pageId = pageId;
        // apb arrives as an Integer and is unboxed here, so the argument must not be null.
        this.apb = apb;
        this.size = size;
        this.dropFrame = dropFrame;
        this.userId = userId;
        this.appVersion = appVersion;
        this.boxId = boxId;
        this.algId = algId;
        this.zoneUrl = zoneUrl;
    }

    @Override
    public void createExtras() {
        // Builds its own extras without calling super.createExtras. dspId is fixed at "-1", and a
        // null algId or zoneUrl leaves that key out of the JSON.
        JSONObject extras = new JSONObject();
        try {
            extras.put("ifa",AppConstants.ifads);
            extras.put("algId",algId);
            extras.put("dspId","-1");
            extras.put("elementName", zoneUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Called after the try, so the object is added even if a put failed partway.
        addExtra(extras.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(2);
        builder.setItemId(itemId);
        builder.setPageId(pageId);
        builder.setPType(pType);
        builder.setVideoTarget(videoTarget);
        builder.setVideoId(videoId);
        builder.setBw(bw);
        builder.setVideoPlayID(vPlayId);
        builder.setDur(dur);
        builder.setBoxId(boxId);
        builder.setUserId(userId);
        builder.setApb(apb);
        builder.setSize(size);
        builder.setDropFrame(dropFrame);
        builder.setPageId(pageId);
        builder.setAppVersion(appVersion);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;

    }
}
