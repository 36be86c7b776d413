/*
 * Draws a source bitmap fitted and centred in the view, with an optional overlay drawn beneath it
 * through the same matrix. It can also render that composition into a new bitmap of the view's
 * size. setSrcBitmap computes the matrix from the current view size, so it only fits correctly
 * after layout. Bitmaps the view replaces are recycled.
 */
package com.jalvavio.widget.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.SourceSizeScaler
import util.DpUtil

class StickerFrameImageView : View {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    private var srcBitmap: Bitmap? = null
    private var overlayBitmap: Bitmap? = null
    private val paint = Paint().apply {
        isAntiAlias = true
    }
    private var matrix = Matrix()

    fun setSrcBitmap(bitmap: Bitmap) {
        // 清除上一次挂载的源图
        srcBitmap?.run {
            // The old source is recycled, so a caller must not keep using it.
            if (srcBitmap!!.isRecycled.not()) srcBitmap?.recycle()
        }
        srcBitmap = bitmap

        // 初始化位置，将图片居中，并进行最大的缩放
        val scaleX = width.toFloat() / bitmap.width
        val scaleY = height.toFloat() / bitmap.height
        val scale = Math.min(scaleY, scaleX)
        val left = DpUtil.round((width - bitmap.width * scale) * 0.5f).toFloat()
        val top = DpUtil.round((height - bitmap.height * scale) * 0.5f).toFloat()
        // Reset so the previous image's transform does not accumulate. Translating after scaling
        // keeps the offset in view pixels.
        matrix.reset()
        matrix.postScale(scale, scale)
        matrix.postTranslate(left, top)
        postInvalidate()
    }

    /**
     * The previous overlay is recycled and the result of SourceSizeScaler.b is kept, not the passed
     * bitmap. Requires setSrcBitmap to have been called first.
     */
    fun setOverlayBitmap(bitmap: Bitmap?) {
        overlayBitmap?.run {
            if (isRecycled.not()) recycle()
        }
        overlayBitmap = if (bitmap != null) {
            SourceSizeScaler.b(srcBitmap, bitmap, srcBitmap!!.width)
        } else {
            bitmap
        }
        postInvalidate()
    }

    /**
     * Builds a new ARGB_8888 bitmap on each call. It fails if the view has zero width or height.
     */
    fun getShowBitmap(): Bitmap? {
        if (srcBitmap == null) {
            return null
        } else {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            if (overlayBitmap != null) {
                // The overlay is drawn first, so the source is painted over it.
                canvas.drawBitmap(overlayBitmap!!, this.matrix, paint)
            }
            canvas.drawBitmap(srcBitmap!!, this.matrix, paint)
            return bitmap
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Without a source nothing is drawn, even if an overlay is set.
        if (srcBitmap != null) {
            if (overlayBitmap != null) {
                canvas.drawBitmap(overlayBitmap!!, matrix, paint)
            }
            canvas.drawBitmap(srcBitmap!!, matrix, paint)
        }
    }
}
