/*
 * Hosts an image-cropping screen: it inflates the crop layout, lists aspect-ratio presets in a
 * RecyclerView and drives the crop view inside it. setImageInfo loads the image through Glide,
 * caps it at 1080x1080 and then, on the main thread, hands the bitmap to the crop view, selects a
 * preset and restores a clip rect once the view has been laid out. selectCanvas marks only the
 * picked preset as chosen and stores its index in rectFPosition. applyCropRect and cropBitmap
 * reuse the stored bitmap and corpRectF. restDraftRecord rebuilds this state from a saved record
 * and posts the cropped image on the "bitmap" LiveEventBus channel.
 */
package com.jalvavio.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.adapter.CanvasAdapter
import com.jalvavio.data.CorpBean
import com.jalvavio.data.CorpRecordBean
import com.jalvavio.databinding.ActivityCropBinding
import app.editor2.CropClipRunnable
import app.editor2.CropResetAction
import app.editor2.CropViewListener
import app.editor2.ImageCropConfirmAction
import click.ViewClickBinder
import com.mimeria.net.data.CanvasBean
import com.mimeria.net.data.ImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    /**
     * Snapshot of the clip rect taken when an image loads, copied from nowRectF or from the crop
     * view's reset clip rect.
     */
    var lastRect: RectF? = null
    var previousPosition = 0
    /**
     * Index into canvasList of the chosen preset, written by selectCanvas and restDraftRecord.
     */
    var rectFPosition = DEFAULT_VALUE
    /**
     * While null, cropBitmap returns its input uncropped; restDraftRecord sets it from the saved
     * record.
     */
    var corpRectF: RectF? = null
    /**
     * Caller-supplied index stored by setImageInfo and sent along in the posted CorpBean.
     */
    var position = 0
    /**
     * Must be loaded before applyCropRect runs, because that method dereferences it with !!.
     */
    private var bitmap: Bitmap? = null
    var binding: ActivityCropBinding
    private lateinit var canvasAdapter: CanvasAdapter
    private var canvasList: MutableList<CanvasBean>? = ArrayList()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.activity_crop,
            this,
            true
        )
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
        // Preset list order matters: selectCanvas treats index 0 as free cropping with ratio 0,
        // and that entry starts as the chosen one.
        canvasList?.add( CanvasBean(54F,64F,resources.getString(R.string.No_Frame),R.drawable.thumb_controller_default_dark,true))
        canvasList?.add( CanvasBean(54F,54F,resources.getString(R.string.crop_1_1),R.drawable.thumb_controller_default_light,false))
        canvasList?.add( CanvasBean(51F,64F,resources.getString(R.string.crop_4_5),R.drawable.thumb_controller_default_light,false))
        canvasList?.add( CanvasBean(74F,41F,resources.getString(R.string.crop_16_9),null,false))
        canvasList?.add( CanvasBean(41F,74F,resources.getString(R.string.crop_9_16),R.drawable.thumb_controller_default_mdpi,false))
        canvasList?.add( CanvasBean(48F,64F,resources.getString(R.string.crop_3_4),null,false))
        canvasList?.add( CanvasBean(64F,48F,resources.getString(R.string.crop_4_3),R.drawable.miniplayer_progress_bar,false))
        canvasList?.add( CanvasBean(72F,27F,"",R.drawable.miniplayer_progress_bar,false))
        canvasList?.add( CanvasBean(44F,66F,resources.getString(R.string.crop_2_3),null,false))
        canvasList?.add( CanvasBean(66F,44F,resources.getString(R.string.crop_3_2),null,false))
        canvasList?.add( CanvasBean(91F,39F,resources.getString(R.string.crop_2_35_1),R.drawable.miniplayer_progress_bar_live,false))
        canvasList?.add( CanvasBean(82F,41F,resources.getString(R.string.crop_2_1),R.drawable.text_placeholder,false))
        canvasList?.add( CanvasBean(41F,82F,resources.getString(R.string.crop_1_2),null,false))
        canvasAdapter = CanvasAdapter(this.context,canvasList)
        canvasAdapter.setOnItemToucherListener(CropViewListener(this))
        binding.recyclerView.adapter = canvasAdapter
        ViewClickBinder.setOnClick(binding.imageViewFirst, CropResetAction(this))
        ViewClickBinder.setOnClick(binding.imageViewSecond, ImageCropConfirmAction(this))
    }

    /**
     * Returns early when the entry is already chosen, so a repeated tap does not reset the clip
     * rect. With isSetRatio, the ratio is the entry's width divided by its height; width 51 and
     * height 64 give about 0.797.
     */
    fun selectCanvas(position: Int, isSetRatio: Boolean) {
        if (canvasList!![position].isChoose) return
        canvasList!!.forEach {
            it.isChoose = false
        }
        canvasList!![position].isChoose = true
        rectFPosition = position
        // Pushes the updated isChoose flags to the adapter so the highlight moves.
        canvasAdapter.setItems(canvasList)
        if (isSetRatio){
            val ratio = if (position == 0) 0F else canvasList!![position].width / canvasList!![position].height
            binding.cropView.setClipRectPosition(ratio)
        }
    }

    /**
     * Only rectF and nowRectF are nullable; both default to null, which resets the clip rect to
     * ratio 0 and skips applyCropRect.
     */
    fun setImageInfo(
        imageInfo: ImageInfo,
        position: Int = 0,
        rectF: RectF? = null,
        nowRectF: RectF? = null,
        canvasPosition: Int = 0
    ) {
        // Both listener methods return false, so Glide still delivers the result to the submitted
        // target.
        Glide.with(context).asBitmap().load(imageInfo.uri).override(1080, 1080)
            .addListener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
            ): Boolean {
                // A failed load hides the whole view. The view needs a lifecycle owner here,
                // otherwise !! throws.
                this@ImageCropView.findViewTreeLifecycleOwner()!!.lifecycleScope.launch(Dispatchers.Main) {
                    visibility = GONE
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
                this@ImageCropView.findViewTreeLifecycleOwner()!!.lifecycleScope.launch(Dispatchers.Main) {
                    if (resource == null) {
                        visibility = GONE
                    } else {
                        bitmap = resource
                        // Saves the preset that was active before the new one is applied.
                        previousPosition = rectFPosition
                        binding.cropView.setSourceBitmap(resource)
                        this@ImageCropView.position = position
                        // Passes false so the highlight changes without resetting the clip rect
                        // restored below.
                        selectCanvas(canvasPosition, false)
                        // Restore the clip rect once the crop view has been laid out
                        binding.cropView.post {
                            // nowRectF is copied, so later edits to lastRect do not change the
                            // caller's rect.
                            if (nowRectF != null) {
                                lastRect = RectF(
                                    nowRectF.left,
                                    nowRectF.top,
                                    nowRectF.right,
                                    nowRectF.bottom
                                )
                                binding.cropView.clipRect?.apply {
                                    left = lastRect!!.left
                                    top = lastRect!!.top
                                    right = lastRect!!.right
                                    bottom = lastRect!!.bottom
                                }
                                binding.cropView.invalidate()
                            } else {
                                // With no saved rect, the crop view is reset with ratio 0 and its
                                // resulting clip rect is copied into lastRect.
                                binding.cropView.setClipRectPosition(0f)
                                lastRect = RectF()
                                binding.cropView.clipRect?.let {
                                    lastRect!!.set(it.left, it.top, it.right, it.bottom)
                                }
                            }
                            binding.cropView.clipRect
                            // Applied last, so this rect is posted after lastRect has been
                            // recorded.
                            if (rectF != null) {
                                applyCropRect(rectF, canvasPosition)
                            }
                        }
                    }
                }
                return false
            }
        }).submit()
    }

    /**
     * Side effect: this replaces the crop view's source bitmap and clip rect with the given bitmap
     * and corpRectF.
     */
    fun cropBitmap(sourceBitmap: Bitmap): Bitmap {
        if (corpRectF == null) return sourceBitmap
        binding.cropView.setSourceBitmap(sourceBitmap)
        binding.cropView.clipRect = corpRectF
        val image = binding.cropView.getClipRectImage()
        return image
    }

    /**
     * The work is posted to the crop view, so CropClipRunnable runs after any pending layout. It
     * receives this view, the rect and the preset index.
     */
    fun applyCropRect(rectF: RectF, canvasPosition: Int) {
        binding.cropView.setSourceBitmap(bitmap!!)
        binding.cropView.post(CropClipRunnable(this, rectF, canvasPosition))
    }

    /**
     * Glide's blocking get runs on the IO dispatcher and is copied to an immutable ARGB_8888
     * bitmap. The view updates after withContext run in the caller's coroutine context.
     */
    suspend fun restDraftRecord(imageInfo: ImageInfo, corpRecordBean: CorpRecordBean) {
        bitmap = withContext(Dispatchers.IO) {
            Glide.with(MyApplication.instance!!).asBitmap().load(imageInfo.uri)
                .override(1080, 1080).submit().get()
                .copy(Bitmap.Config.ARGB_8888, false)
        }
        rectFPosition = corpRecordBean.position
        corpRectF = corpRecordBean.rectF
        binding.cropView.setSourceBitmap(bitmap!!)
        // isSetRatio is false, so the saved rect set next is not overwritten by a ratio reset.
        selectCanvas(rectFPosition, false)
        binding.cropView.clipRect = corpRecordBean.rectF
        // The posted rect is a fresh copy, so receivers do not share the record's RectF.
        LiveEventBus.get("bitmap", CorpBean::class.java)
            .post(
                CorpBean(
                    binding.cropView.getClipRectImage(),
                    position,
                    RectF(
                        corpRecordBean.rectF.left,
                        corpRecordBean.rectF.top,
                        corpRecordBean.rectF.right,
                        corpRecordBean.rectF.bottom
                    ),rectFPosition
                )
            )
    }

    companion object {
        /**
         * Starting value of rectFPosition, which is the same index as the first preset.
         */
        const val DEFAULT_VALUE = 0
    }
}
