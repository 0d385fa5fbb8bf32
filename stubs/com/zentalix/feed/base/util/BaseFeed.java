// Stand-in for the maker's feed SDK base card: a feed item knows its type.
package com.zentalix.feed.base.util;

public class BaseFeed {
    public String type;

    public BaseFeed(String type) { this.type = type; }
}
