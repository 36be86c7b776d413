/*
 * A panel view that picks the photo watermark for MoreImageEditActivity: none ("close"), the
 * default one, or a custom image placed as a sticker on the activity's secondStickerView.
 * watermarkType tracks the choice, and watermarkBitmap holds the custom image that Glide loads
 * from mUri. setImageEditActivity must run before the panel is shown or any choice is made,
 * because setVisibility(VISIBLE) and the switching methods dereference imageEditActivity with !!.
 * Showing the panel takes a snapshot into watermarkRecord; Cancel replays it through
 * restWatermark, and Save only hides the panel. The custom URI is saved in MMKV under
 * customWatermarkUri and is reloaded when the activity is attached.
 */
package com.jalvavio.widget.moreimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.data.WatermarkRecordBean
import com.jalvavio.databinding.ViewWatermarkBinding
import com.jalvavio.view.MoreImageEditActivity
import com.tencent.mmkv.MMKV
import com.mimeria.net.data.ImageInfo
import app.sticker.DrawableSticker2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import click.ViewClickBinder

class WatermarkView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    internal lateinit var binding: ViewWatermarkBinding
    internal var imageEditActivity: MoreImageEditActivity? = null

    /**
     * The decoded custom image, set by the Glide callbacks. It is null until a load succeeds and
     * becomes null again after a failed restore load.
     */
    internal var watermarkBitmap: Bitmap? = null
    /**
     * Snapshot taken when the panel is shown; the Cancel button restores it.
     */
    internal var watermarkRecord: WatermarkRecordBean? = null

    /**
     * The last record passed to restWatermark; it is assigned only there.
     */
    var nowWatermarkRecordBean: WatermarkRecordBean? = null
        internal set
    internal var sticker: DrawableSticker2? = null
    /**
     * Path of the custom image, taken from a picked ImageInfo, the MMKV entry or a restored
     * record. It goes into a snapshot only when the type is custom.
     */
    var mUri: String? = null

    /**
     * Holds "default", "custom" or "close"; setVisibility uses it to decide whether to capture the
     * URI, matrix and alpha.
     */
    internal var watermarkType: String = "default"

    constructor(context: Context) : this(context, null)

    companion object {
        // Compared with the visibility argument; it equals View.VISIBLE, whose value is 0.
        private const val ZERO = 0

        /**
         * 以当前水印图片生成贴纸并加入贴纸层
         */
        @JvmStatic
        fun applyCustomWatermark(view: WatermarkView) {
            // Leaves only the custom tile highlighted. effectsChanged is true for both custom and
            // close, and false only for default.
            view.resetBackgrounds()
            view.binding.rlCustomImage.setBackgroundResource(R.drawable.watermark_bg_start)
            view.imageEditActivity!!.viewModel.effectsChanged.value = true
            view.imageEditActivity!!.binding.topLayout.visibility = View.GONE
            view.imageEditActivity!!.binding.secondStickerView.removeAllStickers()
            // Wraps an immutable ARGB_8888 copy of watermarkBitmap, so the sticker does not share
            // the loaded bitmap object. Anti-aliasing and filtering smooth the image when the
            // sticker matrix scales or rotates it.
            val drawable = BitmapDrawable(
                view.resources,
                view.watermarkBitmap?.copy(Bitmap.Config.ARGB_8888, false)
            )
            drawable.setAntiAlias(true)
            drawable.setFilterBitmap(true)
            view.sticker = DrawableSticker2(drawable, null)
            view.imageEditActivity!!.binding.secondStickerView.addSticker(view.sticker!!, 32)
            view.watermarkType = "custom"
        }
    }

    /**
     * 显示时记录当前水印状态；页面要求跳过时只跳过一次
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only showing the panel takes a snapshot; GONE and INVISIBLE just pass through to super.
        if (ZERO == visibility) {
            // When the skip applies, watermarkRecord keeps the previous snapshot.
            if (!imageEditActivity!!.needsRefresh) {
                val uri = if (watermarkType == "custom") {
                    mUri
                } else {
                    null
                }
                // For custom, getValues flattens the sticker's 3x3 matrix into 9 floats, which
                // restWatermark feeds back through Matrix.setValues. Example: default gives
                // ("default", null, null, 255), while custom gives ("custom", mUri, 9 values,
                // sticker alpha). This needs sticker to be set, as it is after
                // applyCustomWatermark.
                val f = if (watermarkType == "custom") {
                    val values = FloatArray(9)
                    sticker!!.matrix.getValues(values)
                    values
                } else {
                    null
                }

                val alpha = if (watermarkType == "custom") {
                    sticker!!.getAlpha()
                } else {
                    // 255 is full opacity, the value stored when there is no custom sticker.
                    255
                }
                watermarkRecord = WatermarkRecordBean(watermarkType, uri, f, alpha)
            } else {
                imageEditActivity!!.needsRefresh = false
            }
        }
    }

    /**
     * Leaves watermarkBitmap and mUri untouched, so the custom image can be applied again later.
     */
    fun closeWatermark() {
        imageEditActivity!!.binding.secondStickerView.clearStickers()
        imageEditActivity!!.binding.topLayout.visibility = GONE
        resetBackgrounds()
        binding.ivClear.setBackgroundResource(R.drawable.watermark_bg_start)
        imageEditActivity!!.viewModel.effectsChanged.value = true
        watermarkType = "close"
    }

    /**
     * Default is the only state that shows topLayout and sets effectsChanged to false.
     */
    fun showDefaultWatermark() {
        resetBackgrounds()
        imageEditActivity!!.binding.secondStickerView.removeAllStickers()
        binding.ivDefault.setBackgroundResource(R.drawable.watermark_bg_start)
        imageEditActivity!!.binding.topLayout.visibility = VISIBLE
        imageEditActivity!!.viewModel.effectsChanged.value = false
        watermarkType = "default"
    }

    /**
     * Close and default apply at once. Custom reloads the bitmap from dataBean.uri and, when Glide
     * answers, rebuilds the sticker with the saved alpha and matrix. Any other type only updates
     * nowWatermarkRecordBean and mUri.
     */
    fun restWatermark(dataBean: WatermarkRecordBean) {
        nowWatermarkRecordBean = dataBean
        mUri = dataBean.uri

        when (dataBean.type) {
            "close" -> closeWatermark()
            "default" -> showDefaultWatermark()
            "custom" -> {
                binding.rlCustomImage.visibility = VISIBLE
                // This is the only write of customWatermarkUri; setImageEditActivity reads it
                // back.
                MMKV.defaultMMKV()!!.encode("customWatermarkUri", mUri)
                val uri = dataBean.uri
                // With a null uri nothing is loaded: the custom tile is shown, but the sticker
                // layer stays as it was.
                if (uri != null) {
                    // Requests decoding at a 1080x1080 target size. submit() has no view target,
                    // so the results arrive only through this listener.
                    val load = Glide.with(context).asBitmap().load(uri).override(1080, 1080)
                    load.listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            watermarkBitmap = resource
                            // Runs on the main thread; if imageEditActivity is null, nothing is
                            // applied.
                            imageEditActivity?.lifecycleScope?.launch(Dispatchers.Main) {
                                binding.watermarkImage.setImageBitmap(watermarkBitmap)
                                applyCustomWatermark(this@WatermarkView)

                                // applyCustomWatermark has just replaced the sticker, so the saved
                                // alpha and the 9-value matrix (position, scale, rotation) must be
                                // set after that call, on the new current sticker.
                                val currentSticker =
                                    imageEditActivity!!.binding.secondStickerView.getCurrentSticker()!!
                                currentSticker.setAlpha(dataBean.alpha)

                                val matrix = Matrix()
                                matrix.setValues(dataBean.matrixArray)
                                imageEditActivity!!.binding.secondStickerView.getCurrentSticker()!!.matrix
                                    .set(matrix)
                                // Redraws the sticker view so the restored matrix shows at once.
                                imageEditActivity!!.binding.secondStickerView.invalidate()
                            }
                            return false
                        }

                        override fun onLoadFailed(
                            exception: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // On failure the sticker is still rebuilt with the saved alpha and
                            // matrix, but from a null watermarkBitmap.
                            watermarkBitmap = null
                            imageEditActivity?.lifecycleScope?.launch(Dispatchers.Main) {
                                binding.watermarkImage.setImageBitmap(watermarkBitmap)
                                applyCustomWatermark(this@WatermarkView)

                                val currentSticker =
                                    imageEditActivity!!.binding.secondStickerView.getCurrentSticker()!!
                                currentSticker.setAlpha(dataBean.alpha)

                                val matrix = Matrix()
                                matrix.setValues(dataBean.matrixArray)
                                imageEditActivity!!.binding.secondStickerView.getCurrentSticker()!!.matrix
                                    .set(matrix)
                                imageEditActivity!!.binding.secondStickerView.invalidate()
                            }

                            return false
                        }
                    }).submit()
                }
            }
        }
    }

    /**
     * Inflates view_watermark directly into this FrameLayout and wires the panel buttons; binding
     * is ready before any method uses it.
     */
    init {
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.view_watermark, this, true
        )
        binding = inflate as ViewWatermarkBinding

        // Cancel restores the state captured when the panel was shown, then hides the panel.
        // Hiding takes no new snapshot.
        ViewClickBinder.bindClick(binding.ivCancel) {
            watermarkRecord?.let { restWatermark(it) }
            visibility = GONE
        }

        // Save keeps the current watermark; the next show records it as the new snapshot.
        ViewClickBinder.bindClick(binding.ivSave) {
            visibility = GONE
        }

        // Leaves the same state as closeWatermark.
        ViewClickBinder.bindClick(binding.ivClear) {
            resetBackgrounds()

            imageEditActivity!!.viewModel.effectsChanged.value = true
            imageEditActivity!!.binding.secondStickerView.clearStickers()
            imageEditActivity!!.binding.topLayout.visibility = GONE

            binding.ivClear.setBackgroundResource(R.drawable.watermark_bg_start)

            watermarkType = "close"
        }

        // The image tile applies the watermark even when watermarkBitmap is still null, whereas
        // ivCustom waits for a loaded bitmap.
        ViewClickBinder.bindClick(binding.rlCustomImage) {
            applyCustomWatermark(this@WatermarkView)
        }

        ViewClickBinder.bindClick(binding.ivCustom) {
            if (watermarkBitmap != null) {
                applyCustomWatermark(this@WatermarkView)
            }
        }

        ViewClickBinder.bindClick(binding.ivDefault) {
            showDefaultWatermark()
        }
    }

    /**
     * Returns all four choice tiles to the normal background; each caller then highlights the
     * selected one.
     */
    fun resetBackgrounds() {
        binding.ivClear.setBackgroundResource(R.drawable.watermark_bg_normal)
        binding.ivCustom.setBackgroundResource(R.drawable.watermark_bg_normal)
        binding.ivDefault.setBackgroundResource(R.drawable.watermark_bg_normal)
        binding.rlCustomImage.setBackgroundResource(R.drawable.watermark_bg_normal)
    }

    fun setImageEditActivity(activity: MoreImageEditActivity) {
        imageEditActivity = activity

        // Each ImageInfo posted on imageInfoWatermark becomes the new custom image, and
        // GlideLoadListener applies it as the sticker. The observer is tied to the activity's
        // lifecycle, and this path does not write MMKV.
        LiveEventBus.get("imageInfoWatermark", ImageInfo::class.java).observe(activity) { imageInfo ->
            mUri = imageInfo.path
            Glide.with(context).asBitmap().load(mUri).override(1080, 1080)
                .listener(GlideLoadListener(this, activity)).submit()
        }

        // Restores the last URI saved by restWatermark. Unlike the event path, it only fills the
        // custom tile and watermarkBitmap and adds no sticker.
        val mmkv = MMKV.defaultMMKV()!!
        val uriString = mmkv.decodeString("customWatermarkUri")

        if (uriString != null) {
            mUri = uriString
            val load = Glide.with(context).asBitmap().load(uriString).override(1080, 1080)
            load.listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    this@WatermarkView.watermarkBitmap = resource
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        binding.watermarkImage.setImageBitmap(watermarkBitmap)
                        binding.rlCustomImage.visibility = VISIBLE
                    }
                    return false
                }

                override fun onLoadFailed(
                    exception: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // On failure the tile is still shown, with its thumbnail cleared.
                    this@WatermarkView.watermarkBitmap = null
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        binding.watermarkImage.setImageBitmap(watermarkBitmap)
                        binding.rlCustomImage.visibility = VISIBLE
                    }
                    return false
                }
            }).submit()
        }
    }
}
