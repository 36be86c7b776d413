/*
 * Room DAO that bulk-inserts a template's border point rows, replacing rows with conflicting keys.
 */
package com.mimeria.net.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.mimeria.net.data.TemplateBorderItem

/**
 *  每个模板的边框点实体
 */
@Dao
interface TemplateBorderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<TemplateBorderItem>)
}
