/*
 * Keeps at most one picture marked as chosen, clearing the previous choice before marking the new
 * index.
 */
package com.jalvavio.viewmodel

import android.app.Application

class AiPictureViewModel(application: Application) : PictureViewModel(application) {
    var selectedIndex: Int? = null
    override fun postSelectedImage(selectedIndex: Int) {
        this.selectedIndex?.let { imageInfoList.value!![it].isChoose = false }
        imageInfoList.value!![selectedIndex].isChoose = true
        this.selectedIndex = selectedIndex
    }
}
