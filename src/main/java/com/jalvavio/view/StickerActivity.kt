/*
 * Lets the user turn a picked image into a sticker in one of three ways: keep the whole image, run
 * an automatic cutout and then refine it with an erase/restore brush, or clip the image through a
 * shape mask. The image arrives as a sticky ImageInfo event, and Glide decodes it into
 * sourceBitmap, which every mode reads. Picking a frame item sets selectedIndex and switches which
 * views are shown. The cutout callbacks fill resultBitmap and pass it to the erasure view. Saving
 * renders the selected mode off the main thread, writes a PNG, may record it in the database, and
 * posts it as a bitmapSticker event before finishing.
 */
package com.jalvavio.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.adapter.FrameAdapter
import com.jalvavio.data.BitmapSticker
import com.jalvavio.MyApplication
import com.jalvavio.databinding.ActivityStickerBinding
import com.jalvavio.viewmodel.StickerViewModel
import com.jalvavio.widget.custom.StickerFrameView
import com.tencent.mmkv.MMKV
import com.mimeria.net.data.FrameItemBean
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerCustomBean

import cutout.CutoutListener
import cutout.CutoutTask

import ext.singleClick as clickWithAntiShake

import imaging.BitmapStorage
import imaging.BitmapUtils

import logging.Logger as LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class StickerActivity : CommonActivity<ActivityStickerBinding, StickerViewModel>(),
    CutoutListener {
    /**
     * Image decoded from the incoming ImageInfo at no more than 1080 pixels a side; every mode,
     * the cutout task and saving read it, and it stays null if decoding failed.
     */
    private var sourceBitmap: Bitmap? = null
    /**
     * Position of the chosen frame item; renderSticker uses it to pick how to render, so it must
     * agree with the views set up in the touch listener.
     */
    private var selectedIndex = DEFAULT_INDEX
    private var stickerTask: CutoutTask? = null
    /**
     * Mask from the automatic cutout; once it is set, choosing position 1 again shows the erasure
     * view instead of running the task again.
     */
    private var resultBitmap: Bitmap? = null
    // 模板适配
    private var frameAdapter: FrameAdapter? = null

    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }

    /**
     * Seven items fill the list, with the first marked chosen to match the starting selectedIndex
     * of DEFAULT_INDEX. The observer copies each new list into the adapter and redraws all of it,
     * so assigning frameItems.value again is how a selection change reaches the screen.
     */
    override fun loadFrames() {
        viewModel.frameItems.value = mutableListOf<FrameItemBean>().apply {
            var frameBean = FrameItemBean(R.drawable.frame_name)
            frameBean.isChoose = true
            add(frameBean)
            add(FrameItemBean(R.drawable.frame_origin))
            add(FrameItemBean(R.drawable.frame_circle))
            add(FrameItemBean(R.drawable.frame_round_rect))
            add(FrameItemBean(R.drawable.frame_heart))
            add(FrameItemBean(R.drawable.frame_pet_head))
            add(FrameItemBean(R.drawable.frame_ticktack))
        }
        viewModel.frameItems.observe(this) {
            frameAdapter?.let { adapter ->
                if (it != null) {
                    adapter.items = it
                } else {
                    adapter.items.clear()
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // observeSticky also delivers an ImageInfo posted before this activity began observing,
        // which is how the picked image is handed over.
        LiveEventBus.get("imageInfoSticker", ImageInfo::class.java)
            .observeSticky(this) { imageInfo ->
                lifecycleScope.launch {
                    // The blocking Glide get() must run on IO; on failure the launch returns
                    // before the assignment, so sourceBitmap keeps its previous value.
                    sourceBitmap = try {
                        withContext(Dispatchers.IO) {
                            Glide.with(MyApplication.instance!!)
                                .asBitmap()
                                .load(imageInfo.uri)
                                .override(1080, 1080)
                                .submit()
                                .get()
                        }
                    } catch (e: Exception) {
                        LogUtils.log(e.message.toString())
                        return@launch
                    }
                    Glide.with(binding.stickerImage)
                        .load(sourceBitmap).into(binding.stickerImage)
                    binding.stickerImage.post {
                        binding.stickerImage.invalidate()
                    }
                }
            }

        frameAdapter = FrameAdapter(this, mutableListOf()).apply {
            binding.frameList.adapter = this
            // A touch on the item already chosen is ignored, so its mode is not set up a second
            // time.
            setOnItemToucherListener { _, position ->
                val list = viewModel.frameItems.value!!
                if (list[position].isChoose) {
                    return@setOnItemToucherListener
                }
                list.forEach {
                    it.isChoose = false
                }
                list[position].isChoose = true
                // Reassigning the same list fires the observer, which redraws the chosen marks.
                viewModel.frameItems.value = list
                selectedIndex = position
                when (position) {
                    DEFAULT_INDEX -> {
                        binding.stickerFrame.visibility = View.INVISIBLE
                        binding.ivDstIn.visibility = View.GONE
                        binding.ivDstOut.visibility = View.GONE
                        binding.ivStickerErase.visibility = View.GONE
                        Glide.with(binding.stickerImage)
                            .load(sourceBitmap)
                            .into(binding.stickerImage)
                        binding.stickerImage.visibility = View.VISIBLE
                        binding.erasureView.visibility = View.INVISIBLE
                    }

                    // Starts the automatic cutout only when no mask is cached; the result comes
                    // back through onCutoutSuccess and onQualityChanged, which hide the loading
                    // shown here.
                    1 -> {
                        binding.stickerFrame.visibility = View.INVISIBLE
                        binding.ivDstIn.visibility = View.GONE
                        binding.ivDstOut.visibility = View.GONE
                        binding.ivStickerErase.visibility = View.VISIBLE
                        if (null == resultBitmap) {
                            showLoading()
                            stickerTask = CutoutTask(
                                this@StickerActivity,
                                this@StickerActivity,
                                sourceBitmap
                            )
                            stickerTask?.start()
                        } else {
                            binding.stickerImage.visibility = View.GONE
                            binding.erasureView.visibility = View.VISIBLE
                        }
                    }

                    else -> {
                        Glide.with(binding.stickerImage)
                            .load(sourceBitmap).into(binding.stickerImage)
                        binding.stickerFrame.visibility = View.VISIBLE
                        binding.ivStickerErase.visibility = View.GONE
                        binding.stickerImage.visibility = View.VISIBLE
                        binding.erasureView.visibility = View.INVISIBLE
                        // Positions 2 to 6 each map to a mask shape; any other position gives the
                        // frame a null shape.
                        val frameResource = when (position) {
                            2 -> R.drawable.mask_circle
                            3 -> R.drawable.mask_square
                            4 -> R.drawable.mask_heart
                            5 -> R.drawable.mask_pet
                            6 -> R.drawable.mask_tiktok
                            else -> null
                        }
                        val bitmap = if (null != frameResource) {
                            BitmapFactory.decodeResource(resources, frameResource)
                        } else {
                            null
                        }
                        // Posted so the frame view, just made visible, has been laid out before it
                        // receives its shape and image.
                        binding.stickerFrame.post {
                            binding.stickerFrame.setFrame(
                                bitmap,
                                sourceBitmap
                            )
                        }
                    }
                }
            }
        }
        binding.ivDstIn.clickWithAntiShake {
        }
        binding.ivDstOut.clickWithAntiShake {
        }
        binding.ivCancel.clickWithAntiShake {
            finish()
        }

        // Opening the panel always starts in erase mode.
        binding.ivStickerErase.clickWithAntiShake {
            setErasureMenuStyle()
            binding.viewErasure.root.visibility = View.VISIBLE
        }
        // Cancel hides the panel, puts the erasure view back to the "normal" type and makes the
        // image fully opaque; save does the same but also hides stickerImage, so only the edited
        // result shows.
        binding.viewErasure.ivCancel.clickWithAntiShake {
            binding.viewErasure.root.visibility = View.INVISIBLE
            binding.erasureView.setErasureType("normal")
            binding.stickerImage.alpha = 1.0f
            binding.erasureView.invalidate()
        }
        binding.viewErasure.ivSave.clickWithAntiShake {
            binding.viewErasure.root.visibility = View.INVISIBLE
            binding.erasureView.setErasureType("normal")
            binding.stickerImage.alpha = 1.0f
            binding.stickerImage.visibility = View.GONE
            binding.erasureView.invalidate()
        }
        binding.viewErasure.tvErasure.clickWithAntiShake {
            setErasureMenuStyle()
        }
        binding.viewErasure.tvBlur.clickWithAntiShake {
            binding.viewErasure.tvBlur.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_FFFFFF
                )
            )
            binding.viewErasure.tvErasure.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_B0B0B0
                )
            )
            // setCompoundDrawables draws with the drawable's own bounds, so they are set first: 28
            // by 25 dp scaled by the system density, which gives 84 by 75 pixels at density 3.
            ContextCompat.getDrawable(this, R.drawable.icon_remove_paint_unchoose)!!.apply {
                setBounds(
                    0,
                    0,
                    Resources.getSystem().displayMetrics.density.times(28).roundToInt(),
                    Resources.getSystem().displayMetrics.density.times(25).roundToInt()
                )
                binding.viewErasure.tvErasure.setCompoundDrawables(null, this, null, null)
            }
            ContextCompat.getDrawable(this, R.drawable.icon_restore_paint_choose)!!.apply {
                setBounds(
                    0,
                    0,
                    Resources.getSystem().displayMetrics.density.times(28).roundToInt(),
                    Resources.getSystem().displayMetrics.density.times(26).roundToInt()
                )
                binding.viewErasure.tvBlur.setCompoundDrawables(null, this, null, null)
            }
            // The "rest" type switches the brush to restoring; setErasureMenuStyle switches it
            // back to "erasure".
            binding.erasureView.setErasureType("rest")
            binding.erasureView.invalidate()
        }
        binding.viewErasure.ivUp.clickWithAntiShake {
            binding.erasureView.undo()
        }
        binding.viewErasure.ivNext.clickWithAntiShake {
            binding.erasureView.redo()
        }
        binding.viewErasure.seekBarSize.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The width is applied only when the drag ends: progress plus 10, in dp. Progress
                // 0 gives 10 dp, and progress 20 at density 3 gives 90 pixels.
                binding.erasureView.setStrokeWidth((seekBar.progress + 10) * Resources.getSystem().displayMetrics.density)
            }
        })
        // Consume touches so they do not reach the views below the erasure panel
        binding.viewErasure.root.setOnTouchListener { _, _ -> true }
        binding.viewErasure.seekBarAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The seek bar progress is passed straight through as the brush alpha when the
                // drag ends.
                binding.erasureView.setPaintAlpha(seekBar.progress)
            }
        })
        // 橡皮擦回退监听
        binding.erasureView.setOnUpAndNextListener { canUp, canNext ->
            binding.viewErasure.ivUp.setImageResource(if (canUp) R.drawable.icon_multiple_up_choose else R.drawable.icon_multiple_up_unchoose)
            binding.viewErasure.ivNext.setImageResource(if (canNext) R.drawable.icon_multiple_next_choose else R.drawable.icon_multiple_next_unchoose)
        }
        // 保存制作贴纸
        binding.ivSave.clickWithAntiShake {
            lifecycleScope.launch {
                try {
                    showLoading()
                    // The Ref carries the saved file path out of renderSticker, which returns only
                    // the bitmap.
                    val imgPath = Ref.ObjectRef<String>()
                    val bitmap = withContext(Dispatchers.IO) {
                        renderSticker(imgPath)
                    }
                    // Loading is hidden on both the success and the failure path. Any exception
                    // from rendering, saving or the database lands in the catch, and the activity
                    // stays open.
                    hideLoading()
                    LiveEventBus.get("bitmapSticker", BitmapSticker::class.java)
                        .post(BitmapSticker(bitmap, imgPath.element, false))
                    finish()
                } catch (e: Exception) {
                    hideLoading()
                    LogUtils.log(e.message.toString())
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 保存制作好的贴纸图片
     */
    private suspend fun renderSticker(imgPath: Ref.ObjectRef<String>): Bitmap {
        // A local variable, separate from the resultBitmap field.
        var resultBitmap: Bitmap
        when (selectedIndex) {
            DEFAULT_INDEX -> {
                // Whole-image mode saves an ARGB_8888 copy of the source.
                resultBitmap = sourceBitmap!!.copy(Bitmap.Config.ARGB_8888, false)
            }

            1 -> {
                // 自动抠图绘制掩码到Bitmap
                val bitmap =
                    binding.erasureView.exportBitmap(true)
                // The erasure view's output is scaled back to the source dimensions, so the saved
                // sticker matches the decoded image size.
                resultBitmap = BitmapUtils.scale(bitmap, sourceBitmap!!.width, sourceBitmap!!.height)
            }

            else -> {
                // 模板贴纸
                resultBitmap = withContext(Dispatchers.IO) {
                    // Shape mode: the source clipped by the frame shape and trimmed to the area
                    // that was drawn.
                    binding.stickerFrame.cropSticker()
                }
            }
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Files go to the app's private sticker folder and are named by the current time in
        // milliseconds; the same value is stored as the record's time.
        val filePath = "${filesDir.absolutePath}/sticker/"
        val fileName = "$currentTimeMillis.png"
        imgPath.element =
            BitmapStorage.save(filePath, fileName, resultBitmap)
        // The record and the refreshSticker event are made only when the "isSaveSticker" setting
        // is true, and true is its value when it was never stored.
        if (MMKV.defaultMMKV()!!
                .decodeBool("isSaveSticker", true)
        ) {
            MyDatabase.getInstance(this).stickerCustomDao.insert(
                StickerCustomBean(
                    fileName,
                    imgPath.element,
                    currentTimeMillis
                )
            )
            LiveEventBus.get("refreshSticker", String::class.java).post("")
        }
        return resultBitmap
    }

    /**
     * 根据贴纸掩码图和底图，抠贴图和所需的贴纸图片
     */
    private suspend fun StickerFrameView.cropSticker(): Bitmap {
        // drawMask reads the view's size and matrix, so it is switched to the main thread even
        // though the caller runs on IO.
        val maskBitmap = withContext(Dispatchers.Main) { this@cropSticker.drawMask() }
        var minX = 0
        var minY = 0
        var maxX = 0
        var maxY = 0

        // 从左上角和右下角遍历像素，找到贴纸的最小和最大坐标
        for (x in 0 until maskBitmap.width - 1) {
            for (y in 0 until maskBitmap.height - 1) {
                val color = maskBitmap.getPixel(x, y)
                if (color != 0) { // 非透明像素
                    if (minX == 0) minX = x
                    if (minY == 0) minY = y
                    minY = min(minY, y)
                }
            }
        }

        // The second pass scans from the right and from the bottom. It takes the first such column
        // as maxX and the largest such row as maxY.
        for (x in maskBitmap.width - 1 downTo 0) {
            for (y in maskBitmap.height - 1 downTo 0) {
                val color = maskBitmap.getPixel(x, y)
                if (color != 0) { // 非透明像素
                    if (maxX == 0) maxX = x
                    if (maxY == 0) maxY = y
                    maxY = max(maxY, y)
                }
            }
        }

        LogUtils.log("=====$minX==$minY=====$maxX====$maxY")
        val sLeft = max(minX.toFloat(), 0f).toInt()
        val sTop = max(minY.toFloat(), 0f).toInt()
        // sRight and sBottom are the crop width and height, not edges, clamped to what fits after
        // the start offset. For example, a 100 by 100 mask with content in columns 20..79 and rows
        // 30..69 gives minX 20, minY 30, maxX 79 and maxY 69, so the crop starts at (20,30) with a
        // size of 59 by 39.
        val sRight = min(maxX - minX, maskBitmap.width - sLeft)
        val sBottom = min(maxY - minY, maskBitmap.height - sTop)
        var newLeft = sLeft
        var newRight = sRight
        var newTop = sTop
        var newBottom = sBottom
        // If the offset plus the size would pass the bitmap edge, that axis falls back to the full
        // bitmap.
        if (sLeft + sRight > maskBitmap.width) {
            newLeft = 0
            newRight = maskBitmap.width
        }
        if (sTop + sBottom > maskBitmap.height) {
            newTop = 0
            newBottom = maskBitmap.height
        }
        // 裁剪贴纸Bitmap
        return Bitmap.createBitmap(maskBitmap, newLeft, newTop, newRight, newBottom)
    }

    /**
     * 将剪裁后的图片用掩码图过滤，返回贴纸掩码Bitmap
     */
    private fun StickerFrameView.drawMask(): Bitmap {
        val srcBitmap = sourceBitmap!!
        // The bitmap has the view's size, so the crop coordinates are in view pixels, not source
        // pixels.
        val frameBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(frameBitmap)
        val paint = Paint().apply { this.isAntiAlias = true }
        canvas.drawARGB(0, 0, 0, 0)
        // The shape is drawn with an opaque paint, so its alpha decides where the source will
        // show.
        paint.color = -12434878
        canvas.drawBitmap(shapeBitmap, shapeMatrix, paint)
        // SRC_IN keeps source pixels only where the shape was drawn; everywhere else stays
        // transparent.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))

        val matrix = Matrix()
        // Fits the source inside the view and centres it. For a 1000 by 800 view and a 1080 by
        // 1080 source, scale = min(0.926, 0.741) = 0.741, which gives 800 by 800 with dx = 100 and
        // dy = 0.
        val scale =
            min(
                viewWidth.toFloat() / srcBitmap.width,
                viewHeight.toFloat() / srcBitmap.height
            )
        val dx = Math.round((viewWidth - srcBitmap.width * scale) * 0.5f).toFloat()
        val dy = Math.round((viewHeight - srcBitmap.height * scale) * 0.5f).toFloat()
        matrix.postScale(scale, scale)
        matrix.postTranslate(dx, dy)
        canvas.drawBitmap(srcBitmap, matrix, paint)
        return frameBitmap
    }


    /**
     * Puts the erasure panel into erase mode: it highlights the erase label and its chosen icon,
     * dims restore, and sets the "erasure" type. Icon bounds work as in the restore handler.
     */
    private fun setErasureMenuStyle() {
        binding.viewErasure.tvErasure.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_FFFFFF
            )
        )
        binding.viewErasure.tvBlur.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_B0B0B0
            )
        )
        ContextCompat.getDrawable(this, R.drawable.icon_remove_paint_choose)!!.apply {
            setBounds(
                0,
                0,
                Resources.getSystem().displayMetrics.density.times(28).roundToInt(),
                Resources.getSystem().displayMetrics.density.times(25).roundToInt()
            )
            binding.viewErasure.tvErasure.setCompoundDrawables(null, this, null, null)
        }
        ContextCompat.getDrawable(this, R.drawable.icon_restore_paint_unchoose)!!.apply {
            setBounds(
                0,
                0,
                Resources.getSystem().displayMetrics.density.times(28).roundToInt(),
                Resources.getSystem().displayMetrics.density.times(26).roundToInt()
            )
            binding.viewErasure.tvBlur.setCompoundDrawables(null, this, null, null)
        }
        binding.erasureView.setErasureType("erasure")
        binding.erasureView.invalidate()
    }

    /**
     * Only stores the mask; onQualityChanged is what shows it.
     */
    override fun onCutoutSuccess(bitmap: Bitmap) {
        LogUtils.log("=====抠图成功=======")
        this.resultBitmap = bitmap
    }

    /**
     * Ends the loading started for position 1 and shows the erasure view. A quality of 0.01 or
     * less replaces the mask with a full copy of the source, so the whole image is kept for manual
     * erasing. By this point the mask must be set, either by onCutoutSuccess or by this fallback.
     */
    override fun onQualityChanged(quality: Float) {
        LogUtils.log("=====抠图质量${quality}=======")
        hideLoading()
        if (quality <= 0.01) {
            this.resultBitmap = sourceBitmap!!.copy(Bitmap.Config.ARGB_8888, false)
        }
        binding.erasureView.visibility = View.VISIBLE
        binding.stickerImage.visibility = View.GONE
        // Posted so the container has been laid out after the visibility change before the erasure
        // view receives the image and mask.
        binding.container.post {
            binding.erasureView.setBitAndMask(sourceBitmap!!, resultBitmap!!)
        }
    }

    override fun getViewModelClass(): Class<StickerViewModel> {
        return StickerViewModel::class.java
    }

    /**
     * 布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_sticker
    }

    companion object {
        /**
         * Position of the whole-image item, which is also the starting selection.
         */
        const val DEFAULT_INDEX = 0
    }
}
