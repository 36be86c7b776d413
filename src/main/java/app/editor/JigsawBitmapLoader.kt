/*
 * Suspends while loading the image behind an ImageInfo's uri through ImageUtils.loadBitmapLarge
 * for the given activity.
 */
package app.editor

import ads.ImageUtils
import android.graphics.Bitmap
import com.jalvavio.view.MoreImageEditActivity
import com.mimeria.net.data.ImageInfo

class JigsawBitmapLoader {
  suspend fun load(info: ImageInfo, activity: MoreImageEditActivity): Bitmap = ImageUtils.loadBitmapLarge(info.uri, activity)
}
