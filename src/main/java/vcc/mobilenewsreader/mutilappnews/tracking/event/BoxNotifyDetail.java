/*
 * Reports an event about a recommendation box. The constructor stores the item, suggested item,
 * algorithm, page and box ids, and logs them. createExtras adds the suggested item and algorithm
 * as a JSON extra on top of the base extras. params then fills the builder.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils;
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil;

public class BoxNotifyDetail extends BaseData {
    public String itemId, suggestItemId, pageId, boxId;
    public int algId;

    public BoxNotifyDetail(int eventId, String itemId, String userId
            , String suggestItemId, int algId, String pageId, String boxId) {
        super(eventId);
        this.itemId = itemId;
        this.userId = userId;
        this.suggestItemId = suggestItemId;
        this.algId = algId;
        this.pageId = pageId;
        this.boxId = boxId;
        LogUtils.d("------------------BoxNotifyDetail------------------------"
                + eventId + "--- itemId" + itemId + "---userId " + userId + "---idBox " + suggestItemId + "---algId " + algId);
    }

    @Override
    public void createExtras() {
        super.createExtras();

        // The keys are suggest_item_id and alg_id. If either put throws, no extra is added at all,
        // because addExtra sits inside the try.
        JSONObject extras = new JSONObject();
        try {
            extras.put("suggest_item_id", suggestItemId);
            extras.put("alg_id", algId);
            addExtra(extras.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {

        builder = super.params(builder);
        // An empty item id leaves the item field unset instead of sending "".
        if (!itemId.isEmpty())
            builder.setItemId(itemId);
        builder.setLogType(com.solvevia.poolextend.tracking.event.Data.LogType.DEFAULT.getLogType());
        builder.setUserId(userId);
        builder.setPageLoadId(System.currentTimeMillis());
        builder.setPageId(pageId);
        if (!MyUtil.isEmpty(boxId)) {
            // A box id of "0" is sent as "-1". Any other non-empty value, such as "15", goes
            // through as is, and an empty one sets nothing.
            builder.setBoxId(boxId.equals("0") ? "-1" : boxId);
        }
        return builder;
    }
}
