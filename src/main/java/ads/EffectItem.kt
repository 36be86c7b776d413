/*
 * Owns the GPU filter chain and the CPU effect helper for one image. Setting source sizes the
 * output. applyLink and setEffect swap the filter and effect slots, and the adjust setters push
 * values straight into their filters. Per-effect values persist in two maps, so switching away
 * from an effect and back restores its values. Slot swaps go through Pipeline.replace, which waits
 * for runOnDraw once the chain is initialized. release clears the image and schedules the chain's
 * destruction.
 */
package ads

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import com.jalvavio.MyApplication
import editor.EditorHandle
import filter.pipeline.ParameterizedFilter
import filter.pipeline.StickerFilterPipeline
import gpufilter.GlFilter
import image.gpu.core.FilterGroup
import image.gpu.core.GainParams
import image.gpu.core.LevelParams
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter

/**
 * The renderer of one edited image. Its pipeline, which the image's encoder draws through, holds
 * the chosen filter (pass 0 of ParameterizedFilter, by link name), the five adjust filters, the
 * blur and level of effects 8 and 9, and the chosen effect (pass 1). The sticker effects run on
 * the CPU afterwards, through applyEffect.
 */
class EffectItem {
    /**
     * The application instance must exist when this is created, or the !! throws. It is the
     * context for every filter built here.
     */
    private val context: Context = MyApplication.instance!!

    /** The image rendered; setting it also sizes the output and tells onBitmapListener. */
    var source: Bitmap? = null
        set(value) {
            field = value
            // Width and height are updated before the listener runs, so the listener already sees
            // the new target size. A null image leaves both as they were.
            value?.let { imageWidth = it.width; imageHeight = it.height; onBitmapListener() }
        }
    /** Called when a new image is set, so that its screen renders it. */
    var onBitmapListener: () -> Unit = {}
    var imageWidth = 0
    var imageHeight = 0

    /** The output size, known once an image is set. */
    val target: Size?
        get() = if (imageWidth > 0 && imageHeight > 0) Size(imageWidth, imageHeight) else null

    /** The chosen filter's link name as a number, null for none. */
    var filterId: Int? = null
        private set
    /**
     * Slider values are kept as 0..100 and sent as fractions, so the defaults give 1.0 and 0.0.
     */
    private var filterProgress = 100
    private var filterProgress2 = 0

    private val brightnessFilter = GPUImageBrightnessFilter(0f)
    private val contrastFilter = GPUImageContrastFilter(1f)
    private val saturationFilter = GPUImageSaturationFilter(1f)
    private val sharpenFilter = GPUImageSharpenFilter(0f)
    private val whiteBalanceFilter = GPUImageWhiteBalanceFilter(5000f, 0f)
    var brightness = 0f
        set(value) { field = value; brightnessFilter.setBrightness(value) }
    var contrast = 1f
        set(value) { field = value; contrastFilter.setContrast(value) }
    var saturation = 1f
        set(value) { field = value; saturationFilter.setSaturation(value) }
    var sharpness = 0f
        set(value) { field = value; sharpenFilter.setSharpness(value) }
    /** -0.5 (cool) .. 0.5 (warm), 0 leaves the colours. */
    var warmth = 0f
        set(value) { field = value; whiteBalanceFilter.setTemperature(5000f + value * 4000f) }

    /** The chosen effect's link name as a number, null for none. */
    var effectId: Int? = null
        private set
    /** Effects 8 (blur) and 9 (level); they stay neutral under any other effect. */
    val gainParams = GainParams(0f)
    val levelParams = LevelParams(1f)
    /** Strength of the sticker effects drawn on the CPU. */
    var progress = 50
    /** The point of the positioned effects, in image pixels; null for the default. */
    var effectX: Int? = null
    var effectY: Int? = null
    /**
     * Values are kept per effect type, so returning to an effect brings back its last values.
     * Unset types read 0.5.
     */
    private val primaryValues = HashMap<Int, Float>()
    private val secondaryValues = HashMap<Int, Float>()

    /**
     * Slot order matters: index 0 is the filter, 1 to 5 the adjust filters, 6 and 7 gain and
     * level, and 8 the effect. This matches FILTER_SLOT and EFFECT_SLOT.
     */
    private val pipelineGroup = Pipeline(
        mutableListOf(
            GlFilter(), brightnessFilter, contrastFilter, saturationFilter, sharpenFilter,
            whiteBalanceFilter, gainParams, levelParams, GlFilter()
        )
    )
    val pipeline: GlFilter get() = pipelineGroup

    /** Chooses the filter by its link name; an empty or unknown name chooses none. */
    fun applyLink(linkName: String) {
        // A name that does not parse as a whole Int, such as "abc", gives null and puts a plain
        // GlFilter in the slot.
        filterId = linkName.toIntOrNull()
        pipelineGroup.replace(FILTER_SLOT, filterId?.let {
            // Built with the stored slider values, so choosing another filter keeps them; 80 and
            // 20 become 0.8 and 0.2.
            ParameterizedFilter(context, 0, it, filterProgress / 100f, filterProgress2 / 100f, 0, imageWidth, imageHeight)
        } ?: GlFilter())
    }

