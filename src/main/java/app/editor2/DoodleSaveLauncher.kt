/*
 * Saves a doodle as a sticker when invoked: in the view's lifecycle scope it crops the painted
 * region out of the doodle's paint bitmap, writes it to a file under the app's files directory and
 * posts it, with the file path, on an event-bus channel picked by the hosting activity. The
 * listener calls bracket this work: onDoodleStart runs before it, and cancel plus onDoodleEnd run
 * after it.
 */
package app.editor2

import android.graphics.Bitmap
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.data.BitmapSticker
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.view.StickerVideoEditActivity
import com.jalvavio.widget.DoodleView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.image.bitmap.BitmapUtils

class DoodleSaveLauncher (private val doodleView: DoodleView) : () -> Unit{
    override fun invoke() {
        // With no lifecycle owner in the view tree nothing runs, and that includes the listener
        // calls.
        doodleView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val imageView = doodleView.doodleImageView!!
            // When patchCurrentPosition is 0 nothing is saved, but the panel is still closed and
            // the loading view hidden below.
            if (imageView.patchCurrentPosition != 0) {
                doodleView.doodleListener?.onDoodleStart()
                // The pixel scans and the file write run on the IO dispatcher, and withContext
                // suspends until saveDoodle returns, so the end calls below come after it.
                withContext(Dispatchers.IO) {
                    saveDoodle()
                }
            }
            doodleView.doodleListener?.cancel()
            doodleView.doodleListener?.onDoodleEnd()
        }
    }

    /**
     * Finds the bounding box of pixels whose ARGB value is not 0, using one scan from each side,
     * then crops that box from the paint bitmap, writes it as PNG data and posts it as a
     * BitmapSticker.
     */
    private fun saveDoodle() {
        val paintBitmap = doodleView.doodleImageView!!.paintBitmap!!
        // Scan from the left for the first painted column and the topmost painted row
        var left = 0
        var top = 0
        for (x in 0 until paintBitmap.width - 1) {
            for (y in 0 until paintBitmap.height - 1) {
                if (paintBitmap.getPixel(x, y) != 0) {
                    // Zero also means not yet found, so left keeps the first column with paint,
                    // while top ends as the smallest painted row across all columns.
                    if (left == 0) {
                        left = x
                    }
                    if (top == 0) {
                        top = y
                    }
                    top = min(top, y)
                }
            }
        }
        // Scan from the right for the last painted column and the lowest painted row
        var right = 0
        var bottom = 0
        for (x in paintBitmap.width - 1 downTo 0) {
            for (y in paintBitmap.height - 1 downTo 0) {
                if (paintBitmap.getPixel(x, y) != 0) {
                    if (right == 0) {
                        right = x
                    }
                    if (bottom == 0) {
                        bottom = y
                    }
                    bottom = max(bottom, y)
                }
            }
        }
        val center = BitmapUtils.ZERO_POINT
        center.x = (right + left) / 2.0f
        center.y = (bottom + top) / 2.0f
        var cropX = max(left.toFloat(), 0.0f).toInt()
        var cropY = max(top.toFloat(), 0.0f).toInt()
        // Example on a 100 by 100 bitmap with paint from column 10 to 50 and from row 20 to 80:
        // cropX is 10, cropY is 20, cropWidth is min(40, 90) = 40 and cropHeight is min(60, 80) =
        // 60.
        var cropWidth = min(right - left, paintBitmap.width - cropX)
        var cropHeight = min(bottom - top, paintBitmap.height - cropY)
        if (cropX + cropWidth > paintBitmap.width) {
            cropWidth = paintBitmap.width
            cropX = 0
        }
        if (cropY + cropHeight > paintBitmap.height) {
            cropHeight = paintBitmap.height
            cropY = 0
        }
        var path: String? = null
        // With no paint, all four bounds stay 0 and the size is 0, so nothing is written or
        // posted.
        val bitmap = if (cropWidth != 0 && cropHeight != 0) {
            Bitmap.createBitmap(paintBitmap, cropX, cropY, cropWidth, cropHeight)
        } else {
            null
        }
        if (bitmap != null) {
            val fileName = "${System.currentTimeMillis()}.jpg"
            val dir = doodleView.context.filesDir.absolutePath + "/doodle/"
            val folder = File(dir)
            if (if (folder.exists()) true else folder.mkdirs()) {
                val file = File(dir, fileName)
                try {
                    val stream = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    bitmap.setHasAlpha(true)
                    stream.flush()
                    stream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                path = dir + fileName
            }
            // The channel key follows the hosting activity's type, so the sticker goes to the key
            // tied to that screen.
            when (doodleView.context) {
                is CreateStickerActivity -> LiveEventBus.get("bitmapStickerBySticker", BitmapSticker::class.java)
                    .post(BitmapSticker(bitmap, path, false))
                is StickerVideoEditActivity -> LiveEventBus.get("bitmapStickerByVideoSticker", BitmapSticker::class.java)
                    .post(BitmapSticker(bitmap, path, false))
                else -> LiveEventBus.get("bitmapSticker", BitmapSticker::class.java)
                    .post(BitmapSticker(bitmap, path, false))
            }
        }
    }
}
