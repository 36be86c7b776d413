/*
 * Hosts the cut-out editing panel: it loads an image with Glide, keeps a downscaled, compressed
 * copy as sourceBitmap, and gets the mask back through the PredictorCallback methods at the
 * bottom. After onScoreUpdate, the erasure view shows the result and handles the edits. The frame
 * strip lays a frame overlay on top, and the progress bar sets its strength. Each frame position
 * keeps its own BitmapCropper in frameInfoMap, made on first render and reused later; renders run
 * one at a time on IO under renderLock. frameRecord is taken on every show so cancel can roll
 * back, while savedFrameRecord holds the committed frame state.
 */
package com.jalvavio.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.adapter.ColorAdapter
import com.jalvavio.adapter.FrameAdapter
import com.jalvavio.data.MattingDraftRecordBean
import com.jalvavio.data.MattingFrameRecordBean
import com.jalvavio.data.MattingRecordBean
import com.jalvavio.databinding.ActivityMattingBinding
import com.jalvavio.dialog.ColorPickerDialog
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.viewmodel.ImageEditViewModel
import com.mimeria.net.data.BackgroundBean
import com.mimeria.net.data.FrameItemBean
import com.mimeria.net.data.ImageInfo
import ads.BitmapCropper
import ext.onClick
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.logD
import app.segmentation.Predictor
import app.segmentation.PredictorCallback
import app.editor2.MattingAlphaUpdater
import app.editor2.MattingSaveAction
import app.editor2.MattingVisibilityLambda
import androidx.room.MattingBitmapPostRunnable
import androidx.room.m_2
import app.image.bitmap.BitmapUtils.compressToSize
import ext.gone as hide
import ext.visible as show
import toast.ToastUtil.show as toast
import kotlin.math.roundToInt

/**
 * Owns the binding, so every method here assumes init has run. The companion helpers take the view
 * as a parameter and use its internal fields directly.
 */
class MattingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0), PredictorCallback {

