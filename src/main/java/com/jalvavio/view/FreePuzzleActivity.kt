/*
 * Runs a free-form collage editor in which each imported image becomes a bitmap sticker on
 * stickerFrame, surrounded by panels for canvas, filter, effect, background, text, frame, rotation
 * and watermark. Image data arrives on the "listImageInfo" bus key. The first delivery builds the
 * stickers from scratch in loadImageStickers, and later deliveries go to replaceImageData, which
 * keeps matching images and their edits. Per-image state is held in parallel view-model lists:
 * bitmaps, filterAdjustList, effectRecordList, renderers and bitmapSources. These lists must stay
 * aligned by index with each sticker's position, so every insert or removal renumbers positions in
 * all of them. buildAlbumRecord snapshots that state into beans, and onUpNextAlbum,
 * onNextUpBitmapSticker and restoreStickerStates rebuild it from such beans.
 */
package com.jalvavio.view

import com.jalvavio.R
import app.editor.FreePuzzleMenuListener
import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import ext.singleClick as clickThrottle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.jalvavio.adapter.FunctionAdapter
import com.jalvavio.data.BitmapStickerAddDelBean
import com.jalvavio.data.MoreEffectRecordBean
import com.jalvavio.data.MoreFilterAdjustBean
import com.jalvavio.data.PuzzleAlbumRecordBean
import com.jalvavio.databinding.ActivityFreePuzzleBinding
import com.jalvavio.dialog.SaveDraftDialog
import com.jalvavio.dialog.SaveTipByVipDialog
import com.jalvavio.viewmodel.FreePuzzleViewModel
import com.jalvavio.widget.progress.SeekBarView
import com.jalvavio.widget.sticker.StickerTouchHandler as ZoomIconEvent
import com.jalvavio.widget.sticker.StickerView
import com.mimeria.net.data.FunctionData
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.StickerImageStateBean
import puzzle.FreePuzzleStickerListener
import app.encoder.GlBitmapEncoder
import ads.EditHistory
import ads.AnalyticsTracker as EventReporter
import ads.EffectItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger as LogUtil
import app.rotate.StickerRotateCallback
import app.sticker.DrawableSticker as BitmapSticker
import app.sticker.ActionIconSticker as BitmapStickerIcon
import app.sticker.FlipHandler as FlipHorizontallyEvent
import ext.invisible
import ext.visible

/**
 * Implements StickerRotateCallback by handing every rotate, scale, save and reset callback to
 * puzzleController, and gets its layout, binding and view model through the ImageCommonActivity
 * hooks below.
 */
