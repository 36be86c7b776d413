/*
 * Defines the draftRecord table row for a saved editing draft. Each row holds an image reference,
 * creation and update times, a name, and many edit-state columns stored as nullable strings.
 * updateTime defaults to date, so a new draft starts with equal creation and update times. The two
 * flags marked @Ignore live only in memory, for selection and edit mode.
 */
package com.mimeria.net.data.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "draftRecord")
class DraftRecordBean(
    @ColumnInfo(name = "uri")
    val imageInfo: String,//uri图片或path图片
    @ColumnInfo(name = "date")
    var date: Long,//创建时间
    @ColumnInfo(name = "updateTime")
    var updateTime: Long = date
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0//数据库主键，自增变量

    @ColumnInfo(name = "name")
    var name: String = ""//名称

    @ColumnInfo(name = "effectRecord")
    var effectRecordBean: String? = null
    @ColumnInfo(name = "frameRecord")
    var frameRecordBean: String? = null
    @ColumnInfo(name = "canvasRecord")
    var canvasRecordBean: String? = null
    @ColumnInfo(name = "backgroundRecord")
    var backgroundRecordBean: String? = null
    @ColumnInfo(name = "rotateRecord")
    var rotateRecordBean: String? = null
    @ColumnInfo(name = "watermarkRecord")
    var watermarkRecordBean: String? = null
    @ColumnInfo(name = "corpRecord")
    var corpRecordBean: String? = null
    @ColumnInfo(name = "imageState")
    var imageStateBean: String? = null
    @ColumnInfo(name = "filterAdjustRecord")
    var filterAdjustRecordBean: String? = null
    @ColumnInfo(name = "stickerDraftRecordList")
    var stickerDraftRecordList: String? = null
    @ColumnInfo(name = "stickerTextDraftRecordList")
    var stickerTextDraftRecordList: String? = null
    /**
     * This flag is not stored, so every row read back from the table starts with false.
     */
    @Ignore
    var isChoose: Boolean = false
    @Ignore
    var isEdit: Boolean = false

    @ColumnInfo(name = "mattingDraftRecord")
    var mattingDraftRecord: String? = null
}
