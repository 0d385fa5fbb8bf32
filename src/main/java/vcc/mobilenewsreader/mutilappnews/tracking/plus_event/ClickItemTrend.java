/*
 * Builds a trend-click record under CLICK_TAG and puts option, type and version on the builder as
 * item id, aType and app version; it adds no extras.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

/**
 * Click on a trend tag or item.
 */
public class ClickItemTrend extends BaseData {
    private final int type;
    private final String option;
    private final String version;

    public ClickItemTrend(int type, String option, String userId, String version) {
        super(Data.Event.CLICK_TAG.getId());
        this.type = type;
        this.option = option;
        // userId is an inherited BaseData field, so it is assigned directly and not passed to
        // super.
        this.userId = userId;
        this.version = version;
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(1);
        builder.setItemId(option);
        builder.setAType(type);
        builder.setAppVersion(version);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
