/*
 * Ignores type and takes the matting view's erased bitmap. It scales that bitmap to the source
 * bitmap's width and height and posts the result on the mattingBitmap bus key.
 */
package androidx.room

import android.graphics.Bitmap
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.widget.MattingView
import app.image.bitmap.BitmapUtils

public class MattingBitmapPostRunnable(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            else -> {
                val t = target as MattingView
                // restBitmap is read when the runnable runs, not when it is created.
                val rest = t.binding.erasureView.restBitmap
                // The erased result is scaled back to the source bitmap's size, so subscribers get
                // the original dimensions. sourceBitmap must be non-null.
                val newBmp = BitmapUtils.scale(
                    rest,
                    t.sourceBitmap!!.width,
                    t.sourceBitmap!!.height
                )
                // Observers must subscribe with the same key and the Bitmap type to receive this.
                LiveEventBus.get("mattingBitmap", Bitmap::class.java).post(newBmp)
            }
        }
    }
}
