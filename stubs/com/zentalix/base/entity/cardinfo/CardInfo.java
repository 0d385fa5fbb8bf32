// Stand-in for the maker's base SDK card counters (Gson-read from a live-stream card).
package com.zentalix.base.entity.cardinfo;

import com.google.gson.annotations.SerializedName;

public class CardInfo {
    @SerializedName("total_comment")
    private Integer totalComment;
    @SerializedName("total_like")
    private Integer totalLike;

    public Integer getTotalComment() { return totalComment; }

    public void setTotalComment(Integer totalComment) { this.totalComment = totalComment; }

    public Integer getTotalLike() { return totalLike; }

    public void setTotalLike(Integer totalLike) { this.totalLike = totalLike; }
}
