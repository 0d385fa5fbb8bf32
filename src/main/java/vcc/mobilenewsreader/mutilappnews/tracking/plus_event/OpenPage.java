/*
 * Builds a page-open record under OPEN_PAGE, the counterpart of ClosePage. The page id goes on the
 * builder, ifa into the extras JSON and userId into the inherited BaseData field.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

/**
 * A page is opened.
 */
public class OpenPage extends BaseData {
    private final String pageId;
    private final String ifa;

    /**
     * Same String order as ClosePage (pageId, ifa, userId); a swap compiles silently.
     */
    public OpenPage(String pageId, String ifa, String userId) {
        super(Data.Event.OPEN_PAGE.getId());
        this.pageId = pageId;
        this.ifa = ifa;
        this.userId = userId;
    }

    @Override
    public void createExtras() {
        super.createExtras();
        JSONObject extras = new JSONObject();
        try {
            // A null ifa is removed by org.json, which leaves the extras as {}.
            extras.put("ifa", ifa);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(extras.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(1);
        builder.setPageId(pageId);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
