/*
 * Builds an app-close record under CLOSE_APP with the caller's page id and the inherited userId.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

/**
 * The app is closed from a page.
 */
public class CloseApp extends BaseData {
    private final String pageId;

    /**
     * pageId comes before userId, the reverse of PauseApp and ResumeApp; both are Strings, so
     * swapped arguments compile.
     */
    public CloseApp(String pageId, String userId) {
        super(Data.Event.CLOSE_APP.getId());
        this.pageId = pageId;
        this.userId = userId;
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
