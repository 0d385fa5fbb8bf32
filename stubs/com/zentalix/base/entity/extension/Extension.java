// Stand-in for the maker's base SDK card extension (Gson-read); liveStream 1 marks a live card.
package com.zentalix.base.entity.extension;

import com.google.gson.annotations.SerializedName;

public class Extension {
    @SerializedName("live_stream")
    private Integer liveStream;

    public Integer getLiveStream() { return liveStream; }

    public void setLiveStream(Integer liveStream) { this.liveStream = liveStream; }
}
