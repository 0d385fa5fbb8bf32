/*
 * Builds a first-launch record under FIRST_OPEN_APP with no fields of its own; it adds only the
 * log type, a fixed page id and the current time to the base fields.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

/**
 * First launch after install.
 */
public class FirstOpenApp extends BaseData {
    public FirstOpenApp() {
        super(Data.Event.FIRST_OPEN_APP.getId());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(1);
        // The same page id literal as OpenApp.
        builder.setPageId("10001");
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
