// Stand-in for the maker's upload-pool callback that workers report to.
package com.solvevia.poolextend.extend.pool;

import java.util.List;

public interface ITask {
    void fail(BaseWorker worker, boolean retry);

    List<Upload> getUploads();

    void complete(BaseWorker worker);
}
