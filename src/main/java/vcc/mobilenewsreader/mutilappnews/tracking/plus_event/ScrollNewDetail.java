package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil;

/**
 * Records a scroll checkpoint for an item. createExtras packs the checkpoint, duration and
 * algorithm id into a single extra. params sets item, user, box, the fixed page id 10010, a
 * timestamp page load id and the OS version.
 */
public class ScrollNewDetail extends BaseData {
    public String itemId;
    public String checkpointId;
    public String duration;
    public String algId;
    public String boxId;

    public ScrollNewDetail(String itemId, String checkpointId, String duration, String userId, String algId, String boxId) {
        super(Data.Event.SCROLL_NEW_DETAIL.getId());
        this.itemId = itemId;
        this.checkpointId = checkpointId;
        this.duration = duration;
        this.userId = userId;
        this.algId = algId;
        this.boxId = boxId;
    }

    @Override
    public void createExtras() {
        JSONObject jsonObject = new JSONObject();
        try {
            // All three values are strings, so a duration of "1200" stays quoted in the JSON
            // instead of becoming a number.
            jsonObject.put("checkpoint", checkpointId);
            jsonObject.put("duration", duration);
            jsonObject.put("algId", algId);
            // The extra is added inside the try, so if any put throws, nothing is added. The other
            // events add a partial object in that case.
            addExtra(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        // An empty or missing item id is skipped, leaving that field as super.params left it. The
        // user and box ids are set without any such check.
        if (!MyUtil.isEmpty(itemId))
            builder.setItemId(itemId);
        builder.setUserId(userId);
        builder.setBoxId(boxId);
        builder.setLogType(1);
        builder.setPageId("10010");
        builder.setPageLoadId(System.currentTimeMillis());
        builder.setOsVersion(config.osVersion + "");
        return builder;
    }
}