    /** The filter's two sliders, 0..100. */
    fun setFilterProgress(progress: Int, progress2: Int) {
        // Stored even when no filter is chosen, so the next applyLink starts from them.
        filterProgress = progress
        filterProgress2 = progress2
        (pipelineGroup.filters[FILTER_SLOT] as? ParameterizedFilter)
            ?.setValue(0, progress / 100f, progress2 / 100f, 0, imageWidth, imageHeight)
    }

    /** Chooses the effect by its link name; an empty or unknown name chooses none. */
    fun setEffect(linkName: String) {
        effectId = linkName.toIntOrNull()
        // Gain and level return to neutral on every change, so leaving effect 8 or 9 also drops
        // its blur or level.
        gainParams.setGain(0f)
        levelParams.setLevel(1f)
        // Effects 8, 9 and the CPU ones leave a plain GlFilter in slot 8. For example, "36" sets
        // effectId to 36 but adds no GPU pass, since applyEffect draws it.
        pipelineGroup.replace(EFFECT_SLOT, effectId?.takeUnless { it == 8 || it == 9 || it in CPU_EFFECTS }?.let {
            ParameterizedFilter(context, 1, it, primaryValueAt(it), secondaryValueAt(it), 0, imageWidth, imageHeight)
        } ?: GlFilter())
    }

    /** Drops the effect; the effect point stays. */
    fun reset() = setEffect("")

    fun primaryValueAt(type: Int): Float = primaryValues[type] ?: 0.5f
    fun secondaryValueAt(type: Int): Float = secondaryValues[type] ?: 0.5f

    /** The two values of the current effect, kept per effect type. */
    fun applyValues(primary: Float, secondary: Float) {
        val type = effectId ?: return
        primaryValues[type] = primary
        secondaryValues[type] = secondary
        // When slot 8 holds a plain GlFilter, the values are only stored.
        effectFilter()?.setValue(1, primary, secondary, 0, imageWidth, imageHeight)
    }

    /** Sends the current effect's values to the GPU again. */
    fun onChanged() {
        effectFilter()?.updateParameters()
    }

    /** The effect's strength and extra value inside the box x, y, width, height (image pixels). */
    fun updateEffect(strength: Float, extra: Float, x: Int, y: Int, width: Int, height: Int) {
        effectFilter()?.setParameterAndQueue(1, strength, extra, 0, imageWidth, imageHeight, x, y, width, height)
    }

    /** Draws sticker effect type over bitmap at the effect point (the centre by default). */
    fun applyEffect(type: Int, bitmap: Bitmap): Bitmap =
        StickerFilterPipeline(context, 3, type, bitmap, progress)
            .applyFilter(type, bitmap, imageWidth, imageHeight, effectX ?: (bitmap.width / 2), effectY ?: (bitmap.height / 2))
            ?: bitmap

    /** The source drawn through the pipeline off screen, e.g. a filter's thumbnail. */
    fun createBitmap(): Bitmap =
        EditorHandle(context).apply { setFilter(pipeline) }.getBitmapWithFilterApplied(source!!)

    /** Drops the image and frees the pipeline at its next draw. */
    fun release() {
        source = null
        // Source is cleared at once, but the chain is destroyed only if it was initialized, and
        // then only through runOnDraw.
        pipelineGroup.destroyOnDraw()
    }

    private fun effectFilter() = pipelineGroup.filters[EFFECT_SLOT] as? ParameterizedFilter

    /** A filter group whose slots can be swapped; once drawn, swaps run on the GL thread. */
    private class Pipeline(filters: MutableList<GlFilter>) : FilterGroup(filters) {
        fun replace(index: Int, filter: GlFilter) {
            // One swap routine serves both paths. The old filter is destroyed and the new one set
            // up and sized to the group's output only when the group is already initialized.
            val swap = Runnable {
                val old = filters.set(index, filter)
                updateMergedFilters()
                if (isInitialized) {
                    old.destroy()
                    filter.ifNeedInit()
                    filter.onOutputSizeChanged(outputWidth, outputHeight)
                }
            }
            // Before initialization the slot changes at once on the calling thread. Afterwards the
            // change waits for runOnDraw, so filters[index] still holds the old filter until the
            // next draw.
            if (isInitialized) runOnDraw(swap) else swap.run()
        }

        fun destroyOnDraw() {
            if (isInitialized) runOnDraw { destroy() }
        }
    }

    companion object {
        private const val FILTER_SLOT = 0
        private const val EFFECT_SLOT = 8
        /** The sticker effects, drawn on the CPU by applyEffect. */
        private val CPU_EFFECTS = intArrayOf(36, 40, 41, 51, 52, 53, 54, 55, 56, 60, 62, 63)
    }
}
