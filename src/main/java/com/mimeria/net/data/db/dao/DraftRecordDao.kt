/*
 * Room DAO for draftRecord rows. Drafts are listed newest first and can be inserted, updated, or
 * deleted singly, in batches or all at once.
 */
package com.mimeria.net.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mimeria.net.data.db.bean.DraftRecordBean

/**
 *  草稿
 */
@Dao
interface DraftRecordDao {

    @Query("SELECT * from draftRecord where id = :id")
    fun findById(id: String): DraftRecordBean

    /**
     * Sorted by date descending, so the latest draft comes first.
     */
    @Query("SELECT * from draftRecord order by date desc")
    fun findList(): List<DraftRecordBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: DraftRecordBean)

    /**
     * Matches rows by primary key and changes only rows that already exist.
     */
    @Update
    fun update(vararg items: DraftRecordBean)

    @Delete
    fun delete(item: DraftRecordBean)

    @Query("delete from draftRecord")
    fun clear()

    @Query("delete from draftRecord where id = :delId ")
    fun delete(delId: Int)

    /**
     * Room expands the list into one IN placeholder per id, so a single statement removes them
     * all; an empty list removes nothing.
     */
    @Query("delete from draftRecord where id in (:delIds) ")
    fun deleteByIds(delIds: List<Int>)
}
