/*
 * Builds a record under LOGIN_AND_OUT that carries only the caller's page id; it sets no userId
 * and adds no extras.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

/**
 * The user comes back from the login screen.
 */
public class LoginAndComeOut extends BaseData {
    private final String pageId;

    public LoginAndComeOut(String pageId) {
        super(Data.Event.LOGIN_AND_OUT.getId());
        this.pageId = pageId;
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(1);
        // The page id comes from the caller and is not a fixed literal, so the same event can be
        // reported from different screens.
        builder.setPageId(pageId);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
