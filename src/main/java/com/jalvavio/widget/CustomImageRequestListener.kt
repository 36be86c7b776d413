/*
 * Glide bitmap listener that hands a loaded bitmap to the watermark view: it stores the bitmap as
 * customBitmap and runs a WatermarkImageReadyCoroutine with it on the main thread in the
 * activity's lifecycle scope, while a failed load is passed on untouched.
 */
package com.jalvavio.widget

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalvavio.view.ImageEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomImageRequestListener(
    private val view: WatermarkView,
    private val activity: ImageEditActivity
) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves the failure to Glide's normal handling, so the target is still
        // notified.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        resource?.let {
            view.customBitmap = it
            // The coroutine belongs to the activity's lifecycle scope, so it is cancelled if the
            // activity is destroyed before it runs.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                with(WatermarkImageReadyCoroutine(view, it)) { invoke() }
            }
        }
        return false
    }
}
