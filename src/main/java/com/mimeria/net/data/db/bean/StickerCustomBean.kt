/*
 * Room row for a custom sticker image. Name, path and date are columns, and id is the
 * auto-assigned key. Icon and isChoose exist only in memory.
 */
package com.mimeria.net.data.db.bean

import android.graphics.drawable.Drawable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 *  图片贴纸数据库 bean
 */
@Entity(tableName = "stickerCustom")
class StickerCustomBean(
    @ColumnInfo(name = "name")
    var name: String?,//文件名
    @ColumnInfo(name = "path")
    var path: String?,//图片路径
    @ColumnInfo(name = "date")
    var date: Long?//创建时间
) {

    /**
     * Left at 0 so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * Not stored. Set only on the leading "add" entry, which has no path.
     */
    @Ignore
    var icon: Drawable? = null

    /**
     * Not a column, so every row read from the database starts out false.
     */
    @Ignore
    var isChoose: Boolean = false
}
