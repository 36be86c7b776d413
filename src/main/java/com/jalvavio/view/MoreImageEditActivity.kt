/*
 * Runs the collage editor screen. initView builds the JigsawView, connects every tool panel to
 * this activity, and queues a frame-size task. initObserve fills the tool list and receives the
 * picked album from the event bus. On arrival, initJigsaw decodes the photos off the main thread,
 * resets the view model's per-photo editors and lays the photos out through refreshLayout.
 * Per-photo state lives in parallel lists that share one index (bitmaps, renderers, bitmap
 * sources, filter adjustments, effect records, picture models), so exchanging or deleting a photo
 * changes all of them together. The companion's snapshots feed undo records.
 */
package com.jalvavio.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import ads.AnalyticsTracker
import ads.EditHistory
import app.editor.HollowRadiusSetter
import app.editor.ImageExchangeReference
import app.editor.ImageItemSelectionHandler
import app.editor.ImageReplaceObserver
import app.editor.ImageScaleListener
import app.editor.JigsawBitmapLoader
import app.editor.JigsawLayoutTask
import app.editor.MoreImageEditCanvasHeightListener
import app.editor.MoreImageEditInitAction
import app.editor.MoreImageEditPageSelect
import app.editor.MoreImageEditRecordAction
import app.editor.MoreImageEditSaveRunnable
import app.editor.MoreImageEditScaleHandler
import app.editor.MoreImageEditZoomListener
import app.editor.MoreImageFunctionsLambda
import app.editor.MoreImageToolClickListener
import app.editor.StickerChangeListener
import app.editor.StickerClickHandler
import app.editor.EditResultObserver
import app.image.bitmap.BitmapUtils
import app.image.task.FutureTaskRunnable
import com.google.gson.Gson
import com.jalvavio.R
import com.jalvavio.adapter.FunctionAdapter
import com.jalvavio.data.AlbumRecordBean
import com.jalvavio.data.CorpBean
import com.jalvavio.data.MoreImageInfo
import com.jalvavio.data.MoreRotateRecordBean
import com.jalvavio.databinding.ActivityMoreImageEditBinding
import com.jalvavio.dialog.SaveDraftDialog
import com.jalvavio.dialog.SaveTipByVipDialog
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.jigsaw.JigsawLayoutParser
import com.jalvavio.widget.jigsaw.JigsawView
import com.jalvavio.widget.jigsaw.PictureModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mimeria.net.data.FunctionData
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo
import ext.singleClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.popup.ImageMenuPopup

/**
 * The collage editor: the photos picked in MorePictureActivity laid out in the hollows of a grid
 * layout (JigsawView), with the layout, border, canvas, sticker, filter, adjust, effect,
 * background, text, doodle, frame, rotate and watermark tools.
 */
class MoreImageEditActivity : ImageCommonActivity<ActivityMoreImageEditBinding, MoreImageEditViewModel>() {

