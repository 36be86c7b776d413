/*
 * Loads the bitmap at the image info's uri for the edit activity by passing the uri and activity
 * to ImageUtils.loadCircleBitmap.
 */
package app.editor

import android.graphics.Bitmap
import com.jalvavio.view.ImageEditActivity
import com.mimeria.net.data.ImageInfo
import ads.ImageUtils

/**
 * Loads the bitmap of [info] for [ImageEditActivity].
 */
class LoadImageCoroutine(
    private val info: ImageInfo,
    private val activity: ImageEditActivity
) {
    suspend fun invokeSuspend() : Bitmap {
        return ImageUtils.loadCircleBitmap(info.uri, activity)
    }

}
