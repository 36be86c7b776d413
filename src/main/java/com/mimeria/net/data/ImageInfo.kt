/*
 * Holds one image's file details and size for data binding; isChoose and position live in the
 * body, so equals, hashCode and copy ignore them.
 */
package com.mimeria.net.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

/**
 * @Description 图片信息
 */
data class ImageInfo(
    var id: Long,
    var name: String,
    var size: Long,
    var path: String,
    var uri: String,
    var width: Int = 0,
    var height: Int = 0
) : BaseObservable(), Serializable {

    // 数据绑定属性 id
    @get:Bindable
    var isChoose: Boolean = false
        set(value) {
            // The value is stored before notifying, so bound views that re-read the getter get the
            // new value.
            field = value
            notifyPropertyChanged(2)
        }

    // 数据绑定属性 id
    @get:Bindable
    var position: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(7)
        }

}
