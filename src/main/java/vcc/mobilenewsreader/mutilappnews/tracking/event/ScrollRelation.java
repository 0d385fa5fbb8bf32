/*
 * Records a scroll event on related content with log type 1, unlike the log-type-2 video and ad
 * events beside it. params copies the stored ids onto the builder after BaseData.params.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils;

public class ScrollRelation extends BaseData {
    public String itemId,pageId,categoryId, boxId;

    public ScrollRelation(int eventId, String itemId,String categoryId, String userId, String pageId, String boxId) {
        super(eventId);
        this.itemId = itemId;
        this.userId = userId;
        this.pageId = pageId;
        this.categoryId = categoryId;
        this.boxId = boxId;
    }

    @Override
    public void createExtras() {
        super.createExtras();
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {

        builder = super.params(builder);
        builder.setLogType(1);
        builder.setItemId(itemId);
        // The same item id is sent both as the item id and as the post id.
        builder.setPostId(itemId);
        builder.setCategoryId(categoryId);

        if (!CommonUtils.isNullOrEmpty(boxId))
            builder.setBoxId(boxId.equals("0") ? "-1" : boxId);
        builder.setUserId(userId);
        builder.setPageId(pageId);
        builder.setPageLoadId(System.currentTimeMillis());

        return builder;
    }
}
