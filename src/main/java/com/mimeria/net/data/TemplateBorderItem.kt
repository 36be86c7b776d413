/*
 * Room entity for one border slot of a template, kept in templateBorder with its size and left-top
 * position ratios as strings.
 */
package com.mimeria.net.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "templateBorder")
data class TemplateBorderItem(
        @ColumnInfo(name = "width")
        val width: String,
        @ColumnInfo(name = "height")
        val height: String,
        @ColumnInfo(name = "leftTopHorizontalRatio")
        val leftTopHorizontalRatio: String,
        @ColumnInfo(name = "leftTopVerticalRatio")
        val leftTopVerticalRatio: String,
        @ColumnInfo(name = "parentId")
        var templateId: String
) {
    /**
     * Room generates this key on insert while it is 0. The templateId property is stored under the
     * parentId column.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
