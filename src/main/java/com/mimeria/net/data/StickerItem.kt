/*
 * Room entity for stickers in the collectSticker table; Room does not store the Drawable icon,
 * which is set only at runtime.
 */
package com.mimeria.net.data

import android.graphics.drawable.Drawable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "collectSticker")
data class StickerItem(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "categoryId")
    val categoryId: String,
    @ColumnInfo(name = "imageUrl")
    val imageUrl: String?,
    @ColumnInfo(name = "vipFlag")
    val vipFlag: Boolean = false,
    @ColumnInfo(name = "collectFlag")
    var collectFlag: Boolean = false
){
    /**
     * Room assigns this key on insert while it is 0. No unique constraint is declared on the
     * sticker id, so repeats are possible.
     */
    @PrimaryKey(autoGenerate = true)
    var collectId: Int = 0

    @Ignore
    var icon: Drawable ?= null
}