    companion object {
        /**
         * Index of the layout chosen whenever the photos are laid out anew: on first load, on a
         * new album, and after a deletion.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Fits the collage to the canvas ratio (width over height; 0 keeps it square) inside the
         * frame width and the canvas height, then rescales the jigsaw to that size.
         */
        @JvmStatic
        fun applyZoom(activity: MoreImageEditActivity, zoomScale: Float) {
            // Stored before the size checks, so the last requested ratio is kept even when the
            // layout is skipped.
            activity.zoomScale = zoomScale
            // A ratio of 0 means no canvas ratio has been chosen. It is treated as 1:1, which also
            // keeps the division below from dividing by zero.
            val ratio = if (zoomScale == 0f) 1f else zoomScale
            var width = activity.maxImageWidth
            // Starts from the full frame width; for example, width 1080 at ratio 0.75 gives height
            // 1440.
            var height = (width / ratio).toInt()
            // If that height exceeds the available canvas height, height is capped to it and width
            // is shrunk to keep the ratio. With screenWidth 1200, height becomes 1200 and width
            // becomes 900. A screenWidth of 0, before measuring, skips the cap.
            if (activity.screenWidth in 1 until height) {
                height = activity.screenWidth
                width = (height * ratio).toInt()
            }
            // Nothing is posted while the frame is still unmeasured (maxImageWidth 0) or when
            // rounding leaves a side at zero.
            if (width <= 0 || height <= 0) return
            activity.jigsawView.post(JigsawLayoutTask(width, height, activity))
        }

        /** Snapshot of every picture's transform and hollow, for the rotate undo record. */
        @JvmStatic
        fun buildRotateRecord(activity: MoreImageEditActivity): MoreRotateRecordBean {
            val record = MoreRotateRecordBean()
            record.imageListInfo = pictureInfos(activity)
            record.hollowModelList = activity.jigsawView.pictureModelList.map { it.hollowModel.copy() }
            // minScale holds the jigsaw's width and lastHeight its height, the same pair
            // refreshLayout sizes the view from.
            record.width = activity.minScale
            record.height = activity.lastHeight
            return record
        }

        /** Snapshot of the album, layout, picture transforms and per-image edits. */
        @JvmStatic
        fun buildAlbumRecord(activity: MoreImageEditActivity, imageData: ImageData): AlbumRecordBean {
            val viewModel = activity.viewModel
            // Called with the outgoing album before it is replaced, so every list read here still
            // describes the layout on screen.
            return AlbumRecordBean(
                imageData.imageList.map { it.copy() },
                activity.binding.layoutBorderView.layoutPosition,
                pictureInfos(activity),
                activity.jigsawView.pictureModelList.map { it.hollowModel.copy() }.toMutableList(),
                viewModel.filterAdjusts.map { it.copy() },
                viewModel.effectRecords.map { it.copy() }
            )
        }

        /**
         * One entry per picture model, in pictureModelList order, which is also the photo's index
         * in the album.
         */
        private fun pictureInfos(activity: MoreImageEditActivity): MutableList<MoreImageInfo> =
            activity.jigsawView.pictureModelList.map { model ->
                MoreImageInfo().apply {
                    overTurnHorizontal = model.overTurnHorizontal
                    rotateDegree = model.rotateDegree
                    initScale = model.initScale
                    xToHollowCenter = model.xToHollowCenter
                    yToHollowCenter = model.yToHollowCenter
                    scaleX = model.scaleX
                    scaleY = model.scaleY
                }
            }.toMutableList()
    }

    var functionAdapter: FunctionAdapter? = null
    lateinit var jigsawView: JigsawView
    /**
     * The cell currently picked for per-photo tools; null means none. It is reset whenever the
     * layout is rebuilt and before saving.
     */
    var pictureModel: PictureModel? = null
    var imageMenuPop: ImageMenuPopup? = null
    var alphaWasVisible = false
    val gson = Gson()
    var rotateRecord: MoreRotateRecordBean? = null

    /** The decoded photos, in imageData order. */
    val bitmapList: MutableList<Bitmap> = ArrayList()

    /** Canvas ratio last applied, and the canvas height available to the collage. */
    var zoomScale = 0f
    var screenWidth = 0

    /** Width and height of the image frame, and the size the jigsaw was last laid out at. */
    var maxImageWidth = 0
    var frameHeight = 0
    /**
     * Both sizes are 0 until the first refreshLayout, which sets the width to maxImageWidth and
     * the height equal to it, giving a square.
     */
    var minScale = 0f
    var lastHeight = 0f

    override fun getLayoutId(): Int = R.layout.activity_more_image_edit

    override fun getViewModelClass(): Class<MoreImageEditViewModel> = MoreImageEditViewModel::class.java

    override fun initBinding() {
        binding.setViewModel(viewModel)
    }

    fun jigsawViewOf(): JigsawView = jigsawView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // These fields are not declared in this class; the inherited base fields are filled here
        // from this layout's views.
        stickerFrame = binding.stickerView
        stickerText = binding.stickerTextView
        colorPickerDialog = binding.colorPickerDialog
        colorView = binding.secondColorView
        flImage = binding.firstFrame
        loadBannerAd(binding.adView)

