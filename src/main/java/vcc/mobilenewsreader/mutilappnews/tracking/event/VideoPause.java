/*
 * Reports a video event whose code the caller chooses. The constructor keeps the ids, the
 * videoTimeStamp value, the bandwidth and the aType/pType codes. createExtras adds only the device
 * identifier as JSON. params writes a log-type-2 record after BaseData.params.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;

public class VideoPause extends BaseData {

    public String videoId, pageId, itemId, videoPlayId, boxId;
    public int videoTarget, pType, videoTimeStamp, aType,bw;

    public VideoPause(int eventId, String videoId, int videoTarget, int pType, int videoTimeStamp, String itemId, String pageId, String videoPlayId, String userId,  int bw, int aType,String boxId) {
        // eventId is passed straight to BaseData, so one class can report whichever Data.Event
        // code the caller supplies.
        super(eventId);
        this.videoId = videoId;
        this.videoTarget = videoTarget;
        this.pType = pType;
        this.userId = userId;
        this.pageId = pageId;
        this.itemId = itemId;
        this.videoTimeStamp = videoTimeStamp;
        this.videoPlayId = videoPlayId;
        this.aType = aType;
        this.bw = bw;
        this.boxId = boxId;
    }

    @Override
    public void createExtras() {
        JSONObject extras = new JSONObject();
        try {
            // Only the ifa key is set. If AppConstants.ifads is null, the extra is the empty
            // object "{}".
            extras.put("ifa", AppConstants.ifads);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(2);
        builder.setItemId(itemId);
        builder.setPageId(pageId);
        builder.setPType(pType);
        builder.setAType(aType);
        builder.setBoxId(boxId);
        builder.setVideoTarget(videoTarget);
        builder.setVideoId(videoId);
        // videoTimeStamp is sent as given, with no conversion.
        builder.setVideoTimeStamp(videoTimeStamp);
        builder.setVideoPlayID(videoPlayId);
        builder.setPageId(pageId);
        builder.setUserId(userId);
        // The page load id is taken when params runs, not at construction.
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }

}
