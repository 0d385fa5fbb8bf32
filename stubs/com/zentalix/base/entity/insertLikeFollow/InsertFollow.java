// Stand-in for the maker's base SDK follow row, stored by unnamed.InsertFollowDao.
package com.zentalix.base.entity.insertLikeFollow;

public class InsertFollow {
    public Integer id;
    private Integer actionType;
    private String temporaryId;
    private String ownerId;
    private Integer typeFollow;
    private Integer statusFollow;
    private String postFollowId;
    private String boardId;

    public Integer getActionType() { return actionType; }
    public void setActionType(Integer actionType) { this.actionType = actionType; }
    public String getTemporaryId() { return temporaryId; }
    public void setTemporaryId(String temporaryId) { this.temporaryId = temporaryId; }
    public String getOwnerId() { return ownerId; }
    public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
    public Integer getTypeFollow() { return typeFollow; }
    public void setTypeFollow(Integer typeFollow) { this.typeFollow = typeFollow; }
    public Integer getStatusFollow() { return statusFollow; }
    public void setStatusFollow(Integer statusFollow) { this.statusFollow = statusFollow; }
    public String getPostFollowId() { return postFollowId; }
    public void setPostFollowId(String postFollowId) { this.postFollowId = postFollowId; }
    public String getBoardId() { return boardId; }
    public void setBoardId(String boardId) { this.boardId = boardId; }
}
