/*
 * Reads template rows from the templateData table together with their border items from
 * templateBorder, and returns one TemplateEntity per template row. Both query methods follow one
 * pattern inside a transaction. A first pass over the cursor collects each distinct templateId as
 * a key with an empty list. The private fetch method then fills those lists with one IN query,
 * split into batches when there are too many keys. A second pass over the rewound cursor builds
 * each TemplateData and pairs it with its list. Insertion is handed off to the interface's default
 * implementation.
 */
package com.mimeria.net.data.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.mimeria.net.data.TemplateBorderItem;
import com.mimeria.net.data.TemplateData;
import com.mimeria.net.data.TemplateEntity;
import com.mimeria.net.data.db.MyDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class TemplateDataDao_Impl implements TemplateDataDao {
  /**
   * Database every query runs against; its transaction calls wrap both the template query and the
   * border query of a single read.
   */
  private final RoomDatabase __db;

  public TemplateDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Appends to the lists already in _map, keyed by parent template id, every border row whose
   * parentId matches a key. The caller must create the keys and their empty lists first. Lists
   * only grow, so calling this twice with the same map adds the same rows twice.
   */
  private void __fetchRelationshiptemplateBorderAscomYizNetDataTemplateBorderItem(
      final ArrayMap<String, ArrayList<TemplateBorderItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to fill, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Each key uses one bind parameter. Sub-maps are copied by index and fetched through a
    // recursive call; with a limit of 999, 2,100 keys become calls of 999, 999 and 102. The
    // sub-maps hold the caller's own list objects, so rows fetched for a batch land in the
    // caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into batches so each query stays within the bind parameter limit
      ArrayMap<String, ArrayList<TemplateBorderItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<TemplateBorderItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptemplateBorderAscomYizNetDataTemplateBorderItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TemplateBorderItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshiptemplateBorderAscomYizNetDataTemplateBorderItem(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the numeric indexes 0 to 5 read from the cursor below,
    // so adding or moving a column here means changing those reads too.
    _stringBuilder.append("SELECT `width`,`height`,`leftTopHorizontalRatio`,`leftTopVerticalRatio`,`parentId`,`id` FROM `templateBorder` WHERE `parentId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, comma separated; three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key binds as SQL NULL, and `parentId IN (NULL)` matches no row, so the list for a
      // null key stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentId");
      // Without a parentId column, rows cannot be matched to a key, so every list is left as it
      // was.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose parentId is not a key are skipped; otherwise the item goes into the same list
        // object the caller will attach to its template.
        final ArrayList<TemplateBorderItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TemplateBorderItem _item_1;
          final String _tmpWidth;
          if (_cursor.isNull(0)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getString(0);
          }
          final String _tmpHeight;
          if (_cursor.isNull(1)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getString(1);
          }
          final String _tmpLeftTopHorizontalRatio;
          if (_cursor.isNull(2)) {
            _tmpLeftTopHorizontalRatio = null;
          } else {
            _tmpLeftTopHorizontalRatio = _cursor.getString(2);
          }
          final String _tmpLeftTopVerticalRatio;
          if (_cursor.isNull(3)) {
            _tmpLeftTopVerticalRatio = null;
          } else {
            _tmpLeftTopVerticalRatio = _cursor.getString(3);
          }
          final String _tmpParentId;
          if (_cursor.isNull(4)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getString(4);
          }
          _item_1 = new TemplateBorderItem(_tmpWidth,_tmpHeight,_tmpLeftTopHorizontalRatio,_tmpLeftTopVerticalRatio,_tmpParentId);
          // id is not a constructor argument, so it is read with getInt and assigned after
          // construction.
          final int _tmpId;
          _tmpId = _cursor.getInt(5);
          _item_1.setId(_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because none of these queries needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<TemplateEntity> getAll() {
    // The transaction keeps the template query and the border query on one consistent view of the
    // database. setTransactionSuccessful runs only after every row is built, so an exception ends
    // the transaction without marking it successful.
    final String _sql = "SELECT * FROM templateData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
        final int _cursorIndexOfBottomImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomImage");
        final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // Keyed by templateId. Templates that share a templateId share one list object, so their
        // entities get the very same border list.
        final ArrayMap<String, ArrayList<TemplateBorderItem>> _collectionTemplateBoarderItem = new ArrayMap<String, ArrayList<TemplateBorderItem>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfTemplateId);
          ArrayList<TemplateBorderItem> _tmpBorderList = _collectionTemplateBoarderItem.get(_tmpKey);
          if (_tmpBorderList == null) {
            _tmpBorderList = new ArrayList<TemplateBorderItem>();
            _collectionTemplateBoarderItem.put(_tmpKey, _tmpBorderList);
          }
        }
        // Rewinds to before the first row so the second loop sees every row again.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptemplateBorderAscomYizNetDataTemplateBorderItem(_collectionTemplateBoarderItem);
        // Sized from getCount: one entity is added per template row, including rows that repeat a
        // templateId.
        final List<TemplateEntity> _result = new ArrayList<TemplateEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TemplateData _tmpTemplateData;
          // TemplateData is left null only when all four columns are NULL; if any column has a
          // value, an object is built and its NULL columns become null fields.
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfBottomImage) && _cursor.isNull(_cursorIndexOfCoverImage) && _cursor.isNull(_cursorIndexOfId);
          if (_tmpIsNull) {
            _tmpTemplateData = null;
          } else {
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            final String _tmpBottomImage;
            if (_cursor.isNull(_cursorIndexOfBottomImage)) {
              _tmpBottomImage = null;
            } else {
              _tmpBottomImage = _cursor.getString(_cursorIndexOfBottomImage);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            _tmpTemplateData = new TemplateData(_tmpTemplateId,_tmpBottomImage,_tmpCoverImage);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpTemplateData.setId(_tmpId);
          }
          final ArrayList<TemplateBorderItem> _tmpTemplateBoarder;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfTemplateId);
          _tmpTemplateBoarder = _collectionTemplateBoarderItem.get(_tmpKey_1);
          final ArrayList<TemplateBorderItem> _tmpTemplateBoarder_1;
          // The map was filled from this same column, so a list is normally found; a fresh empty
          // list covers the case where it is not.
          if (_tmpTemplateBoarder == null) {
            _tmpTemplateBoarder_1 = new ArrayList<TemplateBorderItem>();
          } else {
            _tmpTemplateBoarder_1 = _tmpTemplateBoarder;
          }
          final TemplateEntity _item = new TemplateEntity(_tmpTemplateData,_tmpTemplateBoarder_1);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // release hands the statement back to RoomSQLiteQuery's shared pool, so it must not be
        // touched after this.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TemplateEntity> getTemplateById(String id) {
    // Same two-pass read as getAll, limited to rows whose templateId equals id. A null id binds
    // NULL, and `templateId = NULL` is never true in SQL, so a null id yields an empty list.
    final String _sql = "SELECT * FROM templateData where templateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
        final int _cursorIndexOfBottomImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomImage");
        final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final ArrayMap<String, ArrayList<TemplateBorderItem>> _collectionTemplateBoarderItem = new ArrayMap<String, ArrayList<TemplateBorderItem>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfTemplateId);
          ArrayList<TemplateBorderItem> _tmpBorderList = _collectionTemplateBoarderItem.get(_tmpKey);
          if (_tmpBorderList == null) {
            _tmpBorderList = new ArrayList<TemplateBorderItem>();
            _collectionTemplateBoarderItem.put(_tmpKey, _tmpBorderList);
          }
        }
        _cursor.moveToPosition(-1);
        // Every row here has the same templateId, so the map holds at most one key and one border
        // query is run.
        __fetchRelationshiptemplateBorderAscomYizNetDataTemplateBorderItem(_collectionTemplateBoarderItem);
        final List<TemplateEntity> _result = new ArrayList<TemplateEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TemplateData _tmpTemplateData;
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfBottomImage) && _cursor.isNull(_cursorIndexOfCoverImage) && _cursor.isNull(_cursorIndexOfId);
          if (_tmpIsNull) {
            _tmpTemplateData = null;
          } else {
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            final String _tmpBottomImage;
            if (_cursor.isNull(_cursorIndexOfBottomImage)) {
              _tmpBottomImage = null;
            } else {
              _tmpBottomImage = _cursor.getString(_cursorIndexOfBottomImage);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            _tmpTemplateData = new TemplateData(_tmpTemplateId,_tmpBottomImage,_tmpCoverImage);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpTemplateData.setId(_tmpId);
          }
          final ArrayList<TemplateBorderItem> _tmpTemplateBoarder;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfTemplateId);
          _tmpTemplateBoarder = _collectionTemplateBoarderItem.get(_tmpKey_1);
          final ArrayList<TemplateBorderItem> _tmpTemplateBoarder_1;
          if (_tmpTemplateBoarder == null) {
            _tmpTemplateBoarder_1 = new ArrayList<TemplateBorderItem>();
          } else {
            _tmpTemplateBoarder_1 = _tmpTemplateBoarder;
          }
          final TemplateEntity _item = new TemplateEntity(_tmpTemplateData,_tmpTemplateBoarder_1);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(MyDatabase database, TemplateEntity entity) {
    // Passes this DAO, the database and the entity to the default insert method declared on the
    // TemplateDataDao interface.
    TemplateDataDao.DefaultImpls.insert(this, database, entity);
  }
}
