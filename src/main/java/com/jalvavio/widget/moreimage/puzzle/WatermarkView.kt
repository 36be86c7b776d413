/*
 * Runs the watermark panel of the free-puzzle screen, which switches between three modes kept in
 * mode: "close", "default" and "custom". Each switch calls resetBackgrounds, then highlights one
 * button and changes the host activity's stickerViewTwo, middleLayout and the effectsChanged flag
 * on its view model. In custom mode a Glide-loaded bitmap is placed on stickerViewTwo as a
 * sticker. getNowWatermarkRecordBean snapshots mode, URI, sticker matrix and alpha, and
 * applyRecord replays such a snapshot. setImageEditActivity must run before any mode switch or
 * setVisibility call, since those dereference activity with !!.
 */
package com.jalvavio.widget.moreimage.puzzle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.graphics.drawable.BitmapDrawable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.filter.adjust3.ImageInfoObserver
import app.filter.adjust3.WatermarkAddAction
import app.filter.adjust3.WatermarkClickAction
import app.filter.adjust3.WatermarkPickAction
import app.filter.adjust3.WatermarkRemoveAction
import app.filter.adjust3.WatermarkSaveAction
import app.filter.adjust3.WatermarkSyncAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.data.WatermarkRecordBean
import com.jalvavio.databinding.ActivityFreePuzzleBinding
import com.jalvavio.databinding.ViewWatermarkBinding
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.viewmodel.FreePuzzleViewModel
import com.tencent.mmkv.MMKV
import com.mimeria.net.data.ImageInfo
import ext.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.sticker.DrawableSticker2

/**
 * 水印的view
 *
 */
class WatermarkView : FrameLayout {
    lateinit var binding: ViewWatermarkBinding
    /**
     * Holds "default", "close" or "custom", set only by showDefaultWatermark, closeWatermark and
     * showCustomState; getNowWatermarkRecordBean reads it to decide what to record.
     */
    var mode = "default"
    var mUri: String? = null
    /**
     * Latest custom watermark bitmap; set to null when a load fails, and showCustomState copies it
     * into the sticker.
     */
    var bitmap: Bitmap? = null

    /**
     * Assigned inside the runnable that showCustomState posts, so it stays stale or null until the
     * sticker view's queue runs that runnable.
     */
    var sticker: DrawableSticker2? = null

    /**
     * Snapshot taken each time the panel becomes visible, unless the activity's needsRefresh flag
     * suppresses it.
     */
    var recordBean: WatermarkRecordBean? = null

