/*
 * Stores a collected effect as a row in the Room table collectEffect and exposes it to data
 * binding. Only the five constructor columns, collectId and collectFlag are persisted. The @Ignore
 * fields live only in memory. Each bindable setter stores its value and then notifies its property
 * id, so bound views refresh.
 */
package com.mimeria.net.data

import android.graphics.Bitmap
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Equality, hashCode and copy use only the five constructor columns, so two rows that differ only
 * in collectId or collectFlag compare equal.
 */
@Entity(tableName = "collectEffect")
data class EffectItemBean(
    @ColumnInfo(name = "coverImage")
    var coverImage: String?,

    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "linkName")
    val linkName: String,

    @ColumnInfo(name = "vipFlag")
    val vipFlag: Boolean = false
) : BaseObservable() {
    /**
     * Left at 0 so that Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var collectId: Int = 0

    // Numeric ids are the generated data-binding property ids
    @Ignore
    @get:Bindable
    var isChoose = false
        set(value) {
            field = value
            notifyPropertyChanged(2)
        }

    @get:Bindable
    @ColumnInfo(name = "collectFlag")
    var collectFlag = false
        set(value) {
            field = value
            notifyPropertyChanged(3)
        }

    @Ignore
    @get:Bindable
    var bitmap: Bitmap? = null
        set(value) {
            field = value
            notifyPropertyChanged(1)
        }

    @Ignore
    var filterImageUri: String? = null
}
