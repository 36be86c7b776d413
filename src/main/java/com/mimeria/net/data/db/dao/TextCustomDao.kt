/*
 * Room DAO for saved text styles in textCustom, with listing newest first, replace-on-conflict
 * insert and deletion of one row or all rows.
 */
package com.mimeria.net.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mimeria.net.data.db.bean.TextCustomBean

/**
 *  文字属性
 */
@Dao
interface TextCustomDao {

    /**
     * Rows with a null date sort last, because SQLite orders NULL lowest and the order is
     * descending.
     */
    @Query("SELECT * from textCustom order by date desc")
    fun findList(): List<TextCustomBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: TextCustomBean)

    @Delete
    fun delete(item: TextCustomBean)

    @Query("delete from textCustom")
    fun clear()

}
