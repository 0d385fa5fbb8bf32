/*
 * Packs one live-stream event into a TrackAd.AdBase builder. The constructor stores the ids, the
 * user and the duration. params then layers them over whatever BaseData.params already put on the
 * builder, using log type 2 and video target 2.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class ActionLiveLiveStream extends BaseData {

    public String itemId, pageId, videoPlayId, videoId, appVersion;
    public int dur;
    public ActionLiveLiveStream(String itemId, String videoID, String pageId, String videoPlayId, String userId, String appVersion, int eventId, int dur) {
        super(eventId);
        this.itemId = itemId;
        this.pageId = pageId;
        // A null video id becomes an empty string before it reaches the builder.
        this.videoId = videoID == null ? "" : videoID;
        this.videoPlayId = videoPlayId;
        this.userId = userId;
        this.appVersion = appVersion;
        this.dur = dur;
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
        builder.setVideoTarget(2);
        builder.setVideoId(videoId);
        builder.setVideoPlayID(videoPlayId);
        builder.setPageId(pageId);
        // A duration of 0 leaves dur unset, so the field keeps whatever the base class or the
        // protobuf default gave it.
        if (dur != 0) {
            builder.setDur(dur);
        }
        builder.setUserId(userId);
        builder.setAppVersion(appVersion);
        // The page load id is the clock reading at build time, not at the moment the event was
        // constructed.
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
