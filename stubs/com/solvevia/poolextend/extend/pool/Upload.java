// Stand-in for the maker's upload row (table "upload").
package com.solvevia.poolextend.extend.pool;

import java.util.List;

public class Upload {
    public int id;
    public int status;
    public int type;
    public int uploadType;
    public boolean isNeedRequest;
    public boolean isRankRequest;
    public int retryCount;
    public String cardId;
    public List<String> local;
    public List<UploadTaskData> link;

    public Upload(int id, int type, int status, int uploadType, int retryCount, String cardId,
                  List<String> local, List<UploadTaskData> link) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.uploadType = uploadType;
        this.retryCount = retryCount;
        this.cardId = cardId;
        this.local = local;
        this.link = link;
    }
}
