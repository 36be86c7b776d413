/*
 * Holds an item's fixed constructor fields plus two bindable properties. Because state and
 * stateStr are declared in the class body, equals, hashCode, toString and copy ignore them.
 */
package com.mimeria.net.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class ItemHomeBean(
    val id: String,
    val coverImage: String,
    val bottomImage: String?,
    val skeletonImage: String?,
    val itemList: List<TemplateBorderItem>,
    val itemId: String,
    val title: String,
    val type: Int,
    val vipFlag: Boolean,
) : BaseObservable() {

    // Generated data binding field id of "state"
    @get:Bindable
    var state: Int = 0
        set(value) {
            field = value
            // The new value is stored before notifying, so bindings that re-read state see it.
            // Notification fires on every assignment, even an unchanged value.
            notifyPropertyChanged(8)
        }

    // Generated data binding field id of "stateStr"
    @get:Bindable
    var stateStr: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }

}
