/*
 * The first image data builds filter icons from its first image and loads stickers; later data
 * replaces it. Either way, the background gets an immutable copy of the first bitmap.
 */
package com.jalvavio.view

import android.graphics.Bitmap
import com.mimeria.net.data.ImageData

var initDataCoroutine: suspend FreePuzzleActivity.(ImageData) -> Unit = { imageData ->

    if (mViewModel.imageData.value == null) {
        mViewModel.refreshRvFilterIcon(imageData.imageList[0].uri, uriLoadCallback)
        loadImageStickers(imageData)
    } else {
        replaceImageData(imageData)
    }
    val backgroundView = mBinding.backgroundView
    backgroundView.setBitmap(mViewModel.bitmaps.get(0).copy(Bitmap.Config.ARGB_8888, false))
}
