/*
 * Tracking event for page scrolling, built on BaseData with the SCROLL_PAGE_NEW event id. The
 * constructor stores the item, category, box and page ids, the dspid and alpid numbers and the
 * user id. createExtras packs the ad identifier and the two numbers into a JSON string. params
 * then copies the ids onto a TrackAd.AdBase builder after BaseData has filled its own fields.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil;

public class ScrollPageNew extends BaseData {
    public String postId;
    public String categoryId;
    public String boxId;
    public String pageId;
    public int dspid;
    public int alpid;

    public ScrollPageNew(String postId, String categoryId, String boxId, int dspid, int alpid, String userId, String pageId) {
        super(Data.Event.SCROLL_PAGE_NEW.getId());
        this.postId = postId;
        this.categoryId = categoryId;
        this.boxId = boxId;
        this.dspid = dspid;
        this.pageId = pageId;
        this.alpid = alpid;
        this.userId = userId;
    }

    @Override
    public void createExtras() {
        // dspid is sent under "dspId" and alpid under "algId". A JSONException is only printed,
        // and whatever was put before it is still added as the extra.
        JSONObject obj = new JSONObject();
        try {
            obj.put("ifa", AppConstants.ifads);
            obj.put("dspId", dspid);
            obj.put("algId", alpid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(obj.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        // Base fields are filled first, then this event's fields are set on the builder that was
        // passed in. The value returned is whatever super returned.
        TrackAd.AdBase.Builder result = super.params(builder);
        // Item, category and box ids are set only when non-empty, while page id, OS version and
        // user id are set unconditionally.
        if (!MyUtil.isEmpty(postId)) {
            builder.setItemId(postId);
        }
        if (!MyUtil.isEmpty(categoryId)) {
            builder.setCategoryId(categoryId);
        }
        if (!MyUtil.isEmpty(boxId)) {
            builder.setBoxId(boxId);
        }
        builder.setPageId(pageId);
        builder.setOsVersion("" + config.osVersion);
        builder.setUserId(userId);
        return result;
    }
}
