/*
 * Writes TemplateData rows into templateData through one insert adapter, taking any number of
 * items in a single transaction and binding templateId, bottomImage and coverImage as text or
 * NULL.
 */
package com.mimeria.net.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mimeria.net.data.TemplateData;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO that inserts or replaces templateData rows.
 */
public final class TemplateDao_Impl implements TemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TemplateData> __insertionAdapterOfTemplateData;

  public TemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateData = new EntityInsertionAdapter<TemplateData>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 reaches SQLite as NULL through nullif and gets an assigned key; OR REPLACE
        // overwrites the row of a nonzero id that already exists.
        return "INSERT OR REPLACE INTO `templateData` (`templateId`,`bottomImage`,`coverImage`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateData value) {
        if (value.getTemplateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTemplateId());
        }
        if (value.getBottomImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBottomImage());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoverImage());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final TemplateData... items) {
    // Room refuses the call when it runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction: a failure on any item commits none, and an empty call
      // commits without writing.
      __insertionAdapterOfTemplateData.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