    companion object {
        /**
         * Index 0 is the no-frame entry: it never gets a cropper, hides the progress bar and
         * clears the overlay.
         */
        private const val INITIAL_FRAME = 0

        private fun loadImage(
            view: MattingView,
            imageInfo: ImageInfo
        ) {
            // This request only displays the image in zoomOutButton; the second, separate request
            // decodes a Bitmap for processing.
            Glide.with(view.binding.zoomOutButton)
                .load(imageInfo.uri)
                .into(view.binding.zoomOutButton)

            Glide.with(view.binding.zoomOutButton)
                .asBitmap()
                .load(imageInfo.uri)
                .override(800, 800)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        val error = view.resources.getString(R.string.image_hint)
                        toast(error)
                        // Returning false lets Glide carry on with its normal failure handling
                        // after the toast.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource == null) {
                            val error = view.resources.getString(R.string.image_hint)
                            toast(error)
                        } else {
                            // The copy is an immutable ARGB_8888 bitmap, whatever config Glide
                            // decoded into, and only the copy is compressed into sourceBitmap.
                            val square = resource.copy(Bitmap.Config.ARGB_8888, false)
                            view.sourceBitmap = compressToSize(square, 10 * 1024.toLong())
                            // Each load shows the loading state and replaces the Predictor with one
                            // for the new source; the erasure view's preparation hides it again.
                            view.imageEditActivity!!.lifecycleScope.launch(Dispatchers.Main) {
                                with(MattingImageReadyCoroutine(view)) { invoke() }
                            }
                        }
                        return false
                    }
                })
                .submit()
        }

        /**
         * Puts the erasure tools back in erase mode: the erase tab is highlighted, the blur tab
         * greyed and both icons resized. Sizes use the system display density, e.g. at density 3.0
         * the erase icon is 84 by 75 pixels and the blur icon 84 by 78.
         */
        internal fun updateErasureTabs(view: MattingView) {
            // 1. 更新文字颜色
            view.binding.erasureBinding.tvErasure.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.colorPrimary
                )
            )
            view.binding.erasureBinding.tvBlur.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.grey_40
                )
            )

            // 2. 设置图标尺寸
            ContextCompat.getDrawable(view.context, R.mipmap.img_erase_selector)!!.let { drawable ->
                val size = (Resources.getSystem().displayMetrics.density * 28).roundToInt()
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // first or the icon has no size.
                drawable.setBounds(0, 0, size, (25 * Resources.getSystem().displayMetrics.density).roundToInt())
                view.binding.erasureBinding.tvErasure.setCompoundDrawables(null, drawable, null, null)
            }

            ContextCompat.getDrawable(view.context, R.mipmap.img_blur_normal)!!.let { drawable ->
                val size = (28 * Resources.getSystem().displayMetrics.density).roundToInt()
                drawable.setBounds(0, 0, size, (26 * Resources.getSystem().displayMetrics.density).roundToInt())
                view.binding.erasureBinding.tvBlur.setCompoundDrawables(null, drawable, null, null)
            }

            // 3. 更新View状态
            view.binding.erasureView.erasureType = "erasure"
            view.binding.erasureView.invalidate()
        }

        /**
         * Re-renders the overlay at a new progress value for view.selectedFrame, read when
         * generateMaskForQuality starts, not for a position passed in.
         */
        internal fun updateFrameProgress(view: MattingView, progress: Int) {
            // UNDISPATCHED runs the coroutine on the calling thread until its first suspension;
            // generateMaskForQuality renders on IO. The Job is kept so the next progress change can
            // cancel this one.
            view.job = view.imageEditActivity!!.lifecycleScope.launch(
                Dispatchers.Main,
                CoroutineStart.UNDISPATCHED
            ) {
                val frameBitmap = view.generateMaskForQuality(progress)
                withContext(Dispatchers.Main) {
                    // No is-still-selected check here: selectFrame cancels this job when the
                    // selection changes.
                    view.maskBitmap = frameBitmap
                    view.binding.erasureView.setOverlay(frameBitmap)
                }
            }
        }

        /**
         * Renders the overlay for position and shows the frame controls. keepProgress leaves the
         * bar at its current value instead of the stored one. If the selection moves on, onDone is
         * never called.
         */
        internal fun processFrame(
            view: MattingView,
            position: Int,
            onDone: () -> Unit = {},
            keepProgress: Boolean = false
        ) {
            view.imageEditActivity!!.lifecycleScope.launch(Dispatchers.Main) {
                // No suspension happens between this check and generateMaskForQuality reading
                // selectedFrame, so the render is for position.
                if (view.selectedFrame != position || view.resultBitmap == null) return@launch
                val current = view.frameInfoMap[position]
                // A frame with no stored record is composited at 50, the same value the bar is
                // reset to for the initial frame.
                // The first composite creates the frame's record; later visits reuse its progress
                // instead of 50.
                val frameBitmap = view.generateMaskForQuality(current?.progress ?: 50)

                withContext(Dispatchers.Main) {
                    // The render suspended, so another frame may now be chosen; a stale bitmap is
                    // dropped here without touching the overlay.
                    if (view.selectedFrame != position) return@withContext
                    view.maskBitmap = frameBitmap
                    view.binding.frameBinding.rvColor.visibility = View.VISIBLE
                    view.binding.frameBinding.ivColorView.visibility = View.VISIBLE
                    view.binding.erasureView.setOverlay(view.maskBitmap)
                    if (!keepProgress) {
                        // The entry exists here because the block above fills it when it is
                        // missing.
                        val progress = view.frameInfoMap[position]!!.progress
                        view.binding.frameBinding.progress.progress = progress
                    }
                    view.binding.frameBinding.progress.show()
                    view.binding.frameBinding.llColor.show()
                    onDone()
                }
            }
        }

        /**
         * Marks position as chosen in the strip, cancels a pending progress render, then clears
         * the overlay for INITIAL_FRAME or starts processFrame. With load false only the selection
         * changes. onDone runs only on the processFrame path, so never for INITIAL_FRAME.
         */
        internal fun selectFrame(
            view: MattingView,
            position: Int,
            load: Boolean = true,
            onDone: () -> Unit = {}
        ) {
            view.frameItems.forEach { it.isChoose = false }
            // position must be a valid index into frameItems, 0 to 4; any other value throws
            // before selectedFrame changes.
            view.frameItems[position].isChoose = true
            view.frameAdapter?.setItems(view.frameItems)
            view.selectedFrame = position
            view.job?.cancel()

            if (position == INITIAL_FRAME) {
                // The old overlay is recycled before the reference is dropped, so nothing else may
                // go on drawing it.
                view.maskBitmap?.recycle()
                view.maskBitmap = null
                view.binding.erasureView.setOverlay(null)
                // 50 is also the value processFrame uses for a frame with no cropper yet.
                view.binding.frameBinding.progress.progress = 50
                view.binding.frameBinding.progress.hide()
                view.binding.frameBinding.llColor.show()
            } else if (load) {
                processFrame(view, position, onDone)
            }
        }
    }

    /**
     * Must be set before loadImage or any frame change, because every launch dereferences it with
     * !!.
     */
    internal var imageEditActivity: ImageEditActivity? = null
    internal lateinit var binding: ActivityMattingBinding
    internal var viewModel: ImageEditViewModel? = null
    /**
     * Cleared by setVisibility the first time the view is shown; read through
     * getIsFirstVisibility.
     */
    var isFirstVisibility = true
    /**
     * Keyed by frame position and filled lazily by generateMaskForQuality, so position 0 never has
     * an entry. A frame has one only after its first render. Each cropper's progress and quality
     * are that frame's stored settings.
     */
    internal val frameInfoMap = HashMap<Int, BitmapCropper>()
    private val frameItems = ArrayList<FrameItemBean>()
    internal lateinit var colorPicker: ColorPickerDialog
    /**
     * Index into frameItems; 0 means no frame.
     */
    internal var selectedFrame = 0
    private var frameAdapter: FrameAdapter? = null
    private var colorAdapter: ColorAdapter? = null
    /**
     * True while the erasure view shows a result instead of the plain image. Set by
     * showMattingState and onScoreUpdate, cleared by resetToOriginal.
     */
    internal var hasResult = false
    internal var sourceBitmap: Bitmap? = null
    /**
     * The Predictor's mask, or a source copy when the score is too low; frames other than 0 cannot
     * be picked until it is set.
     */
    internal var resultBitmap: Bitmap? = null
    /**
     * The current frame overlay, replaced by each render.
     */
    var maskBitmap: Bitmap? = null
    var previewBitmap: Bitmap? = null
    /**
     * Null when no frame was selected at show time.
     */
    internal var frameRecord: MattingFrameRecordBean? = null
    var presenter: Predictor? = null
    /**
     * The committed frame state. Written by commitAndHide and restoreRecord, included in
     * mattingDraftRecordBean, applied and cleared by zoomInButton, and cleared by any user change
     * to the progress bar or color view.
     */
    internal var savedFrameRecord: MattingFrameRecordBean? = null
    /**
     * The latest render job, cancelled by selectFrame and by the next progress change.
     */
    var job: Job? = null
    /**
     * One lock shared by all croppers, so at most one render runs at a time even when coroutines
     * overlap.
     */
    private val renderLock = Mutex()
    internal var draftRecord: MattingDraftRecordBean? = null

    init {
        // Attaches the inflated layout to this view; binding is usable only after this statement.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.activity_matting,
            this,
            true
        )

        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
        colorPicker = binding.colorPickerDialog

        // 初始化基础按钮
        binding.undoButton.onClick { onUndoClick() }
        binding.confirmButton.onClick { onSaveClick() }                       // 保存按钮
        binding.frameBinding.tvHint.visibility = View.GONE
        binding.redoButton.onClick { onRedoClick() }
        binding.eraseButton.onClick { onIvEraseClick() }
        binding.restoreButton.onClick { onRestoreClick() }
        binding.erasureBinding.ivCancel.onClick {
            onResetClick()
        }            // 重置/取消按钮
        binding.erasureBinding.ivSave.onClick {
            onEraserResetClick()
        }
        binding.erasureBinding.tvErasure.onClick { onTvErasureClick() }  // 橡皮擦工具按钮
        binding.erasureBinding.tvBlur.onClick { onTvBlurClick() }        // 恢复工具按钮

        // 初始化橡皮擦SeekBar
        binding.erasureBinding.erasureSeekBar.setOnSeekBarChangeListener(object :
            OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    if (progress == 0) {
                        // A zero reading maps to a 20 wide stroke instead of none; e.g. 0 gives
                        // 20, 35 gives 35.
                        binding.erasureView.strokeWidth = 20f
                    } else {
                        binding.erasureView.strokeWidth = progress.toFloat()
                    }
                    binding.erasureView.invalidate()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // 初始化模糊度SeekBar
        binding.erasureBinding.blurSeekBar.setOnSeekBarChangeListener(object :
            OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Alpha is the fraction of the bar's range: with max 100, progress 40 gives
                    // 0.4.
                    binding.erasureView.alpha = progress / seekBar?.max!!.toFloat()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Five entries in order: index 0 is the no-frame item, chosen at start, and 1 to 4 are the
        // frames generateMaskForQuality maps to masks.
        if (this.frameAdapter == null) {  // 框架适配器
            frameItems.add(FrameItemBean(R.mipmap.img_zero).apply { isChoose = true })
            frameItems.add(FrameItemBean(R.mipmap.frame_01))
            frameItems.add(FrameItemBean(R.mipmap.frame_02))
            frameItems.add(FrameItemBean(R.mipmap.frame_03))
            frameItems.add(FrameItemBean(R.mipmap.frame_06))
            this.frameAdapter = FrameAdapter(
                context, frameItems
            ).apply {
                binding.frameBinding.rvFrame.setAdapter(this)
                // Frames other than 0 are ignored until resultBitmap exists, since rendering needs
                // it.
                setOnItemToucherListener { pos -> if (pos == INITIAL_FRAME || resultBitmap != null) selectFrame(this@MattingView, pos) }
            }
        }

        if (this.colorAdapter == null) {
           this.colorAdapter = ColorAdapter(
                context, arrayListOf(
                    BackgroundBean(R.color.color_transparent),
                    BackgroundBean(R.color.color_ef4244),
                    BackgroundBean(R.color.color_0ec5ff),
                    BackgroundBean(R.color.color_05d59f),
                    BackgroundBean(R.color.color_08f860),
                    BackgroundBean(R.color.color_c06fee),
                    BackgroundBean(R.color.color_e075a8),
                    BackgroundBean(R.color.color_7b5eae),
                    BackgroundBean(R.color.color_5f7db4)
                )
            ).apply {
                binding.frameBinding.rvColor.setAdapter(this)
                setOnItemToucherListener {
                    // Only sets colorView's color; what follows is up to the listener set on it
                    // below.
                    binding.colorView.setColor(this.getItem(it).color)
                }
            }
        }

        binding.colorView.setOnColorListener(MattingAlphaUpdater(this))

        binding.frameBinding.ivChooseColor.onClick {
            // Does nothing at frame 0; otherwise exactly one of the preset list and ivColorView is
            // visible after each tap.
            if (selectedFrame != 0) {
                if (binding.frameBinding.rvColor.visibility == View.INVISIBLE) {
                    binding.frameBinding.rvColor.visibility = View.VISIBLE
                    binding.frameBinding.ivColorView.visibility = View.INVISIBLE
                } else {
                    binding.frameBinding.rvColor.visibility = View.INVISIBLE
                    binding.frameBinding.ivColorView.visibility = View.VISIBLE
                }
            }
        }

        binding.zoomInButton.onClick {
            if (selectedFrame != 0) {
                binding.erasureView.saveSnapshot()
            }
            imageEditActivity!!.lifecycleScope.launch(Dispatchers.Main) {
                if (savedFrameRecord != null) {
                    val record = savedFrameRecord!!
                    // getValue throws NoSuchElementException if the saved position has no cropper
                    // in this session.
                    val colorRecord = frameInfoMap.getValue(record.position)
                    colorRecord.progress = record.progress
                    colorRecord.quality = record.color
                    binding.frameBinding.progress.progress = colorRecord.progress
                    // onDone runs after processFrame's render, and only if that frame is still
                    // chosen. It reads the local record because savedFrameRecord is cleared below
                    // before then.
                    selectFrame(this@MattingView, record.position, onDone = {
                        if (hasResult) {
                            binding.zoomOutButton.visibility = View.GONE
                            binding.erasureView.visibility = View.VISIBLE
                        }

                        if (selectedFrame == INITIAL_FRAME) {
                            return@selectFrame
                        }

                        binding.frameBinding.rvColor.visibility = View.VISIBLE
                        binding.frameBinding.ivColorView.visibility = View.VISIBLE

                        // 初始化颜色拾取器
                        colorPicker.moveMarkers(record.vLocationX, record.vLocationY, record.vBarLocationX)

                    })
                    savedFrameRecord = null
                }
            }
        }

        binding.frameBinding.ivCancel.onClick {
            // Copying frameRecord's values back into the cropper and reselecting re-renders the
            // frame as it was when the panel opened. Without a record the panel returns to no
            // frame.
            frameRecord?.let {
                val colorRecord = frameInfoMap.getValue(it.position)
                colorRecord.progress = it.progress
                colorRecord.quality = it.color
                selectFrame(this@MattingView, it.position, onDone = {
                    binding.frameBinding.progress.progress = colorRecord.progress
                    colorPicker.moveMarkers(it.vLocationX, it.vLocationY, it.vBarLocationX)
                })
            } ?: run {
                selectFrame(this@MattingView, INITIAL_FRAME) // 默认背景
            }
        }

        binding.frameBinding.ivSave.onClick {
            commitAndHide()
        }

        binding.frameBinding.progress.setOnSeekBarChangeListener(object :
            OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) return

                // A manual change makes the committed record stale, so zoomInButton will not
                // reapply it.
                savedFrameRecord = null
                // A position with no entry yet gets one from updateFrameProgress below, at this
                // progress. The bar is hidden at INITIAL_FRAME.
                frameInfoMap[selectedFrame]?.progress = progress
                // Keeps only the newest value rendering: dragging through 40, 41 and 42 leaves
                // only the 42 job. A render already running on IO finishes, but its cancelled job
                // does not apply the result.
                job?.cancel()
                updateFrameProgress(this@MattingView, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.frameBinding.ivColorView.onClick {
            savedFrameRecord = null
            // With no frameRecord (no frame when the panel was shown) the color view cannot be
            // opened.
            frameRecord ?: return@onClick
            // colorView and the zoomInButton and progress pair are shown in turn, never together.
            if (binding.colorView.visibility == View.VISIBLE) {
                binding.colorView.visibility = View.INVISIBLE
                binding.zoomInButton.show()
                binding.frameBinding.progress.show()
            } else {
                binding.colorView.visibility = View.VISIBLE
                binding.zoomInButton.hide()
                binding.frameBinding.progress.hide()
            }
        }

        // 拦截触摸事件
        binding.rootLayout.setOnTouchListener { _, _ -> true }
        binding.erasureBinding.ivUp.onClick {
            binding.erasureView.undo()
        }
        binding.erasureBinding.ivNext.onClick {
            binding.erasureView.redo()
        }
        // u and n say whether undo and redo are available; each icon is shown only in that case.
        binding.erasureView.onUpAndNextListener = { u, n ->
            if (u) {
                binding.erasureBinding.ivUp.show()
            } else {
                binding.erasureBinding.ivUp.hide()
            }
            if (n) {
                binding.erasureBinding.ivNext.show()
            } else {
                binding.erasureBinding.ivNext.hide()
            }
        }
    }

    private inline fun onUndoClick() {
        binding.erasureView.undo()
    }

    private inline fun onSaveClick() {
        // With a result, the erasure view's edited bitmap is checked, otherwise the plain source;
        // if the bitmap is null, the save stops with a toast.
        val bitmap = if (hasResult) binding.erasureView.restBitmap else sourceBitmap
        if (bitmap == null) {
            toast(
                context.getString(
                    R.string.matting_failed
                )
            )
            return
        }
        // Publishes the result on mattingBitmap, records the step for undo and hides the view.
        MattingSaveAction(this).invoke()
    }

    private inline fun onRedoClick() {
        binding.erasureView.redo()
    }

    private inline fun onIvEraseClick() {
        binding.erasureView.saveSnapshot()
        showMattingState()
        binding.eraseButton.setBackgroundResource(R.drawable.bg_selected)
        binding.redoButton.setBackgroundResource(R.drawable.bg_unselected)
    }

    private inline fun onRestoreClick() {
        MattingVisibilityLambda(this).invoke()
        binding.erasureView.saveSnapshot()
    }

    private inline fun onResetClick() {
        resetToOriginal()
    }

    private inline fun onEraserResetClick() {
        updateErasureTabs(this)
    }

    private inline fun onTvErasureClick() {
        // "erasure" and "rest" are the two tool modes the erasure view switches between;
        // invalidate redraws with the new one.
        binding.erasureView.erasureType = "erasure"
        binding.erasureView.invalidate()
    }

    private inline fun onTvBlurClick() {
        binding.erasureView.erasureType = "rest"
        binding.erasureView.invalidate()
    }

    /**
     * Renders the overlay for selectedFrame, with quality as the cropper's progress. Throws
     * IllegalArgumentException with no frame chosen or no result. Callers avoid this: the bar is
     * hidden at frame 0, and other frames are selectable only once resultBitmap is set.
     */
    private suspend fun generateMaskForQuality(quality: Int) : Bitmap {
        require(selectedFrame > 0) { "Invalid frame position: $selectedFrame" }
        val mask = resultBitmap ?: throw IllegalArgumentException("resultBitmap is null")

        frameItems.getOrNull(selectedFrame) ?: throw IllegalArgumentException("Invalid frameItem")

        // One cropper per frame, made from the result; frames 1 to 4 use masks 3, 4, 5 and 2.
        val cropper = frameInfoMap.getOrPut(selectedFrame) {
            BitmapCropper(context, mask, when (selectedFrame) { 1 -> 3; 2 -> 4; 3 -> 5; 4 -> 2; else -> 1 },
                ContextCompat.getColor(context, R.color.color_dcdcdc))
        }
        // The lock is held across the IO work, so a second call waits for the first render to
        // finish before it sets progress on a cropper.
        return renderLock.withLock {
            withContext(Dispatchers.IO) {
                cropper.progress = quality
                cropper.render()!!
            }
        }
    }

    /**
     * Commits the current frame settings and hides the panel. At frame 0, or a frame not yet
     * rendered, there is no cropper. Then savedFrameRecord becomes null and the draft carries no
     * frame.
     */
    fun commitAndHide() {
        binding.erasureView.trimHistory()
        // A new record of the current frame is kept so later edits do not change what ivFrame
        // restores.
        savedFrameRecord = frameInfoMap[selectedFrame]?.let {
            MattingFrameRecordBean(
                selectedFrame,
                it.quality,
                it.progress,
                colorPicker.getVLocationX(),
                colorPicker.getVLocationY(),
                colorPicker.getVBarLocationX(),
            )
        }
        visibility = View.GONE
    }

    /**
     * Drops the result and returns to the plain image with no frame; hasResult false also makes
     * mattingDraftRecordBean null.
     */
    fun resetToOriginal() {
        hasResult = false
        binding.zoomOutButton.visibility = View.VISIBLE
        binding.erasureView.visibility = View.INVISIBLE
        binding.redoButton.setBackgroundResource(R.drawable.bg_selected)
        binding.eraseButton.setBackgroundResource(R.drawable.bg_unselected)
        maskBitmap = null
        savedFrameRecord = null // 清除记录
        selectFrame(this, INITIAL_FRAME)
    }

    fun getIsFirstVisibility(): Boolean {
        return isFirstVisibility
    }

    /**
     * Null unless a result is shown; otherwise the erasure view's draft with the committed frame
     * record attached, which may itself be null.
     */
    val mattingDraftRecordBean: MattingDraftRecordBean? get() {
        return if (hasResult) binding.erasureView.mattingDraftRecordBean.apply {
            this.mattingFrameRecordBean = savedFrameRecord
        } else null
    }

    fun loadImage(imageInfo: ImageInfo) {
        loadImage(this, imageInfo)
    }

    /**
     * Rebuilds the panel from a stored record. With null, it resets and posts a copy of
     * sourceBitmap on mattingBitmap, so sourceBitmap must already be loaded.
     */
    fun restoreRecord(record: MattingRecordBean?) {
        if (record == null) {
            resetToOriginal()
            LiveEventBus.get("mattingBitmap", Bitmap::class.java).post(sourceBitmap!!.copy(Bitmap.Config.ARGB_8888, false))
        } else {
            showMattingState()
            // Deferred with post so the paths are set later on the UI thread rather than inside
            // this call.
            binding.erasureView.post {
                binding.erasureView.setPaths(record)
                // The restored strokes go back to the editor at the source size.
                MattingBitmapPostRunnable(this, 0).run()
                // 恢复边框记录: no frame record means no frame
                savedFrameRecord = record.frameRecordBean
                record.frameRecordBean?.let {
                    // Only an existing cropper takes the saved values; a frame not rendered yet
                    // starts from 50 in processFrame.
                    frameInfoMap[it.position]?.apply { progress = it.progress; quality = it.color }
                    colorPicker.moveMarkers(it.vLocationX, it.vLocationY, it.vBarLocationX)
                }
                // savedFrameRecord stays set after this, so zoomInButton can apply it again.
                selectFrame(this, savedFrameRecord?.position ?: INITIAL_FRAME)
            }
        }
    }

    /**
     * Shows the result: hides the plain image, shows the erasure view and highlights eraseButton;
     * resetToOriginal does the reverse.
     */
    fun showMattingState() {
        // 切换抠图模式
        hasResult = true
        binding.zoomOutButton.visibility = View.GONE
        binding.erasureView.visibility = View.VISIBLE
        binding.redoButton.setBackgroundResource(R.drawable.bg_unselected)
        binding.eraseButton.setBackgroundResource(R.drawable.bg_selected)
    }

    fun setImageEditActivity(imageEditActivity: ImageEditActivity) {
        this.imageEditActivity = imageEditActivity
    }

    fun setImageEditViewModel(mViewModel: ImageEditViewModel) {
        viewModel = mViewModel
    }

    /**
     * On every show, the erasure view is snapshotted if there is a result, and frameRecord
     * captures the current frame for cancel. Hiding closes the color view.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (isFirstVisibility && visibility == View.VISIBLE) {
            isFirstVisibility = false
        }

        if (visibility == View.VISIBLE) {
            if (hasResult) {
                binding.erasureView.saveSnapshot()
            }

            frameRecord = if (selectedFrame == INITIAL_FRAME) {
                null
            } else {
                MattingFrameRecordBean(
                    selectedFrame,
                    frameInfoMap.getValue(selectedFrame).quality,
                    frameInfoMap.getValue(selectedFrame).progress,
                    colorPicker.getVLocationX(),
                    colorPicker.getVLocationY(),
                    colorPicker.getVBarLocationX(),
                )
            }
        } else {
            binding.colorView.hide()
        }
    }

    // region Matting
    override fun onResult(maskBitmap: Bitmap) {
        logD("=====抠图成功=======")
        this.resultBitmap = maskBitmap
    }

    override fun onScoreUpdate(score: Float) {
        logD("=====抠图质量" + score + "=======")
        // A score at or below 0.01 swaps in a mutable copy of the source; e.g. 0.005 uses the
        // copy, 0.2 keeps the mask from onResult. sourceBitmap must be set by then.
        if (score <= 0.01) {
            this.resultBitmap = sourceBitmap!!.copy(Bitmap.Config.ARGB_8888, true)
        }
        hasResult = true
        binding.erasureView.visibility = View.VISIBLE
        binding.zoomOutButton.visibility = View.GONE
        // Posting defers the broadcast to the UI thread, and resultBitmap is read when the post
        // runs, not now.
        binding.frameContainer.post {
            resultBitmap?.let {
                LiveEventBus.get("mattingBitmap", Bitmap::class.java).post(it)
            }
        }
        // Gives the erasure view the result and the source, then restores a pending draft.
        binding.frameContainer.post(m_2(this, 3))
    }
    // endregion
}
