package com.jalvavio.viewmodel

import android.app.Application

class AiPictureViewModel(application: Application) : PictureViewModel(application) {
    private var selectedIndex: Int? = null
    /**
     * Keeps at most one chosen item. Both indexes must be valid for a non-null imageInfoList.
     */
    override fun postSelectedImage(selectedIndex: Int) {
        this.selectedIndex?.let { imageInfoList.value!![it].choose = false }
        imageInfoList.value!![selectedIndex].choose = true
        this.selectedIndex = selectedIndex
    }
}
