/*
 * Persists StickerCustomBean rows through one RoomDatabase. The constructor builds an insert
 * adapter, an update adapter, a delete adapter and one shared DELETE statement, and each public
 * write wraps its adapter or statement in its own transaction. Beans go in through bind, which
 * maps the getters to numbered placeholders. They come back through findList, which maps cursor
 * columns by name to the three-argument constructor plus setId. Every call first checks that it
 * runs outside a coroutine transaction.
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

import com.mimeria.net.data.db.bean.StickerCustomBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the stickerCustom table: insert-or-replace, update and delete by id, clear all
 * rows, and list rows newest date first.
 */
public final class StickerCustomDao_Impl implements StickerCustomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StickerCustomBean> __insertionAdapterOfStickerCustomBean;

  private final EntityDeletionOrUpdateAdapter<StickerCustomBean> __deletionAdapterOfStickerCustomBean;

  private final EntityDeletionOrUpdateAdapter<StickerCustomBean> __updateAdapterOfStickerCustomBean;

  /**
   * Compiled once and pooled by Room; clear must release it after use so the next acquire can
   * reuse the same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public StickerCustomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerCustomBean = new EntityInsertionAdapter<StickerCustomBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the id of a bean that was never saved.
        return "INSERT OR REPLACE INTO `stickerCustom` (`name`,`path`,`date`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerCustomBean value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDate());
        }
        // With OR REPLACE, a nonzero id that already exists overwrites that row: inserting a bean
        // with id 7 when row 7 exists leaves one row 7 holding the new name, path and date.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfStickerCustomBean = new EntityDeletionOrUpdateAdapter<StickerCustomBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stickerCustom` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerCustomBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfStickerCustomBean = new EntityDeletionOrUpdateAdapter<StickerCustomBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure roll back this statement and throw; a bean whose id
        // matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `stickerCustom` SET `name` = ?,`path` = ?,`date` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerCustomBean value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDate());
        }
        stmt.bindLong(4, value.getId());
        // Position 5 is the WHERE key, the same id as position 4, so an update never moves a row
        // to another id.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from stickerCustom";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final StickerCustomBean... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one transaction, so a failure on any of them commits none; an empty
      // array commits without writing.
      __insertionAdapterOfStickerCustomBean.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StickerCustomBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is dropped, so callers can't tell a missed
      // id from a hit.
      __updateAdapterOfStickerCustomBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StickerCustomBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStickerCustomBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in finally after endTransaction,
    // so it returns to the pool even when the delete throws.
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
  public List<StickerCustomBean> findList() {
    // SQLite sorts NULL below every value, so descending order puts beans without a date last:
    // dates 300, null and 100 come back as 300, 100, null.
    final String _sql = "SELECT * from stickerCustom order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query, so the order of SELECT * doesn't matter, and
      // a missing column throws instead of reading the wrong one.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Capacity comes from the row count, so the list doesn't grow while rows are added.
      final List<StickerCustomBean> _result = new ArrayList<StickerCustomBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerCustomBean _item;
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
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        // id is not a constructor argument, so it is set on the new bean afterwards.
        _item = new StickerCustomBean(_tmpName,_tmpPath,_tmpDate);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released in finally, also when a row fails to
      // map.
      _cursor.close();
      _statement.release();
    }
  }
}
