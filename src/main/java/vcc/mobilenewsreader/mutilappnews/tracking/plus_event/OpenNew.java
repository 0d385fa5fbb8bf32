/*
 * Builds an article-open record under OPEN_NEW from twelve values split between two outputs.
 * createExtras serialises type, dspId, algId, isNative, parentId, parentUrl and position as JSON.
 * params writes the news id, the zone id as category id, the box id and the page id on the
 * builder, and userId goes into the inherited BaseData field.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

/**
 * An article is opened.
 */
public class OpenNew extends BaseData {
    private final String newsId;
    private final String type;
    private final String zoneId;
    private final String boxId;
    private final String pageId;
    private final int dspId;
    private final String algId;
    private final boolean isNative;
    private final String parentId;
    private final String parentUrl;
    private final int position;

    /**
     * Nine of the twelve parameters are Strings, and newsId, type, zoneId, boxId and pageId sit in
     * a row, so a swap among them compiles silently.
     */
    public OpenNew(String newsId, String type, String zoneId, String boxId, String pageId, int dspId, String algId, String userId, boolean isNative, String parentId, String parentUrl, int position) {
        super(Data.Event.OPEN_NEW.getId());
        this.newsId = newsId;
        this.type = type;
        this.zoneId = zoneId;
        this.boxId = boxId;
        this.pageId = pageId;
        this.dspId = dspId;
        this.algId = algId;
        this.userId = userId;
        this.isNative = isNative;
        this.parentId = parentId;
        this.parentUrl = parentUrl;
        this.position = position;
    }

    @Override
    public void createExtras() {
        super.createExtras();
        JSONObject extras = new JSONObject();
        try {
            extras.put("type", type);
            // dspId is an int here and goes out as a JSON number, while ActionPollVideo sends it
            // as a String.
            extras.put("dspId", dspId);
            extras.put("algId", algId);
            extras.put("isNative", isNative);
            extras.put("parentId", parentId);
            extras.put("parentUrl", parentUrl);
            extras.put("position", position);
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
        // The zone id is reported in the category id field.
        builder.setCategoryId(zoneId);
        builder.setBoxId(boxId);
        builder.setPageId(pageId);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
