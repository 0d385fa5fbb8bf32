/*
 * Reports a video play event. The constructor stores the video, page, play, box and app ids along
 * with the bandwidth, duration, play index and type codes. params copies them onto a log-type-2
 * record after BaseData.params. Extras come only from the base class.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class VideoPlay extends BaseData {

    public String videoId, pageId, itemId, videoPlayId, appVersion, boxId;
    public int videoTarget, bw, pType, dur, playIndex, aType;


    public VideoPlay(String videoId, int videoTarget, int pType, String itemId, String pageID, int bw, String vPlayId, int dur, String userId, int playIndex, String appVersion, int aType, String boxId) {
        // The event code is always 1002, Data.Event.VIDEO_PLAY.
        super(Data.Event.VIDEO_PLAY.getId());
        this.videoId = videoId;
        this.videoTarget = videoTarget;
        this.pType = pType;
        this.pageId = pageID;
        // A null item id becomes "", so setItemId receives an empty string instead of null.
        this.itemId = itemId == null ? "" : itemId;
        this.bw = bw;
        this.videoPlayId = vPlayId;
        this.dur = dur;
        this.userId = userId;
        this.playIndex = playIndex;
        this.appVersion = appVersion;
        this.aType = aType;
        this.boxId = boxId;
    }

    @Override
    public void createExtras() {
        super.createExtras();
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {

        builder = super.params(builder);
        builder.setLogType(2);
        builder.setItemId(itemId);
        builder.setPageId(pageId);
        builder.setPType(pType);
        // The duration is sent even when it is 0, unlike ActionLiveLiveStream, which skips a zero
        // dur.
        builder.setDur(dur);
        builder.setBoxId(boxId);
        builder.setAType(aType);
        builder.setVideoTarget(videoTarget);
        builder.setVideoId(videoId);
        builder.setBw(bw);
        builder.setBoxId(boxId);
        builder.setVideoPlayID(videoPlayId);
        builder.setPageId(pageId);
        builder.setUserId(userId);
        builder.setAppVersion(appVersion);
        // The page load id is the current time in milliseconds when params runs.
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