        // The jigsaw is created in code and added to secondFrame, centred and filling it.
        // refreshLayout later replaces its layout params with the computed size.
        jigsawView = JigsawView(this)
        binding.secondFrame.addView(jigsawView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        jigsawView.onPictureSelected = ImageItemSelectionHandler(this)
        jigsawView.onPictureExchange = ImageExchangeReference(this)
        jigsawView.onTouchStart = MoreImageEditInitAction(this)
        jigsawView.onTouchEnd = MoreImageEditRecordAction(this)
        // Queued during initView so that it runs ahead of the layout task initJigsaw later posts
        // to the same view, because a view runs posted tasks in order.
        binding.firstFrame.post(androidx.room.MoreImageEditFrameSizeRunnable(this, 1))

        // The adapter starts with an empty list; its items come from viewModel.functionList, which
        // initObserve sets.
        val adapter = FunctionAdapter(this, ArrayList())
        binding.textLayout.recyclerView.adapter = adapter
        adapter.setOnItemToucherListener(MoreImageToolClickListener(this))
        functionAdapter = adapter
        viewModel.functionList.observe(this, MoreImageFunctionsLambda(this))

        binding.iconThree.singleClick { showCancelDialog() }
        binding.firstLabel.singleClick { save() }
        binding.iconSeven.setOnClickListener { EditHistory.undo(this) }
        // The top VIP entry shows what of the current edit needs VIP.
        binding.secondLabel.singleClick {
            SaveTipByVipDialog().apply {
                filterEnabled = viewModel.filterVipRequired.value
                effectEnabled = viewModel.effectVipRequired.value
                watermarkEnabled = viewModel.effectsChanged.value
                stickerEnabled = viewModel.filtersChanged.value
                setOnPayVipListener(VipEntryClickAction(this@MoreImageEditActivity))
                show(supportFragmentManager, "lookVipByTip")
            }
        }
        binding.iconFour.setOnClickListener(StickerClickHandler(this, 0))

        binding.canvasRlView.setOnSizeChangeListener(MoreImageEditCanvasHeightListener(this))
        binding.canvasView.setActivity(this)
        binding.canvasView.setJigsawView(jigsawView)
        binding.canvasView.setOnChangeListener(MoreImageEditZoomListener(this))
        binding.layoutBorderView.setActivity(this)
        binding.layoutBorderView.onLayoutSelected = MoreImageEditPageSelect(this)
        // Inner margin (spacing between hollows), corner radius and outer margin, in the order
        // the panel's seek bar listeners report them.
        binding.layoutBorderView.onFirstSliderChanged = MoreImageEditScaleHandler(this)
        binding.layoutBorderView.onSecondSliderChanged = HollowRadiusSetter(this)
        binding.layoutBorderView.onThirdSliderChanged = ImageScaleListener(this)
        binding.rotateView.setActivity(this)
        binding.rotateView.setJigsawView(jigsawView)
        binding.filterAdjustView.setViewActivity(this)
        binding.effectView.setImageEditActivity(this)
        binding.effectEventView.setViewModel(viewModel)
        binding.effectPointEventView.setViewModel(viewModel)
        binding.watermarkView.setImageEditActivity(this)
        binding.frameView.maskView = binding.maskView
        binding.frameView.setActivity(this)
        binding.stickerTextView.setImageEditActivity(this)
        binding.stickerAdjustView.setActivity(this)
        binding.widgetStickerView.setActivity(this)
        binding.secondStickerView.onStickerClickListener = StickerChangeListener(this)

        binding.backgroundView.setViewModel(viewModel)
        binding.backgroundView.setImageEditActivity(this)
        binding.backgroundView.setColoView(binding.colorView)
        // Choosing a colour clears any background image in iconOne so that the colour shows.
        // Choosing an image sets it on iconOne and maskView but leaves firstFrame's colour
        // underneath.
        binding.backgroundView.setOnColorPickerListener { color ->
            binding.firstFrame.setBackgroundColor(color)
            binding.maskView.setBgColor(color)
            binding.iconOne.setImageDrawable(null)
        }
        binding.backgroundView.setOnBgBitmapListener { bitmap ->
            binding.iconOne.setImageBitmap(bitmap)
            binding.maskView.setBg(bitmap)
        }
        // colorView's picker applies the same three steps as the background panel's colour choice.
        binding.colorView.setOnColorListener { color ->
            binding.firstFrame.setBackgroundColor(color)
            binding.maskView.setBgColor(color)
            binding.iconOne.setImageDrawable(null)
        }

        setupStickerIcons(8)
        bindStickerAlpha(binding.stickerAdjustView)
    }

