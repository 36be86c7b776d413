/*
 * Room row for one template, holding its templateId and two optional image strings.
 */
package com.mimeria.net.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "templateData")
data class TemplateData(
    @ColumnInfo(name = "templateId") val templateId: String,
    @ColumnInfo(name = "bottomImage") val bottomImage: String?,
    @ColumnInfo(name = "coverImage") val coverImage: String?,
) {
    /**
     * Declared outside the constructor, so equals and copy ignore it; leaving it at 0 lets Room
     * assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
