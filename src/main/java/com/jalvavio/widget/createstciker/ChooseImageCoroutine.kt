/*
 * Stores the chosen ImageInfo and clears bgColor on the caller's dispatcher, then moves to the
 * main thread for all view work: the Glide load, the visibility changes and showBitmap.
 */
package com.jalvavio.widget.createstciker

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.Glide
import com.mimeria.net.data.ImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BackgroundView.chooseImageCoroutine(
    it: ImageInfo?,
    resource: Bitmap
) {
    imageInfo = it
    bgColor = null
    // Only an unset choosePosition falls back to 2; a position already chosen is kept.
    if (choosePosition == null) {
        choosePosition = 2
    }
    withContext(Dispatchers.Main) {
        Glide.with(context)
            .load(resource)
            .into(binding.imageViewSecond)
        binding.imageViewThird.visibility = View.VISIBLE
        binding.imageViewSecond.visibility = View.VISIBLE
        showBitmap(resource, true)
    }
}
