/*
 * Records the start of video playback. The constructor keeps the video, player, page, item and box
 * ids, together with tts and the duration, under the VIDEO_STARTS event id. params copies them,
 * with log type 2, onto the builder returned by the base class's params. Every field is private,
 * so once the event is built its values leave it only through params.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class VideoStart extends BaseData {

    private String videoId;
    private int videoTarget;
    private int pType;
    private long tts; // time to start video
    private long dur; // video duration
    private String vPlayId; // id video play
    private int bw;
    private String pageId;
    private String itemId;
    private int aType;
    private String appVersion;
    private String boxId;

    /**
     * The arguments are not in field order: pageId comes before itemId and userId sits between
     * them, and callers must follow that order.
     */
    public VideoStart(String videoId, int videoTarget, int pType, long tts, long dur, String vPlayId, int bw, String pageId, String itemId, String userId, int aType, String appVersion, String boxId) {

        super(Data.Event.VIDEO_STARTS.getId());
        this.videoId = videoId;
        this.videoTarget = videoTarget;
        this.pType = pType;
        this.tts = tts;
        this.dur = dur;
        this.vPlayId = vPlayId;
        this.bw = bw;
        this.pageId = pageId;
        this.userId = userId;
        this.itemId = itemId;
        this.aType = aType;
        this.appVersion = appVersion;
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
        vc_builder.setAType(aType);
        vc_builder.setUserId(userId);
        vc_builder.setVideoTarget(videoTarget);
        vc_builder.setVideoId(videoId);
        vc_builder.setBw(bw);
        vc_builder.setBoxId(boxId);
        vc_builder.setVideoPlayID(vPlayId);
        vc_builder.setTts(tts);
        vc_builder.setDur(dur);
        vc_builder.setBoxId(boxId);
        vc_builder.setPageId(pageId);
        vc_builder.setItemId(itemId);
        vc_builder.setAppVersion(appVersion);
        // Stamped when params is called, so the value reflects that moment rather than the moment
        // the object was built.
        vc_builder.setPageLoadId(System.currentTimeMillis());
        return vc_builder;
    }
}
