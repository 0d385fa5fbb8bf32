/*
 * Captures one periodic sample of video playback and turns it into a tracking record. The
 * constructor stores playback position, duration, page, item, box and player details under the
 * VIDEO_POLL event id. Later, params copies them, with log type 2, onto the builder that the base
 * class's params returns. The page load id is read from the clock when params runs, not when the
 * object is built, so two calls on one instance give different values.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class VideoPoll extends BaseData {

    public String videoId;
    public int videoTarget;
    public int pType;
    public int ctime; // current play time
    public int dur; // total video time
    public int pdu;
    public String pageId;
    public String itemId;
    public int bw;
    public String videoPlayId;
    public int reserved;
    public String appVersion;
    public String boxId;
    public int aType;


    /**
     * The argument order differs from the field order (itemId comes before pageId here), so
     * callers must follow this signature and not the field list. userId is stored in the field
     * inherited from BaseData.
     */
    public VideoPoll(String videoId, int videoTarget, int pType, int ctime, int dur, int pdu, String itemId, String pageId, int bw, String videoPlayId, String userId, int reserved, String appVersion, int aType, String boxId) {
        super(Data.Event.VIDEO_POLL.getId());
        this.videoId = videoId;
        this.videoTarget = videoTarget;
        this.pType = pType;
        this.ctime = ctime;
        this.dur = dur;
        this.pdu = pdu;
        this.pageId = pageId;
        this.itemId = itemId;
        this.userId = userId;
        this.bw = bw;
        this.aType = aType;
        this.videoPlayId = videoPlayId;
        this.reserved = reserved;
        this.appVersion = appVersion;
        this.boxId = boxId;
    }


    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        TrackAd.AdBase.Builder vc_builder = super.params(builder);
        vc_builder.setLogType(2);
        vc_builder.setItemId(itemId);
        vc_builder.setPageId(pageId);
        vc_builder.setPType(pType);
        vc_builder.setCtime(ctime);
        vc_builder.setDur(dur);
        vc_builder.setPdu(pdu);
        vc_builder.setAType(aType);
        vc_builder.setVideoTarget(videoTarget);
        vc_builder.setVideoId(videoId);
        vc_builder.setBw(bw);
        vc_builder.setBoxId(boxId);
        vc_builder.setVideoPlayID(videoPlayId);
        vc_builder.setPageId(pageId);
        vc_builder.setUserId(userId);
        vc_builder.setAppVersion(appVersion);
        vc_builder.setPageLoadId(System.currentTimeMillis());
        return vc_builder;
    }
}
