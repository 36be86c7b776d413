/*
 * A FrameLayout that turns one loaded picture into a sticker in one of several ways: left as it
 * is, matted by a segmentation Predictor and then touched up with an eraser, cut along a
 * hand-drawn path, or placed inside one of five frame images. setImageInfo loads sourceBitmap off
 * the main thread, and selectFrame switches the child views for the chosen index; for index 1 it
 * starts the Predictor, whose callbacks onScoreUpdate and onResult fill resultBitmap.
 * setVisibility(VISIBLE) snapshots the current choice into savedFrameIndex, pathPoints and
 * frameRecord, and restoreFrame replays such a record through onSaveBitmapListener. The handlers
 * built in init receive this view and work on its internal fields.
 */
package com.jalvavio.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.room.l_2
import androidx.room.n_2
import androidx.room.u_2
import androidx.room.v_2
import click.ViewClickBinder
import app.editor.CropMattingResetLambda
import app.editor.StickerAlphaSeekListener
import app.editor.StickerBitmapTask
import app.editor.StickerCropBitmapHandler
import app.editor.StickerCropCallback
import app.editor.StickerCropClearLambda
import app.editor.StickerCropCloseAction
import app.editor.StickerCropItemClickListener
import app.editor.StickerCropLaunchAction
import app.editor.StickerCropRefreshAction
import app.editor.StickerCropRestoreTask
import app.editor.StickerCropReset
import app.editor.StickerCropResetLambda
import app.editor.StickerCropRevealAction
import app.editor.StickerCropSaveAction
import app.editor.StickerCropStyler
import app.editor.StickerCropToggleHandler
import app.editor.StickerCropTouchListener
import app.editor.StrokeWidthSeekListener
import app.image.bitmap.BitmapUtils
import app.image.bitmap.TimeFormatter
import logging.Logger
import app.segmentation.Predictor
import app.segmentation.PredictorCallback
import com.google.gson.Gson
import com.jalvavio.R
import com.jalvavio.adapter.FrameAdapter
import com.jalvavio.data.MattingPoint
import com.jalvavio.data.StickerCropFrameRecordBean
import com.jalvavio.databinding.ActivityStickerCropBinding
import com.jalvavio.widget.custom.ErasureView
import com.mimeria.net.data.FrameItemBean
import com.mimeria.net.data.ImageInfo
import ads.ImageUtils
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements PredictorCallback so the Predictor started in selectFrame reports its score and mask
 * back to this view.
 */
