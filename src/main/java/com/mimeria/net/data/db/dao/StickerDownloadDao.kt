/*
 * Room DAO for stickerDownload, the sticker packs that were downloaded separately. Rows are found
 * by stickerPageId and listed by position, highest first. A count supports size checks, and rows
 * can be inserted with replace, updated in bulk or deleted.
 */
package com.mimeria.net.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mimeria.net.data.db.bean.StickerDownloadBean

/**
 *  单独下载的贴纸库
 */
@Dao
interface StickerDownloadDao {

    /**
     * Nullable result: it returns null when no row has this stickerPageId.
     */
    @Query("SELECT * from stickerDownload where stickerPageId = :id")
    fun findById(id: String): StickerDownloadBean?

    @Query("SELECT * from stickerDownload order by position desc")
    fun findList(): List<StickerDownloadBean>

    /**
     * Keeps only rows whose isCreate column is 1, the stored form of true, in the same position
     * order as findList.
     */
    @Query("SELECT * from stickerDownload where isCreate = 1 order by position desc")
    fun findListByCreate(): MutableList<StickerDownloadBean>

    /**
     * Counts every row, whatever its isCreate value.
     */
    @Query("SELECT count(*) from stickerDownload")
    fun getSumCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: StickerDownloadBean)

    /**
     * Takes the whole list in one call, updating each row by its primary key.
     */
    @Update
    fun update(items: List<StickerDownloadBean>)

    @Delete
    fun delete(item: StickerDownloadBean)

    @Query("delete from stickerDownload")
    fun clear()

    /**
     * Deletes by stickerPageId rather than by entity.
     */
    @Query("delete from stickerDownload where stickerPageId = :delId ")
    fun delete(delId: String)
}
