/*
 * Font entry for data binding: the constructor fields are fixed, while isChoose and isLoading are
 * mutable bindable UI flags that notify observers when set.
 */
package com.mimeria.net.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Ignore

data class TextTypefaceBean(
    val coverImage: String,
    val downloadFlag: Boolean, //是否下载过
    val fontUrl: String,
    val id: String,
    val linkName: String,
    val name: String,
    val sortIndex: Int  //顺序
) : BaseObservable() {

    /**
     * Room ignores it, and its setter notifies binding observers on every assignment, even when
     * the value is unchanged.
     */
    @get:Bindable
    @Ignore
    var isChoose: Boolean = false// 是否选中
        set(value) {
            field = value
            // binding id of isChoose
            notifyPropertyChanged(2)
        }

    @get:Bindable
    @Ignore
    var isLoading: Boolean = false//是否在下载中
        set(value) {
            field = value
            // binding id of isLoading
            notifyPropertyChanged(6)
        }

}
