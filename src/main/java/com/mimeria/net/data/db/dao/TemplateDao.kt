/*
 * Room DAO that inserts template rows, replacing any row with a conflicting key.
 */
package com.mimeria.net.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.mimeria.net.data.TemplateData

/**
 *  模板实体
 */
@Dao
interface TemplateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: TemplateData)
}
