/*
 * Decodes the sun image at construction; cachedSun stays null and the cache sizes stay 0 until
 * something assigns them.
 */
package effects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import jptv.android.gpuimage.R

class SunBitmap constructor(mctx: Context) {
    var sun: Bitmap? = null
    var cachedSun:Bitmap? = null

    var cacheWidth = 0
    var cacheHeight = 0

    init {
        sun = BitmapFactory.decodeResource(mctx.resources, R.mipmap.sun)
    }
}
