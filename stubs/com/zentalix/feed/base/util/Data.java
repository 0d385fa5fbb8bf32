// Stand-in for the maker's feed SDK type table: feed type id -> type name.
package com.zentalix.feed.base.util;

import java.util.HashMap;
import java.util.Map;

public class Data {
    public static final Map<Integer, String> typeMap = new HashMap<>();

    static {
        typeMap.put(126, "profile_header_single");
        typeMap.put(127, "profile_header_multi");
        typeMap.put(128, "profile_header");
    }
}
