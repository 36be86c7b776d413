/*
 * Observable effect category holding an id, a name, optional sub-items and a bindable selection
 * flag.
 */
package com.mimeria.net.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class EffectData(
    val categoryId: String,
    val categoryName: String,
    var subList: List<EffectItemBean>? = null
) : BaseObservable() {
    @get:Bindable
    var isChoose = false
        set(value) {
            // Store the value before notifying, so observers read the new value.
            field = value
            // 绑定属性 id
            notifyPropertyChanged(2)
        }
}
