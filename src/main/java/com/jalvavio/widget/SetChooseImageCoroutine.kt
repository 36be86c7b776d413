/*
 * Shows a chosen bitmap as the background image: it records the image info, clears any solid
 * colour, sets the chosen position to 2 only when unset, then on the main thread loads the bitmap
 * into the second image view and reveals both image views.
 */
package com.jalvavio.widget

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.Glide
import com.mimeria.net.data.ImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setChooseImageCoroutine(view: BackgroundView, imageInfo: ImageInfo, resource: Bitmap) {
    view.imageInfo = imageInfo
    view.bgColor = null
    if (view.choosePosition == null) {
        view.choosePosition = 2
    }
    withContext(Dispatchers.Main) {
        Glide.with(view.context)
            .load(resource)
            .into(view.binding.imageViewSecond)

        view.binding.imageViewThird.visibility = View.VISIBLE
        view.binding.imageViewSecond.visibility = View.VISIBLE
        view.showBitmap(resource, true)
    }
}
