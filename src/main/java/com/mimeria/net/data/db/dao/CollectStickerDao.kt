/*
 * Room DAO for the collectSticker table of StickerItem rows. It covers lookup by id, listing,
 * replace-on-conflict insert and deletion by entity, by id or of all rows.
 */
package com.mimeria.net.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mimeria.net.data.StickerItem

/**
 *  贴纸
 */
@Dao
interface CollectStickerDao {

    @Query("SELECT * from collectSticker where id = :id")
    fun findById(id: String): StickerItem

    @Query("SELECT * from collectSticker")
    fun findList(): List<StickerItem>

    /**
     * REPLACE overwrites an existing row with the same key instead of failing, so saving an item
     * twice is allowed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: StickerItem)

    @Delete
    fun delete(item: StickerItem)

    @Query("delete from collectSticker")
    fun clear()

    /**
     * Deletes by key alone, so no full bean is needed; an unknown id deletes nothing.
     */
    @Query("delete from collectSticker where id = :delId ")
    fun delete(delId: String)

}
