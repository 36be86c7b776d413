/*
 * Holds one video's metadata as a data class and lets data-binding views observe its isChoose
 * selection flag.
 */
package com.mimeria.net.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class VideoInfo(
    var id: Long,
    var name: String,
    var size: Long,
    var duration: Long,
    var path: String,//路径
    var uri: String,
    val width: Int,
    val height: Int
) : BaseObservable() {
    @get:Bindable
    var isChoose = false
        set(choose) {
            field = choose
            // Notifies observers with property id 2 so that bound views refresh.
            notifyPropertyChanged(2)
        }

}
