/*
 * Holds one sticker's id, name and recommend flag, plus an observable isChoose selection that data
 * binding can watch.
 */
package com.mimeria.net.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class StickerData(
    val id: String,
    val name: String,
    val recommendFlag: Boolean = false
) :
    BaseObservable() {
    /**
     * isChoose is declared in the class body, so the generated equals, hashCode and copy ignore
     * it.
     */
    @get:Bindable
    var isChoose = false
        set(value) {
            field = value
            // generated binding id of the choose property
            notifyPropertyChanged(2)
        }
}
