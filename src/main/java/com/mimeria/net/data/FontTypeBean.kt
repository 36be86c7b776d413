/*
 * Font type with id, name and a default-selection flag; setting isChoose notifies data binding
 * observers, and Room skips persisting that flag.
 */
package com.mimeria.net.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Ignore

data class FontTypeBean(
    val defaultSelectFlag: Boolean,
    val id: Int,
    val name: String
):BaseObservable() {
    // 是否选中
    @get:Bindable
    @Ignore
    var isChoose = false
        set(value) {
            field = value
            // 数据绑定属性 id
            notifyPropertyChanged(2)
        }
}
