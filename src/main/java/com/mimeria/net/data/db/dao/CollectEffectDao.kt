/*
 * Room DAO for the collectEffect table of EffectItemBean rows. It covers lookup by id, listing,
 * replace-on-conflict insert and deletion by entity, by id or of all rows.
 */
package com.mimeria.net.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mimeria.net.data.EffectItemBean

/**
 *  效果
 */
@Dao
interface CollectEffectDao {

    @Query("SELECT * from collectEffect where id = :id")
    fun findById(id: String): EffectItemBean

    @Query("SELECT * from collectEffect")
    fun findList(): List<EffectItemBean>

    /**
     * REPLACE overwrites an existing row with the same key instead of failing, so saving an item
     * twice is allowed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: EffectItemBean)

    @Delete
    fun delete(item: EffectItemBean)

    @Query("delete from collectEffect")
    fun clear()

    /**
     * Deletes by key alone, so no full bean is needed; an unknown id deletes nothing.
     */
    @Query("delete from collectEffect where id = :delId ")
    fun delete(delId: String)

}
