/*
 * Template data with its border items and size as strings. Because state and stateStr are declared
 * outside the constructor, equals, hashCode and copy ignore them, and copy resets them to 0 and
 * empty.
 */
package com.mimeria.net.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class TemplateBean(
    val id: String,
    val categoryId: String,
    val bottomImage: String?,
    val coverImage: String?,
    val name: String,
    val recommendFlag: Boolean,
    val skeletonImage: String?,
    val vipFlag: Boolean,
    val itemList: MutableList<TemplateBorderItem>,
    val width:String,//模板宽高
    val height:String,
):BaseObservable(){

    // 8 and 9 are the generated binding ids of state and stateStr
    @get:Bindable
    var state:Int = 0
    set(value) {
        // The value is stored before notifying, so bound views read the new value.
        field = value
        notifyPropertyChanged(8)
    }

    @get:Bindable
    var stateStr:String = ""
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }
}
