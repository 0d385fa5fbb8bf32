/*
 * Builds an article-close record under an event id from the caller and puts the article id, OS and
 * device model on the builder; it adds no extras of its own.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

/**
 * An article is closed; ids is the article id.
 */
public class CloseDetail extends BaseData {
    private final String ids;
    private final String deviceType;
    private final String os;

    /**
     * deviceType comes before os here, while params sets os first; all three are Strings, so a
     * swap compiles silently.
     */
    public CloseDetail(int eventId, String ids, String deviceType, String os) {
        super(eventId);
        this.ids = ids;
        this.deviceType = deviceType;
        this.os = os;
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(1);
        builder.setItemId(ids);
        builder.setOsType(os);
        builder.setDeviceModel(deviceType);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
