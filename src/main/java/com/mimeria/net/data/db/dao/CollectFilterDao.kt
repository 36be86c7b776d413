/*
 * Room DAO for the collectFilter table of FilterItemBean rows. It covers lookup by id, listing,
 * replace-on-conflict insert and deletion by entity, by id or of all rows.
 */
package com.mimeria.net.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mimeria.net.data.FilterItemBean

/**
 *  滤镜
 */
@Dao
interface CollectFilterDao {

    @Query("SELECT * from collectFilter where id = :id")
    fun findById(id: String): FilterItemBean

    @Query("SELECT * from collectFilter")
    fun findList(): List<FilterItemBean>

    /**
     * REPLACE overwrites an existing row with the same key instead of failing, so saving an item
     * twice is allowed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: FilterItemBean)

    @Delete
    fun delete(item: FilterItemBean)

    @Query("delete from collectFilter")
    fun clear()

    /**
     * Deletes by key alone, so no full bean is needed; an unknown id deletes nothing.
     */
    @Query("delete from collectFilter where id = :delId ")
    fun delete(delId: String)

}
