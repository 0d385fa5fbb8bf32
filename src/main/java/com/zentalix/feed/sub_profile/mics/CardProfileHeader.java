/*
 * Builds a profile header feed item and picks its feed type from Data.typeMap according to the
 * chosen header variant.
 */
package com.zentalix.feed.sub_profile.mics;

import androidx.annotation.NonNull;

import com.zentalix.feed.base.util.BaseFeed;
import com.zentalix.feed.base.util.Data;

public class CardProfileHeader extends BaseFeed {

    public CardProfileHeader(@NonNull HeaderType headerType) {
        // Feed type ids: 128 is the default profile header, 126 single, 127 multi
        super(Data.typeMap.get(128));
        this.headerType = headerType;
        // MULTI and SINGLE replace the type given to super; FAKE and default leave the default
        // header type in place.
        switch (headerType) {
            case MULTI:
                type = Data.typeMap.get(127);
                break;
            case SINGLE:
                type = Data.typeMap.get(126);
                break;
            case FAKE:
                break;
            default:
                break;
        }
    }

    public int selectedIndex;
    public HeaderType headerType;

    public enum HeaderType {
        FAKE, SINGLE, MULTI
    }
}
