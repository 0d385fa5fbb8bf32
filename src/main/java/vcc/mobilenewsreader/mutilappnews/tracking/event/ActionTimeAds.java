/*
 * Builds a log-type-2 tracking record for an ad shown in a video. The constructor keeps the ids
 * along with the video target and pType codes. params copies them onto the builder after
 * BaseData.params has run, so these values replace any base values for the same fields.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils;

public class ActionTimeAds extends BaseData {

    private String videoID, bannerID, campaignID, videoPlayID,itemId, pageId;
    private int videoTarget, pType;


    public ActionTimeAds(int eventId, String itemId, int videoTarget, int pType, String bannerID, String campaignID, String videoPlayID, String pageId, String userId, String videoID) {
        super(eventId);
        this.videoID = videoID;
        this.videoTarget = videoTarget;
        this.pType = pType;
        this.bannerID = bannerID;
        this.campaignID = campaignID;
        this.videoPlayID = videoPlayID;
        this.pageId = pageId;
        this.itemId = itemId;
        this.userId = userId;
    }

    @Override
    public void createExtras() {
        super.createExtras();
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {

        builder = super.params(builder);
        builder.setLogType(2);
        builder.setVideoId(videoID);
        builder.setVideoTarget(videoTarget);
        builder.setPType(pType);
        // Banner and campaign ids fall back to "-1" whenever CommonUtils.isNullOrEmpty returns
        // true, so a missing id is sent as "-1". The tag id is always "-1".
        builder.setBannerID(CommonUtils.isNullOrEmpty(bannerID) ? "-1" : bannerID);
        if (CommonUtils.isNullOrEmpty(campaignID))
            builder.setCampaignId("-1");
        else builder.setCampaignId(campaignID);
        builder.setTagId("-1");
        builder.setVideoPlayID(videoPlayID);
        builder.setItemId(itemId);
        builder.setPageId(pageId);
        builder.setUserId(userId);
        // Stamped on each params call with the current epoch milliseconds.
        builder.setPageLoadId(System.currentTimeMillis());

        return builder;
    }
}
