/*
 * Switches the watermark view into custom mode, then shows the custom-image container and puts the
 * given bitmap into its image view.
 */
package com.jalvavio.widget

import android.graphics.Bitmap
import android.view.View
import kotlinx.coroutines.CoroutineScope

class WatermarkImageReadyCoroutine (val view: WatermarkView, val resource: Bitmap) {
    suspend operator fun CoroutineScope.invoke() {
        view.enterCustomMode()
        view.mBinding.rlCustomImage.visibility = View.VISIBLE
        view.mBinding.watermarkImage.setImageBitmap(resource)
    }
}
