/*
 * Reports that a video was loaded. The constructor stores the video, page, play and app ids plus
 * the bandwidth and the aType/pType codes. createExtras attaches device and zone data with fixed
 * "-1" algorithm and DSP ids. params fills a log-type-2 record after BaseData.params.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;

public class VideoLoad extends BaseData {

    private String videoID, itemId, pageID, vPlayId, appVersion,  zoneUrl;
    private int videoTarget, bw, aType, pType;

    public VideoLoad(String videoID, int videoTarget, String itemId, String pageID, int bw, String vPlayId, String userID,  int aType, int pType, String appVersion, String zoneUrl) {
        // The superclass always receives 1001, the Data.Event.VIDEO_LOAD code.
        super(Data.Event.VIDEO_LOAD.getId());
        this.videoID = videoID;
        this.videoTarget = videoTarget;
        this.itemId = itemId;
        this.pageID = pageID;
        this.bw = bw;
        this.vPlayId = vPlayId;
        this.userId = userID;
        this.aType = aType;
        this.pType = pType;
        this.appVersion = appVersion;
        this.zoneUrl = zoneUrl;
    }

    @Override
    public void createExtras() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("ifa", AppConstants.ifads);
            obj.put("algId", "-1");
            obj.put("dspId", "-1");
            obj.put("elementName", zoneUrl);
            // addExtra sits inside the try, so a failed put adds no extra at all. A null zoneUrl
            // just omits elementName.
            addExtra(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        // An empty item id leaves the field unset rather than sending "".
        if (!itemId.isEmpty())
            builder.setItemId(itemId);
        builder.setLogType(2);
        // The box id is always "-1" for load events, since the constructor takes no box id.
        builder.setBoxId("-1");
        builder.setVideoId(videoID);
        builder.setAType(aType);
        builder.setVideoTarget(videoTarget);
        builder.setUserId(userId);
        builder.setPageId(pageID);
        builder.setBw(bw);
        builder.setVideoPlayID(vPlayId);
        builder.setPageId(pageID);
        builder.setPType(pType);
        builder.setAppVersion(appVersion);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
