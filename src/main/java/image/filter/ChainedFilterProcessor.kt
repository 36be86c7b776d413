package image.filter

import android.content.Context
import android.graphics.Bitmap
import editor.EditorHandle
import image.gpu.filter.BlurFilterGroup
import image.gpu.filter.SharpenFilter

class ChainedFilterProcessor(private val mContext: Context, ktbmp: Bitmap, intensity: Int) {
    private lateinit var gpuImage: EditorHandle
    private lateinit var firstFilter: BlurFilterGroup
    private lateinit var secondFilter: SharpenFilter
    private lateinit var resultBitmap: Bitmap

    private var cachedBitmap: Bitmap? = null
    private var scale = 0f
    private var intensity = 0
    private var targetWidth = 0
    private var width = 0
    private var height = 0

    init {
        this.intensity = intensity
        // Width is always forced to 680, whatever the source width.
        targetWidth = 680
        width = ktbmp.width
        height = ktbmp.height
        // Height keeps the aspect ratio and truncates: 1000x1500 gives ratio 1.5, so 1020 rows.
        val ratio = height.toFloat() / width.toFloat()
        width = targetWidth
        height = (width.toFloat() * ratio).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(ktbmp, width, height, false)
        gpuImage = EditorHandle(mContext)
        // Filters take the scaled size so they match the image handed to gpuImage.
        firstFilter = BlurFilterGroup(mContext, width, height, this.intensity)
        secondFilter = SharpenFilter(mContext, width, height, this.intensity)
        gpuImage.setImage(scaledBitmap)
        // Only the blur group is applied here; resultBitmap holds its output.
        gpuImage.setFilter(firstFilter)

        resultBitmap = gpuImage.bitmapWithFilterApplied
    }
}
