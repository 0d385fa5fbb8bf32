/*
 * Reports a video playback event with a caller-chosen code. The constructor keeps the ids, the
 * aType/pType codes, the algorithm and the zone. createExtras adds the device, the algorithm, a
 * fixed "-1" DSP id and the zone as JSON. params writes a log-type-2 record after BaseData.params.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;

public class VideoPlayTimeCount extends BaseData {

    private String videoID, itemId, pageId, videoPlayID, appVersion, boxId, algId, zoneUrl;
    private int videoTarget, pType, aType;


    public VideoPlayTimeCount(int eventId, String videoID, int videoTarget, int pType, String itemId, String pageId, String videoPlayID, String userId, int aType,String appVersion, String boxId, String algId, String zoneUrl) {
        // Unlike VideoPlay and VideoLoad, the code is not fixed here: whichever Data.Event id the
        // caller supplies is used.
        super(eventId);
        this.videoID = videoID;
        this.videoTarget = videoTarget;
        this.pType = pType;
        this.pageId = pageId;
        this.itemId = itemId;
        this.videoPlayID = videoPlayID;
        this.userId = userId;
        this.aType = aType;
        this.appVersion = appVersion;
        this.boxId = boxId;
        this.algId = algId;
        this.zoneUrl = zoneUrl;
    }

    @Override
    public void createExtras() {
        // A null algId or zoneUrl drops its key. dspId is always "-1".
        JSONObject extras = new JSONObject();
        try {
            extras.put("ifa", AppConstants.ifads);
            extras.put("algId", algId);
            extras.put("dspId", "-1");
            extras.put("elementName", zoneUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Called outside the try, so partial JSON is still added if a put throws.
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
        // The box id is copied as is, with none of the "0" to "-1" mapping used in ScrollRelation.
        builder.setBoxId(boxId);
        builder.setVideoTarget(videoTarget);
        builder.setVideoId(videoID);
        builder.setVideoPlayID(videoPlayID);
        builder.setUserId(userId);
        builder.setAppVersion(appVersion);
        builder.setPageLoadId(System.currentTimeMillis());

        return builder;
    }
}
