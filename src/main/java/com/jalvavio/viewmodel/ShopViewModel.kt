/*
 * Extends StickerSettingViewModel with one observable flag, shopVisible, which starts as true.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class ShopViewModel(application: Application): StickerSettingViewModel(application) {
    @JvmField val shopVisible= MutableLiveData(true)
}
