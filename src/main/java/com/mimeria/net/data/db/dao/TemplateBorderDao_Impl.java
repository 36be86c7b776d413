/*
 * Writes TemplateBorderItem rows into templateBorder through one insert adapter. insert takes a
 * list, and the adapter binds each item's six getters to numbered placeholders, with width, height
 * and both corner ratios stored as text or NULL.
 */
package com.mimeria.net.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mimeria.net.data.TemplateBorderItem;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO that inserts or replaces templateBorder rows. templateId is stored in parentId.
 */
public final class TemplateBorderDao_Impl implements TemplateBorderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TemplateBorderItem> __insertionAdapterOfTemplateBorderItem;

  public TemplateBorderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateBorderItem = new EntityInsertionAdapter<TemplateBorderItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `templateBorder` (`width`,`height`,`leftTopHorizontalRatio`,`leftTopVerticalRatio`,`parentId`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateBorderItem value) {
        // Each nullable string binds NULL when absent, since bindString does not accept null.
        if (value.getWidth() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeight());
        }
        if (value.getLeftTopHorizontalRatio() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLeftTopHorizontalRatio());
        }
        if (value.getLeftTopVerticalRatio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLeftTopVerticalRatio());
        }
        // The getter and column names differ: the item's templateId fills position 5, the parentId
        // column.
        if (value.getTemplateId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTemplateId());
        }
        // nullif turns an id of 0 into NULL so SQLite assigns a key, and OR REPLACE lets a nonzero
        // id overwrite its row: id 9 replaces row 9.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<TemplateBorderItem> items) {
    // Room refuses the call when it runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All borders go in one transaction, so a failing row leaves none of them written.
      __insertionAdapterOfTemplateBorderItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
