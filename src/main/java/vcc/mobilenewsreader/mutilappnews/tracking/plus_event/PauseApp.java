/*
 * Builds a backgrounding record under PAUSE_APP with the caller's page id and the inherited
 * userId.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

/**
 * The app goes to the background.
 */
public class PauseApp extends BaseData {
    private final String pageId;

    /**
     * userId comes before pageId, as in ResumeApp but the reverse of CloseApp; both are Strings.
     */
    public PauseApp(String userId, String pageId) {
        super(Data.Event.PAUSE_APP.getId());
        this.userId = userId;
        this.pageId = pageId;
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
