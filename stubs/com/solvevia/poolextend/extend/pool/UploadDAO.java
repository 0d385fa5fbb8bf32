// Stand-in for the maker's upload table DAO that UploadDAO_Impl implements.
package com.solvevia.poolextend.extend.pool;

import java.util.List;

public interface UploadDAO {
    void insert(Upload upload);

    void insert(List<Upload> uploads);

    void deleteAll();

    List<Upload> getByStatus(List<Integer> status, int retryCount, List<Integer> type);

    List<Upload> getFails(List<Integer> status, int retryCount);

    Upload getUploadById(int id);

    void removeByCardId(String cardId);

    void updateLinkById(int id, String link);

    void updateRetryById(int id, int retryCount);

    void updateStatusById(int id, int status);
}
