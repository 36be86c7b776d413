/*
 * Reads and writes collected filters as FilterItemBean rows. These carry a categoryId next to the
 * effect-style fields. Inserts and deletes by bean go through adapters built in the constructor,
 * keyed on collectId. clear and delete(String) reuse shared statements that are acquired and
 * released around one transaction each. Both queries turn their cursor into beans through
 * __readRows.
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

import com.mimeria.net.data.FilterItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the collectFilter table (collected filters). Booleans are stored as 0 or 1.
 */
public final class CollectFilterDao_Impl implements CollectFilterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FilterItemBean> __insertionAdapterOfFilterItemBean;

  private final EntityDeletionOrUpdateAdapter<FilterItemBean> __deletionAdapterOfFilterItemBean;

  /**
   * Compiled once and reused by clear(). Each acquire must be paired with a release, which clear()
   * does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CollectFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterItemBean = new EntityInsertionAdapter<FilterItemBean>(__db) {
      @Override
      public String createQuery() {
        // nullif sends a collectId of 0 as NULL, so SQLite picks a fresh key. For example, a bean
        // with collectId 3 replaces the row keyed 3, while one with 0 always adds a row. OR
        // REPLACE turns any key clash into an overwrite.
        return "INSERT OR REPLACE INTO `collectFilter` (`coverImage`,`id`,`categoryId`,`name`,`linkName`,`vipFlag`,`collectFlag`,`collectId`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterItemBean value) {
        // Placeholders 1 to 8 follow the column list, with categoryId third. Null strings are
        // stored as SQL NULL.
        if (value.getCoverImage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCoverImage());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getLinkName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLinkName());
        }
        final int _tmp = value.getVipFlag() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.getCollectFlag() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // The new key from an insert is not copied back into the bean. A bean inserted with 0
        // keeps 0 until it is reloaded through findList or findById.
        stmt.bindLong(8, value.getCollectId());
      }
    };
    this.__deletionAdapterOfFilterItemBean = new EntityDeletionOrUpdateAdapter<FilterItemBean>(__db) {
      @Override
      public String createQuery() {
        // The row is found by collectId alone, so a bean with a stale or zero collectId removes
        // nothing.
        return "DELETE FROM `collectFilter` WHERE `collectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterItemBean value) {
        stmt.bindLong(1, value.getCollectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from collectFilter";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by the id column, so every row with that id is removed at once, whatever its
        // collectId.
        final String _query = "delete from collectFilter where id = ? ";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since all fields map to strings, booleans or ints.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final FilterItemBean... items) {
    // Throws if this blocking call is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole array. An exception from any item skips
      // setTransactionSuccessful, so the entire batch is rolled back.
      __insertionAdapterOfFilterItemBean.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FilterItemBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a bean that matches no row is not an error; the table is simply left unchanged.
      __deletionAdapterOfFilterItemBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, on
    // both the normal and the throwing path.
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
    // A null delId binds NULL. Because id = NULL is never true, the call deletes nothing.
    if (delId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, delId);
    }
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
  public FilterItemBean findById(final String id) {
    final String _sql = "SELECT * from collectFilter where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id, the comparison never matches, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Without ORDER BY, if several rows share this id, the row returned depends on SQLite's scan
      // order.
      final List<FilterItemBean> _rows = __readRows(_cursor);
      // The first matching row, or null when nothing matches.
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      // The cursor is closed first, then the pooled query is returned, even if reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FilterItemBean> findList() {
    final String _sql = "SELECT * from collectFilter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every row is returned; an empty table yields an empty list rather than null.
      return __readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<FilterItemBean> __readRows(final Cursor _cursor) {
    // Looks up each column's position by name once. A missing column throws
    // IllegalArgumentException before any row is read.
    final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "linkName");
    final int _cursorIndexOfVipFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "vipFlag");
    final int _cursorIndexOfCollectFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "collectFlag");
    final int _cursorIndexOfCollectId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectId");
    // Sized from getCount, then filled one bean per moveToNext until the cursor passes the last
    // row.
    final List<FilterItemBean> _result = new ArrayList<FilterItemBean>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final FilterItemBean _item;
      final String _tmpCoverImage;
      if (_cursor.isNull(_cursorIndexOfCoverImage)) {
        _tmpCoverImage = null;
      } else {
        _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
      }
      final String _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getString(_cursorIndexOfId);
      }
      final String _tmpCategoryId;
      if (_cursor.isNull(_cursorIndexOfCategoryId)) {
        _tmpCategoryId = null;
      } else {
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
      }
      final String _tmpName;
      if (_cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = _cursor.getString(_cursorIndexOfName);
      }
      final String _tmpLinkName;
      if (_cursor.isNull(_cursorIndexOfLinkName)) {
        _tmpLinkName = null;
      } else {
        _tmpLinkName = _cursor.getString(_cursorIndexOfLinkName);
      }
      final boolean _tmpVipFlag;
      final int _tmp;
      // Zero reads as false and any other number as true; a stored 5, for example, gives a set
      // vipFlag.
      _tmp = _cursor.getInt(_cursorIndexOfVipFlag);
      _tmpVipFlag = _tmp != 0;
      final boolean _tmpCollectFlag;
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(_cursorIndexOfCollectFlag);
      _tmpCollectFlag = _tmp_1 != 0;
      // This constructor takes collectFlag directly, and only collectId is applied afterwards
      // through its setter.
      _item = new FilterItemBean(_tmpCoverImage,_tmpId,_tmpCategoryId,_tmpName,_tmpLinkName,_tmpVipFlag,_tmpCollectFlag);
      final int _tmpCollectId;
      _tmpCollectId = _cursor.getInt(_cursorIndexOfCollectId);
      _item.setCollectId(_tmpCollectId);
      _result.add(_item);
    }
    return _result;
  }
}