    override fun initObserve() {
        super.initObserve()
        // Fourteen tools, listed in this order. Layout and canvas share one icon, as do border and
        // frame.
        val list = ArrayList<FunctionData>()
        list.add(FunctionData(getString(R.string.gallery), R.mipmap.function_gallery))
        list.add(FunctionData(getString(R.string.layout), R.mipmap.function_canvas))
        list.add(FunctionData(getString(R.string.border), R.mipmap.function_frame))
        list.add(FunctionData(getString(R.string.canvas), R.mipmap.function_canvas))
        list.add(FunctionData(getString(R.string.sticker), R.mipmap.function_sticker))
        list.add(FunctionData(getString(R.string.filter), R.mipmap.function_filter))
        list.add(FunctionData(getString(R.string.adjust), R.mipmap.function_adjust))
        list.add(FunctionData(getString(R.string.effect), R.mipmap.function_effect))
        list.add(FunctionData(getString(R.string.background), R.mipmap.function_background))
        list.add(FunctionData(getString(R.string.text), R.mipmap.function_text))
        list.add(FunctionData(getString(R.string.doodle), R.mipmap.function_doodle))
        list.add(FunctionData(getString(R.string.frame), R.mipmap.function_frame))
        list.add(FunctionData(getString(R.string.rotate), R.mipmap.function_rotate))
        list.add(FunctionData(getString(R.string.watermark), R.mipmap.function_watermark))
        viewModel.functionList.value = list

        // The photos picked in MorePictureActivity; a later pick (the gallery tool) replaces the
        // album and is recorded for undo.
        LiveEventBus.get("listImageInfo", ImageData::class.java).observeSticky(this) { imageData ->
            lifecycleScope.launch {
                // A null album means this is the first delivery. Sticky observation also hands
                // over the last posted album on subscribe, so the pick made before this screen
                // opened arrives here.
                val oldData = viewModel.imageData.value
                if (oldData == null) {
                    viewModel.imageData.value = imageData
                    initJigsaw()
                    // Queued on firstFrame after initJigsaw's layout load, so the layouts are listed first.
                    intent.extras?.getString("defaultId")?.let {
                        binding.firstFrame.post(FutureTaskRunnable(this@MoreImageEditActivity, it, 1))
                    }
                } else {
                    // Built before imageData changes, because buildAlbumRecord reads the outgoing
                    // album and the current picture models.
                    val record = buildAlbumRecord(this@MoreImageEditActivity, oldData)
                    viewModel.imageData.value = imageData
                    initJigsaw()
                    jigsawView.post(MoreImageEditSaveRunnable(this@MoreImageEditActivity, imageData, record))
                }
            }
        }
        LiveEventBus.get("imageInfoMoreImage", ImageInfo::class.java).observe(this, ImageReplaceObserver(this))
        // A cell's crop (ImageCropView): the cell takes the cropped picture and keeps its crop frame.
        LiveEventBus.get("bitmap", CorpBean::class.java).observe(this) { corpBean ->
            lifecycleScope.launch {
                // corpBean.position indexes the album, the per-photo lists and pictureModelList
                // alike.
                replaceImage(corpBean.position, viewModel.imageData.value!!.imageList[corpBean.position], corpBean.bitmap)
                jigsawView.pictureModelList[corpBean.position].rectF = corpBean.rectF
                jigsawView.pictureModelList[corpBean.position].rectFPosition = corpBean.canvasPosition
            }
        }
        LiveEventBus.get<Any?>("imageInfoBackground").observe(this, EditResultObserver(this, 0))
        // A filter result is applied only if its index still names a cell, so a result that
        // arrives after a deletion has shrunk the list is dropped.
        viewModel.filterBitmapResult.observe(this) { result ->
            if (result.position in jigsawView.pictureModelList.indices) {
                jigsawView.pictureModelList[result.position].bitmapPicture = result.bitmap
                jigsawView.invalidate()
            }
        }
    }