class StickerCropView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
): FrameLayout(context, attrs, 0), PredictorCallback {

    /**
     * Lazy, so the cast happens on first use; the view must be created with a
     * CreateStickerActivity as its context, or that first use throws ClassCastException.
     */
    private val createStickerActivity by lazy {
        context as CreateStickerActivity
    }

    /**
     * Position is meaningful: 0 is no frame, 1 is matting, 2 is manual crop and 3 to 7 are frame
     * images, matching the branches of selectFrame.
     */
    internal val frameItems = ArrayList<FrameItemBean>()
    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child.
     */
    internal val binding: ActivityStickerCropBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.activity_sticker_crop, this, true
    )
    private var adapter: FrameAdapter? = null
    /**
     * Does nothing until setOnSaveBitmapListener replaces it.
     */
    internal var onSaveBitmapListener: (Bitmap) -> Unit = {}
    internal var frameIndex = INITIAL_FRAME

    //抠图任务
    var task: Predictor? = null

    //抠图结果bitmap
    private var resultBitmap: Bitmap? = null
    internal var savedFrameIndex = INITIAL_FRAME
    /**
     * Set by setVisibility only when the saved index is above 2; null otherwise.
     */
    internal var frameRecord: StickerCropFrameRecordBean? = null

    internal var sourceBitmap: Bitmap? = null
    internal val erasureState = Gson()

    //记录抠图路径点
    internal var pathPoints: List<MattingPoint>? = null

    init {
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()

        // Item 0 starts as chosen, agreeing with INITIAL_FRAME.
        frameItems.add(FrameItemBean(R.mipmap.bg_frame_1).apply { isChoose = true })
        frameItems.add(FrameItemBean(R.mipmap.eraser))
        frameItems.add(FrameItemBean(R.mipmap.crop))
        frameItems.add(FrameItemBean(R.mipmap.bg_1))
        frameItems.add(FrameItemBean(R.mipmap.bg_2))
        frameItems.add(FrameItemBean(R.mipmap.bg_3))
        frameItems.add(FrameItemBean(R.mipmap.bg_4))
        frameItems.add(FrameItemBean(R.mipmap.bg_5))
        adapter = FrameAdapter(context, frameItems)
        binding.recyclerView.adapter = adapter
        adapter?.setOnItemToucherListener(StickerCropItemClickListener(this))

        // Each handler is given this view so it can read and change its internal fields; the click
        // behaviour lives in those classes.
        ViewClickBinder.bindClick(binding.iconViewSecond, StickerCropClearLambda(this))

        ViewClickBinder.bindClick(binding.iconViewThird, StickerCropResetLambda(this))

        ViewClickBinder.bindClick(binding.iconViewFirst, StickerCropCloseAction(this))

        ViewClickBinder.bindClick(binding.iconViewSixth, StickerCropRevealAction(this))

        // 取消
        ViewClickBinder.bindClick(binding.viewMattingErasureBinding.ivCancel, StickerCropReset(this))

        // 保存
        ViewClickBinder.bindClick(binding.viewMattingErasureBinding.ivSave, StickerCropSaveAction(this))

        // 橡皮擦
        ViewClickBinder.bindClick(binding.viewMattingErasureBinding.tvErasure, StickerCropCallback(this))

        ViewClickBinder.bindClick(binding.viewMattingErasureBinding.tvBlur, StickerCropStyler(this))

        // 上一步
        ViewClickBinder.bindClick(binding.viewMattingErasureBinding.ivUp, CropMattingResetLambda(this))

        // 下一步
        ViewClickBinder.bindClick(binding.viewMattingErasureBinding.ivNext, StickerCropRefreshAction(this))

        //调整画笔大小
        binding.viewMattingErasureBinding.erasureSeekBar.setOnSeekBarChangeListener(StrokeWidthSeekListener(this))

        binding.viewMattingErasureBinding.root.setOnTouchListener(StickerCropTouchListener)

        //调节透明度
        binding.viewMattingErasureBinding.blurSeekBar.setOnSeekBarChangeListener(StickerAlphaSeekListener(this))

        binding.erasureView.onUpAndNextListener = StickerCropToggleHandler(this)

        ViewClickBinder.bindClick(binding.iconViewFifth, StickerCropLaunchAction(this))

        //抠图view回调
        binding.stickerGestureCropView.setOnCropBitmapListener(StickerCropBitmapHandler(this))
    }

    /**
     * Called by the Predictor after matting. A score at or below 0.01 is treated as a failed
     * matting: any earlier result is recycled and replaced by a mutable copy of the source, so the
     * eraser starts from the whole picture. For example, a score of 0.005 takes this path, while
     * 0.02 keeps whatever onResult stored. sourceBitmap must be non-null here.
     */
    override fun onScoreUpdate(score: Float) {
        Logger.log("=====抠图质量" + score + "=======")

        if (score <= 0.01) {
            if (resultBitmap != null && !resultBitmap!!.isRecycled) {
                resultBitmap!!.recycle()
            }
            resultBitmap = sourceBitmap!!.copy(Bitmap.Config.ARGB_8888, true)
            TimeFormatter.showMessage(context.getString(R.string.no_face))
        }
        binding.erasureView.visibility = VISIBLE
        binding.iconViewFourth.visibility = GONE

        // Posted so the remaining work runs on the frameLayout's message queue after the
        // visibility changes above.
        binding.frameLayout.post(l_2(this, 4))
    }

    /**
     * Recycles the previous mask before replacing it so repeated matting does not keep old bitmaps
     * alive; the new bitmap may be null.
     */
    override fun onResult(bitmap: Bitmap?) {
        Logger.log("=====抠图成功=======")
        if (resultBitmap != null && !resultBitmap!!.isRecycled) {
            resultBitmap!!.recycle()
        }
        resultBitmap = bitmap
    }

    //选择边框
    fun selectFrame(index: Int) {

        //处理边框选择
        frameItems.forEach {
            it.isChoose = false
        }
        // index must be within 0 to 7, otherwise this lookup throws.
        frameItems[index].isChoose = true

        adapter!!.setItems(frameItems)

        frameIndex = index
        //0 无边框1 手动抠图 2 手动裁切边框 3 其他边框
        when (index) {
            0 -> {
                binding.stickerFrameView.visibility = INVISIBLE
                binding.iconViewSecond.visibility = GONE
                binding.iconViewThird.visibility = GONE
                binding.stickerGestureCropView.visibility = INVISIBLE
                binding.iconViewSixth.visibility = GONE
                setDisplayBitmap(null)
                binding.iconViewFourth.visibility = VISIBLE
                binding.erasureView.visibility = INVISIBLE
            }
            1 -> {
                binding.stickerFrameView.visibility = INVISIBLE
                binding.iconViewSecond.visibility = GONE
                binding.iconViewThird.visibility = GONE
                binding.stickerGestureCropView.visibility = INVISIBLE
                binding.iconViewSixth.visibility = VISIBLE

                // Matting runs only once; later visits reuse resultBitmap and just show the
                // eraser. The loading indicator shown here is dismissed in prepareErasure.
                if (resultBitmap == null) {
                    createStickerActivity.showLoading()
                    task = Predictor(context, this, sourceBitmap).apply {
                        loadConfig()
                    }

                } else {
                    binding.iconViewFourth.visibility = GONE
                    binding.erasureView.visibility = VISIBLE
                }
            }
            // Unlike the other branches, iconViewSecond and iconViewThird keep their current
            // visibility here.
            2 -> {
                binding.stickerFrameView.visibility = INVISIBLE
                binding.stickerGestureCropView.visibility = VISIBLE
                binding.iconViewSixth.visibility = GONE
                setDisplayBitmap(null)
                binding.iconViewFourth.visibility = VISIBLE
                binding.erasureView.visibility = INVISIBLE

            }
            else -> {
                setDisplayBitmap(null)
                // The decoded frame image is wrapped in a Ref so the posted task can read it.
                // Index 3 to 7 map to sf_2 to sf_6, so index 5 loads sf_4; any other index gives
                // null.
                val frameResId = Ref.ObjectRef<Bitmap?>()
                frameResId.element = when (index) {
                    3 -> {
                        BitmapFactory.decodeResource(resources, R.drawable.sf_2)
                    }

                    4 -> {
                        BitmapFactory.decodeResource(resources, R.drawable.sf_3)
                    }

                    5 -> {
                        BitmapFactory.decodeResource(resources, R.drawable.sf_4)
                    }

                    6 -> {
                        BitmapFactory.decodeResource(resources, R.drawable.sf_5)
                    }

                    7 -> {
                        BitmapFactory.decodeResource(resources, R.drawable.sf_6)
                    }
                    else -> {
                        null
                    }
                }
                binding.stickerFrameView.visibility = VISIBLE
                binding.iconViewSixth.visibility = GONE
                binding.stickerGestureCropView.visibility = INVISIBLE
                binding.iconViewFourth.visibility = VISIBLE
                binding.erasureView.visibility = INVISIBLE
                // Posted so it runs after stickerFrameView has become visible.
                binding.stickerFrameView.post(
                    n_2(this, frameResId, 2)
                )
            }
        }

    }

    /**
     * Rebuilds the UI with selectFrame first, then emits the saved result again. For index 1 with
     * no resultBitmap, that selectFrame call also starts matting again. For index 2 the crop is
     * redone at once from the stored path, and a null crop emits nothing.
     */
    fun restoreFrame(data: StickerCropFrameRecordBean) {
        selectFrame(data.position)
        when (data.position) {
            0 -> {
                onSaveBitmapListener(sourceBitmap!!.copy(Bitmap.Config.ARGB_8888, false))
            }

            1 -> {
                binding.erasureView.post(StickerBitmapTask(data, this, 1))
            }

            2 -> {
                binding.stickerGestureCropView.setPathPointList(data.cropPathPoints?.toMutableList())
                val cropBitmap = binding.stickerGestureCropView.getCropBitmap()
                if (cropBitmap != null) {
                    onSaveBitmapListener(cropBitmap)
                }
            }

            else -> {
                //设置边框图片
                binding.stickerFrameView.post(
                    StickerCropRestoreTask(this, data)
                )
            }
        }
    }

    //更新显示的图片
    fun setDisplayBitmap(bitmap: Bitmap?) {
        // The old drawable is taken before it is replaced, and its bitmap is recycled only after
        // the new one is set, so the ImageView never draws a recycled bitmap. A null argument
        // shows a fresh copy of the source, so recycling never frees sourceBitmap itself; a bitmap
        // passed in here gets recycled on the next call, so callers must not keep using it. The
        // cast assumes the current drawable is a BitmapDrawable.
        val oldDrawable = binding.iconViewFourth.drawable
        if (bitmap == null) {
            binding.iconViewFourth.setImageBitmap(
                sourceBitmap?.copy(Bitmap.Config.ARGB_8888, false)
            )
        } else {
            binding.iconViewFourth.setImageBitmap(bitmap)
        }
        if (oldDrawable != null) {
            (oldDrawable as BitmapDrawable).bitmap?.let { oldBitmap ->
                if (!oldBitmap.isRecycled) oldBitmap.recycle()
            }
        }
    }

    /**
     * Loads only while sourceBitmap is null, and only when a lifecycle owner is found; otherwise
     * nothing happens. The picture is loaded and then compressed with a limit of 10 * 1024 on the
     * IO dispatcher.
     */
    fun setImageInfo(imageInfo: ImageInfo) {
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
        if (sourceBitmap == null) {
            lifecycleOwner?.lifecycleScope?.launch {
                sourceBitmap = withContext(Dispatchers.IO) {
                    val result = ImageUtils.loadCircleBitmap(imageInfo.uri, context)
                    BitmapUtils.compressToSize(result, 10 * 1024L)
                }
                // The preview gets a copy, because setDisplayBitmap later recycles whatever the
                // preview holds; the crop view gets the source itself.
                binding.iconViewFourth.setImageBitmap(
                    sourceBitmap!!.copy(Bitmap.Config.ARGB_8888, false)
                )
                binding.stickerGestureCropView.setSrcBitmap(sourceBitmap!!)
                binding.iconViewFourth.post(v_2(this@StickerCropView, 3))
            }
        }
    }

    fun setOnSaveBitmapListener(onSaveBitmapListener: (Bitmap) -> Unit) {
        this.onSaveBitmapListener = onSaveBitmapListener
    }

    /**
     * Each time the view becomes visible, the current choice is captured so it can be restored
     * later. pathPoints is set only for index 2, so any frameRecord built below carries null path
     * points.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        //页面显示时记录当前数据
        if (visibility == VISIBLE) {
            frameRecord = null
            pathPoints = null
            savedFrameIndex = frameIndex
            when (savedFrameIndex) {
                1 -> {
                    //保存擦除蒙版结果
                    binding.erasureView.saveSnapshot()
                }
                2 -> {
                    //保存手动裁切点集合
                    pathPoints = binding.stickerGestureCropView.getMPathPointList()
                }
            }
            // Example: with frameIndex 4 the frame view's matrix is stored as nine floats in a
            // record with position 4.
            if (savedFrameIndex > 2) {
                //保存边框变换矩阵
                val matrix = binding.stickerFrameView.currentMatrix
                // Matrix.getValues fills the 3x3 matrix in row-major order, hence nine floats.
                val data = FloatArray(9)
                matrix.getValues(data)
                frameRecord =
                    StickerCropFrameRecordBean(savedFrameIndex, null, data, pathPoints)
            }
        }
    }

    companion object {
        const val INITIAL_FRAME = 0

        /**
         * Gives code outside the class access to the private lazy activity.
         */
        @JvmStatic
        fun activityOf(view: StickerCropView): CreateStickerActivity = view.createStickerActivity

        //抠图完成后把结果交给擦除视图
        @JvmStatic
        fun prepareErasure(view: StickerCropView) {
            // Made visible only long enough for captureView to render it, then hidden again.
            view.binding.frameLayout.visibility = View.VISIBLE
            // Together with the visibility calls around it, this renders frameLayout just once so
            // its capture can become the eraser's background.
            view.binding.erasureView.setBgTransparent(BitmapUtils.captureView(view.binding.frameLayout))
            view.binding.frameLayout.visibility = View.GONE
            // Both bitmaps must be non-null when this runs. They are read now, so the posted block
            // uses these objects even if the fields change before it runs.
            val mask = view.resultBitmap!!
            val src = view.sourceBitmap!!
            view.binding.erasureView.post { ErasureView.initBitmaps(view.binding.erasureView, mask, src) }
            // Matches the showLoading call in selectFrame for index 1.
            view.createStickerActivity.dismissLoading()
            view.binding.erasureView.post(u_2(view, 2))
        }

        //切换到橡皮擦模式
        @JvmStatic
        fun initErasureViews(view: StickerCropView) {
            // The eraser label gets the main text colour and the blur label the secondary one,
            // marking eraser mode as active.
            view.binding.viewMattingErasureBinding.tvErasure.setTextColor(
                ContextCompat.getColor(view.context, R.color.text_color)
            )
            view.binding.viewMattingErasureBinding.tvBlur.setTextColor(
                ContextCompat.getColor(view.context, R.color.second_text_color)
            )
            ContextCompat.getDrawable(view.context, R.mipmap.ic_eraser)!!.also { drawable ->
                val target = (Resources.getSystem().displayMetrics.density * 28f).roundToInt()
                drawable.setBounds(0, 0, target, target)
                // setCompoundDrawables draws nothing unless the bounds are set first, which is why
                // setBounds comes before it.
                view.binding.viewMattingErasureBinding.tvErasure.setCompoundDrawables(null, drawable, null, null)
            }
            ContextCompat.getDrawable(view.context, R.mipmap.ic_adjust)!!.also { drawable ->
                val target = (28f * Resources.getSystem().displayMetrics.density).roundToInt()
                drawable.setBounds(0, 0, target, target)
                view.binding.viewMattingErasureBinding.tvBlur.setCompoundDrawables(null, drawable, null, null)
            }
            // Switches the eraser view to erasing, and invalidate redraws it in that mode.
            view.binding.erasureView.erasureType = "erasure"
            view.binding.erasureView.invalidate()
        }
    }

}
