/*
 * Implements the app's Room database at schema version 4 over nine tables: custom stickers, custom
 * text styles, collected filters, effects and stickers, editing drafts, template data, template
 * borders and downloaded stickers. createOpenHelper hands Room a delegate that creates, drops,
 * opens and validates these tables. Room calls that delegate from its open helper when the
 * database file is first created, upgraded or opened. createInvalidationTracker lists the same
 * tables so observers learn of writes, and clearAllTables empties them in one transaction. DAO
 * objects are built lazily, one per database instance, by getters that share this instance as
 * their lock.
 */
package com.mimeria.net.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mimeria.net.data.db.dao.CollectEffectDao;
import com.mimeria.net.data.db.dao.CollectEffectDao_Impl;
import com.mimeria.net.data.db.dao.CollectFilterDao;
import com.mimeria.net.data.db.dao.CollectFilterDao_Impl;
import com.mimeria.net.data.db.dao.CollectStickerDao;
import com.mimeria.net.data.db.dao.CollectStickerDao_Impl;
import com.mimeria.net.data.db.dao.DraftRecordDao;
import com.mimeria.net.data.db.dao.DraftRecordDao_Impl;
import com.mimeria.net.data.db.dao.StickerCustomDao;
import com.mimeria.net.data.db.dao.StickerCustomDao_Impl;
import com.mimeria.net.data.db.dao.StickerDownloadDao;
import com.mimeria.net.data.db.dao.StickerDownloadDao_Impl;
import com.mimeria.net.data.db.dao.TemplateBorderDao;
import com.mimeria.net.data.db.dao.TemplateBorderDao_Impl;
import com.mimeria.net.data.db.dao.TemplateDao;
import com.mimeria.net.data.db.dao.TemplateDao_Impl;
import com.mimeria.net.data.db.dao.TemplateDataDao;
import com.mimeria.net.data.db.dao.TemplateDataDao_Impl;
import com.mimeria.net.data.db.dao.TextCustomDao;
import com.mimeria.net.data.db.dao.TextCustomDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class whose table set must stay the same in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables. Adding or renaming a table means
 * editing all five places, and raising the version passed to the delegate, or validation will fail
 * on devices that already hold the old file.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  // Each DAO field starts null and is set once by its getter. volatile lets the unsynchronized
  // first read in the getter see a fully built DAO that another thread assigned under the lock.
  private volatile StickerCustomDao _stickerCustomDao;

  private volatile TextCustomDao _textCustomDao;

  private volatile CollectFilterDao _collectFilterDao;

  private volatile CollectEffectDao _collectEffectDao;

  private volatile CollectStickerDao _collectStickerDao;

  private volatile DraftRecordDao _draftRecordDao;

  private volatile TemplateDao _templateDao;

  private volatile TemplateBorderDao _templateBorderDao;

  private volatile TemplateDataDao _templateDataDao;

  // The getter count is ten but the table count is nine: TemplateDao gets its own cached instance
  // even though no table in this class carries its name.
  private volatile StickerDownloadDao _stickerDownloadDao;

  // Builds the SQLite open helper for this database. The returned helper drives the delegate
  // below: creation calls createAllTables and then onCreate, an upgrade with migrations runs
  // onPreMigrate, the migrations, onValidateSchema and onPostMigrate, and every open ends in
  // onOpen.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version; if the file on disk has a lower version, Room looks for
    // migrations from the configuration, since getAutoMigrations supplies none. The two strings
    // passed after the delegate are the identity hash and a legacy hash. The first must equal the
    // value stored in room_master_table by createAllTables, so changing one without the other
    // makes every open fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs only when the file has no schema yet. Every statement uses IF NOT EXISTS, so a partly
      // built file does not abort creation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The AUTOINCREMENT primary key means ids come from sqlite_sequence, so an id freed by a
        // delete is not handed out again, even after clearAllTables empties the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stickerCustom` (`name` TEXT, `path` TEXT, `date` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Only textColor and the key are NOT NULL; every other style column may hold NULL, and the
        // validation map below must mirror exactly that nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `textCustom` (`textColor` INTEGER NOT NULL, `textBorderColor` INTEGER, `textBorderProgress` INTEGER, `textShadowColor` INTEGER, `textShadowDxProgress` INTEGER, `textShadowDyProgress` INTEGER, `textShadowAlpha` INTEGER, `textLabelColor` INTEGER, `textLabelType` INTEGER, `textAlphaProgress` INTEGER, `textSpaceProgress` INTEGER, `textLineSpaceProgress` INTEGER, `date` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The row key is collectId, not id; id is only a NOT NULL text with no unique index, so
        // inserting the same filter id twice stores two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collectFilter` (`coverImage` TEXT, `id` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `linkName` TEXT NOT NULL, `vipFlag` INTEGER NOT NULL, `collectFlag` INTEGER NOT NULL, `collectId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collectEffect` (`coverImage` TEXT, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `linkName` TEXT NOT NULL, `vipFlag` INTEGER NOT NULL, `collectFlag` INTEGER NOT NULL, `collectId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collectSticker` (`id` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `imageUrl` TEXT, `vipFlag` INTEGER NOT NULL, `collectFlag` INTEGER NOT NULL, `collectId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The draft's edit state is held as nullable TEXT columns, one per editing step; only uri,
        // date, updateTime, id and name must be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draftRecord` (`uri` TEXT NOT NULL, `date` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `imageState` TEXT, `canvasRecord` TEXT, `filterAdjustRecord` TEXT, `effectRecord` TEXT, `backgroundRecord` TEXT, `stickerDraftRecordList` TEXT, `stickerTextDraftRecordList` TEXT, `frameRecord` TEXT, `rotateRecord` TEXT, `watermarkRecord` TEXT, `corpRecord` TEXT, `mattingDraftRecord` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `templateData` (`templateId` TEXT NOT NULL, `bottomImage` TEXT, `coverImage` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `templateBorder` (`width` TEXT NOT NULL, `height` TEXT NOT NULL, `leftTopHorizontalRatio` TEXT NOT NULL, `leftTopVerticalRatio` TEXT NOT NULL, `parentId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // version gets DEFAULT 1, so a row inserted without it reads back as 1; onValidateSchema
        // expects the same default string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stickerDownload` (`stickerPageId` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `position` INTEGER NOT NULL, `isCreate` INTEGER NOT NULL, `version` INTEGER NOT NULL DEFAULT 1, `keyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room's bookkeeping table, kept outside the entity tables: dropAllTables, clearAllTables
        // and the invalidation tracker all leave it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key 42 makes the table hold a single row, and INSERT OR REPLACE overwrites it
        // rather than adding a second one when the schema is rebuilt.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1197e82e86b8541a325b203c96c2f44')");
      }

      // Used when the version changes and no migration path exists but destructive fallback is
      // allowed; all user data in the nine tables is lost. room_master_table is not dropped,
      // because the following createAllTables overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `stickerCustom`");
        _db.execSQL("DROP TABLE IF EXISTS `textCustom`");
        _db.execSQL("DROP TABLE IF EXISTS `collectFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `collectEffect`");
        _db.execSQL("DROP TABLE IF EXISTS `collectSticker`");
        _db.execSQL("DROP TABLE IF EXISTS `draftRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `templateData`");
        _db.execSQL("DROP TABLE IF EXISTS `templateBorder`");
        _db.execSQL("DROP TABLE IF EXISTS `stickerDownload`");
        // Listeners hear about the destructive step only after every table is gone, so they see an
        // empty schema; a null list means no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables has run on a new file, so callbacks can seed rows into
      // existing tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before callbacks run, so a callback that reaches back into this
        // database finds it open.
        mDatabase = _db;
        // Sets up change tracking on this connection; it must run before DAO queries rely on the
        // tracker built by createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's full-text content-sync triggers before migrations alter tables, so a
      // migration's schema changes do not run into those triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migrations; the schema check already happened in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table on disk with the expected layout after a migration and stops at the
      // first mismatch. A false result makes Room refuse to open the database with the message
      // built here, so a migration that leaves a column type, nullability or key position
      // different from these maps fails at startup.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type affinity, NOT NULL flag, position in the primary key (0
        // when not part of it) and default value. The map capacity equals the column count.
        final HashMap<String, TableInfo.Column> _columnsStickerCustom = new HashMap<String, TableInfo.Column>(4);
        _columnsStickerCustom.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCustom.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerCustom.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks the single primary-key column; with AUTOINCREMENT in the CREATE
        // statement it is also NOT NULL here.
        _columnsStickerCustom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the table on disk must have none either, or equals
        // reports a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerCustom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerCustom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerCustom = new TableInfo("stickerCustom", _columnsStickerCustom, _foreignKeysStickerCustom, _indicesStickerCustom);
        final TableInfo _existingStickerCustom = TableInfo.read(_db, "stickerCustom");
        // equals compares the table name, every column and the key and index sets, so one extra
        // column added by hand on disk also counts as a mismatch.
        if (!_infoStickerCustom.equals(_existingStickerCustom)) {
          // The message names the table and its entity class, then prints expected and found
          // layouts to help locate the failing column.
          return new RoomOpenHelper.ValidationResult(false, "stickerCustom(com.mimeria.net.data.db.bean.StickerCustomBean).\n"
                  + " Expected:\n" + _infoStickerCustom + "\n"
                  + " Found:\n" + _existingStickerCustom);
        }
        // 14 columns: twelve style values, date and id, matching the textCustom CREATE statement
        // one for one.
        final HashMap<String, TableInfo.Column> _columnsTextCustom = new HashMap<String, TableInfo.Column>(14);
        // textColor is the only non-key column marked NOT NULL, matching the CREATE statement for
        // textCustom.
        _columnsTextCustom.put("textColor", new TableInfo.Column("textColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextCustom.put("textBorderColor", new TableInfo.Column("textBorderColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextCustom.put("textBorderProgress", new TableInfo.Column("textBorderProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextCustom.put("textShadowColor", new TableInfo.Column("textShadowColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextCustom.put("textShadowDxProgress", new TableInfo.Column("textShadowDxProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextCustom.put("textShadowDyProgress", new TableInfo.Column("textShadowDyProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextCustom.put("textShadowAlpha", new TableInfo.Column("textShadowAlpha", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextCustom.put("textLabelColor", new TableInfo.Column("textLabelColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextCustom.put("textLabelType", new TableInfo.Column("textLabelType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextCustom.put("textAlphaProgress", new TableInfo.Column("textAlphaProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextCustom.put("textSpaceProgress", new TableInfo.Column("textSpaceProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextCustom.put("textLineSpaceProgress", new TableInfo.Column("textLineSpaceProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextCustom.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextCustom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextCustom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextCustom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextCustom = new TableInfo("textCustom", _columnsTextCustom, _foreignKeysTextCustom, _indicesTextCustom);
        final TableInfo _existingTextCustom = TableInfo.read(_db, "textCustom");
        if (!_infoTextCustom.equals(_existingTextCustom)) {
          return new RoomOpenHelper.ValidationResult(false, "textCustom(com.mimeria.net.data.db.bean.TextCustomBean).\n"
                  + " Expected:\n" + _infoTextCustom + "\n"
                  + " Found:\n" + _existingTextCustom);
        }
        // 8 columns for collectFilter; it has categoryId, which collectEffect lacks, so the two
        // maps differ in size (8 against 7).
        final HashMap<String, TableInfo.Column> _columnsCollectFilter = new HashMap<String, TableInfo.Column>(8);
        _columnsCollectFilter.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectFilter.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectFilter.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectFilter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectFilter.put("linkName", new TableInfo.Column("linkName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectFilter.put("vipFlag", new TableInfo.Column("vipFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectFilter.put("collectFlag", new TableInfo.Column("collectFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // collectId, not id, holds primary-key position 1, matching the AUTOINCREMENT key in the
        // CREATE statement.
        _columnsCollectFilter.put("collectId", new TableInfo.Column("collectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectFilter = new TableInfo("collectFilter", _columnsCollectFilter, _foreignKeysCollectFilter, _indicesCollectFilter);
        final TableInfo _existingCollectFilter = TableInfo.read(_db, "collectFilter");
        if (!_infoCollectFilter.equals(_existingCollectFilter)) {
          // The entity class named here sits in a different package from the beans of
          // stickerCustom, textCustom, draftRecord and stickerDownload; this text is only shown in
          // the failure message.
          return new RoomOpenHelper.ValidationResult(false, "collectFilter(com.mimeria.net.data.FilterItemBean).\n"
                  + " Expected:\n" + _infoCollectFilter + "\n"
                  + " Found:\n" + _existingCollectFilter);
        }
        // 7 columns; the same layout as collectFilter without categoryId.
        final HashMap<String, TableInfo.Column> _columnsCollectEffect = new HashMap<String, TableInfo.Column>(7);
        _columnsCollectEffect.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectEffect.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectEffect.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectEffect.put("linkName", new TableInfo.Column("linkName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectEffect.put("vipFlag", new TableInfo.Column("vipFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectEffect.put("collectFlag", new TableInfo.Column("collectFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectEffect.put("collectId", new TableInfo.Column("collectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectEffect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectEffect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectEffect = new TableInfo("collectEffect", _columnsCollectEffect, _foreignKeysCollectEffect, _indicesCollectEffect);
        final TableInfo _existingCollectEffect = TableInfo.read(_db, "collectEffect");
        if (!_infoCollectEffect.equals(_existingCollectEffect)) {
          return new RoomOpenHelper.ValidationResult(false, "collectEffect(com.mimeria.net.data.EffectItemBean).\n"
                  + " Expected:\n" + _infoCollectEffect + "\n"
                  + " Found:\n" + _existingCollectEffect);
        }
        // 6 columns; imageUrl is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsCollectSticker = new HashMap<String, TableInfo.Column>(6);
        _columnsCollectSticker.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectSticker.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectSticker.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectSticker.put("vipFlag", new TableInfo.Column("vipFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectSticker.put("collectFlag", new TableInfo.Column("collectFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectSticker.put("collectId", new TableInfo.Column("collectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectSticker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectSticker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectSticker = new TableInfo("collectSticker", _columnsCollectSticker, _foreignKeysCollectSticker, _indicesCollectSticker);
        final TableInfo _existingCollectSticker = TableInfo.read(_db, "collectSticker");
        if (!_infoCollectSticker.equals(_existingCollectSticker)) {
          return new RoomOpenHelper.ValidationResult(false, "collectSticker(com.mimeria.net.data.StickerItem).\n"
                  + " Expected:\n" + _infoCollectSticker + "\n"
                  + " Found:\n" + _existingCollectSticker);
        }
        // 17 columns, which must equal the draftRecord CREATE statement; a new draft field needs a
        // column here, there, and a migration that adds it.
        final HashMap<String, TableInfo.Column> _columnsDraftRecord = new HashMap<String, TableInfo.Column>(17);
        _columnsDraftRecord.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftRecord.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftRecord.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Although declared fourth, id is the key; column order in the statement does not matter
        // to this check, only each column's attributes.
        _columnsDraftRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftRecord.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftRecord.put("imageState", new TableInfo.Column("imageState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftRecord.put("canvasRecord", new TableInfo.Column("canvasRecord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftRecord.put("filterAdjustRecord", new TableInfo.Column("filterAdjustRecord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftRecord.put("effectRecord", new TableInfo.Column("effectRecord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftRecord.put("backgroundRecord", new TableInfo.Column("backgroundRecord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftRecord.put("stickerDraftRecordList", new TableInfo.Column("stickerDraftRecordList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftRecord.put("stickerTextDraftRecordList", new TableInfo.Column("stickerTextDraftRecordList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftRecord.put("frameRecord", new TableInfo.Column("frameRecord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftRecord.put("rotateRecord", new TableInfo.Column("rotateRecord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftRecord.put("watermarkRecord", new TableInfo.Column("watermarkRecord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftRecord.put("corpRecord", new TableInfo.Column("corpRecord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftRecord.put("mattingDraftRecord", new TableInfo.Column("mattingDraftRecord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftRecord = new TableInfo("draftRecord", _columnsDraftRecord, _foreignKeysDraftRecord, _indicesDraftRecord);
        final TableInfo _existingDraftRecord = TableInfo.read(_db, "draftRecord");
        if (!_infoDraftRecord.equals(_existingDraftRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "draftRecord(com.mimeria.net.data.db.bean.DraftRecordBean).\n"
                  + " Expected:\n" + _infoDraftRecord + "\n"
                  + " Found:\n" + _existingDraftRecord);
        }
        // The CREATE statement for templateData has four columns, and only templateId is required
        // besides the key.
        final HashMap<String, TableInfo.Column> _columnsTemplateData = new HashMap<String, TableInfo.Column>(4);
        _columnsTemplateData.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("bottomImage", new TableInfo.Column("bottomImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateData = new TableInfo("templateData", _columnsTemplateData, _foreignKeysTemplateData, _indicesTemplateData);
        final TableInfo _existingTemplateData = TableInfo.read(_db, "templateData");
        if (!_infoTemplateData.equals(_existingTemplateData)) {
          return new RoomOpenHelper.ValidationResult(false, "templateData(com.mimeria.net.data.TemplateData).\n"
                  + " Expected:\n" + _infoTemplateData + "\n"
                  + " Found:\n" + _existingTemplateData);
        }
        // All geometry values are stored as NOT NULL TEXT rather than numbers, so readers must
        // parse them; parentId links a border to its parent only by value, since no foreign key is
        // declared.
        final HashMap<String, TableInfo.Column> _columnsTemplateBorder = new HashMap<String, TableInfo.Column>(6);
        _columnsTemplateBorder.put("width", new TableInfo.Column("width", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateBorder.put("height", new TableInfo.Column("height", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateBorder.put("leftTopHorizontalRatio", new TableInfo.Column("leftTopHorizontalRatio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateBorder.put("leftTopVerticalRatio", new TableInfo.Column("leftTopVerticalRatio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateBorder.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateBorder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateBorder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateBorder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateBorder = new TableInfo("templateBorder", _columnsTemplateBorder, _foreignKeysTemplateBorder, _indicesTemplateBorder);
        final TableInfo _existingTemplateBorder = TableInfo.read(_db, "templateBorder");
        if (!_infoTemplateBorder.equals(_existingTemplateBorder)) {
          return new RoomOpenHelper.ValidationResult(false, "templateBorder(com.mimeria.net.data.TemplateBorderItem).\n"
                  + " Expected:\n" + _infoTemplateBorder + "\n"
                  + " Found:\n" + _existingTemplateBorder);
        }
        // keyId is the row key; stickerPageId and position are plain NOT NULL columns with no
        // uniqueness.
        final HashMap<String, TableInfo.Column> _columnsStickerDownload = new HashMap<String, TableInfo.Column>(7);
        _columnsStickerDownload.put("stickerPageId", new TableInfo.Column("stickerPageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerDownload.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerDownload.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerDownload.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerDownload.put("isCreate", new TableInfo.Column("isCreate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default "1" mirrors DEFAULT 1 in the CREATE statement; a migration that
        // adds version without that default would fail this comparison.
        _columnsStickerDownload.put("version", new TableInfo.Column("version", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerDownload.put("keyId", new TableInfo.Column("keyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerDownload = new TableInfo("stickerDownload", _columnsStickerDownload, _foreignKeysStickerDownload, _indicesStickerDownload);
        final TableInfo _existingStickerDownload = TableInfo.read(_db, "stickerDownload");
        if (!_infoStickerDownload.equals(_existingStickerDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "stickerDownload(com.mimeria.net.data.db.bean.StickerDownloadBean).\n"
                  + " Expected:\n" + _infoStickerDownload + "\n"
                  + " Found:\n" + _existingStickerDownload);
        }
        // Reached only when all nine tables matched; the null message is unused for a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e1197e82e86b8541a325b203c96c2f44", "884b3830651f7a8a30bbb7a50cb134af");
    // The file name and context come from the builder's configuration, and the callback above is
    // what the helper invokes on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration decides the concrete SQLite helper; the database file is
    // not opened here but on first use.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables to watch so queries observing them rerun after writes.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are declared, so both maps are empty and only the listed base
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These nine names must match the table names in createAllTables exactly; a table left out
    // here would still work but its changes would notify no observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stickerCustom","textCustom","collectFilter","collectEffect","collectSticker","draftRecord","templateData","templateBorder","stickerDownload");
  }

  // Deletes every row from all nine tables while keeping the schema and the identity row.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below can
    // take a long time.
    super.assertNotMainThread();
    // Opening the writable database can trigger creation or migration through the callback before
    // any delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the nine deletes all-or-nothing; if any delete throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `stickerCustom`");
      _db.execSQL("DELETE FROM `textCustom`");
      _db.execSQL("DELETE FROM `collectFilter`");
      _db.execSQL("DELETE FROM `collectEffect`");
      _db.execSQL("DELETE FROM `collectSticker`");
      _db.execSQL("DELETE FROM `draftRecord`");
      _db.execSQL("DELETE FROM `templateData`");
      _db.execSQL("DELETE FROM `templateBorder`");
      _db.execSQL("DELETE FROM `stickerDownload`");
      // Marks success only after the last delete, so an exception partway leaves every table as it
      // was.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or threw, so the transaction never stays open.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main file so the VACUUM below
      // can reclaim the freed pages; the cursor is closed at once since only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction; if the caller had an outer transaction still
      // open, the file is left at its current size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs; Room checks this
  // against the converters given to the builder when the database is built.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StickerCustomDao.class, StickerCustomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TextCustomDao.class, TextCustomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectFilterDao.class, CollectFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectEffectDao.class, CollectEffectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectStickerDao.class, CollectStickerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DraftRecordDao.class, DraftRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateDao.class, TemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateBorderDao.class, TemplateBorderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateDataDao.class, TemplateDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickerDownloadDao.class, StickerDownloadDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so this set is always empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list: upgrades from earlier versions depend only on migrations or the
  // destructive fallback set in the configuration.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Each DAO getter uses the same double-checked pattern: the fast path returns a cached DAO
  // without locking, and the slow path builds it at most once.
  @Override
  public StickerCustomDao getStickerCustomDao() {
    if (_stickerCustomDao != null) {
      return _stickerCustomDao;
    } else {
      // The lock is this database instance, shared by all ten getters, so first calls to different
      // getters also wait on each other.
      synchronized(this) {
        // Rechecks under the lock, because another thread may have built the DAO between the
        // unlocked read and acquiring the lock.
        if(_stickerCustomDao == null) {
          _stickerCustomDao = new StickerCustomDao_Impl(this);
        }
        // Returns inside the lock, so the caller gets the instance assigned under it even when
        // this thread did not build it.
        return _stickerCustomDao;
      }
    }
  }

  // Same lazy pattern as getStickerCustomDao, caching the text-style DAO in its own field.
  @Override
  public TextCustomDao getTextCustomDao() {
    if (_textCustomDao != null) {
      return _textCustomDao;
    } else {
      synchronized(this) {
        if(_textCustomDao == null) {
          _textCustomDao = new TextCustomDao_Impl(this);
        }
        return _textCustomDao;
      }
    }
  }

  // Same lazy pattern; the DAO passed this database works on the collectFilter table validated
  // above.
  @Override
  public CollectFilterDao getCollectFilterDao() {
    if (_collectFilterDao != null) {
      return _collectFilterDao;
    } else {
      synchronized(this) {
        if(_collectFilterDao == null) {
          _collectFilterDao = new CollectFilterDao_Impl(this);
        }
        return _collectFilterDao;
      }
    }
  }

  // Same lazy pattern, caching the collected-effect DAO.
  @Override
  public CollectEffectDao getCollectEffectDao() {
    if (_collectEffectDao != null) {
      return _collectEffectDao;
    } else {
      synchronized(this) {
        if(_collectEffectDao == null) {
          _collectEffectDao = new CollectEffectDao_Impl(this);
        }
        return _collectEffectDao;
      }
    }
  }

  // Same lazy pattern, caching the collected-sticker DAO.
  @Override
  public CollectStickerDao getCollectStickerDao() {
    if (_collectStickerDao != null) {
      return _collectStickerDao;
    } else {
      synchronized(this) {
        if(_collectStickerDao == null) {
          _collectStickerDao = new CollectStickerDao_Impl(this);
        }
        return _collectStickerDao;
      }
    }
  }

  // Same lazy pattern, caching the draft DAO; each instance is tied to this database object and is
  // not shared with another instance.
  @Override
  public DraftRecordDao getDraftRecordDao() {
    if (_draftRecordDao != null) {
      return _draftRecordDao;
    } else {
      synchronized(this) {
        if(_draftRecordDao == null) {
          _draftRecordDao = new DraftRecordDao_Impl(this);
        }
        return _draftRecordDao;
      }
    }
  }

  // Same lazy pattern, for the template DAO with its own field.
  @Override
  public TemplateDao getTemplateDao() {
    if (_templateDao != null) {
      return _templateDao;
    } else {
      synchronized(this) {
        if(_templateDao == null) {
          _templateDao = new TemplateDao_Impl(this);
        }
        return _templateDao;
      }
    }
  }

  // Same lazy pattern, caching the template-border DAO.
  @Override
  public TemplateBorderDao getTemplateBorderDao() {
    if (_templateBorderDao != null) {
      return _templateBorderDao;
    } else {
      synchronized(this) {
        if(_templateBorderDao == null) {
          _templateBorderDao = new TemplateBorderDao_Impl(this);
        }
        return _templateBorderDao;
      }
    }
  }

  // Same lazy pattern, caching the template-data DAO.
  @Override
  public TemplateDataDao getTemplateDataDao() {
    if (_templateDataDao != null) {
      return _templateDataDao;
    } else {
      synchronized(this) {
        if(_templateDataDao == null) {
          _templateDataDao = new TemplateDataDao_Impl(this);
        }
        return _templateDataDao;
      }
    }
  }

  // Same lazy pattern, for the last DAO, bound to the stickerDownload table.
  @Override
  public StickerDownloadDao getStickerDownloadDao() {
    if (_stickerDownloadDao != null) {
      return _stickerDownloadDao;
    } else {
      synchronized(this) {
        if(_stickerDownloadDao == null) {
          _stickerDownloadDao = new StickerDownloadDao_Impl(this);
        }
        return _stickerDownloadDao;
      }
    }
  }
}
