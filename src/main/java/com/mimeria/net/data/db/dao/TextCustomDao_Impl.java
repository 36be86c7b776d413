/*
 * Stores rows of text appearance values in the textCustom table: colors, border, shadow, label,
 * alpha and spacing settings, plus a date and an id. The constructor builds three write helpers
 * once: an insert-or-replace adapter, a delete-by-id adapter and a shared delete-all statement.
 * Each write method calls its helper inside a transaction. findList reads every row back, newest
 * date first, and rebuilds each bean column by column.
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

import com.mimeria.net.data.db.bean.TextCustomBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextCustomDao_Impl implements TextCustomDao {
  private final RoomDatabase __db;

  /**
   * Created once and reused across calls; each bean is bound through the bind method below.
   */
  private final EntityInsertionAdapter<TextCustomBean> __insertionAdapterOfTextCustomBean;

  private final EntityDeletionOrUpdateAdapter<TextCustomBean> __deletionAdapterOfTextCustomBean;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TextCustomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextCustomBean = new EntityInsertionAdapter<TextCustomBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a bean whose id already exists overwrite that row instead of failing.
        // nullif(?, 0) turns an id of 0 into NULL, which for an integer primary key lets SQLite
        // assign a new id. So a bean with id 0 gets a fresh row, while a bean with id 5 replaces
        // row 5.
        return "INSERT OR REPLACE INTO `textCustom` (`textColor`,`textBorderColor`,`textBorderProgress`,`textShadowColor`,`textShadowDxProgress`,`textShadowDyProgress`,`textShadowAlpha`,`textLabelColor`,`textLabelType`,`textAlphaProgress`,`textSpaceProgress`,`textLineSpaceProgress`,`date`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextCustomBean value) {
        // textColor and id are primitives and always bound as numbers; each nullable Integer or
        // Long field binds SQL NULL when it is null.
        stmt.bindLong(1, value.getTextColor());
        if (value.getTextBorderColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTextBorderColor());
        }
        if (value.getTextBorderProgress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTextBorderProgress());
        }
        if (value.getTextShadowColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTextShadowColor());
        }
        if (value.getTextShadowDxProgress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTextShadowDxProgress());
        }
        if (value.getTextShadowDyProgress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTextShadowDyProgress());
        }
        if (value.getTextShadowAlpha() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTextShadowAlpha());
        }
        if (value.getTextLabelColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTextLabelColor());
        }
        if (value.getTextLabelType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTextLabelType());
        }
        if (value.getTextAlphaProgress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTextAlphaProgress());
        }
        if (value.getTextSpaceProgress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTextSpaceProgress());
        }
        if (value.getTextLineSpaceProgress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTextLineSpaceProgress());
        }
        if (value.getDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDate());
        }
        stmt.bindLong(14, value.getId());
      }
    };
    // Deletion matches on id alone and ignores every other field; a bean whose id has no row
    // deletes nothing.
    this.__deletionAdapterOfTextCustomBean = new EntityDeletionOrUpdateAdapter<TextCustomBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `textCustom` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextCustomBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Backs clear(); acquire hands out one compiled statement, and it must be given back with
    // release.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from textCustom";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final TextCustomBean... textCustom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTextCustomBean.insert(textCustom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TextCustomBean textCustomBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean's id and runs the delete.
      __deletionAdapterOfTextCustomBean.handle(textCustomBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement goes
    // back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of textCustom; the affected-row count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<TextCustomBean> findList() {
    // DESC puts the newest date first; SQLite orders NULL below every number, so rows with a null
    // date come last.
    final String _sql = "SELECT * from textCustom order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only one query runs here, so unlike the writes it is not wrapped in a transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is missing.
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfTextBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textBorderColor");
      final int _cursorIndexOfTextBorderProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "textBorderProgress");
      final int _cursorIndexOfTextShadowColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textShadowColor");
      final int _cursorIndexOfTextShadowDxProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "textShadowDxProgress");
      final int _cursorIndexOfTextShadowDyProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "textShadowDyProgress");
      final int _cursorIndexOfTextShadowAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "textShadowAlpha");
      final int _cursorIndexOfTextLabelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textLabelColor");
      final int _cursorIndexOfTextLabelType = CursorUtil.getColumnIndexOrThrow(_cursor, "textLabelType");
      final int _cursorIndexOfTextAlphaProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "textAlphaProgress");
      final int _cursorIndexOfTextSpaceProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "textSpaceProgress");
      final int _cursorIndexOfTextLineSpaceProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "textLineSpaceProgress");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<TextCustomBean> _result = new ArrayList<TextCustomBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TextCustomBean _item;
        final int _tmpTextColor;
        // textColor maps to a non-null int and is read directly. Every other style column goes
        // through isNull first, so SQL NULL becomes a null Integer rather than a number.
        _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        final Integer _tmpTextBorderColor;
        if (_cursor.isNull(_cursorIndexOfTextBorderColor)) {
          _tmpTextBorderColor = null;
        } else {
          _tmpTextBorderColor = _cursor.getInt(_cursorIndexOfTextBorderColor);
        }
        final Integer _tmpTextBorderProgress;
        if (_cursor.isNull(_cursorIndexOfTextBorderProgress)) {
          _tmpTextBorderProgress = null;
        } else {
          _tmpTextBorderProgress = _cursor.getInt(_cursorIndexOfTextBorderProgress);
        }
        final Integer _tmpTextShadowColor;
        if (_cursor.isNull(_cursorIndexOfTextShadowColor)) {
          _tmpTextShadowColor = null;
        } else {
          _tmpTextShadowColor = _cursor.getInt(_cursorIndexOfTextShadowColor);
        }
        final Integer _tmpTextShadowDxProgress;
        if (_cursor.isNull(_cursorIndexOfTextShadowDxProgress)) {
          _tmpTextShadowDxProgress = null;
        } else {
          _tmpTextShadowDxProgress = _cursor.getInt(_cursorIndexOfTextShadowDxProgress);
        }
        final Integer _tmpTextShadowDyProgress;
        if (_cursor.isNull(_cursorIndexOfTextShadowDyProgress)) {
          _tmpTextShadowDyProgress = null;
        } else {
          _tmpTextShadowDyProgress = _cursor.getInt(_cursorIndexOfTextShadowDyProgress);
        }
        final Integer _tmpTextShadowAlpha;
        if (_cursor.isNull(_cursorIndexOfTextShadowAlpha)) {
          _tmpTextShadowAlpha = null;
        } else {
          _tmpTextShadowAlpha = _cursor.getInt(_cursorIndexOfTextShadowAlpha);
        }
        final Integer _tmpTextLabelColor;
        if (_cursor.isNull(_cursorIndexOfTextLabelColor)) {
          _tmpTextLabelColor = null;
        } else {
          _tmpTextLabelColor = _cursor.getInt(_cursorIndexOfTextLabelColor);
        }
        final Integer _tmpTextLabelType;
        if (_cursor.isNull(_cursorIndexOfTextLabelType)) {
          _tmpTextLabelType = null;
        } else {
          _tmpTextLabelType = _cursor.getInt(_cursorIndexOfTextLabelType);
        }
        final Integer _tmpTextAlphaProgress;
        if (_cursor.isNull(_cursorIndexOfTextAlphaProgress)) {
          _tmpTextAlphaProgress = null;
        } else {
          _tmpTextAlphaProgress = _cursor.getInt(_cursorIndexOfTextAlphaProgress);
        }
        final Integer _tmpTextSpaceProgress;
        if (_cursor.isNull(_cursorIndexOfTextSpaceProgress)) {
          _tmpTextSpaceProgress = null;
        } else {
          _tmpTextSpaceProgress = _cursor.getInt(_cursorIndexOfTextSpaceProgress);
        }
        final Integer _tmpTextLineSpaceProgress;
        if (_cursor.isNull(_cursorIndexOfTextLineSpaceProgress)) {
          _tmpTextLineSpaceProgress = null;
        } else {
          _tmpTextLineSpaceProgress = _cursor.getInt(_cursorIndexOfTextLineSpaceProgress);
        }
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          // Read with getLong to match the Long field, so values beyond int range are kept intact.
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _item = new TextCustomBean(_tmpTextColor,_tmpTextBorderColor,_tmpTextBorderProgress,_tmpTextShadowColor,_tmpTextShadowDxProgress,_tmpTextShadowDyProgress,_tmpTextShadowAlpha,_tmpTextLabelColor,_tmpTextLabelType,_tmpTextAlphaProgress,_tmpTextSpaceProgress,_tmpTextLineSpaceProgress,_tmpDate);
        final int _tmpId;
        // id is not a constructor parameter, so it is assigned afterwards through setId.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if building a bean throws.
      _cursor.close();
      _statement.release();
    }
  }
}