    /**
     * Decodes the album's photos, gives each its renderer and edit records, and lays them out in
     * the first layout for their count.
     */
    suspend fun initJigsaw() {
        // Photos are decoded one at a time on the IO dispatcher, each awaited before the next, so
        // bitmaps keeps album order.
        val loader = JigsawBitmapLoader()
        val bitmaps = ArrayList<Bitmap>()
        for (info in viewModel.imageData.value!!.imageList) {
            bitmaps.add(withContext(Dispatchers.IO) { loader.load(info, this@MoreImageEditActivity) })
        }
        // Glide's memory cache hands these bitmaps to the next load of the same photo, so they
        // are dropped, not recycled.
        bitmapList.clear()
        bitmapList.addAll(bitmaps)
        // Editors are reset before the loop below indexes renderers and bitmapSources; that loop
        // requires initEditors to have made one of each per photo.
        viewModel.initEditors()
        bitmaps.forEachIndexed { index, bitmap ->
            viewModel.renderers[index].imageWidth = bitmap.width
            viewModel.renderers[index].imageHeight = bitmap.height
            viewModel.bitmapSources[index].setBitmap(bitmap)
        }
        // The previous selection may not exist in the new layout, so it is cleared.
        pictureModel = null
        // Posted after the frame-size task that initView queued, so the layout has a size.
        binding.firstFrame.post {
            // loadLayouts lists the layouts for the new photo count before refreshLayout selects
            // layout 0 among them.
            binding.layoutBorderView.loadLayouts()
            refreshLayout(DEFAULT_VALUE, null, true)
        }
    }

    /**
     * Lays the photos (bitmapList when bitmaps is null) out in layout [position] for their count,
     * at the jigsaw's current size. select also marks that layout chosen in the layout panel.
     */
    fun refreshLayout(position: Int, bitmaps: List<Bitmap>?, select: Boolean) {
        // The first call makes the jigsaw a square as wide as the frame; later calls reuse
        // whatever width and height have been stored since.
        if (minScale == 0f) minScale = maxImageWidth.toFloat()
        if (lastHeight == 0f) lastHeight = minScale
        // toMutableList makes a new list, so the picture models do not share bitmapList and
        // removals from bitmapList do not shift them.
        val pictures = (bitmaps ?: bitmapList).toMutableList()
        val picNum = pictures.size
        // Layout files are named by photo count and layout index: 3 photos at position 2 read
        // jigsaw/3_2.json. A single photo, or none, uses the frame files instead, such as
        // jigsaw/fram0.json.
        val parser = JigsawLayoutParser(
            this,
            if (picNum > 1) "jigsaw/${picNum}_${position}.json" else "jigsaw/fram${position}.json"
        )
        jigsawView.layoutParams = FrameLayout.LayoutParams(minScale.toInt(), lastHeight.toInt(), Gravity.CENTER)
        jigsawView.isRegular = parser.isRegular()
        // The parser receives the width and the height-to-width ratio; a 1080 by 1440 jigsaw
        // passes 1080 and about 1.33.
        jigsawView.pictureModelList = parser.buildPictureModels(pictures, minScale.toInt(), lastHeight / minScale)
        pictureModel = null
        if (select) binding.layoutBorderView.selectLayout(position)
        jigsawView.invalidate()
    }

