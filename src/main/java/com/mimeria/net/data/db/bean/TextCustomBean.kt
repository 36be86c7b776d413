/*
 * Room entity for the textCustom table, where each row is one saved text style. A row holds the
 * text colour and nullable colour and progress settings for border, shadow, label, alpha, letter
 * spacing and line spacing, plus a date. TextCustomDao lists rows newest first by that date. The
 * @Ignore fields are not stored, so they hold only in-memory UI state and are back at their
 * defaults after each read.
 */
package com.mimeria.net.data.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 *  文字属性数据库 bean
 */
@Entity(tableName = "textCustom")
class TextCustomBean(
    @ColumnInfo(name = "textColor")
    var textColor: Int,
    @ColumnInfo(name = "textBorderColor")
    var textBorderColor: Int? = null,
    @ColumnInfo(name = "textBorderProgress")
    var textBorderProgress: Int? = null,
    @ColumnInfo(name = "textShadowColor")
    var textShadowColor: Int? = null,
    @ColumnInfo(name = "textShadowDxProgress")
    var textShadowDxProgress: Int? = null,
    @ColumnInfo(name = "textShadowDyProgress")
    var textShadowDyProgress: Int? = null,
    @ColumnInfo(name = "textShadowAlpha")
    var textShadowAlpha: Int? = null,
    @ColumnInfo(name = "textLabelColor")
    var textLabelColor: Int? = null,
    @ColumnInfo(name = "textLabelType")
    var textLabelType: Int? = null,
    @ColumnInfo(name = "textAlphaProgress")
    var textAlphaProgress: Int? = null,
    @ColumnInfo(name = "textSpaceProgress")
    var textSpaceProgress: Int? = null,
    @ColumnInfo(name = "textLineSpaceProgress")
    var textLineSpaceProgress: Int? = null,
    @ColumnInfo(name = "date")
    var date: Long?
) {

    /**
     * Room treats 0 as unset and assigns a new id on insert, while a bean that already has an id
     * replaces that row under TextCustomDao's REPLACE strategy.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * Not a column, so it is false again on every row loaded from the table.
     */
    @Ignore
    var isChoose = false

    /**
     * In-memory only: this and the following location fields start at 0 and are never written to
     * or read from the database.
     */
    @Ignore
    var vLocationX = 0

    @Ignore
    var vLocationY = 0

    @Ignore
    var vBorderLocationX = 0

    @Ignore
    var vBorderLocationY = 0

    @Ignore
    var vShadowLocationX = 0

    @Ignore
    var vShadowLocationY = 0

    @Ignore
    var vLabelLocationX = 0

    @Ignore
    var vLabelLocationY = 0

    /**
     * The bar fields keep only an X value, unlike the X/Y pairs above.
     */
    @Ignore
    var vBarLocationX = 0

    @Ignore
    var vBorderBarLocationX = 0

    @Ignore
    var vShadowBarLocationX = 0

    @Ignore
    var vLabelBarLocationX = 0

}
