/*
 * Describes a filter item that Room stores in the collectFilter table and that data binding
 * observes. The constructor properties and collectId become columns, while fields marked Ignore
 * live only in memory. collectId starts at zero, which Room treats as unset and replaces with a
 * generated key on insert.
 */
package com.mimeria.net.data

import android.graphics.Bitmap
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "collectFilter")
data class FilterItemBean(
    @ColumnInfo(name = "coverImage")
    var coverImage: String?,
    @ColumnInfo(name = "id")
    var id: String,
    @ColumnInfo(name = "categoryId")
    var categoryId: String,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "linkName")
    var linkName: String,
    @ColumnInfo(name = "vipFlag")
    var vipFlag: Boolean = false,
    @ColumnInfo(name = "collectFlag")
    var collectFlag: Boolean = false
) : BaseObservable() {
    @Ignore
    var filterImageUri: String? = null

    @get:Bindable
    @Ignore
    var bitmap: Bitmap? = null
        set(value) {
            // Each assignment sends a notification, even when the same bitmap is set again.
            field = value
            // bitmap 属性的绑定 id
            notifyPropertyChanged(1)
        }

    @Ignore
    var isChoose: Boolean = false

    @PrimaryKey(autoGenerate = true)
    var collectId: Int = 0
}
