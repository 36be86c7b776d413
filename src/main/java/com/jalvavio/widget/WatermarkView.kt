/*
 * Watermark picker panel for the image editor, switching between three modes held in
 * watermarkMode: "default" shows the activity's built-in watermark layout, "close" hides it and
 * closes stickers, and "custom" places a user bitmap as a sticker on the activity's sticker view.
 * The buttons are wired in init to action objects that call back into this view, and
 * setImageEditActivity must run before those methods because they use activity with !!. The custom
 * image URI is kept in MMKV under "customWatermarkUri" and reloaded through Glide at 1080x1080.
 * nowWatermarkRecordBean takes a snapshot of the current mode, and restWatermark replays one.
 */
package com.jalvavio.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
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
import com.jalvavio.view.ImageEditActivity
import com.tencent.mmkv.MMKV
import com.mimeria.net.data.ImageInfo
import app.editor2.WatermarkClickAction
import app.editor2.WatermarkCustomClickAction
import app.editor2.WatermarkDefaultClickAction
import app.editor2.WatermarkImageObserver
import app.editor2.WatermarkPictureAction
import app.editor2.WatermarkResetAction
import app.editor2.ImageEditWatermarkSaveAction
import ext.onClick as bind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.sticker.DrawableSticker2

class WatermarkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    lateinit var mBinding: ViewWatermarkBinding
    /**
     * Null until setImageEditActivity runs; the methods below use it with !! and throw before
     * that.
     */
    var activity: ImageEditActivity? = null
    /**
     * Bitmap used by enterCustomMode, filled by the Glide callbacks here and by
     * CustomImageRequestListener, and set to null after a failed load.
     */
    var customBitmap: Bitmap? = null
    /**
     * Holds "default", "close" or "custom"; nowWatermarkRecordBean reads it to decide which fields
     * to save.
     */
    var watermarkMode: String = "default"
    /**
     * Snapshot taken in setVisibility each time the panel is shown, unless the activity has asked
     * for a refresh.
     */
    var watermarkRecord: WatermarkRecordBean? = null
    /**
     * Sticker created by enterCustomMode; in custom mode nowWatermarkRecordBean reads its matrix
     * and alpha.
     */
    var sticker: DrawableSticker2? = null

    var mUri: String? = null


    /**
     * Turns the watermark off; effectsChanged is set to true because this state differs from the
     * default.
     */
    fun closeWatermark() {
        activity!!.binding.stickerView2.closeStickers()
        activity!!.binding.constraintLayout.visibility = View.GONE
        resetBackgrounds()
        mBinding.ivClear.setBackgroundResource(R.drawable.edit_watermark_item_bg)
        activity!!.viewModel.effectsChanged.value = true
        watermarkMode = "close"
    }

    /**
     * Restores the built-in watermark: unlike closeWatermark it clears the stickers and shows the
     * layout, and it sets effectsChanged to false.
     */
    fun resetToDefault() {
        resetBackgrounds()
        activity!!.binding.stickerView2.clearStickers()
        mBinding.ivDefault.setBackgroundResource((R.drawable.edit_watermark_item_bg))
        activity!!.binding.constraintLayout.visibility = View.VISIBLE

        activity!!.viewModel.effectsChanged.value = false
        watermarkMode = "default"
    }

    /**
     * Replays a saved record; its type picks the branch, and any other type only updates mUri and
     * leaves the view as it is.
     */
    fun restWatermark(dataBean: WatermarkRecordBean) {

        mUri = dataBean.uri
        when (dataBean.type) {
            "default" -> {
                this.resetToDefault()
            }

            "close" -> {
                this.closeWatermark()
            }

            "custom" -> {
                mBinding.rlCustomImage.visibility = View.VISIBLE

                // The URI is stored so that setImageEditActivity can reload the custom thumbnail
                // the next time it runs.
                val mmkv = MMKV.defaultMMKV()!!
                mmkv.encode("customWatermarkUri", mUri)
                // A null URI skips the load, so custom mode is not entered for that record.
                dataBean.uri?.let { uri ->
                    Glide.with(context)
                        .asBitmap()
                        .load(uri)
                        .override(1080, 1080)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                customBitmap = resource
                                // View changes are launched on Dispatchers.Main in the activity's
                                // scope, so nothing happens when activity is null.
                                activity?.lifecycleScope?.launch(Dispatchers.Main) {
                                    mBinding.watermarkImage.setImageBitmap(customBitmap)
                                    enterCustomMode()
                                    // Apply the saved alpha and matrix to the current sticker
                                    activity!!.binding.stickerView2.post {
                                        activity!!.binding.stickerView2.currentSticker!!.setAlpha(dataBean.alpha)
                                        val matrix = Matrix()
                                        // matrixArray holds the nine values written by
                                        // nowWatermarkRecordBean in Matrix.getValues order.
                                        matrix.setValues(dataBean.matrixArray)
                                        activity!!.binding.stickerView2.currentSticker!!.matrix.set(matrix)
                                        activity!!.binding.stickerView2.invalidate()
                                    }
                                }
                                return false
                            }

                            // On failure, custom mode is still entered with a null bitmap, and the
                            // saved alpha and matrix are applied, so the record's placement is
                            // kept.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                customBitmap = null
                                activity?.lifecycleScope?.launch(Dispatchers.Main) {
                                    mBinding.watermarkImage.setImageBitmap(customBitmap)
                                    enterCustomMode()
                                    // Apply the saved alpha and matrix to the current sticker
                                    activity!!.binding.stickerView2.post {
                                        activity!!.binding.stickerView2.currentSticker!!.setAlpha(dataBean.alpha)
                                        val matrix = Matrix()
                                        matrix.setValues(dataBean.matrixArray)
                                        activity!!.binding.stickerView2.currentSticker!!.matrix.set(matrix)
                                        activity!!.binding.stickerView2.invalidate()
                                    }
                                }
                                return false
                            }
                        })
                        .submit()
                }
            }
        }

    }

    /**
     * Snapshot of the current state: only custom mode stores uri, matrix and alpha, and custom
     * mode needs sticker set or the !! throws; for example, in close mode the result is type
     * "close", uri null, matrixArray null and alpha 255.
     */
    val nowWatermarkRecordBean: WatermarkRecordBean
        get() = WatermarkRecordBean(
            type = watermarkMode,
            uri = if (watermarkMode == "custom") mUri else null,
            matrixArray = if (watermarkMode == "custom") {
                // getValues fills all nine entries of the sticker's 3x3 matrix.
                FloatArray(9).also { values -> sticker!!.matrix.getValues(values) }
            } else {
                null
            },
            alpha = if (watermarkMode == "custom") sticker!!.alpha else 255
        )

    /**
     * Clears the highlight from all four choices, so the caller can highlight exactly one
     * afterwards.
     */
    fun resetBackgrounds() {
        mBinding.ivClear.setBackgroundResource(R.drawable.bg_transparent)
        mBinding.ivCustom.setBackgroundResource(R.drawable.bg_transparent)
        mBinding.ivDefault.setBackgroundResource(R.drawable.bg_transparent)
        mBinding.rlCustomImage.setBackgroundResource(R.drawable.bg_transparent)
    }

    /**
     * Shows customBitmap as a fresh sticker, highlights the custom slot, hides the built-in layout
     * and marks the edit as changed.
     */
    internal fun enterCustomMode() {
        resetBackgrounds()
        mBinding.rlCustomImage.setBackgroundResource((R.drawable.edit_watermark_item_bg))
        activity!!.viewModel.effectsChanged.value = true

        activity!!.binding.constraintLayout.visibility = View.GONE
        // Existing stickers are dropped and the custom one is shown in their place.
        activity!!.binding.stickerView2.clearStickers()
        // The sticker gets an immutable ARGB_8888 copy of the bitmap; a null customBitmap gives a
        // drawable with no bitmap.
        sticker = DrawableSticker2(BitmapDrawable(resources, customBitmap?.copy(Bitmap.Config.ARGB_8888, false)), null)
        activity!!.binding.stickerView2.addSticker(sticker!!, 32)
        activity!!.binding.stickerView2.post {

            watermarkMode = "custom"
        }
        watermarkMode = "custom"
    }

    /**
     * Binds the panel to the activity: it observes "imageInfoWatermark" events for the activity's
     * lifetime and, if a URI was saved earlier, loads it into the custom thumbnail without
     * entering custom mode.
     */
    fun setImageEditActivity(imageEditActivity: ImageEditActivity) {
        activity = imageEditActivity
        LiveEventBus
            .get("imageInfoWatermark", ImageInfo::class.java)
            .observe(imageEditActivity, WatermarkImageObserver(this, imageEditActivity))
        val mmkv = MMKV.defaultMMKV()!!
        mmkv.decodeString("customWatermarkUri")?.let { uri ->
            mUri = uri
            Glide.with(context)
                .asBitmap()
                .load(uri)
                .override(1080, 1080)
                .listener(object : RequestListener<Bitmap> {
                    // Both outcomes reveal the custom slot; after a failure the thumbnail is left
                    // empty.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        customBitmap = null
                        imageEditActivity.lifecycleScope.launch(Dispatchers.Main) {
                            mBinding.watermarkImage.setImageBitmap(customBitmap)
                            mBinding.rlCustomImage.visibility = View.VISIBLE
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        customBitmap = resource
                        imageEditActivity.lifecycleScope.launch(Dispatchers.Main) {
                            mBinding.watermarkImage.setImageBitmap(customBitmap)
                            mBinding.rlCustomImage.visibility = View.VISIBLE
                        }
                        return false
                    }
                })
                .submit()
        }
    }

    /**
     * Each time the panel is shown it stores the current state in watermarkRecord, except when the
     * activity has set needsRefresh, which is used up here and reset to false; activity must be
     * set before the panel becomes visible.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            if (activity!!.needsRefresh) {
                activity!!.needsRefresh = false
            } else {
                watermarkRecord = nowWatermarkRecordBean
            }
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflates the layout attached to this view and wires each button, through the onClick
     * extension imported as bind, to an action object that holds this view.
     */
    init {
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_watermark, this, true)
        mBinding.ivCancel.bind(WatermarkResetAction(this))
        mBinding.ivSave.bind(ImageEditWatermarkSaveAction(this))
        mBinding.ivClear.bind(WatermarkClickAction(this))
        mBinding.rlCustomImage.bind(WatermarkCustomClickAction(this))
        mBinding.ivCustom.bind(WatermarkPictureAction(this))
        mBinding.ivDefault.bind(WatermarkDefaultClickAction(this))
    }
}
