/*
 * Stores and reads draft records in the SQLite table `draftRecord` through Room, mapping each
 * DraftRecordBean field to one of seventeen columns. The constructor builds the reusable statement
 * wrappers once. The write methods (insert, update, the two delete overloads, deleteByIds and
 * clear) each run their statement inside a transaction on the single shared RoomDatabase. The
 * readers findById and findList turn cursor rows back into beans by passing uri, date and
 * updateTime to the constructor and setting every other field through setters. Each insert and
 * update binder must list its values in the same order as the columns in its SQL text.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mimeria.net.data.db.bean.DraftRecordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DraftRecordDao_Impl implements DraftRecordDao {
  /**
   * Database handle shared by every adapter and method; every transaction in this class begins and
   * ends on it, so nested calls from the same thread join one outer transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole beans; because the SQL uses INSERT OR REPLACE, a bean whose id already exists
   * overwrites that row instead of failing on the key conflict.
   */
  private final EntityInsertionAdapter<DraftRecordBean> __insertionAdapterOfDraftRecordBean;

  /**
   * Removes one row per bean, matched by id alone; the other fields of the bean play no part.
   */
  private final EntityDeletionOrUpdateAdapter<DraftRecordBean> __deletionAdapterOfDraftRecordBean;

  /**
   * Rewrites every column of the row whose id matches the bean's id.
   */
  private final EntityDeletionOrUpdateAdapter<DraftRecordBean> __updateAdapterOfDraftRecordBean;

  /**
   * Compiled once and lent out through acquire/release, so repeated single-id deletes can reuse
   * one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Same shared-statement scheme as the single-id delete, used to empty the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DraftRecordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDraftRecordBean = new EntityInsertionAdapter<DraftRecordBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new bean with id 0 leaves the id for
        // SQLite to choose when the column is an integer primary key; any other id is written as
        // given, e.g. id 7 replaces the existing row 7.
        return "INSERT OR REPLACE INTO `draftRecord` (`uri`,`date`,`updateTime`,`id`,`name`,`imageState`,`canvasRecord`,`filterAdjustRecord`,`effectRecord`,`backgroundRecord`,`stickerDraftRecordList`,`stickerTextDraftRecordList`,`frameRecord`,`rotateRecord`,`watermarkRecord`,`corpRecord`,`mattingDraftRecord`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DraftRecordBean value) {
        // Each String field is bound as NULL when absent, otherwise as text; index 1 is the `uri`
        // column, which is filled from getImageInfo.
        if (value.getImageInfo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImageInfo());
        }
        // Indexes 2 to 4 take date, updateTime and id as integers with no null branch; id feeds
        // the nullif placeholder in the SQL.
        stmt.bindLong(2, value.getDate());
        stmt.bindLong(3, value.getUpdateTime());
        stmt.bindLong(4, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getImageStateBean() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageStateBean());
        }
        if (value.getCanvasRecordBean() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCanvasRecordBean());
        }
        if (value.getFilterAdjustRecordBean() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFilterAdjustRecordBean());
        }
        if (value.getEffectRecordBean() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEffectRecordBean());
        }
        if (value.getBackgroundRecordBean() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackgroundRecordBean());
        }
        if (value.getStickerDraftRecordList() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStickerDraftRecordList());
        }
        if (value.getStickerTextDraftRecordList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStickerTextDraftRecordList());
        }
        if (value.getFrameRecordBean() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFrameRecordBean());
        }
        if (value.getRotateRecordBean() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRotateRecordBean());
        }
        if (value.getWatermarkRecordBean() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWatermarkRecordBean());
        }
        if (value.getCorpRecordBean() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCorpRecordBean());
        }
        // Index 17 must remain the last placeholder; adding a column means adding it to both the
        // SQL and this binder at the same position.
        if (value.getMattingDraftRecord() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMattingDraftRecord());
        }
      }
    };
    this.__deletionAdapterOfDraftRecordBean = new EntityDeletionOrUpdateAdapter<DraftRecordBean>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only, so two beans with the same id delete the same row.
        return "DELETE FROM `draftRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DraftRecordBean value) {
        // Only the id is bound; a bean whose id matches no row deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDraftRecordBean = new EntityDeletionOrUpdateAdapter<DraftRecordBean>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once as the value set at index 4 and once in the WHERE at index
        // 18, both taken from getId, so the row keeps its own id; OR ABORT stops the statement on
        // a constraint error, and the enclosing transaction then rolls back.
        return "UPDATE OR ABORT `draftRecord` SET `uri` = ?,`date` = ?,`updateTime` = ?,`id` = ?,`name` = ?,`imageState` = ?,`canvasRecord` = ?,`filterAdjustRecord` = ?,`effectRecord` = ?,`backgroundRecord` = ?,`stickerDraftRecordList` = ?,`stickerTextDraftRecordList` = ?,`frameRecord` = ?,`rotateRecord` = ?,`watermarkRecord` = ?,`corpRecord` = ?,`mattingDraftRecord` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DraftRecordBean value) {
        // Indexes 1 to 17 follow the same column order as the insert binder, so the two binders
        // must be changed together.
        if (value.getImageInfo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImageInfo());
        }
        stmt.bindLong(2, value.getDate());
        stmt.bindLong(3, value.getUpdateTime());
        stmt.bindLong(4, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getImageStateBean() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageStateBean());
        }
        if (value.getCanvasRecordBean() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCanvasRecordBean());
        }
        if (value.getFilterAdjustRecordBean() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFilterAdjustRecordBean());
        }
        if (value.getEffectRecordBean() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEffectRecordBean());
        }
        if (value.getBackgroundRecordBean() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackgroundRecordBean());
        }
        if (value.getStickerDraftRecordList() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStickerDraftRecordList());
        }
        if (value.getStickerTextDraftRecordList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStickerTextDraftRecordList());
        }
        if (value.getFrameRecordBean() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFrameRecordBean());
        }
        if (value.getRotateRecordBean() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRotateRecordBean());
        }
        if (value.getWatermarkRecordBean() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWatermarkRecordBean());
        }
        if (value.getCorpRecordBean() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCorpRecordBean());
        }
        if (value.getMattingDraftRecord() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMattingDraftRecord());
        }
        // The WHERE placeholder takes the bean's id; if no row has that id the update changes
        // nothing and does not insert one.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Single-row delete by id; the trailing space in the SQL has no effect.
        final String _query = "delete from draftRecord where id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but keeps the table itself.
        final String _query = "delete from draftRecord";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DraftRecordBean... bean) {
    // Room's check that a blocking call is not made from inside a suspending transaction, done
    // before opening this transaction.
    __db.assertNotSuspendingTransaction();
    // All beans go in one transaction: if any insert throws, setTransactionSuccessful is never
    // reached and the rows already written in this call are rolled back.
    __db.beginTransaction();
    try {
      // The adapter inserts the array elements one by one with the same compiled statement; an
      // empty array writes nothing and commits an empty transaction.
      __insertionAdapterOfDraftRecordBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful ran, otherwise it rolls
      // back, so the transaction is closed even when an exception escapes.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DraftRecordBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the single row whose id equals the bean's id.
      __deletionAdapterOfDraftRecordBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DraftRecordBean... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the update to each bean in turn; a failure on one bean rolls back the updates to
      // the beans before it.
      __updateAdapterOfDraftRecordBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must go back through release in the finally block,
    // or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The int id is widened to long for binding into the only placeholder.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement is not handed to another caller
      // while this delete is still open.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteByIds(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built fresh on each call because the number of placeholders depends on the
    // list size, e.g. ids [3, 5, 9] give "delete from draftRecord where id in (?,?,?) ". A null
    // list throws on ids.size().
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from draftRecord where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Compiled per call rather than shared, since the SQL text changes with the list length; it is
    // not released afterwards.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer id : ids) {
      // A null element is bound as NULL, and `id IN (NULL)` never matches in SQL, so null entries
      // delete nothing.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      // The bind index advances once per element so it stays in step with the placeholders, e.g.
      // the third id goes to index 3.
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Same borrow-and-release pattern as the single-id delete; the release in finally returns the
    // statement even if the delete fails.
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
  public DraftRecordBean findById(final String id) {
    // The id comes in as a String and is bound as text, or as NULL when id is null; since `id =
    // NULL` is never true, a null id always yields no row and so a null result.
    final String _sql = "SELECT * from draftRecord where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; if a column is
      // missing from the result, getColumnIndexOrThrow throws, so renaming a column breaks this
      // read.
      final int _cursorIndexOfImageInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageStateBean = CursorUtil.getColumnIndexOrThrow(_cursor, "imageState");
      final int _cursorIndexOfCanvasRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasRecord");
      final int _cursorIndexOfFilterAdjustRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "filterAdjustRecord");
      final int _cursorIndexOfEffectRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "effectRecord");
      final int _cursorIndexOfBackgroundRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundRecord");
      final int _cursorIndexOfStickerDraftRecordList = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerDraftRecordList");
      final int _cursorIndexOfStickerTextDraftRecordList = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerTextDraftRecordList");
      final int _cursorIndexOfFrameRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRecord");
      final int _cursorIndexOfRotateRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "rotateRecord");
      final int _cursorIndexOfWatermarkRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarkRecord");
      final int _cursorIndexOfCorpRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "corpRecord");
      final int _cursorIndexOfMattingDraftRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "mattingDraftRecord");
      final DraftRecordBean _result;
      // Only the first row is mapped; an empty result returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpImageInfo;
        if (_cursor.isNull(_cursorIndexOfImageInfo)) {
          _tmpImageInfo = null;
        } else {
          _tmpImageInfo = _cursor.getString(_cursorIndexOfImageInfo);
        }
        final long _tmpDate;
        // date and updateTime are read as longs with no null check, unlike the text columns.
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        // The constructor takes only uri, date and updateTime; all other fields are filled by the
        // setters that follow, so a new field needs its own setter call here.
        _result = new DraftRecordBean(_tmpImageInfo,_tmpDate,_tmpUpdateTime);
        final int _tmpId;
        // The id is read as an int and set after construction.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        // Every text column follows the same rule: a SQL NULL becomes a Java null, otherwise the
        // stored string is copied into the bean unchanged.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpImageStateBean;
        if (_cursor.isNull(_cursorIndexOfImageStateBean)) {
          _tmpImageStateBean = null;
        } else {
          _tmpImageStateBean = _cursor.getString(_cursorIndexOfImageStateBean);
        }
        _result.setImageStateBean(_tmpImageStateBean);
        final String _tmpCanvasRecordBean;
        if (_cursor.isNull(_cursorIndexOfCanvasRecordBean)) {
          _tmpCanvasRecordBean = null;
        } else {
          _tmpCanvasRecordBean = _cursor.getString(_cursorIndexOfCanvasRecordBean);
        }
        _result.setCanvasRecordBean(_tmpCanvasRecordBean);
        final String _tmpFilterAdjustRecordBean;
        if (_cursor.isNull(_cursorIndexOfFilterAdjustRecordBean)) {
          _tmpFilterAdjustRecordBean = null;
        } else {
          _tmpFilterAdjustRecordBean = _cursor.getString(_cursorIndexOfFilterAdjustRecordBean);
        }
        _result.setFilterAdjustRecordBean(_tmpFilterAdjustRecordBean);
        final String _tmpEffectRecordBean;
        if (_cursor.isNull(_cursorIndexOfEffectRecordBean)) {
          _tmpEffectRecordBean = null;
        } else {
          _tmpEffectRecordBean = _cursor.getString(_cursorIndexOfEffectRecordBean);
        }
        _result.setEffectRecordBean(_tmpEffectRecordBean);
        final String _tmpBackgroundRecordBean;
        if (_cursor.isNull(_cursorIndexOfBackgroundRecordBean)) {
          _tmpBackgroundRecordBean = null;
        } else {
          _tmpBackgroundRecordBean = _cursor.getString(_cursorIndexOfBackgroundRecordBean);
        }
        _result.setBackgroundRecordBean(_tmpBackgroundRecordBean);
        final String _tmpStickerDraftRecordList;
        if (_cursor.isNull(_cursorIndexOfStickerDraftRecordList)) {
          _tmpStickerDraftRecordList = null;
        } else {
          _tmpStickerDraftRecordList = _cursor.getString(_cursorIndexOfStickerDraftRecordList);
        }
        _result.setStickerDraftRecordList(_tmpStickerDraftRecordList);
        final String _tmpStickerTextDraftRecordList;
        if (_cursor.isNull(_cursorIndexOfStickerTextDraftRecordList)) {
          _tmpStickerTextDraftRecordList = null;
        } else {
          _tmpStickerTextDraftRecordList = _cursor.getString(_cursorIndexOfStickerTextDraftRecordList);
        }
        _result.setStickerTextDraftRecordList(_tmpStickerTextDraftRecordList);
        final String _tmpFrameRecordBean;
        if (_cursor.isNull(_cursorIndexOfFrameRecordBean)) {
          _tmpFrameRecordBean = null;
        } else {
          _tmpFrameRecordBean = _cursor.getString(_cursorIndexOfFrameRecordBean);
        }
        _result.setFrameRecordBean(_tmpFrameRecordBean);
        final String _tmpRotateRecordBean;
        if (_cursor.isNull(_cursorIndexOfRotateRecordBean)) {
          _tmpRotateRecordBean = null;
        } else {
          _tmpRotateRecordBean = _cursor.getString(_cursorIndexOfRotateRecordBean);
        }
        _result.setRotateRecordBean(_tmpRotateRecordBean);
        final String _tmpWatermarkRecordBean;
        if (_cursor.isNull(_cursorIndexOfWatermarkRecordBean)) {
          _tmpWatermarkRecordBean = null;
        } else {
          _tmpWatermarkRecordBean = _cursor.getString(_cursorIndexOfWatermarkRecordBean);
        }
        _result.setWatermarkRecordBean(_tmpWatermarkRecordBean);
        final String _tmpCorpRecordBean;
        if (_cursor.isNull(_cursorIndexOfCorpRecordBean)) {
          _tmpCorpRecordBean = null;
        } else {
          _tmpCorpRecordBean = _cursor.getString(_cursorIndexOfCorpRecordBean);
        }
        _result.setCorpRecordBean(_tmpCorpRecordBean);
        final String _tmpMattingDraftRecord;
        if (_cursor.isNull(_cursorIndexOfMattingDraftRecord)) {
          _tmpMattingDraftRecord = null;
        } else {
          _tmpMattingDraftRecord = _cursor.getString(_cursorIndexOfMattingDraftRecord);
        }
        _result.setMattingDraftRecord(_tmpMattingDraftRecord);
      } else {
        _result = null;
      }
      // The returned bean is detached from the cursor; later changes to it do not reach the table
      // until update or insert is called.
      return _result;
    } finally {
      // The cursor is closed and the pooled query object released in finally, so both happen even
      // if mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DraftRecordBean> findList() {
    // Rows come back newest first by the date column; the query gives no order among rows with
    // equal dates.
    final String _sql = "SELECT * from draftRecord order by date desc";
    // No arguments are bound, so the pooled query is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImageInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageStateBean = CursorUtil.getColumnIndexOrThrow(_cursor, "imageState");
      final int _cursorIndexOfCanvasRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasRecord");
      final int _cursorIndexOfFilterAdjustRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "filterAdjustRecord");
      final int _cursorIndexOfEffectRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "effectRecord");
      final int _cursorIndexOfBackgroundRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundRecord");
      final int _cursorIndexOfStickerDraftRecordList = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerDraftRecordList");
      final int _cursorIndexOfStickerTextDraftRecordList = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerTextDraftRecordList");
      final int _cursorIndexOfFrameRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRecord");
      final int _cursorIndexOfRotateRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "rotateRecord");
      final int _cursorIndexOfWatermarkRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarkRecord");
      final int _cursorIndexOfCorpRecordBean = CursorUtil.getColumnIndexOrThrow(_cursor, "corpRecord");
      final int _cursorIndexOfMattingDraftRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "mattingDraftRecord");
      // The list is sized to the row count up front so that adding the rows does not force it to
      // grow.
      final List<DraftRecordBean> _result = new ArrayList<DraftRecordBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once; an
      // empty table returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final DraftRecordBean _item;
        final String _tmpImageInfo;
        if (_cursor.isNull(_cursorIndexOfImageInfo)) {
          _tmpImageInfo = null;
        } else {
          _tmpImageInfo = _cursor.getString(_cursorIndexOfImageInfo);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        // The same constructor-then-setters mapping as findById; a column change has to be made in
        // both readers.
        _item = new DraftRecordBean(_tmpImageInfo,_tmpDate,_tmpUpdateTime);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpImageStateBean;
        if (_cursor.isNull(_cursorIndexOfImageStateBean)) {
          _tmpImageStateBean = null;
        } else {
          _tmpImageStateBean = _cursor.getString(_cursorIndexOfImageStateBean);
        }
        _item.setImageStateBean(_tmpImageStateBean);
        final String _tmpCanvasRecordBean;
        if (_cursor.isNull(_cursorIndexOfCanvasRecordBean)) {
          _tmpCanvasRecordBean = null;
        } else {
          _tmpCanvasRecordBean = _cursor.getString(_cursorIndexOfCanvasRecordBean);
        }
        _item.setCanvasRecordBean(_tmpCanvasRecordBean);
        final String _tmpFilterAdjustRecordBean;
        if (_cursor.isNull(_cursorIndexOfFilterAdjustRecordBean)) {
          _tmpFilterAdjustRecordBean = null;
        } else {
          _tmpFilterAdjustRecordBean = _cursor.getString(_cursorIndexOfFilterAdjustRecordBean);
        }
        _item.setFilterAdjustRecordBean(_tmpFilterAdjustRecordBean);
        final String _tmpEffectRecordBean;
        if (_cursor.isNull(_cursorIndexOfEffectRecordBean)) {
          _tmpEffectRecordBean = null;
        } else {
          _tmpEffectRecordBean = _cursor.getString(_cursorIndexOfEffectRecordBean);
        }
        _item.setEffectRecordBean(_tmpEffectRecordBean);
        final String _tmpBackgroundRecordBean;
        if (_cursor.isNull(_cursorIndexOfBackgroundRecordBean)) {
          _tmpBackgroundRecordBean = null;
        } else {
          _tmpBackgroundRecordBean = _cursor.getString(_cursorIndexOfBackgroundRecordBean);
        }
        _item.setBackgroundRecordBean(_tmpBackgroundRecordBean);
        final String _tmpStickerDraftRecordList;
        if (_cursor.isNull(_cursorIndexOfStickerDraftRecordList)) {
          _tmpStickerDraftRecordList = null;
        } else {
          _tmpStickerDraftRecordList = _cursor.getString(_cursorIndexOfStickerDraftRecordList);
        }
        _item.setStickerDraftRecordList(_tmpStickerDraftRecordList);
        final String _tmpStickerTextDraftRecordList;
        if (_cursor.isNull(_cursorIndexOfStickerTextDraftRecordList)) {
          _tmpStickerTextDraftRecordList = null;
        } else {
          _tmpStickerTextDraftRecordList = _cursor.getString(_cursorIndexOfStickerTextDraftRecordList);
        }
        _item.setStickerTextDraftRecordList(_tmpStickerTextDraftRecordList);
        final String _tmpFrameRecordBean;
        if (_cursor.isNull(_cursorIndexOfFrameRecordBean)) {
          _tmpFrameRecordBean = null;
        } else {
          _tmpFrameRecordBean = _cursor.getString(_cursorIndexOfFrameRecordBean);
        }
        _item.setFrameRecordBean(_tmpFrameRecordBean);
        final String _tmpRotateRecordBean;
        if (_cursor.isNull(_cursorIndexOfRotateRecordBean)) {
          _tmpRotateRecordBean = null;
        } else {
          _tmpRotateRecordBean = _cursor.getString(_cursorIndexOfRotateRecordBean);
        }
        _item.setRotateRecordBean(_tmpRotateRecordBean);
        final String _tmpWatermarkRecordBean;
        if (_cursor.isNull(_cursorIndexOfWatermarkRecordBean)) {
          _tmpWatermarkRecordBean = null;
        } else {
          _tmpWatermarkRecordBean = _cursor.getString(_cursorIndexOfWatermarkRecordBean);
        }
        _item.setWatermarkRecordBean(_tmpWatermarkRecordBean);
        final String _tmpCorpRecordBean;
        if (_cursor.isNull(_cursorIndexOfCorpRecordBean)) {
          _tmpCorpRecordBean = null;
        } else {
          _tmpCorpRecordBean = _cursor.getString(_cursorIndexOfCorpRecordBean);
        }
        _item.setCorpRecordBean(_tmpCorpRecordBean);
        final String _tmpMattingDraftRecord;
        if (_cursor.isNull(_cursorIndexOfMattingDraftRecord)) {
          _tmpMattingDraftRecord = null;
        } else {
          _tmpMattingDraftRecord = _cursor.getString(_cursorIndexOfMattingDraftRecord);
        }
        _item.setMattingDraftRecord(_tmpMattingDraftRecord);
        // Each mapped bean is added in cursor order, which keeps the date-descending order of the
        // query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both on the normal return
      // and on an exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps straight to a String, long or int without any
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
