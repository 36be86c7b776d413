/*
 * Persists StickerDownloadBean rows. Insert and update share one binder for the seven columns.
 * Deletes go either by keyId through an adapter or by stickerPageId through a shared statement,
 * and findById and the two list queries all map rows through one private reader. Every write runs
 * in its own transaction, and every read first checks that it is not inside a coroutine
 * transaction. The bean's id getter feeds stickerPageId, and the reader writes that column back
 * into the first constructor argument, so a saved bean reads back with the same fields.
 */
package com.mimeria.net.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mimeria.net.data.db.bean.StickerDownloadBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the stickerDownload table. Rows are keyed by keyId; stickerPageId is the pack id
 * that lookups and deletes by id use. isCreate is stored as 0 or 1.
 */
public final class StickerDownloadDao_Impl implements StickerDownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StickerDownloadBean> __insertionAdapterOfStickerDownloadBean;

  private final EntityDeletionOrUpdateAdapter<StickerDownloadBean> __deletionAdapterOfStickerDownloadBean;

  private final EntityDeletionOrUpdateAdapter<StickerDownloadBean> __updateAdapterOfStickerDownloadBean;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Holds the stickerPageId delete; delete(String) rebinds its one argument on every call because
   * the statement is shared.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public StickerDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerDownloadBean = new EntityInsertionAdapter<StickerDownloadBean>(__db) {
      @Override
      public String createQuery() {
        // A keyId of 0 reaches SQLite as NULL through nullif, so a new bean gets an assigned key;
        // with OR REPLACE, an existing keyId overwrites that row.
        return "INSERT OR REPLACE INTO `stickerDownload` (`stickerPageId`,`name`,`path`,`position`,`isCreate`,`version`,`keyId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerDownloadBean value) {
        __bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfStickerDownloadBean = new EntityDeletionOrUpdateAdapter<StickerDownloadBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stickerDownload` WHERE `keyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerDownloadBean value) {
        stmt.bindLong(1, value.getKeyId());
      }
    };
    this.__updateAdapterOfStickerDownloadBean = new EntityDeletionOrUpdateAdapter<StickerDownloadBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `stickerDownload` SET `stickerPageId` = ?,`name` = ?,`path` = ?,`position` = ?,`isCreate` = ?,`version` = ?,`keyId` = ? WHERE `keyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerDownloadBean value) {
        __bindColumns(stmt, value);
        // Position 8 is the WHERE key; it repeats position 7, so an update keeps the row's keyId.
        stmt.bindLong(8, value.getKeyId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from stickerDownload";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from stickerDownload where stickerPageId = ? ";
        return _query;
      }
    };
  }

  // Positions 1 to 7 follow the column list of both the INSERT and the UPDATE SET.
  private static void __bindColumns(final SupportSQLiteStatement stmt, final StickerDownloadBean value) {
    // The bean's id is the pack id and lands in stickerPageId, not in keyId.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getPath() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getPath());
    }
    // position and version are plain ints, bound without a null check.
    stmt.bindLong(4, value.getPosition());
    final int _tmp = value.isCreate() ? 1 : 0;
    stmt.bindLong(5, _tmp);
    stmt.bindLong(6, value.getVersion());
    stmt.bindLong(7, value.getKeyId());
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final StickerDownloadBean... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStickerDownloadBean.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<StickerDownloadBean> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is updated in one transaction, so a failing bean rolls back those before
      // it; an empty list commits with no change.
      __updateAdapterOfStickerDownloadBean.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StickerDownloadBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes by keyId alone; other rows with the same stickerPageId stay.
      __deletionAdapterOfStickerDownloadBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void delete(final String delId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null delId binds NULL, and stickerPageId = NULL is never true in SQL, so nothing is
    // deleted.
    if (delId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, delId);
    }
    // The transaction starts after binding, and finally ends it before releasing the statement for
    // the next caller.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public StickerDownloadBean findById(final String id) {
    // There is no ORDER BY, so when several rows share the pack id, SQLite decides which one comes
    // first; a null id matches no row and yields null.
    final String _sql = "SELECT * from stickerDownload where stickerPageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final List<StickerDownloadBean> _rows = __query(_statement);
    // The first matching row, or null when nothing matches.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public List<StickerDownloadBean> findList() {
    // Highest position first: positions 1, 3 and 2 come back as 3, 2, 1.
    final String _sql = "SELECT * from stickerDownload order by position desc";
    return __query(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public List<StickerDownloadBean> findListByCreate() {
    // The binder writes isCreate as exactly 0 or 1, so = 1 selects every row saved with isCreate
    // true.
    final String _sql = "SELECT * from stickerDownload where isCreate = 1 order by position desc";
    return __query(RoomSQLiteQuery.acquire(_sql, 0));
  }

  /**
   * Returns the number of rows, counted by SQLite instead of loading them.
   */
  @Override
  public int getSumCount() {
    final String _sql = "SELECT count(*) from stickerDownload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // count(*) yields one row even on an empty table, so the 0 fallback only guards a cursor with
    // no rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the query and builds one bean per row. The cursor and the pooled query are released in
  // finally.
  private List<StickerDownloadBean> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices come from column names once per query, so the order of SELECT * doesn't matter and
      // a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPageId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreate");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      // Capacity comes from the row count, so the list doesn't grow while rows are added.
      final List<StickerDownloadBean> _result = new ArrayList<StickerDownloadBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerDownloadBean _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpIsCreate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCreate);
        // Any nonzero stored value reads as true, not just 1.
        _tmpIsCreate = _tmp != 0;
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item = new StickerDownloadBean(_tmpId,_tmpName,_tmpPath,_tmpPosition,_tmpIsCreate,_tmpVersion);
        final int _tmpKeyId;
        // keyId is not a constructor argument, so it is set after construction.
        _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId);
        _item.setKeyId(_tmpKeyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
