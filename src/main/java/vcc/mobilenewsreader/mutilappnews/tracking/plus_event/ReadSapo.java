/*
 * Builds a sapo-read record under READ_SAPO. dspId, algId and timeView go into the extras JSON,
 * and the news id, box id and page id go on the builder; userId goes into the inherited BaseData
 * field.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

/**
 * An item's sapo stayed on screen long enough to be read.
 */
public class ReadSapo extends BaseData {
    private final String newsId;
    private final String boxId;
    private final String pageId;
    private final int dspId;
    private final String algId;
    private final int timeView;

    /**
     * The three leading Strings, newsId, boxId and pageId, come before the int dspId; swapping any
     * of the three compiles without error.
     */
    public ReadSapo(String newsId, String boxId, String pageId, int dspId, String algId, String userId, int timeView) {
        super(Data.Event.READ_SAPO.getId());
        this.newsId = newsId;
        this.boxId = boxId;
        this.pageId = pageId;
        this.dspId = dspId;
        this.algId = algId;
        this.userId = userId;
        this.timeView = timeView;
    }

    @Override
    public void createExtras() {
        super.createExtras();
        JSONObject extras = new JSONObject();
        try {
            extras.put("dspId", dspId);
            extras.put("algId", algId);
            // timeView goes out as a JSON number exactly as passed; nothing here converts its
            // unit.
            extras.put("timeView", timeView);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(1);
        builder.setItemId(newsId);
        builder.setBoxId(boxId);
        builder.setPageId(pageId);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
