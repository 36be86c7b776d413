/*
 * Receives Glide's decoded bitmap for a newly picked custom watermark image and applies it to a
 * WatermarkView. The bitmap is stored in watermarkBitmap first, because applyCustomWatermark reads
 * it from there. Both callbacks return false, so Glide's own target handling still runs, and a
 * failed load leaves the view as it was.
 */
package com.jalvavio.widget.moreimage

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalvavio.view.MoreImageEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class GlideLoadListener(
    private val v: WatermarkView,
    private val activity: MoreImageEditActivity
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val bitmap = resource

        if (bitmap == null) {
            return false
        }

        v.watermarkBitmap = bitmap
        // Glide can deliver this callback off the main thread, so the view updates run on the
        // activity's lifecycleScope with Dispatchers.Main.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            WatermarkView.applyCustomWatermark(v)

            v.binding.rlCustomImage.visibility = View.VISIBLE
            v.binding.watermarkImage.setImageBitmap(bitmap)
        }
        return false
    }

    override fun onLoadFailed(
        exception: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
