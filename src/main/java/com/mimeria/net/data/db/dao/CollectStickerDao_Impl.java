/*
 * Reads and writes collected stickers as StickerItem rows holding id, categoryId, imageUrl, two
 * flags and collectId. Bean-based insert and delete use adapters keyed on collectId. clear and
 * delete(String) use shared statements, each run in its own transaction. findById and findList
 * share __readRows to build beans from a cursor.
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

import com.mimeria.net.data.StickerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the collectSticker table (collected stickers). Booleans are stored as 0 or 1.
 */
public final class CollectStickerDao_Impl implements CollectStickerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StickerItem> __insertionAdapterOfStickerItem;

  private final EntityDeletionOrUpdateAdapter<StickerItem> __deletionAdapterOfStickerItem;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CollectStickerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerItem = new EntityInsertionAdapter<StickerItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose key clashes. nullif turns collectId 0 into NULL so
        // SQLite assigns a new key. For example, collectId 0 adds a row, while collectId 12
        // replaces or creates row 12.
        return "INSERT OR REPLACE INTO `collectSticker` (`id`,`categoryId`,`imageUrl`,`vipFlag`,`collectFlag`,`collectId`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerItem value) {
        // Placeholders 1 to 6 match the column order, and a null string is bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        final int _tmp = value.getVipFlag() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.getCollectFlag() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // The bean is not updated with the key SQLite assigns. Only beans loaded back from the
        // table hold their stored collectId.
        stmt.bindLong(6, value.getCollectId());
      }
    };
    this.__deletionAdapterOfStickerItem = new EntityDeletionOrUpdateAdapter<StickerItem>(__db) {
      @Override
      public String createQuery() {
        // Only collectId is bound, so a bean with collectId 0 or a stale value matches nothing.
        return "DELETE FROM `collectSticker` WHERE `collectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerItem value) {
        stmt.bindLong(1, value.getCollectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from collectSticker";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets the id column, so every row sharing that id goes, regardless of collectId.
        final String _query = "delete from collectSticker where id = ? ";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final StickerItem... items) {
    // Guards against running this blocking call inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is written in one transaction. If any row throws, the batch rolls back,
      // and an empty array changes nothing.
      __insertionAdapterOfStickerItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StickerItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No matching row is not an error; nothing is deleted.
      __deletionAdapterOfStickerItem.handle(item);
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
      // Deletes every row. The finally block returns the shared statement whether or not this
      // throws.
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
    // A null delId is bound as NULL, and because id = NULL is never true, nothing is removed.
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
  public StickerItem findById(final String id) {
    final String _sql = "SELECT * from collectSticker where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id therefore matches nothing, and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No ORDER BY is given, so if the id occurs in several rows, the first row SQLite yields
      // wins.
      final List<StickerItem> _rows = __readRows(_cursor);
      // The first matching row, or null when nothing matches.
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StickerItem> findList() {
    final String _sql = "SELECT * from collectSticker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns every stored sticker; an empty table gives an empty list.
      return __readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<StickerItem> __readRows(final Cursor _cursor) {
    // Columns are located by name once per cursor, and a missing one throws before any row is
    // read.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    final int _cursorIndexOfVipFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "vipFlag");
    final int _cursorIndexOfCollectFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "collectFlag");
    final int _cursorIndexOfCollectId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectId");
    // Capacity comes from getCount, and the loop reads one bean per moveToNext until the cursor is
    // exhausted.
    final List<StickerItem> _result = new ArrayList<StickerItem>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final StickerItem _item;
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
      final String _tmpImageUrl;
      if (_cursor.isNull(_cursorIndexOfImageUrl)) {
        _tmpImageUrl = null;
      } else {
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
      }
      final boolean _tmpVipFlag;
      final int _tmp;
      // Booleans are read back as nonzero or zero, so a stored 1 or 2 both give true.
      _tmp = _cursor.getInt(_cursorIndexOfVipFlag);
      _tmpVipFlag = _tmp != 0;
      final boolean _tmpCollectFlag;
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(_cursorIndexOfCollectFlag);
      _tmpCollectFlag = _tmp_1 != 0;
      // The constructor takes both flags, and collectId is set afterwards through its setter.
      _item = new StickerItem(_tmpId,_tmpCategoryId,_tmpImageUrl,_tmpVipFlag,_tmpCollectFlag);
      final int _tmpCollectId;
      _tmpCollectId = _cursor.getInt(_cursorIndexOfCollectId);
      _item.setCollectId(_tmpCollectId);
      _result.add(_item);
    }
    return _result;
  }
}
