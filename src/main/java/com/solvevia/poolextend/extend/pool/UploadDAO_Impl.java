/*
 * Stores and reads `upload` rows through Room, turning each row into an Upload object and back.
 * Inserts go through an insertion adapter, and single-column updates and deletes reuse shared
 * statements that are acquired and released on each call. Three queries read rows back: a status,
 * retry and type filter, its retry-exhausted counterpart, and a lookup by id. Every write runs
 * inside a begin/success/end transaction. The list columns `local` and `link` pass through one
 * LanguageConverter instance when bound and when read, so both directions depend on the same text
 * format.
 */
package com.solvevia.poolextend.extend.pool;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UploadDAO on top of the given RoomDatabase. Every method first asserts that it is not
 * running inside a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadDAO_Impl implements UploadDAO {
  // Database that every statement, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Builds the INSERT SQL and binds one Upload's ten fields to it. Both insert overloads share it.
  private final EntityInsertionAdapter<Upload> __insertionAdapterOfUpload;

  // Converts the List-typed fields to and from stored strings. The bind code and all three read
  // paths use this same instance.
  private final LanguageConverter __languageConverter = new LanguageConverter();

  // Statement objects like this one are built once and handed out through acquire/release. Each
  // caller must bind its own arguments after acquiring one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLinkById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRetryById;

  private final SharedSQLiteStatement __preparedStmtOfRemoveByCardId;

  // Wires the insertion adapter and the five shared statements to the given database; no SQL runs
  // here.
  public UploadDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpload = new EntityInsertionAdapter<Upload>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an Upload whose id is still 0 is inserted without
        // an explicit key, while any other id is written as given. OR ABORT makes a constraint
        // clash fail the statement.
        return "INSERT OR ABORT INTO `upload`(`id`,`status`,`type`,`uploadType`,`isNeedRequest`,`isRankRequest`,`retryCount`,`cardId`,`local`,`link`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Binding positions 1 to 10 follow the column list in createQuery exactly, so adding or
      // reordering a column means changing both together.
      @Override
      public void bind(SupportSQLiteStatement stmt, Upload value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.status);
        stmt.bindLong(3, value.type);
        stmt.bindLong(4, value.uploadType);
        final int _tmp;
        // Booleans are stored as 1 or 0. The read paths treat any nonzero value as true.
        _tmp = value.isNeedRequest ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRankRequest ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.retryCount);
        // A null cardId is stored as SQL NULL instead of failing in bindString.
        if (value.cardId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.cardId);
        }
        // The converter's result may be null, and a null result is bound as NULL. The read paths
        // pass the stored text back to stringLoad.
        final String _tmp_2 = __languageConverter.stringStore(value.local);
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // `link` is stored as the converter's text form of the UploadTaskData list and is restored
        // with uploadTaskDatasLoad.
        final String _tmp_3 = __languageConverter.uploadTaskDatasStore(value.link);
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM upload";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLinkById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE upload SET link = ? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE upload SET status = ? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRetryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE upload SET retryCount = ? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByCardId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM upload WHERE cardId = ?";
        return _query;
      }
    };
  }

  // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
  // the insert back.
  @Override
  public void insert(final Upload task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpload.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go in one transaction. If any row fails, for example when OR ABORT hits a constraint,
  // none of the batch is kept.
  @Override
  public void insert(final List<Upload> listTask) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpload.insert(listTask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction starts and released only after it ends, in
  // finally, so it is returned even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Builds one placeholder per list element. For example, status [1,2] and type [3] give "status
  // IN (?,?) AND retryCount < ? AND type IN (?)" with 4 arguments. Status values go to slots 1 and
  // 2, retryCount to slot 3 and type to slot 4. An empty list adds no placeholders. A null list
  // throws on size().
  @Override
  public List<Upload> getByStatus(List<Integer> status, int retryCount, List<Integer> type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM upload WHERE status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND retryCount < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type IN (");
    final int _inputSize_1 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders written above, or binding goes past
    // the statement's slots.
    final int _argCount = _inputSize + 1 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : status) {
      // A null element is bound as NULL instead of being unboxed, which would throw.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _statement.bindLong(_argIndex, retryCount);
    // Sets the index to the first type slot. After the status loop it already holds this value, so
    // the assignment keeps the two lists' slots apart without changing the result.
    _argIndex = 1 + _inputSize + 1;
    for (Integer _item_1 : type) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. The cursor and the pooled query object are both freed
    // in finally, even when row mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop. A column missing from the
      // table throws here instead of yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUploadType = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadType");
      final int _cursorIndexOfIsNeedRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeedRequest");
      final int _cursorIndexOfIsRankRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "isRankRequest");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      // The list is pre-sized to the row count, since every row becomes exactly one Upload.
      final List<Upload> _result = new ArrayList<Upload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Upload _item_2;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpUploadType;
        _tmpUploadType = _cursor.getInt(_cursorIndexOfUploadType);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final String _tmpCardId;
        _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        final List<String> _tmpLocal;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLocal);
        _tmpLocal = __languageConverter.stringLoad(_tmp);
        final List<UploadTaskData> _tmpLink;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLink);
        _tmpLink = __languageConverter.uploadTaskDatasLoad(_tmp_1);
        // The constructor takes type before status, which is not the column order. Swapping these
        // arguments would silently mix up the two fields.
        _item_2 = new Upload(_tmpId,_tmpType,_tmpStatus,_tmpUploadType,_tmpRetryCount,_tmpCardId,_tmpLocal,_tmpLink);
        // The two flags are not constructor arguments, so they are set on the new object after it
        // is built.
        final boolean _tmpIsNeedRequest;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNeedRequest);
        _tmpIsNeedRequest = _tmp_2 != 0;
        _item_2.isNeedRequest = _tmpIsNeedRequest;
        final boolean _tmpIsRankRequest;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRankRequest);
        _tmpIsRankRequest = _tmp_3 != 0;
        _item_2.isRankRequest = _tmpIsRankRequest;
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses retryCount >= where getByStatus uses <, and it has no type filter. With threshold 3, a
  // matching row whose retryCount is 3 is returned here, and one at 2 is returned by getByStatus
  // instead.
  @Override
  public List<Upload> getFails(List<Integer> status, int retryCount) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM upload WHERE status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND retryCount >= ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Counts one slot per status value plus one for the threshold. For example, status [4,5] gives
    // 3 arguments, with the threshold in slot 3.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _statement.bindLong(_argIndex, retryCount);
    __db.assertNotSuspendingTransaction();
    // Same row mapping as getByStatus; the cursor and the query are released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUploadType = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadType");
      final int _cursorIndexOfIsNeedRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeedRequest");
      final int _cursorIndexOfIsRankRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "isRankRequest");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final List<Upload> _result = new ArrayList<Upload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Upload _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpUploadType;
        _tmpUploadType = _cursor.getInt(_cursorIndexOfUploadType);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final String _tmpCardId;
        _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        final List<String> _tmpLocal;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLocal);
        _tmpLocal = __languageConverter.stringLoad(_tmp);
        final List<UploadTaskData> _tmpLink;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLink);
        _tmpLink = __languageConverter.uploadTaskDatasLoad(_tmp_1);
        _item_1 = new Upload(_tmpId,_tmpType,_tmpStatus,_tmpUploadType,_tmpRetryCount,_tmpCardId,_tmpLocal,_tmpLink);
        final boolean _tmpIsNeedRequest;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNeedRequest);
        _tmpIsNeedRequest = _tmp_2 != 0;
        _item_1.isNeedRequest = _tmpIsNeedRequest;
        final boolean _tmpIsRankRequest;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRankRequest);
        _tmpIsRankRequest = _tmp_3 != 0;
        _item_1.isRankRequest = _tmpIsRankRequest;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first matching row, or null when no row has this id.
  @Override
  public Upload getUploadById(int id) {
    final String _sql = " SELECT * FROM upload WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUploadType = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadType");
      final int _cursorIndexOfIsNeedRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeedRequest");
      final int _cursorIndexOfIsRankRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "isRankRequest");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final Upload _result;
      // Only the first row is read. moveToFirst returning false, as on an empty result, leads to
      // the null branch.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpUploadType;
        _tmpUploadType = _cursor.getInt(_cursorIndexOfUploadType);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final String _tmpCardId;
        _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        final List<String> _tmpLocal;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLocal);
        _tmpLocal = __languageConverter.stringLoad(_tmp);
        final List<UploadTaskData> _tmpLink;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLink);
        _tmpLink = __languageConverter.uploadTaskDatasLoad(_tmp_1);
        _result = new Upload(_tmpId,_tmpType,_tmpStatus,_tmpUploadType,_tmpRetryCount,_tmpCardId,_tmpLocal,_tmpLink);
        final boolean _tmpIsNeedRequest;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNeedRequest);
        _tmpIsNeedRequest = _tmp_2 != 0;
        _result.isNeedRequest = _tmpIsNeedRequest;
        final boolean _tmpIsRankRequest;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRankRequest);
        _tmpIsRankRequest = _tmp_3 != 0;
        _result.isRankRequest = _tmpIsRankRequest;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeByCardId(String collectionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByCardId.acquire();
    int _argIndex = 1;
    if (collectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, collectionId);
    }
    // The statement is bound before the transaction begins and released only after endTransaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveByCardId.release(_stmt);
    }
  }

  @Override
  public void updateLinkById(int id, String link) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLinkById.acquire();
    int _argIndex = 1;
    if (link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, link);
    }
    // Slot 1 is the new link and slot 2 is the id, matching "SET link = ? WHERE id=?".
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLinkById.release(_stmt);
    }
  }

  // Slot 1 takes the new retryCount and slot 2 the id. An id with no row updates nothing and
  // raises no error.
  @Override
  public void updateRetryById(int id, int retryCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRetryById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, retryCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // This stored value is what the `retryCount < ?` and `>= ?` thresholds in the two list
      // queries compare against.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRetryById.release(_stmt);
    }
  }

  // Replaces the status of one row. The new value decides which status lists in getByStatus and
  // getFails will return the row. An unknown id changes no rows.
  @Override
  public void updateStatusById(int id, int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction before release keeps the shared statement out of use by other
      // callers until this write has finished.
      __db.endTransaction();
      __preparedStmtOfUpdateStatusById.release(_stmt);
    }
  }
}
