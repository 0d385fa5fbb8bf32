/*
 * Records a replay of a video. The constructor stores the video, page, item, box and player ids
 * plus the duration under the VIDEO_REPLAY event id. params then sets them, with log type 2, on
 * the builder that the base class's params returns. createExtras adds nothing to the base
 * behaviour.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class VideoReplay extends BaseData {

    public String videoId;
    public int videoTarget;
    public int pType;
    public String pageId;
    public String itemId;
    public String vPlayId;
    public long dur;
    public int aType;
    public String appVersion;
    private int bw;
    public String boxId;


    /**
     * Here dur is a long, where the poll event uses an int, and the player id arrives as vPlayId.
     */
    public VideoReplay(String videoId, int videoTarget, int pType, String itemId, String pageId, long dur, String vPlayId, String userId, String appVersion, int aType, int bw, String boxId) {

        super(Data.Event.VIDEO_REPLAY.getId());
        this.videoId = videoId;
        this.videoTarget = videoTarget;
        this.pType = pType;
        this.pageId = pageId;
        this.itemId = itemId;
        this.vPlayId = vPlayId;
        this.dur = dur;
        this.aType = aType;
        this.userId = userId;
        this.appVersion = appVersion;
        this.bw = bw;
        this.boxId = boxId;
    }

    @Override
    public void createExtras() {
        super.createExtras();
    }


    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        TrackAd.AdBase.Builder vc_builder = super.params(builder);
        vc_builder.setLogType(2);
        vc_builder.setPageId(pageId);
        vc_builder.setPType(pType);
        vc_builder.setBoxId(boxId);
        vc_builder.setBw(bw);
        vc_builder.setVideoTarget(videoTarget);
        vc_builder.setVideoId(videoId);
        // A null item id is sent as an empty string, so callers may pass null here; the other
        // string fields have no such guard.
        vc_builder.setItemId(itemId == null ? "" : itemId);
        vc_builder.setPageLoadId(System.currentTimeMillis());
        vc_builder.setAType(aType);
        vc_builder.setVideoPlayID(vPlayId);
        vc_builder.setPageLoadId(System.currentTimeMillis());
        vc_builder.setPageId(pageId);
        vc_builder.setUserId(userId);
        vc_builder.setDur(dur);
        vc_builder.setAppVersion(appVersion);
        return vc_builder;
    }
}