class FreePuzzleActivity : ImageCommonActivity<ActivityFreePuzzleBinding, FreePuzzleViewModel>(),
    StickerRotateCallback {

    /**
     * Assigned in initView before functionList is observed, so the observer can always reach it.
     */
    lateinit var functionAdapter : FunctionAdapter
    /**
     * Receives this activity as puzzleActivity in initView; the rotate callbacks at the end of the
     * class are forwarded to it.
     */
    val puzzleController = FreePuzzleStickerListener()
    /**
     * Starts as the display width, but after the first layout initView overwrites it with
     * leftFrameLayout's height; the canvas ratio listener uses it as the frame height.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    companion object {
        /**
         * Index 0 of filterAdjustList and effectRecordList, whose beans are shown in the panels
         * whenever no image sticker is selected.
         */
        const val DEFAULT_POSITION: Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_free_puzzle
    }

    override fun getViewModelClass(): Class<FreePuzzleViewModel> {
        return FreePuzzleViewModel::class.java
    }

    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        loadBannerAd(binding.adView)

        // Posted so the frame has been measured; read synchronously during initView, the height
        // could still be 0.
        binding.root.post {
            screenWidth = binding.leftFrameLayout.height
        }

        // The close button and the back key (onKeyUp) both lead to the same cancel dialog.
        binding.imageViewThree.clickThrottle {
            showCancelDialog()
        }

        /**功能模块**/
        val adapter = FunctionAdapter(this, arrayListOf())
        binding.bottomEditBinding.recyclerView.adapter = adapter

        // Indexes follow the list order in initObserve, 0 being the album entry.
        adapter.setOnItemToucherListener(FreePuzzleMenuListener(this))
        // Kept in a field so the functionList observer below can replace its items whenever
        // initObserve publishes a new list.
        functionAdapter = adapter
        // Each new list replaces all items, so the whole list is redrawn with
        // notifyDataSetChanged.
        viewModel.functionList.observe(this) {
            functionAdapter.items = it
            functionAdapter.notifyDataSetChanged()
        }

        // None of these properties is declared in this class, so they come from the base activity.
        // stickerFrame is stickerViewOne, the view that holds the image stickers every later
        // method reads, so those methods need initView to have run first.
        colorPickerDialog = binding.colorPickerDialog

        stickerFrame = binding.stickerViewOne

        binding.stickerViewThree.setActivity(this)

        stickerText = binding.stickerTextView
        binding.stickerTextView.setImageEditActivity(this)

        colorView = binding.colorViewTwo
        flImage = binding.leftFrameLayout

        // canvasView receives this activity before its ratio listener is set up below.
        binding.canvasView.setActivity(this)
        // Fits the frame to the chosen aspect ratio (width/height) inside the display width.
        // Example: frame height 1000, display width 1080 and ratio 0.75 give width 750 and height
        // 1000. Ratio 2 gives 2000, which is wider than 1080, so the height becomes 1080/2 = 540
        // and the width stays 1080. Ratio 0 returns the frame to MATCH_PARENT in both directions.
        binding.canvasView.setOnChangeListener { ratio ->
            var widthPixels = Resources.getSystem().displayMetrics.widthPixels
            if (ratio != 0f) {
                var frameHeight = screenWidth
                val scaledWidth = frameHeight * ratio
                val maxWidth = widthPixels.toFloat()
                if (scaledWidth > maxWidth) {
                    frameHeight = (maxWidth / ratio).toInt()
                } else {
                    widthPixels = scaledWidth.toInt()
                }
                binding.leftFrameLayout.updateLayoutParams {
                    width = widthPixels
                    height = frameHeight
                }
            } else {
                binding.leftFrameLayout.updateLayoutParams {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            // Posted so the mask lays itself out again after the frame's new layout params have
            // taken effect.
            binding.maskView.post {
                binding.maskView.requestLayout()
            }
        }

        binding.watermarkView.setImageEditActivity(this)
        // Closes every editing panel at once. If the text panel was open, text stickers left empty
        // are removed before that panel is hidden. effectsChanged is also set to true here, which
        // the watermark observer below reads to keep watermark icons hidden.
        binding.imageViewTwo.clickThrottle {
            viewModel.apply {
                effectsChanged.value = true
                canvasVisible.value = false
                stickerViewVisible.value = false
                filterAdjustVisible.value = false
                stickerAdjustVisible.value = false
                effectVisible.value = false
                backgroundVisible.value = false
                frameVisible.value = false
                rotateVisible.value = false
                watermarkVisible.value = false
                if (stickerTextVisible.value!!){
                    binding.stickerTextView.removeEmptySticker()
                    stickerTextVisible.value = false
                }
            }
            // resetVipFlags runs after all panels are hidden; the delayed invalidate then redraws
            // stickerViewTwo once the panel changes have settled, 100 ms later.
            resetVipFlags()
            binding.watermarkView.postDelayed({
                binding.stickerViewTwo.invalidate()
            }, 100)
            EventReporter.logEvent("freestyle_watermark", null, null)
            EventReporter.logValue("freestyle_watermark", "")
        }


        // Controls stickerViewTwo's handle icons and the panel-close button. Icons show only while
        // the watermark panel is hidden and effectsChanged is not true. The close button is
        // visible only while the panel is open. Hiding the panel also deselects the current
        // watermark sticker.
        viewModel.watermarkVisible.observe(this) {//下载水印
            binding.stickerViewTwo.apply {
                showIcons = !it
                invalidate()
            }
            if (viewModel.effectsChanged.value == true) {
                binding.stickerViewTwo.apply {
                    showIcons = false
                    invalidate()
                }
            }
            binding.imageViewTwo.visibility = if (it) View.VISIBLE else View.INVISIBLE
            if (!it) {
                binding.stickerViewTwo.apply {
                    setCurrentSticker(null)
                    invalidate()
                }
            }
        }
        binding.stickerViewTwo.apply {
            // Tapping a sticker on stickerViewTwo deselects any image sticker, so the filter and
            // effect panels drop back to entry 0.
            onStickerClickListener = StickerView.OnStickerClickListener { _, _ -> clearStickerSelection() }
        }

        // 16 dp converted to pixels with the system density; at density 3 each icon is 48 px.
        val iconSize = (16 * Resources.getSystem().displayMetrics.density)
        val deleteIcon =
            BitmapStickerIcon(
                ContextCompat.getDrawable(
                    this@FreePuzzleActivity,
                    R.drawable.sticker_ic_close
                ), 0, iconSize
            )
        // The delete icon's click goes through imageViewTwo, so it closes the panels exactly as
        // that button does.
        deleteIcon.onIconClickListener = BitmapStickerIcon.DeleteListener { binding.imageViewTwo.performClick() }
        val zoomIcon = BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale), 3, iconSize)
        zoomIcon.iconEvent = ZoomIconEvent()
        val flipIcon = BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_edit), 1, iconSize)
        flipIcon.iconEvent = FlipHorizontallyEvent()
        // The list is cleared first so the icon set holds only these three, in the order zoom,
        // delete, flip, before it is handed to stickerViewTwo.
        stickerIcons.clear()
        stickerIcons.add(zoomIcon)
        stickerIcons.add(deleteIcon)
        stickerIcons.add(flipIcon)
        binding.stickerViewTwo.setIcons(stickerIcons)

        binding.textViewOne.visibility = View.VISIBLE

        // Applies View.GONE through the base activity's setupStickerIcons.
        setupStickerIcons(View.GONE)

        // The alpha binding and the activity reference are both given to stickerAdjustView before
        // it can be shown.
        bindStickerAlpha(binding.stickerAdjustView)
        binding.stickerAdjustView.setActivity(this)

        binding.filterAdjustView.setViewActivity(this)

        binding.effectView.setImageEditActivity(this)

        // Both effect views read the same view model, which also feeds them new bitmaps through
        // filterBitmapResult and refreshEffect in initObserve.
        binding.effectEventView.run {
            setViewModel(this@FreePuzzleActivity.viewModel)
        }

        binding.effectPointEventView.run {
            setViewModel(this@FreePuzzleActivity.viewModel)
        }

        // Gives the controller its link back to this activity before any rotate callback can reach
        // it.
        puzzleController.puzzleActivity = this

        binding.rotateView.apply {
            setOnRotateListener(this@FreePuzzleActivity)
        }
        // frameView draws through the shared maskView, which also receives background colours and
        // images below.
        binding.frameView.apply {
            maskView = this@FreePuzzleActivity.binding.maskView
            setActivity(this@FreePuzzleActivity)
        }

        // Holds the canvas snapshot used by the eyedropper, so it can be recycled when the picker
        // closes.
        var bitmap: Bitmap? = null
        binding.backgroundView.setChooseColorListener { bool ->
            if (bool) {
                // 截取画布用于取色
                binding.leftFrameLayout.post {
                    val snapshot = Bitmap.createBitmap(
                        binding.leftFrameLayout.width, binding.leftFrameLayout.height, Bitmap.Config.ARGB_8888
                    )
                    binding.leftFrameLayout.draw(Canvas(snapshot))
                    bitmap = snapshot
                    binding.colorViewOne.setBitmap(snapshot)
                }
                binding.colorViewOne.visibility = View.VISIBLE
            } else {
                // Closing the picker hides the view and recycles the snapshot. The null check
                // means a close that arrives before any snapshot exists does nothing.
                binding.colorViewOne.visibility = View.GONE
                bitmap?.recycle()
                bitmap = null
            }
        }
        binding.backgroundView.setColoView(binding.colorViewOne)
        binding.backgroundView.setImageEditActivity(this)
        binding.backgroundView.setViewModel(viewModel)
        // A colour from the picker goes to the frame, the mask and the background panel, and any
        // background image is cleared so the colour shows.
        binding.backgroundView.setOnColorPickerListener { color ->
            binding.leftFrameLayout.setBackgroundColor(color)//设置背景颜色
            binding.maskView.setBgColor(color)
            binding.backgroundView.applyBgColor(color)
            clearBackgroundImage()
        }
        // The old background image is recycled first. A null bitmap leaves the image view
        // transparent but is still passed to the mask.
        binding.backgroundView.setOnBgBitmapListener { data ->
            clearBackgroundImage()
            if (data != null) {
                binding.imageViewOne.setImageBitmap(data)
            }
            binding.maskView.setBg(data)
        }
        // The eyedropper colour goes through the same steps as the picker; applyBgColor also gets
        // true in this path.
        binding.colorViewOne.setOnColorListener { color ->
            clearBackgroundImage()
            binding.leftFrameLayout.setBackgroundColor(color)//设置背景颜色
            binding.maskView.setBgColor(color)
            binding.backgroundView.applyBgColor(color, true)
        }

        // Any touch on this layout deselects the image sticker. Returning false leaves the event
        // unconsumed, so the views below still get it.
        binding.relativeLayout.setOnTouchListener { _, _ ->
            clearStickerSelection()
            false
        }

        // 记录当前是否可以执行撤销操作
        EditHistory.currentIndex.observe(this) { value ->
            binding.imageViewFive.setImageResource(if (value < EditHistory.records.size - 1) R.mipmap.redo_enabled else R.mipmap.redo_disabled)
            binding.imageViewSix.setImageResource(
                if (value < 0) R.mipmap.undo_disabled
                else R.mipmap.undo_enabled
            )
        }
        binding.imageViewFive.setOnClickListener {
            EditHistory.redo(this)
        }
        binding.imageViewSix.setOnClickListener {
            EditHistory.undo(this)
        }

        // The VIP tip dialog reads its flags from the view model at click time; its pay listener
        // is empty.
        binding.textViewTwo.clickThrottle {
            EventReporter.logEvent("freestyle_vipframe")
            EventReporter.logValue("freestyle_vipframe", "")
            SaveTipByVipDialog().apply {
                stickerEnabled = viewModel.filtersChanged.value
                filterEnabled = viewModel.filterVipRequired.value
                effectEnabled = viewModel.effectVipRequired.value
                watermarkEnabled = viewModel.effectsChanged.value
                showAdTip = true
                setOnPayVipListener { }
                show(supportFragmentManager, "lookVipByTip")
            }
        }
        // Deselects stickers on both sticker views so nothing is drawn as selected in the
        // snapshot. It also clears currentPosition and shows entry 0 in the filter and effect
        // panels before saving.
        binding.textViewOne.clickThrottle {
            binding.stickerViewOne.setCurrentSticker(null)
            binding.stickerViewOne.invalidate()
            binding.stickerViewTwo.setCurrentSticker(null)
            binding.stickerViewTwo.invalidate()
            binding.imageViewTwo.invisible()
            viewModel.currentPosition = viewModel.noSelection
            binding.filterAdjustView.applyFilterAdjust(
                viewModel.filterAdjustList[DEFAULT_POSITION]
            )
            binding.effectView.applyEffectRecord(viewModel.effectRecordList[DEFAULT_POSITION])
            saveImage { }
            binding.imageViewTwo.visible()
        }
    }

    /** After the VIP check, hands a snapshot of the canvas to ImageSaveActivity, then runs onSaved. */
    fun saveImage(onSaved: () -> Unit) = saveWithVipCheck {
        // The bitmap matches the frame's current size, so the frame must be laid out;
        // Bitmap.createBitmap throws if the width or height is 0.
        val bitmap = Bitmap.createBitmap(
            binding.leftFrameLayout.width, binding.leftFrameLayout.height, Bitmap.Config.ARGB_8888
        )
        binding.leftFrameLayout.draw(Canvas(bitmap))
        // The snapshot travels on the "bitmapSave" bus key rather than in the Intent; the save
        // screen has to read that key.
        LiveEventBus.get("bitmapSave", Bitmap::class.java).post(bitmap)
        startActivity(Intent(this, ImageSaveActivity::class.java))
        onSaved()
    }

    /**
     * saveVisible = false leaves only the discard path; confirming it logs the events and finishes
     * the activity without saving.
     */
    fun showCancelDialog() {
        SaveDraftDialog().apply {
            saveVisible = false
            setOnSaveDraftListener {
                EventReporter.logEvent("freestyle_save_cancle")
                EventReporter.logValue("freestyle_save", "")
                finish()
            }
            show(supportFragmentManager, "cancelFreePuzzleEdit")
        }
    }

    /**
     * Publishes the function menu. Its order fixes each entry's index, which the menu listener
     * relies on.
     */
    override fun initObserve() {
        super.initObserve()
        val model = viewModel
        val list = ArrayList<FunctionData>()
        val application: Application = model.getApplication<MyApplication>()
        // 相册
        list.add(FunctionData(application.getString(R.string.gallery), R.mipmap.function_gallery))
        // 画布
        list.add(FunctionData(application.getString(R.string.canvas), R.mipmap.function_canvas))
        // 贴纸
        list.add(FunctionData(application.getString(R.string.sticker), R.mipmap.function_sticker))
        // 滤镜
        list.add(FunctionData(application.getString(R.string.filter), R.mipmap.function_filter))
        // 调节
        list.add(FunctionData(application.getString(R.string.adjust), R.mipmap.function_adjust))
        // 效果
        list.add(FunctionData(application.getString(R.string.effect), R.mipmap.function_effect))
        // 背景
        list.add(FunctionData(application.getString(R.string.background), R.mipmap.function_background))
        // 文字
        list.add(FunctionData(application.getString(R.string.text), R.mipmap.function_text))
        // 边框
        list.add(FunctionData(application.getString(R.string.frame), R.mipmap.function_frame))
        // 旋转
        list.add(FunctionData(application.getString(R.string.rotate), R.mipmap.function_rotate))
        // 水印
        list.add(FunctionData(application.getString(R.string.watermark), R.mipmap.function_watermark))
        // Setting the value triggers the functionList observer from initView, which fills the
        // adapter.
        model.functionList.value = list

        // 获取导入图片数据
        LiveEventBus.get("listImageInfo", ImageData::class.java)
            .observeSticky(this){ imageData ->
                lifecycleScope.launch {
                    // observeSticky also delivers a value posted before this activity subscribed.
                    // With no image data yet the stickers are built from scratch; otherwise the
                    // new selection is merged into the current edit.
                    if (viewModel.imageData.value == null){
                        loadImageStickers(imageData)
                    }else{
                        replaceImageData(imageData)
                    }
                }
            }

        // Swaps in a filtered bitmap for the sticker whose position matches, and stops at the
        // first match through return@apply. The same bitmap then reaches whichever effect views
        // are visible.
        viewModel.filterBitmapResult.observe(this) { bitmap ->
            LogUtil.d("==多图刷新效果:${bitmap.position}===")
            stickerFrame.apply {
                stickers.forEach {
                    when (it) {
                        is BitmapSticker -> {
                            if (it.position == bitmap.position) {
                                val drawable = BitmapDrawable(this@FreePuzzleActivity.resources, bitmap.bitmap).apply {
                                    setAntiAlias(true)
                                    isFilterBitmap = true
                                }
                                it.setDrawable(drawable)
                                invalidate()
                                return@apply
                            }
                        }
                    }
                }
            }

            if (binding.effectPointEventView.visibility == View.VISIBLE) binding.effectPointEventView.setBitmap(bitmap.bitmap)
            if (binding.effectEventView.visibility == View.VISIBLE) binding.effectEventView.setMaskBitmap(bitmap.bitmap)
        }

        // Gives the effect mask the current sticker's bitmap again; this needs findCurrentSticker
        // to find a sticker.
        viewModel.refreshEffect.observe(this) {
            binding.effectEventView.apply {
                setMaskBitmap(this@FreePuzzleActivity.getCurrentStickerBitmap())
            }.invalidate()
        }

        // 选取的背景图片
        LiveEventBus.get("imageInfoBackground", ImageInfo::class.java).observe(this) { imageInfo ->
            lifecycleScope.launch {
                // The image is decoded on the IO dispatcher. Back on the main thread the old
                // background is recycled before the new one goes into both the image view and the
                // mask.
                val bitmap = withContext(Dispatchers.IO) { this@FreePuzzleActivity.loadImageBitmap(imageInfo) }
                clearBackgroundImage()
                binding.imageViewOne.setImageBitmap(bitmap)
                binding.maskView.setBg(bitmap)
            }
        }
    }

    /**
     * Builds the canvas from a fresh image set. Old bitmaps are recycled and stickers cleared,
     * per-image state is rebuilt, and then each image is loaded, registered with the view model,
     * turned into a sticker and placed.
     */
    suspend fun loadImageStickers(imageData: ImageData) {
        viewModel.bitmaps.forEach { it.recycle() }
        viewModel.bitmaps.clear()
        viewModel.imageData.value = imageData

        // 先清空画布上的贴纸
        withContext(Dispatchers.IO) { stickerFrame.stickers.clear() }
        // Rebuilds the per-image view-model state before the loop below registers each image by
        // index.
        viewModel.rebuildPerImageState()

        viewModel.imageData.value!!.imageList.forEachIndexed { index, imageInfo ->
            // 耗时操作放线程中
            val bitmap = withContext(Dispatchers.IO) { this@FreePuzzleActivity.loadImageBitmap(imageInfo) }
            // The decoded original goes to viewModel.bitmaps. The filter source and the sticker
            // each get their own copy, so recycling the original later does not touch them.
            viewModel.bitmaps.add(bitmap)

            // currentPosition follows the loop index while each filter bitmap is added, and is set
            // back to noSelection after the loop.
            viewModel.currentPosition = index
            viewModel.setSourceBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false))

            // The sticker draws a separate copy, which later filter results replace through
            // filterBitmapResult.
            val drawable = BitmapDrawable(resources, bitmap.copy(Bitmap.Config.ARGB_8888, false)).apply {
                setAntiAlias(true)
                isFilterBitmap = true
            }
            val sticker = BitmapSticker(drawable, index)
            // Encodes the image count and this image's index in one key for the layout tables
            // below. Example: the third of three images gives 3*10+2 = 32, which selects placement
            // 16, rotation 345, no scaling and a shift of minus a fifth of the view width.
            val num = (viewModel.imageData.value!!.imageList.size * 10) + index
            val view = binding.stickerViewOne
            // 贴纸在画布中的摆放位置
            val position = when (num) {
                20, 30, 40, 41, 50, 60, 61, 70, 71, 80, 81, 82, 90, 91, 92 -> 2
                21, 32, 42, 43, 53, 54, 64, 65, 74, 75, 83, 84, 85, 93, 94, 95 -> 16
                else -> 1
            }
            // A view that has not been laid out yet gets the sticker added in a posted call after
            // layout.
            if (ViewCompat.isLaidOut(view)) {
                view.addStickerImmediately(sticker, position)
            } else {
                view.post { view.addStickerImmediately(sticker, position) }
            }

            val rotate = when (num) {
                10, 98 -> 0f
                50, 91, 95 -> 5f
                90, 92, 93, 94 -> 355f
                20, 30, 32, 40, 42, 51, 54, 60, 62, 65, 70, 72, 75, 80, 82, 83, 84, 86, 96 -> 345f
                else -> 15f
            }
            view.rotateSticker(sticker, rotate)
            // A key of 50 or more means five or more images, and each of those stickers is shrunk
            // to 70%.
            if (num >= 50) {
                view.scaleSticker(sticker, .7f)
            }

            // Shifts the sticker sideways by a fraction of the view's measured width. Example: a
            // 1000 px wide view and key 20 give -250 px, and key 31 gives +200 px.
            sticker.matrix.postTranslate(
                when (num) {
                    10, 50, 76, 81, 84, 91, 94, 98 -> {
                        0f
                    }
                    20, 40, 42, 51, 53, 60, 62, 64, 70, 72, 74, 80, 83, 90, 93, 96 -> {
                        0f - binding.stickerViewOne.measuredWidth / 4f
                    }
                    30, 32, 86 -> {
                        0f - binding.stickerViewOne.measuredWidth / 5f
                    }
                    31, 87 -> {
                        binding.stickerViewOne.measuredWidth / 5f
                    }
                    else -> {
                        binding.stickerViewOne.measuredWidth / 4f
                    }
                }, 0f
            )
        }
        // Leaves no sticker selected after loading and sets currentPosition back to noSelection,
        // as the existing note describes.
        binding.stickerViewOne.setCurrentSticker(null)
        binding.stickerViewOne.invalidate()

        viewModel.currentPosition = viewModel.noSelection
    }

    /**
     * Merges a new image selection into the current edit. Images whose id is still present keep
     * their bitmap, sticker and edits, renumbered to their new index. New images are loaded and
     * placed like in loadImageStickers. The state before the change is kept for the history.
     */
    suspend fun replaceImageData(imageData: ImageData) {
        // 在修改前保存当前编辑状态
        val currentRecord = buildAlbumRecord()
        val oldImageData = viewModel.imageData.value!!

        // 更新数据
        viewModel.imageData.value = imageData

        val oldFilterBeans = viewModel.filterAdjustList
        val newFilterBeans = ArrayList<MoreFilterAdjustBean>()
        val oldEffectRecords = viewModel.effectRecordList
        val newEffectRecords = ArrayList<MoreEffectRecordBean>()
        val oldFilterLayers = viewModel.renderers
        val newFilterLayers = ArrayList<EffectItem>()
        val newRenderers = ArrayList<GlBitmapEncoder>()
        val newBitmaps = ArrayList<Bitmap>()
        val usedIndexes = ArrayList<Int>()

        // 移除已不在新数据中的图片贴纸
        withContext(Dispatchers.IO) {
            // Drops each image sticker whose old image id is absent from the new list; the lookup
            // uses the sticker's old position into the old list.
            stickerFrame.stickers.removeAll { sticker ->
                sticker is BitmapSticker && imageData.imageList.none {
                    it.id == oldImageData.imageList[sticker.position].id
                }
            }
        }

        // Reused stickers are found by their old position, taken before any is renumbered.
        val oldStickers = stickerFrame.stickers.filterIsInstance<BitmapSticker>().associateBy { it.position }
        // 重建图片位图
        var index = 0
        // Matches each new image to the first old image with the same id that has not been claimed
        // yet. Example: old ids [A, B, A] and new ids [A, A] map the first A to old index 0 and
        // the second to old index 2.
        for (newImageInfo in imageData.imageList) {
            var count = 0
            var oldIndex = -1
            for (oldImageInfo in oldImageData.imageList) {
                if (oldImageInfo.id == newImageInfo.id && !usedIndexes.contains(count)) {
                    oldIndex = count
                    break
                }
                count++
            }

            // No unclaimed match means the image is new. It gets default filter and effect beans
            // at its new index, a fresh layer sized to the bitmap and an encoder over a copy,
            // which is also stored as the layer's source.
            if (oldIndex < 0 || usedIndexes.contains(oldIndex)) {
                val bitmap = withContext(Dispatchers.IO) { this@FreePuzzleActivity.loadImageBitmap(newImageInfo) }
                newBitmaps.add(bitmap)
                newFilterBeans.add(MoreFilterAdjustBean(filterManagerPosition = index))
                newEffectRecords.add(MoreEffectRecordBean(filterManagerPosition = index))
                val filterLayer = EffectItem()
                filterLayer.imageWidth = bitmap.width
                filterLayer.imageHeight = bitmap.height
                newFilterLayers.add(filterLayer)
                val renderer = GlBitmapEncoder(applicationContext)
                renderer.setBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false).also { filterLayer.source = it })
                renderer.setPipeline(filterLayer.pipeline)
                newRenderers.add(renderer)

                val drawable = BitmapDrawable(resources, bitmap.copy(Bitmap.Config.ARGB_8888, false)).apply {
                    setAntiAlias(true)
                    isFilterBitmap = true
                }
                val sticker = BitmapSticker(drawable, index)
                // The layout key uses the new image count, so a new image is placed by the same
                // tables as in loadImageStickers.
                val num = (viewModel.imageData.value!!.imageList.size * 10) + index
                val view = stickerFrame
                // 贴纸在画布中的摆放位置
                val position = when (num) {
                    20, 30, 40, 41, 50, 60, 61, 70, 71, 80, 81, 82, 90, 91, 92 -> 2
                    21, 32, 42, 43, 53, 54, 64, 65, 74, 75, 83, 84, 85, 93, 94, 95 -> 16
                    else -> 1
                }
                if (ViewCompat.isLaidOut(view)) {
                    view.addStickerImmediately(sticker, position)
                } else {
                    view.post { view.addStickerImmediately(sticker, position) }
                }

                val rotate = when (num) {
                    10, 98 -> 0f
                    50, 91, 95 -> 5f
                    90, 92, 93, 94 -> 355f
                    20, 30, 32, 40, 42, 51, 54, 60, 62, 65, 70, 72, 75, 80, 82, 83, 84, 86, 96 -> 345f
                    else -> 15f
                }
                view.rotateSticker(sticker, rotate)
                if (num >= 50) {
                    view.scaleSticker(sticker, .7f)
                }

                sticker.matrix.postTranslate(
                    when (num) {
                        10, 50, 76, 81, 84, 91, 94, 98 -> {
                            0f
                        }
                        20, 40, 42, 51, 53, 60, 62, 64, 70, 72, 74, 80, 83, 90, 93, 96 -> {
                            0f - binding.stickerViewOne.measuredWidth / 4f
                        }
                        30, 32, 86 -> {
                            0f - binding.stickerViewOne.measuredWidth / 5f
                        }
                        31, 87 -> {
                            binding.stickerViewOne.measuredWidth / 5f
                        }
                        else -> {
                            binding.stickerViewOne.measuredWidth / 4f
                        }
                    }, 0f
                )
            } else {
                // 复用已有图片及其编辑数据
                usedIndexes.add(oldIndex)
                // A copy is needed because the old bitmaps are recycled once the loop finishes.
                val bitmap = viewModel.bitmaps[oldIndex].copy(Bitmap.Config.ARGB_8888, false)
                newBitmaps.add(bitmap)
                // getValue throws if no sticker remains at the old position, so the removal above
                // must not have dropped a sticker whose id is still in the new list.
                val sticker = oldStickers.getValue(oldIndex)
                sticker.position = index
                // Copied beans carry the old edits with filterManagerPosition renumbered to the
                // new index. The layer object itself is shared, and a new encoder runs the old
                // pipeline on the copied bitmap.
                newFilterBeans.add(oldFilterBeans[oldIndex].copy().apply {
                    filterManagerPosition = index
                })
                newEffectRecords.add(oldEffectRecords[oldIndex].copy().apply {
                    filterManagerPosition = index
                })
                newFilterLayers.add(oldFilterLayers[oldIndex])
                val renderer = GlBitmapEncoder(applicationContext)
                renderer.setBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false))
                renderer.setPipeline(oldFilterLayers[oldIndex].pipeline)
                newRenderers.add(renderer)
            }
            index++
        }

        // 替换位图
        viewModel.bitmaps.forEach { it.recycle() }
        viewModel.bitmaps.clear()
        viewModel.bitmaps.addAll(newBitmaps)

        // 替换编辑状态
        viewModel.filterAdjustList.clear()
        viewModel.filterAdjustList.addAll(newFilterBeans)
        viewModel.effectRecordList.clear()
        viewModel.effectRecordList.addAll(newEffectRecords)
        viewModel.renderers.clear()
        viewModel.renderers.addAll(newFilterLayers)

        // releaseFilters runs before the new encoders go into bitmapSources.
        viewModel.releaseFilters()
        viewModel.bitmapSources.addAll(newRenderers)

        // 重置选中状态
        binding.stickerViewOne.setCurrentSticker(null)
        binding.stickerViewOne.invalidate()

        // Posted so the history record, the album before paired with the album after, is added
        // after the frame has processed the new stickers.
        binding.stickerViewOne.post(androidx.room.FreePuzzleAlbumRecordRunnable(this, currentRecord, 0))
    }

    /**
     * Returns the bitmap behind the current image sticker. It throws if findCurrentSticker finds
     * none or the drawable is not a BitmapDrawable.
     */
    fun getCurrentStickerBitmap(): Bitmap {
        var drawable : BitmapDrawable
        binding.stickerViewOne.apply {
            val currentSticker = findCurrentSticker()!!
            drawable = currentSticker.drawable as BitmapDrawable
        }
        return drawable.bitmap
    }

    /**
     * With a selection, returns the image sticker whose position equals currentPosition. With
     * none, returns the sticker at position 0, so panels with no selection act on the first image.
     * Returns null when no image sticker matches.
     */
    fun findCurrentSticker(): BitmapSticker? {
        for (element in stickerFrame.stickers) {
            if (element !is BitmapSticker) continue
            if (viewModel.currentPosition != viewModel.noSelection){
                if (viewModel.currentPosition == element.position){
                    return element
                }
            }
            if (viewModel.currentPosition == viewModel.noSelection
                && element.position == 0){
                return element
            }
        }
        return null
    }


    /**
     * The back key opens the cancel dialog and is consumed, so the activity only closes through
     * that dialog.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelDialog()
            true
        } else super.onKeyUp(keyCode, event)
    }

    /**
     * runCatching makes sure a failure while clearing the history, the banner or the background
     * bitmap still lets super.onDestroy run.
     */
    override fun onDestroy() {
        runCatching {
            EditHistory.clear()
            binding.adView.destroy()
            binding.backgroundView.releaseBitmap()
        }
        super.onDestroy()
    }

    /**
     * This and the rotate callbacks that follow only forward to puzzleController.
     */
    override fun onCancel() {
        puzzleController.onCancel()
    }

    /**
     * A null sticker, or one that is no longer the frame's current sticker, resets the panels to
     * entry 0. Otherwise the panels load the beans at the sticker's position and currentPosition
     * follows it.
     */
    override fun onStickerSelected(sticker: BitmapSticker?) {
        if (sticker == null || stickerFrame.currentSticker != sticker) {
            resetEditState()
        } else {
            viewModel.currentPosition = sticker.position
            binding.filterAdjustView.applyFilterAdjust(
                viewModel.filterAdjustList[sticker.position]
            )
            binding.effectView.applyEffectRecord(viewModel.effectRecordList[sticker.position])
        }
    }

    override fun onRotate(degree: Float, isZoom: Boolean) {
        puzzleController.onRotate(degree, isZoom)
    }

    override fun reset() {
        puzzleController.reset()
    }

    override fun saveState() {
        puzzleController.saveState()
    }

    override fun onScale(degree: Float) {
        puzzleController.onScale(degree)
    }

    override fun onRotateEnd() {
        puzzleController.onRotateEnd()
    }

    override fun bindScaleSeekBar(seekBarView: SeekBarView) {
        puzzleController.bindScaleSeekBar(seekBarView)
    }

    override fun bindRotateSeekBar(seekBarView: SeekBarView) {
        puzzleController.bindRotateSeekBar(seekBarView)
    }

    /**
     * Snapshots the album for the history: copied image infos, filter and effect beans, and each
     * image sticker's position, 3x3 matrix values and flip. The snapshot is independent of later
     * edits to the live lists.
     */
    fun buildAlbumRecord(): PuzzleAlbumRecordBean {
        val imageInfoList = mutableListOf<ImageInfo>().apply {
            viewModel.imageData.value!!.imageList.forEach { imageInfo ->
                add(imageInfo.copy().apply {
                    // position and isChoose are assigned again after copy(), which keeps them even
                    // if copy() does not carry them over.
                    position = imageInfo.position
                    isChoose = imageInfo.isChoose
                })
            }
        }
        val filterBeans = mutableListOf<MoreFilterAdjustBean>().apply {
            viewModel.filterAdjustList.forEach {
                add(it.copy())
            }
        }
        val effectRecords = mutableListOf<MoreEffectRecordBean>().apply {
            viewModel.effectRecordList.forEach { bean ->
                add(bean.copy())
            }
        }
        val stickerImageStates = mutableListOf<StickerImageStateBean>().apply {
            stickerFrame.stickers.forEach { element ->
                when (element) {
                    is BitmapSticker -> {
                        val position = element.position
                        val matrixValues = FloatArray(9).apply {
                            element.matrix.getValues(this)
                        }
                        val isFlip = element.isFlipped
                        add(StickerImageStateBean(position, matrixValues, isFlip))
                    }
                }
            }
        }

        return PuzzleAlbumRecordBean(
            imageInfoList,
            stickerImageStates,
            filterBeans,
            effectRecords
        )
    }

    /**
     * Replays a single image being added back or removed. A non-null matrix re-adds the image,
     * reloading it when the sticker has no drawable, and a null matrix removes it. Loading is
     * shown throughout and dismissed on both success and failure.
     */
    fun onNextUpBitmapSticker(bitmapStickerAddDelBean: BitmapStickerAddDelBean) {
        lifecycleScope.launch {
            runCatching {
                showLoading()
                val matrix = bitmapStickerAddDelBean.matrix
                if (matrix != null) {
                    // With no bitmaps left, the lists hold only the placeholder entry that
                    // removeImageAt creates, which is cleared here so the insert below starts from
                    // empty lists.
                    if (viewModel.bitmaps.isEmpty()) {
                        viewModel.renderers.clear()
                        viewModel.filterAdjustList.clear()
                        viewModel.effectRecordList.clear()
                        viewModel.bitmapSources.clear()
                    }
                    // Without a drawable, the image is decoded again and inserted at the sticker's
                    // position into every per-image list. Stickers and beans at or after that
                    // position first move up one. Example: stickers at 0, 1, 2 and an insert at 1
                    // leave them at 0, 2, 3.
                    if (bitmapStickerAddDelBean.bitmapSticker.drawable == null) {
                        // 重新加载图片并恢复其编辑数据
                        val bitmap = withContext(Dispatchers.IO) {
                            this@FreePuzzleActivity.loadImageBitmap(bitmapStickerAddDelBean.imageInfo)
                        }
                        val drawable = BitmapDrawable(resources, bitmap.copy(Bitmap.Config.ARGB_8888, false)).apply {
                            setAntiAlias(true)
                            isFilterBitmap = true
                        }
                        bitmapStickerAddDelBean.bitmapSticker.setDrawable(drawable)
                        val data = viewModel.imageData.value!!
                        data.imageList.add(
                            bitmapStickerAddDelBean.bitmapSticker.position,
                            bitmapStickerAddDelBean.imageInfo.copy()
                        )
                        viewModel.imageData.value = data
                        viewModel.bitmaps.add(bitmapStickerAddDelBean.bitmapSticker.position, bitmap)
                        for (sticker in stickerFrame.stickers) {
                            if (sticker is BitmapSticker
                                && sticker.position >= bitmapStickerAddDelBean.bitmapSticker.position) {
                                sticker.position++
                            }
                        }
                        for (bean in viewModel.filterAdjustList) {
                            if (bean.filterManagerPosition >= bitmapStickerAddDelBean.bitmapSticker.position) {
                                bean.filterManagerPosition = bean.filterManagerPosition + 1
                            }
                        }
                        viewModel.filterAdjustList.add(
                            bitmapStickerAddDelBean.bitmapSticker.position,
                            bitmapStickerAddDelBean.filterAdjustBean.copy()
                        )
                        for (bean in viewModel.effectRecordList) {
                            if (bean.filterManagerPosition >= bitmapStickerAddDelBean.bitmapSticker.position) {
                                bean.filterManagerPosition = bean.filterManagerPosition + 1
                            }
                        }
                        viewModel.effectRecordList.add(
                            bitmapStickerAddDelBean.bitmapSticker.position,
                            bitmapStickerAddDelBean.effectRecordBean.copy()
                        )
                        viewModel.renderers.add(bitmapStickerAddDelBean.bitmapSticker.position, EffectItem().apply {
                            imageWidth = bitmap.width
                            imageHeight = bitmap.height
                        })
                        val renderers = viewModel.bitmapSources
                        val rendererPosition = bitmapStickerAddDelBean.bitmapSticker.position
                        val renderer = GlBitmapEncoder(MyApplication.instance!!)
                        // The encoder's bitmap copy also becomes the new layer's source, matching
                        // how replaceImageData builds a new image.
                        renderer.setBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false).also { viewModel.renderers[bitmapStickerAddDelBean.bitmapSticker.position].source = it })
                        renderer.setPipeline(viewModel.renderers[bitmapStickerAddDelBean.bitmapSticker.position].pipeline)
                        renderers.add(rendererPosition, renderer)
                        val filterId = bitmapStickerAddDelBean.filterAdjustBean.filterId
                        // A recorded filter points currentPosition at this image and then replays
                        // the filter link, its two strengths and each adjustment on the current
                        // renderer.
                        if (filterId != null) {
                            viewModel.currentPosition = bitmapStickerAddDelBean.bitmapSticker.position
                            viewModel.currentRenderer.applyLink(filterId)
                            viewModel.applyFilterProgress(
                                bitmapStickerAddDelBean.filterAdjustBean.filterProgress,
                                bitmapStickerAddDelBean.filterAdjustBean.filterProgress2
                            )
                            viewModel.setExposure(bitmapStickerAddDelBean.filterAdjustBean.brightness)
                            viewModel.setGamma(bitmapStickerAddDelBean.filterAdjustBean.contrast)
                            viewModel.setContrast2(bitmapStickerAddDelBean.filterAdjustBean.saturation)
                            viewModel.setBrightness2(bitmapStickerAddDelBean.filterAdjustBean.shar)
                            viewModel.setTint(bitmapStickerAddDelBean.filterAdjustBean.warmt)
                        }
                        bitmapStickerAddDelBean.effectRecordBean.chooseEffectId?.let {
                            binding.effectView.setEffectInfo(bitmapStickerAddDelBean.effectRecordBean)
                        }
                    }
                    // A sticker missing from the frame is added with a reset matrix, and the
                    // recorded matrix is applied afterwards in either case.
                    if (!stickerFrame.containsSticker(bitmapStickerAddDelBean.bitmapSticker)) {
                        bitmapStickerAddDelBean.bitmapSticker.matrix.reset()
                        stickerFrame.addSticker(bitmapStickerAddDelBean.bitmapSticker, 1)
                    }
                    bitmapStickerAddDelBean.bitmapSticker.matrix.set(bitmapStickerAddDelBean.matrix)
                    clearStickerSelection()
                    viewModel.refreshPreview(true)
                } else {
                    // Removal takes the sticker off the frame first, then drops its per-image data
                    // and recycles the sticker.
                    stickerFrame.removeSticker(bitmapStickerAddDelBean.bitmapSticker)
                    removeImageAt(bitmapStickerAddDelBean.bitmapSticker.position)
                    bitmapStickerAddDelBean.bitmapSticker.recycle()
                    clearStickerSelection()
                }
                bitmapStickerAddDelBean
            }.onFailure {
                LogUtil.d("===恢复图片异常${it.message}")
                dismissLoading()
            }.onSuccess {
                dismissLoading()
            }
        }
    }

    /**
     * Rebuilds the whole album from a recorded snapshot. Image data is replaced, per-image state
     * is rebuilt, and each image is reloaded with its recorded filter, effect, matrix and flip.
     * dismissLoading sits outside runCatching, so it runs even after a failure.
     */
    fun onUpNextAlbum(puzzleAlbumRecordBean: PuzzleAlbumRecordBean) {
        lifecycleScope.launch {
            showLoading()
            runCatching {
                viewModel.bitmaps.forEach { it.recycle() }
                viewModel.bitmaps.clear()
                viewModel.imageData.value = ImageData(0L, "", ArrayList<ImageInfo>().apply {
                    puzzleAlbumRecordBean.imageInfoList.forEach { imageInfo ->
                        add(imageInfo.copy().apply {
                            position = imageInfo.position
                            isChoose = imageInfo.isChoose
                        })
                    }
                })

                // Rebuilds per-image state from the new image data; the loop below then overwrites
                // entries by index, so an entry must exist for each index.
                viewModel.rebuildPerImageState()
                withContext(Dispatchers.IO) { stickerFrame.stickers.clear() }

                puzzleAlbumRecordBean.imageInfoList.forEachIndexed { index, imageInfo ->
                    val bitmap = withContext(Dispatchers.IO) { this@FreePuzzleActivity.loadImageBitmap(imageInfo) }
                    viewModel.bitmaps.add(bitmap)
                    viewModel.currentPosition = index
                    viewModel.setSourceBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false))
                    // The image's recorded filter and effect come back with it.
                    val filterBean = puzzleAlbumRecordBean.filterAdjustBean[index].copy()
                    val effectBean = puzzleAlbumRecordBean.effectRecordBean[index].copy()
                    // Beans are copied so later edits do not change the history record.
                    viewModel.filterAdjustList[index] = filterBean
                    viewModel.effectRecordList[index] = effectBean
                    filterBean.filterId?.let { filterId ->
                        viewModel.currentRenderer.applyLink(filterId)
                        viewModel.applyFilterProgress(filterBean.filterProgress, filterBean.filterProgress2)
                        viewModel.setExposure(filterBean.brightness)
                        viewModel.setGamma(filterBean.contrast)
                        viewModel.setContrast2(filterBean.saturation)
                        viewModel.setBrightness2(filterBean.shar)
                        viewModel.setTint(filterBean.warmt)
                    }
                    effectBean.chooseEffectId?.let { binding.effectView.setEffectInfo(effectBean) }
                    val stickers = stickerFrame.stickers
                    val drawable = BitmapDrawable(resources, bitmap.copy(Bitmap.Config.ARGB_8888, false)).apply {
                        setAntiAlias(true)
                        isFilterBitmap = true
                    }
                    val sticker = BitmapSticker(drawable, index)
                    // first throws if the record has no sticker state for this index.
                    val stateBean = puzzleAlbumRecordBean.stickerImageStateList.first { it.position == index }
                    sticker.matrix.setValues(stateBean.matrixValues)
                    // A missing flip value counts as not flipped, unlike restoreStickerStates,
                    // which leaves the flip as it is.
                    sticker.isFlipped = stateBean.isFlip ?: false
                    stickers.add(sticker)
                }

                stickerFrame.setCurrentSticker(null)
                stickerFrame.invalidate()
                viewModel.refreshPreview(true)
                // Posted so the deselect and panel reset run after the frame has handled the new
                // stickers.
                stickerFrame.post {
                    clearStickerSelection()
                }
            }.onFailure {
                LogUtil.d("=====相册重置异常：${it.message}")
            }
            dismissLoading()
        }
    }

    /**
     * Recycles the background bitmap unless it is already recycled, then shows the transparent
     * colour resource, so the image view no longer points at the recycled bitmap.
     */
    private fun clearBackgroundImage() {
        val drawable = binding.imageViewOne.drawable as? BitmapDrawable
        drawable?.bitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        binding.imageViewOne.setImageResource(R.color.transparent)
    }

    /**
     * Needs at least one entry in each list; removeImageAt's placeholder keeps index 0 valid after
     * the last image is removed.
     */
    fun resetEditState() {
        viewModel.currentPosition = viewModel.noSelection
        binding.filterAdjustView.applyFilterAdjust(viewModel.filterAdjustList[DEFAULT_POSITION])
        binding.effectView.applyEffectRecord(viewModel.effectRecordList[DEFAULT_POSITION])
    }

    /**
     * For each stored state, applies the matrix and any non-null flip to the first image sticker
     * at that position. States with no matching sticker are skipped, and the selection is cleared
     * afterwards.
     */
    fun restoreStickerStates(stickerImageStates: List<StickerImageStateBean>) {
        for (stateBean in stickerImageStates) {
            for (element in stickerFrame.stickers) {
                if (element is BitmapSticker && element.position == stateBean.position) {
                    element.matrix.set(Matrix().apply {
                        setValues(stateBean.matrixValues)
                    })
                    // A non-null isFlip sets the sticker's flip to the stored value.
                    stateBean.isFlip?.let {
                        element.isFlipped = it
                    }
                    break
                }
            }
        }
        clearStickerSelection()
    }

    /**
     * Deselects on stickerFrame, redraws, and resets the panels to entry 0 with no selection.
     */
    fun clearStickerSelection() {
        stickerFrame.apply {
            setCurrentSticker(null)
            invalidate()
        }
        resetEditState()
    }

    /**
     * 删除某张图片相关的所有编辑数据（贴纸、滤镜、效果等）
     * @param position 要删除的图片位置
     */

    fun removeImageAt(position: Int) {

        // 清理滤镜数据
        binding.filterAdjustView.apply {
            // The panels' own bean lists are edited only while the panel is visible. runCatching
            // swallows failures such as an index out of range. Example: removing 1 from [0, 1, 2]
            // leaves [0, 2], and 2 is renumbered to 1.
            runCatching {
                if (visibility == View.VISIBLE) {
                    this.beans.run {
                        removeAt(position)
                        for (element in this) {
                            if (element.filterManagerPosition > position){
                                element.filterManagerPosition = (element.filterManagerPosition - 1)
                            }
                        }
                    }
                }
            }
        }

        // 清理效果数据
        binding.effectView.apply {
            runCatching {
                if (visibility == View.VISIBLE) {
                    this.effectSnapshot.run {
                        removeAt(position)
                        for (element in this) {
                            if (element.filterManagerPosition > position){
                                element.filterManagerPosition = (element.filterManagerPosition - 1)
                            }
                        }
                    }
                }
            }
        }

        // 清理ViewModel中保存的图层和渲染链
        viewModel.apply {
            // Each layer and encoder is released before it is removed, so its resources are freed
            // while still reachable.
            renderers[position].release()
            renderers.removeAt(position)

            bitmapSources[position].release()
            bitmapSources.removeAt(position)
        }

        // The original bitmap is recycled and dropped at the same index as the lists above,
        // keeping them aligned.
        viewModel.bitmaps[position].recycle()
        viewModel.bitmaps.removeAt(position)

        // The list is edited in place and assigned back so observers of imageData are notified.
        val imageData = viewModel.imageData.value!!
        imageData.imageList.removeAt(position)
        viewModel.imageData.value = imageData

        // The same removal and renumbering as in the panels is applied to the view model's own
        // bean lists, which are edited whatever the panels' visibility.
        viewModel.filterAdjustList.run {
            removeAt(position)
            for (element in this) {
                if (element.filterManagerPosition > position){
                    element.filterManagerPosition = (element.filterManagerPosition - 1)
                }
            }
        }

        viewModel.effectRecordList.run {
            removeAt(position)
            for (element in this) {
                if (element.filterManagerPosition > position){
                    element.filterManagerPosition = (element.filterManagerPosition - 1)
                }
            }
        }

        // 更新后续贴纸的位置
        stickerFrame.stickers.forEach { sticker ->
            when (sticker) {
                is BitmapSticker -> {
                    // Only stickers after the removed index move down; the caller has already
                    // taken the removed sticker off the frame.
                    if (sticker.position > position) {
                        sticker.position = (sticker.position - 1)
                    }
                }
            }
        }

        // When the last image goes, one placeholder layer, an encoder without a bitmap, and
        // default beans are added. Index 0 then stays valid for the panel reset below and for
        // resetEditState.
        if (viewModel.bitmaps.isEmpty()){
            val filterLayers = viewModel.renderers
            val filterLayer = EffectItem()
            val renderers = viewModel.bitmapSources
            val renderer = GlBitmapEncoder(application)
            renderer.setPipeline(filterLayer.pipeline)
            renderers.add(renderer)
            filterLayers.add(filterLayer)

            viewModel.filterAdjustList.add(MoreFilterAdjustBean())
            viewModel.effectRecordList.add(MoreEffectRecordBean())
        }

        // Afterwards the panels always show entry 0, matching a state with no selection.
        binding.filterAdjustView.applyFilterAdjust(
            viewModel.filterAdjustList[DEFAULT_POSITION]
        )
        binding.effectView.applyEffectRecord(viewModel.effectRecordList[DEFAULT_POSITION])


    }

}
