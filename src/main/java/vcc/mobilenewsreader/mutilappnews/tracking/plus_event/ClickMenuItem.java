/*
 * Builds a menu-click record under CLICK_MENU_ITEM with the item id, a fixed page id and the
 * inherited userId; it adds no extras.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

/**
 * Click on a menu item.
 */
public class ClickMenuItem extends BaseData {
    private final String itemId;

    public ClickMenuItem(String itemId, String userId) {
        super(Data.Event.CLICK_MENU_ITEM.getId());
        this.itemId = itemId;
        this.userId = userId;
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setLogType(1);
        builder.setItemId(itemId);
        // This page id is a fixed literal and does not come from the caller.
        builder.setPageId("10011");
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
