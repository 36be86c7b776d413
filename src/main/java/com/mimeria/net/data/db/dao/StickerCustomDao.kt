/*
 * Room DAO for stickerCustom rows, the saved image-sticker settings. Rows are listed newest first
 * by date and can be inserted, updated, deleted or cleared.
 */
package com.mimeria.net.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mimeria.net.data.db.bean.StickerCustomBean

/**
 *  图片贴纸属性
 */
@Dao
interface StickerCustomDao {

    /**
     * Returns a MutableList, so callers can reorder or edit the loaded list in place.
     */
    @Query("SELECT * from stickerCustom order by date desc")
    fun findList(): MutableList<StickerCustomBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: StickerCustomBean)

    /**
     * Updates the row with the same primary key; nothing changes if no row has it.
     */
    @Update
    fun update(item: StickerCustomBean)

    @Delete
    fun delete(item: StickerCustomBean)

    @Query("delete from stickerCustom")
    fun clear()

}