    /** Replaces the photo at [position] with [info]; the photo's edits are kept. */
    fun loadImageAt(info: ImageInfo, position: Int) {
        // Decoding runs on IO. replaceImage then runs back on the main thread, where
        // lifecycleScope resumes. If the activity is destroyed first, the coroutine is cancelled
        // and nothing is replaced.
        lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) { loadImageBitmap(info, this@MoreImageEditActivity) }
            replaceImage(position, info, bitmap)
        }
    }

    /** Swaps two photos with their edits. */
    fun onImageExchange(first: Int, second: Int) {
        val data = viewModel.imageData.value!!
        // Every per-photo list is swapped at the same two positions, which keeps the shared index
        // consistent across all of them.
        java.util.Collections.swap(data.imageList, first, second)
        // Setting the same object again still notifies imageData's observers.
        viewModel.imageData.value = data
        java.util.Collections.swap(bitmapList, first, second)
        java.util.Collections.swap(viewModel.renderers, first, second)
        java.util.Collections.swap(viewModel.bitmapSources, first, second)
        java.util.Collections.swap(viewModel.filterAdjusts, first, second)
        java.util.Collections.swap(viewModel.effectRecords, first, second)
        // Each record also stores its own index, which the swap made stale. For example, swapping
        // 0 and 2 moves the record that said 2 into slot 0, so it is rewritten to 0.
        viewModel.filterAdjusts[first].filterManagerPosition = first
        viewModel.filterAdjusts[second].filterManagerPosition = second
        viewModel.effectRecords[first].filterManagerPosition = first
        viewModel.effectRecords[second].filterManagerPosition = second
        val models = jigsawView.pictureModelList
        // Only bitmapPicture moves between the two models; the models themselves, with their
        // hollows, stay in place.
        val bitmap = models[first].bitmapPicture
        models[first].bitmapPicture = models[second].bitmapPicture
        models[second].bitmapPicture = bitmap
        models[first].backToCenterCropState(models[first], false)
        models[second].backToCenterCropState(models[second], false)
        jigsawView.invalidate()
    }

    /** Removes the photo at [position] with its edits and lays the rest out again. */
    fun deleteImage(position: Int) {
        val data = viewModel.imageData.value!!
        data.imageList.removeAt(position)
        viewModel.imageData.value = data
        bitmapList.removeAt(position)
        // The removed renderer and bitmap source are released as they leave their lists; the
        // adjustments and effect records are simply dropped.
        viewModel.renderers.removeAt(position).release()
        viewModel.bitmapSources.removeAt(position).release()
        viewModel.filterAdjusts.removeAt(position)
        viewModel.effectRecords.removeAt(position)
        // Records after the deleted one move down a slot, so their stored index drops by one.
        // Deleting index 1 from four photos turns indices 2 and 3 into 1 and 2.
        viewModel.filterAdjusts.forEach { if (it.filterManagerPosition > position) it.filterManagerPosition-- }
        viewModel.effectRecords.forEach { if (it.filterManagerPosition > position) it.filterManagerPosition-- }
        // The selected index may point at the removed photo or past the new end, so the selection
        // is cleared.
        viewModel.selectedIndex = viewModel.noSelection
        // The photo count changed, so the layout list is reloaded and layout 0 is chosen again,
        // discarding the previous layout choice.
        binding.layoutBorderView.loadLayouts()
        refreshLayout(DEFAULT_VALUE, null, true)
    }

    /** Closes the per-photo menu when a tool panel opens. */
    fun dismissPopups() {
        imageMenuPop?.dismiss()
    }

    /** Hides the colour pickers of the text and background panels. */
    fun hideAlphaAndSaturation() {
        binding.colorPickerDialog.visibility = View.GONE
        binding.colorView.visibility = View.GONE
    }

    private fun save() {
        // Both sticker views and the picture are deselected before firstFrame is captured, so no
        // selection markers are drawn into it.
        stickerFrame.setCurrentSticker(null)
        stickerFrame.invalidate()
        binding.secondStickerView.setCurrentSticker(null)
        binding.secondStickerView.invalidate()
        pictureModel = null
        binding.iconTwo.visibility = View.INVISIBLE
        saveWithVipCheck {
            AnalyticsTracker.logEvent("collage_save")
            AnalyticsTracker.logValue("collage_save", "")
            // The capture is posted before the save screen starts, because LiveEventBus keeps the
            // last posted value for sticky observers.
            LiveEventBus.get("bitmapSave", Bitmap::class.java).post(BitmapUtils.captureView(binding.firstFrame))
            startActivity(Intent(this, ImageSaveActivity::class.java))
        }
        binding.iconTwo.visibility = View.VISIBLE
    }

    fun showCancelDialog() {
        SaveDraftDialog().apply {
            // drafts hold one photo (ImageEditActivity's): the collage offers no "Save draft", as the free collage
            saveVisible = false
            // Confirming logs the cancel and closes the editor without saving.
            setOnSaveDraftListener {
                AnalyticsTracker.logEvent("collage_save_cancle")
                AnalyticsTracker.logValue("collage_save", "")
                finish()
            }
            show(supportFragmentManager, "cancelMoreImageEdit")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open crop view and offers the leave dialog only when none is
            // showing. Back is always consumed, so it never finishes the activity directly.
            if (binding.imageCropView.visibility == View.VISIBLE) {
                binding.imageCropView.visibility = View.GONE
            } else {
                showCancelDialog()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The three release calls share one runCatching. An exception from any of them is
        // swallowed and the rest of the block is skipped, but bitmapList is still cleared and
        // super.onDestroy still runs.
        runCatching {
            EditHistory.clear()
            binding.adView.destroy()
            binding.backgroundView.releaseBitmap()
        }
        // The bitmaps are dropped from the list, not recycled, for the same reason given in
        // initJigsaw.
        bitmapList.clear()
        super.onDestroy()
    }
}