    /**
     * Null until setImageEditActivity runs; the mode methods use it with !! and fail before that.
     */
    var activity: FreePuzzleActivity? = null// 引用 Activity 以操作主界面控件

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Inflates the layout and attaches it to this FrameLayout, then hands this view to one
        // action object per button.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_watermark,
            this, true
        )
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
        binding.ivCancel.onClick(WatermarkSyncAction(this))
        binding.ivSave.onClick(WatermarkSaveAction(this))
        binding.ivClear.onClick(WatermarkClickAction(this))
        binding.rlCustomImage.onClick(WatermarkAddAction(this))
        binding.ivCustom.onClick(WatermarkPickAction(this))
        binding.ivDefault.onClick(WatermarkRemoveAction(this))
    }

    /**
     * 关闭水印（隐藏自定义水印并显示“关闭”状态）
     */
    fun closeWatermark() {
        // The local binding is the activity's layout and shadows the field; this.binding below is
        // the panel's own layout.
        val binding = activity!!.binding as ActivityFreePuzzleBinding
        // Stickers are only hidden here, while showDefaultWatermark removes them all.
        binding.stickerViewTwo.hideStickers()
        binding.middleLayout.visibility = GONE
        resetBackgrounds()
        this.binding.ivClear.setBackgroundResource(R.drawable.puzzle_contact)
        (activity!!.viewModel as FreePuzzleViewModel).effectsChanged.value = true
        mode = "close"
    }

    /**
     * 显示默认水印
     */
    fun showDefaultWatermark() {
        // Clears every highlight before marking the default button, so only one button is
        // highlighted at a time.
        resetBackgrounds()
        val binding = activity!!.binding as ActivityFreePuzzleBinding
        binding.stickerViewTwo.removeAllStickers()
        this.binding.ivDefault.setBackgroundResource(R.drawable.puzzle_contact)
        binding.middleLayout.visibility = VISIBLE
        val viewModel = activity!!.viewModel as FreePuzzleViewModel
        // Default mode is the one mode that sets effectsChanged to false; close and custom set it
        // to true.
        viewModel.effectsChanged.value = false
        mode = "default"
    }


    /** 恢复当前贴纸的透明度与矩阵 */
    private class StickerRestoreRunnable(
        private val view: WatermarkView,
        private val bean: WatermarkRecordBean,
    ) : Runnable {
        /**
         * Runs from a post on stickerViewTwo that is queued after the add-sticker post in
         * showCustomState, so by this point getCurrentSticker returns the newly added watermark;
         * !! throws if no sticker is current.
         */
        override fun run() {
            val currentSticker =
                (view.activity!!.binding as ActivityFreePuzzleBinding).stickerViewTwo.getCurrentSticker()!!
            currentSticker.setAlpha(bean.alpha)
            val curStickerKnow =
                (view.activity!!.binding as ActivityFreePuzzleBinding).stickerViewTwo.getCurrentSticker()!!
            val newMS = Matrix()
            // setValues takes the nine values of a 3x3 matrix, the same layout that
            // getNowWatermarkRecordBean writes with getValues.
            newMS.setValues(bean.matrixArray)
            curStickerKnow.matrix.set(newMS)
            (view.activity!!.binding as ActivityFreePuzzleBinding).stickerViewTwo.invalidate()
        }
    }

    /** 自定义水印图片加载成功后切换到自定义状态并显示图片 */
    class BitmapLoadListener(
        private val view: WatermarkView,
        private val activity: FreePuzzleActivity,
    ) : RequestListener<Bitmap> {
        override fun onResourceReady(
            resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            val bitmapResource = resource
            if (bitmapResource != null) {
                // Stores the bitmap first, because showCustomState builds the sticker from
                // view.bitmap.
                view.bitmap = bitmapResource
                // View updates are moved onto the main dispatcher of the activity's lifecycle
                // scope, so they are dropped if that scope is already cancelled.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    showCustomState(view)
                    view.binding.rlCustomImage.visibility = VISIBLE
                    view.binding.watermarkImage.setImageBitmap(bitmapResource)
                }
            }
            // Returning false does not consume the event, so Glide still delivers the result to
            // its target.
            return false
        }

        override fun onLoadFailed(
            exception: GlideException?, model: Any?, target: Target<Bitmap>,
            isFirstResource: Boolean,
        ): Boolean {
            return false
        }
    }


    /**
     * 根据不同水印模式切换显示状态
     */
    fun applyRecord(bean: WatermarkRecordBean) {
        // mUri is overwritten for every record type, including close and default records, whose
        // uri getNowWatermarkRecordBean stores as null.
        mUri = bean.uri
        when (bean.type) {
            "close" -> closeWatermark()
            "custom" -> {
                // 复原自定义水印
                binding.rlCustomImage.visibility = VISIBLE
                // Saving the URI under "customWatermarkUri" lets setImageEditActivity reload the
                // image on the next bind.
                val mmkv = MMKV.defaultMMKV()!!
                mmkv.encode("customWatermarkUri", mUri)
                bean.uri?.let { watermarkUri ->
                    Glide.with(context).asBitmap()
                        .load(watermarkUri)
                        .override(1080, 1080)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onResourceReady(
                                resource: Bitmap, model: Any, target: Target<Bitmap>?,
                                dataSource: DataSource, isFirstResource: Boolean,
                            ): Boolean {
                                bitmap = resource
                                activity?.lifecycleScope?.launch(Dispatchers.Main) {
                                    binding.watermarkImage.setImageBitmap(bitmap)
                                    // showCustomState posts the add-sticker runnable; the restore
                                    // runnable posted on the next line queues behind it on the
                                    // same view, so the alpha and matrix are applied to the new
                                    // sticker.
                                    showCustomState(this@WatermarkView)
                                    val stickerViewActivity =
                                        (activity!!.binding as ActivityFreePuzzleBinding).stickerViewTwo
                                    stickerViewActivity.post(StickerRestoreRunnable(this@WatermarkView, bean))
                                }
                                return false
                            }

                            override fun onLoadFailed(
                                exception: GlideException?, model: Any?, target: Target<Bitmap>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // A failed load still enters custom mode and restores the record,
                                // with bitmap set to null.
                                bitmap = null
                                activity?.lifecycleScope?.launch(Dispatchers.Main) {
                                    binding.watermarkImage.setImageBitmap(bitmap)
                                    showCustomState(this@WatermarkView)
                                    val stickerViewActivity =
                                        (activity!!.binding as ActivityFreePuzzleBinding).stickerViewTwo
                                    stickerViewActivity.post(StickerRestoreRunnable(this@WatermarkView, bean))
                                }
                                return false
                            }
                        })
                        .submit()
                }
            }

            "default" -> showDefaultWatermark()
        }
    }

    /**
     * 重置所有容器背景
     */
    fun resetBackgrounds() {
        // Resets all four buttons to the unselected drawable; every caller then marks exactly one
        // as puzzle_contact.
        binding.ivClear.setBackgroundResource(R.drawable.puzzle_touch)
        binding.ivCustom.setBackgroundResource(R.drawable.puzzle_touch)
        binding.ivDefault.setBackgroundResource(R.drawable.puzzle_touch)
        binding.rlCustomImage.setBackgroundResource(R.drawable.puzzle_touch)
    }

    /**
     * 获取当前水印记录
     */
    fun getNowWatermarkRecordBean(): WatermarkRecordBean {
        // For a mode other than custom the record keeps its defaults, for example mode "close"
        // yields ("close", null, null, 255).
        val value = mode
        var uri: String? = null
        if (mode == "custom") {
            uri = mUri
        }
        var matrix: FloatArray? = null
        if (mode == "custom") {
            // Requires sticker to be set; if this is called in custom mode before the posted
            // add-sticker runnable has run, it reads a stale sticker or throws.
            val curMatrix = sticker!!.matrix
            // Nine floats, the size Matrix.getValues fills and StickerRestoreRunnable later passes
            // to setValues.
            matrix = FloatArray(9)
            curMatrix.getValues(matrix)
        }
        var alpha = 255
        if (mode == "custom") {
            alpha = sticker!!.getAlpha()
        }
        return WatermarkRecordBean(value, uri, matrix, alpha)
    }

    /**
     * 绑定 Activity，初始化自定义水印图片加载
     */
    fun setImageEditActivity(imageEditActivity: FreePuzzleActivity) {
        // Assigned first because the observer and the load callbacks below go through this view
        // and the activity.
        activity = imageEditActivity
        // The observer is bound to the activity's lifecycle, so its delivery stops when the
        // activity is destroyed.
        LiveEventBus.get("imageInfoWatermark", ImageInfo::class.java)
            .observe(imageEditActivity, ImageInfoObserver(this, imageEditActivity))
        val mmkv = MMKV.defaultMMKV()!!
        val savedUri = mmkv.decodeString("customWatermarkUri")
        // The key is only written by applyRecord for custom records, so a first launch skips the
        // reload.
        if (savedUri != null) {
            mUri = savedUri
            Glide.with(context).asBitmap()
                .load(savedUri)
                .override(1080, 1080)
                .listener(object : RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap, model: Any, target: Target<Bitmap>?,
                        dataSource: DataSource, isFirstResource: Boolean,
                    ): Boolean {
                        // This load only fills the thumbnail and shows the custom button; it
                        // leaves mode, the highlights and the stickers unchanged.
                        bitmap = resource
                        imageEditActivity.lifecycleScope.launch(Dispatchers.Main) {
                            binding.watermarkImage.setImageBitmap(bitmap)
                            binding.rlCustomImage.visibility = VISIBLE
                        }
                        return false
                    }

                    override fun onLoadFailed(
                        exception: GlideException?, model: Any?, target: Target<Bitmap>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // On failure the thumbnail is cleared but the custom button stays visible.
                        bitmap = null
                        imageEditActivity.lifecycleScope.launch(Dispatchers.Main) {
                            binding.watermarkImage.setImageBitmap(bitmap)
                            binding.rlCustomImage.visibility = VISIBLE
                        }
                        return false
                    }
                })
                .submit()
        }
    }

    /**
     * 视图可见性变化时，记录当前水印状态
     */
    override fun setVisibility(visibility: Int) {
        // The base visibility is applied before the check, so the return below still leaves the
        // view shown.
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            // needsRefresh suppresses one snapshot and is then reset, so the next time the panel
            // becomes visible a snapshot is taken again.
            if (activity!!.needsRefresh) {
                activity!!.needsRefresh = false
                return
            }
            recordBean = getNowWatermarkRecordBean()
        }
    }

    companion object {
        const val ZERO = 0

        /** 切换到自定义水印状态 */
        @JvmStatic
        fun showCustomState(view: WatermarkView) {
            // Mirrors the other mode switches: clear all highlights, then mark the custom button.
            view.resetBackgrounds()
            view.binding.rlCustomImage.setBackgroundResource(R.drawable.puzzle_contact)
            (view.activity!!.viewModel as FreePuzzleViewModel).effectsChanged.value = true

            (view.activity!!.binding as ActivityFreePuzzleBinding).middleLayout.setVisibility(GONE);
            val stickerViewActivity =
                (view.activity!!.binding as ActivityFreePuzzleBinding).stickerViewTwo
            // Removes existing stickers at once, but the watermark sticker is only added when the
            // posted block runs on the view's message queue.
            stickerViewActivity.removeAllStickers()
            stickerViewActivity.post {
                // The watermark bitmap goes on the layer as a sticker of its own copy.
                val drawable = BitmapDrawable(view.resources, view.bitmap?.copy(Bitmap.Config.ARGB_8888, false))
                drawable.setAntiAlias(true)
                drawable.setFilterBitmap(true)
                view.sticker = DrawableSticker2(drawable, null)
                stickerViewActivity.addSticker(view.sticker!!, 32)
            }
            // mode becomes "custom" right away, before the posted block has set sticker.
            view.mode = "custom"
        }
    }
}
