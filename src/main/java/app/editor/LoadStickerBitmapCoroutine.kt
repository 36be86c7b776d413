/*
 * Loads the image at the given ImageInfo's uri as a circular bitmap, using the activity as
 * context.
 */
package app.editor

import android.graphics.Bitmap
import ads.ImageUtils
import com.jalvavio.view.FreePuzzleActivity
import com.mimeria.net.data.ImageInfo

suspend fun loadStickerBitmapCoroutine(
    imageInfo: ImageInfo,
    activity: FreePuzzleActivity,
): Bitmap = ImageUtils.loadCircleBitmap(imageInfo.uri, activity)
