/*
 * Runs as a pool task that either writes a batch of uploads to local storage or deletes one upload
 * there, chosen by type. INSERT pulls the batch from the callback when the task runs, while REMOVE
 * deletes by the cardId of the upload given at construction. Missing dependencies or any exception
 * report fail to the callback, and the finally block then calls complete whenever a callback
 * exists.
 */
package com.solvevia.poolextend.extend.pool;

import androidx.annotation.NonNull;

import java.util.List;

public class LocalUploadTask extends BaseWorker {
    private final String TAG = LocalUploadTask.class.getSimpleName();
    private UploadDAO uploadDAO;
    private LocalUploadType type;
    /**
     * Only read by REMOVE; stays null when the five-argument constructor is used.
     */
    private Upload remove;

    public LocalUploadTask(PoolData.TaskID id, @NonNull PoolData.TaskPriority priority, @NonNull ITask callback, @NonNull UploadDAO uploadDAO, LocalUploadType type) {
        // A REMOVE task built here has no upload to delete, so it only logs.
        this(id, priority, callback, uploadDAO, type, null);
    }

    public LocalUploadTask(PoolData.TaskID id, @NonNull PoolData.TaskPriority priority, @NonNull ITask callback, @NonNull UploadDAO uploadDAO, LocalUploadType type, Upload remove) {
        super(id, priority, callback);
        this.uploadDAO = uploadDAO;
        this.type = type;
        this.remove = remove;
    }

    @Override
    public void run() {
        logger.info(TAG, "begin");
        try {
            // The return still passes through finally, so complete is called after fail.
            if(callback == null || uploadDAO == null || type == null) {
                logger.warning(TAG, "NullPointException : callback, uploadDAO, type");
                if(callback != null) {
                    callback.fail(this, false);
                }
                return;
            }

            switch (type) {
                case INSERT:
                    // A null or empty list skips the insert without calling fail.
                    List<Upload> uploads = callback.getUploads();
                    if(uploads != null && uploads.size() > 0) {
                        logger.info(TAG, "insert upload to local[Database]");
                        uploadDAO.insert(uploads);
                    } else {
                        logger.info(TAG, "upload empty, no data ?");
                    }
                    break;
                case REMOVE:
                    if(remove != null) {
                        logger.info(TAG, String.format("remove upload from local[Database] with id[%s]", remove.cardId));
                        // Deletion matches on cardId alone; other fields of remove are ignored.
                        uploadDAO.removeByCardId(remove.cardId);
                    } else {
                        logger.info(TAG, "remove update what ?");
                    }
                    break;
                // NONE lands here: it logs a warning and calls no fail, yet complete still runs.
                default:
                    logger.warning(TAG, "Illegal type");
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if(callback != null) {
                callback.fail(this, false);
            }
        } finally {
            // Runs on every path, so complete follows fail when a dependency is missing, and also
            // follows fail for any exception caught above.
            if(callback != null) {
                callback.complete(this);
            }
            logger.info(TAG, "end");
        }
    }

    public enum LocalUploadType {
        NONE, INSERT, REMOVE
    }
}
