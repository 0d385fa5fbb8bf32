/*
 * Stores and loads InsertFollow rows through Room. insert binds one entity's eight fields into a
 * prepared INSERT, deleteAll empties the table, and getAll reads every row back into new objects.
 * All three use the one RoomDatabase passed to the constructor, and the insertion adapter and
 * delete statement are built once there and reused on each call. Writes run inside a transaction
 * that is committed only if the statement finishes without throwing. Each method first asserts
 * that no suspending transaction is active, so none of them may be called from inside a suspending
 * transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zentalix.base.entity.insertLikeFollow.InsertFollow;

import java.util.ArrayList;
import java.util.List;

public final class InsertFollowDao implements FollowDao {
  public final RoomDatabase __db;

  /**
   * Built once per DAO, so each insert call only rebinds the eight placeholders from the entity it
   * is given.
   */
  public final EntityInsertionAdapter<InsertFollow> __insertionAdapterOfInsertFollow;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InsertFollowDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInsertFollow = new EntityInsertionAdapter<InsertFollow>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint violation fail the statement with an exception
        // instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `InsertFollow`(`id`,`actionType`,`temporaryId`,`ownerId`,`typeFollow`,`statusFollow`,`postFollowId`,`boardId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InsertFollow value) {
        // Placeholders 1 to 8 follow the column order in the query above, so reordering either one
        // silently shifts values into the wrong columns; a null field becomes SQL NULL, whole
        // numbers go through bindLong and text through bindString.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.getActionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getActionType());
        }
        if (value.getTemporaryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTemporaryId());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOwnerId());
        }
        if (value.getTypeFollow() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTypeFollow());
        }
        if (value.getStatusFollow() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStatusFollow());
        }
        if (value.getPostFollowId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostFollowId());
        }
        if (value.getBoardId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBoardId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InsertFollow";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InsertFollow inShoot) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back and
    // no row is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInsertFollow.insert(inShoot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in the finally block
    // after endTransaction, so it is returned for reuse even when the delete fails.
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

  @Override
  public List<InsertFollow> getAll() {
    final String _sql = "SELECT * from InsertFollow";
    // The query has no placeholders, so zero bind arguments are reserved; the pooled query object
    // is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once before the loop, and a missing column throws
      // instead of letting the loop read the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfTypeFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "typeFollow");
      final int _cursorIndexOfStatusFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "statusFollow");
      final int _cursorIndexOfPostFollowId = CursorUtil.getColumnIndexOrThrow(_cursor, "postFollowId");
      final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<InsertFollow> _result = new ArrayList<InsertFollow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InsertFollow _item;
        _item = new InsertFollow();
        // Integer columns are tested with isNull first because getInt would turn a stored NULL
        // into 0; a row whose statusFollow is NULL therefore comes back with statusFollow null,
        // not 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpActionType;
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _tmpActionType = null;
        } else {
          _tmpActionType = _cursor.getInt(_cursorIndexOfActionType);
        }
        _item.setActionType(_tmpActionType);
        final String _tmpTemporaryId;
        _tmpTemporaryId = _cursor.getString(_cursorIndexOfTemporaryId);
        _item.setTemporaryId(_tmpTemporaryId);
        final String _tmpOwnerId;
        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        _item.setOwnerId(_tmpOwnerId);
        final Integer _tmpTypeFollow;
        if (_cursor.isNull(_cursorIndexOfTypeFollow)) {
          _tmpTypeFollow = null;
        } else {
          _tmpTypeFollow = _cursor.getInt(_cursorIndexOfTypeFollow);
        }
        _item.setTypeFollow(_tmpTypeFollow);
        final Integer _tmpStatusFollow;
        if (_cursor.isNull(_cursorIndexOfStatusFollow)) {
          _tmpStatusFollow = null;
        } else {
          _tmpStatusFollow = _cursor.getInt(_cursorIndexOfStatusFollow);
        }
        _item.setStatusFollow(_tmpStatusFollow);
        final String _tmpPostFollowId;
        _tmpPostFollowId = _cursor.getString(_cursorIndexOfPostFollowId);
        _item.setPostFollowId(_tmpPostFollowId);
        final String _tmpBoardId;
        _tmpBoardId = _cursor.getString(_cursorIndexOfBoardId);
        _item.setBoardId(_tmpBoardId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here runs even when a column lookup throws, so
      // neither is left open.
      _cursor.close();
      _statement.release();
    }
  }
}
