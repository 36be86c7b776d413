/*
 * Builds a custom sticker from a photo. The photo sits in a zoomable view, with sticker, text,
 * doodle, crop, outline and background tools layered over it, and a capture of the picture area is
 * saved into a sticker page. onAfterCreate wires the views and LiveEventBus observers, and
 * initData fills the tool list. Gestures on the photo push before/after ImageStateBean pairs into
 * EditHistory, and the restore methods apply recorded sticker, text and image states. Bitmaps held
 * here and by the crop and background views are recycled when replaced and again in onDestroy.
 */
package com.jalvavio.view

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.room.l_2
import app.editor.ActionClickListener
import app.editor.AdEventLogger
import app.editor.CreateStickerBackgroundImageObserver
import app.editor.CreateStickerIconUpdater
import app.editor.CreateStickerNewPageAction
import app.editor.CreateStickerObserver
import app.editor.CreateStickerReleaseCallback
import app.editor.CreateStickerSaveCallback
import app.editor.CreateStickerFunctionListUpdater
import editor.ImageInfoStickerObserver
import app.editor.StickerBitmapTask
import app.editor.StickerDropDownListener
import app.editor.StickerHistoryListener
import app.editor.StickerToolClickListener
import app.editor.UndoClickListener
import app.image.bitmap.BitmapUtils
import app.image.bitmap.FileUtils
import toast.showToast as shortToast
import app.rotate.CreateStickerRotateController
import app.rotate.StickerRotateCallback
import app.sticker.ActionIconSticker
import app.sticker.ClickTouchHandler
import app.sticker.DoubleTapHandler
import app.sticker.FlipHandler
import ads.AdStateHolder
import ads.AnalyticsTracker
import ads.EditHistory
import ads.ImageUtils.loadCircleBitmap
import com.google.android.gms.ads.AdRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.adapter.FunctionAdapter
import com.jalvavio.data.BitmapSticker
import com.jalvavio.data.StickerRecordBean
import com.jalvavio.data.StickerTextZoomRecordBean
import com.jalvavio.databinding.ActivityStickerBinding
import com.jalvavio.dialog.SaveDraftDialog
import com.jalvavio.dialog.SaveStickerByPageDialog
import com.jalvavio.viewmodel.CreateStickerViewModel
import com.jalvavio.widget.custom.ZoomView
import com.jalvavio.widget.progress.SeekBarView
import com.jalvavio.widget.sticker.StickerTouchHandler
import com.mimeria.net.data.FunctionData
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.ImageStateBean
import com.mimeria.net.data.ImageStateDataBean
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import ui.popup.CopyEditPopup
import ext.onClick
import java.io.File
import doodle.DoodleController
import doodle.DoodleListener

/**
 * Implements StickerRotateCallback and DoodleListener so the rotate and doodle views call this
 * activity directly, which forwards the calls to rotateController and doodleController.
 */
class CreateStickerActivity : TextColorCommonActivity<ActivityStickerBinding, CreateStickerViewModel>(),
    StickerRotateCallback, DoodleListener {

    /**
     * Target sticker page read from the intent; when null, saving either asks for a page or
     * creates a new one.
     */
    var downloadBean: StickerDownloadBean? = null
    val rotateController = CreateStickerRotateController()
    /**
     * Only the restore methods set this, and only to true, when a record replays a flip.
     */
    var isFlipped = false
    /**
     * Working photo. Crop and frame results replace it after recycling the old one, and
     * loadBackgroundImage assigns it. The local bitmap in onAfterCreate is a different holder.
     */
    var bitmap: Bitmap? = null
    var functionAdapter: FunctionAdapter? = null
    var isEdited = false
    var copyEditPopup: CopyEditPopup? = null
    // Set when the adjust view opens over the sticker list, which it then returns to without a record.
    var isFromNewPage = false
    val doodleController = DoodleController()
    /**
     * Holds two icons (move, delete), or four when setupStickerIcons is called with type 8.
     */
    val stickerIcons: MutableList<ActionIconSticker> = ArrayList(4)

    @SuppressLint("ClickableViewAccessibility")
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        // The as? cast yields null when the extra is missing or has another type, which selects
        // the no-page save paths.
        downloadBean = intent.extras?.getSerializable("stickerPagePath") as? StickerDownloadBean
        binding.adView.apply {
            // A null loadedLiveData value counts as not loaded, so the banner requests an ad then
            // too.
            if(MyApplication.initialized && AdStateHolder.loadedLiveData.value != true){
                val adRequest = AdRequest.Builder().build()
                loadAd(adRequest)
                adListener = AdEventLogger()
            }
        }
        // The adapter starts empty; its items arrive through the functionDataList observer once
        // initData sets the list.
        val adapter = FunctionAdapter(this, ArrayList())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemToucherListener(StickerToolClickListener(this))
        functionAdapter = adapter
        val activity = this
        viewModel.functionDataList.observe(activity, CreateStickerFunctionListUpdater(activity))
        val liveData = LiveEventBus.get("imageInfoSticker", ImageInfo::class.java)
        // observeSticky also delivers the last ImageInfo posted before this activity subscribed.
        liveData.observeSticky(activity, ImageInfoStickerObserver(activity))
        rotateController.createStickerActivity = activity
        doodleController.viewModel = viewModel
        binding.doodleView.setDoodleImageView(binding.doodleImageView)
        binding.doodleView.setOnDoodleListener(activity)
        // The picture area grows and shrinks as the panels close and open, and the photo is fitted
        // into its middle: the stickers (a doodle, a text) follow the photo, as in the photo editor.
        binding.cropFrameLayout.addOnLayoutChangeListener { _, l, t, r, b, oldL, oldT, oldR, oldB ->
            val zoom = binding.zoomView
            // Skips the first layout (old height 0), layouts that keep the size, and the case
            // where no image size is known yet, which would divide by zero.
            if (oldB - oldT > 0 && (r - l != oldR - oldL || b - t != oldB - oldT) && zoom.imageWidth > 0) {
                // Ratio of the new fit scale to the old one. Example: image 1000x500 and an old
                // 800x800 frame give min(0.8, 1.6) = 0.8. A new 600x600 frame gives min(0.6, 1.2)
                // = 0.6, so scale = 0.6 / 0.8 = 0.75.
                val scale = minOf((r - l).toFloat() / zoom.imageWidth, (b - t).toFloat() / zoom.imageHeight) /
                    minOf((oldR - oldL).toFloat() / zoom.imageWidth, (oldB - oldT).toFloat() / zoom.imageHeight)
                binding.stickerView.stickers.forEach {
                    // Moves the old frame centre to the origin, scales about it, then moves to the
                    // new centre, so each sticker keeps its place relative to the centred photo.
                    it.matrix.postTranslate((oldL - oldR) / 2f, (oldT - oldB) / 2f)
                    it.matrix.postScale(scale, scale)
                    it.matrix.postTranslate((r - l) / 2f, (b - t) / 2f)
                }
                binding.stickerView.invalidate()
            }
        }
        binding.rotateView.rotateListener = activity
        EditHistory.stepIndex.observe(activity, CreateStickerIconUpdater(activity))
        binding.closeImageView.setOnClickListener(UndoClickListener(activity))
        binding.confirmImageView.setOnClickListener(ActionClickListener(activity, 0))
        binding.createStickerView.setActivity(activity)
        // Type 8 gives the full icon set, including double-tap and flip.
        setupStickerIcons(8)
        // Shared mutable holder handed to StickerHistoryListener, starting as an identity matrix.
        val originalZoomImageMatrix = Ref.ObjectRef<Matrix>()
        originalZoomImageMatrix.element = Matrix()
        binding.stickerView.onStickerRecordListener = StickerHistoryListener(originalZoomImageMatrix, activity)
        val stickerAdjustView = binding.stickerAdjustView
        binding.stickerView.apply {
            locked = false
            invalidate()
            onStickerSelectedListener = StickerDropDownListener(this, activity, stickerAdjustView)
        }
        binding.stickerTextView.setImageEditActivity(activity)
        binding.stickerAdjustView.activity = activity
        // These fields are inherited from TextColorCommonActivity and point its text-color
        // handling at this screen's views.
        colorView = binding.fillColorView
        colorPickerDialog = binding.colorPickerDialog
        flImage = binding.cropFrameLayout
        binding.subtitleText.onClick{
            binding.stickerTextView.setTextSticker(null)
            viewModel.isSelecting.value = true
            viewModel.isLoading.value = false
            AnalyticsTracker.logEvent("my_sticke_text")
            AnalyticsTracker.logValue("my_sticke_text", "")
        }

        // The crop result becomes the working photo and also feeds imageFrameView, so later frame
        // edits start from the cropped image.
        binding.stickerCropView.setOnSaveBitmapListener {
            bitmap?.let { old ->
                if (!old.isRecycled) {
                    old.recycle()
                }
            }
            bitmap = it
            binding.zoomView.setImageBitmap(it)
            binding.imageFrameView.setBitmap(it)
        }

        // The frame result updates only the working photo and zoomView; it is not fed back into
        // imageFrameView.
        binding.imageFrameView.setOnSaveBitmapListener {
            bitmap?.let { old ->
                if (!old.isRecycled) {
                    old.recycle()
                }
            }
            bitmap = it
            binding.zoomView.setImageBitmap(it)
        }

        binding.titleText.onClick{
            // Deselects the current sticker before the frame layout is captured below.
            binding.stickerView.setCurrentSticker(null)
            binding.stickerView.invalidate()
            AnalyticsTracker.logEvent("my_sticke_save")
            AnalyticsTracker.logValue("my_sticke_save", "")
            AnalyticsTracker.logEvent("my_sticker_background_save", binding.backgroundView.bgType)
            AnalyticsTracker.logValue("my_sticker_background", binding.backgroundView.bgType)

            // Three save paths: the page given in the intent; otherwise a page chosen in a dialog
            // when created pages exist; otherwise a new page named with the unnamed string.
            if (downloadBean != null) {
                val path = downloadBean!!.path
                // A sticker page holds at most 30 stickers
                if (FileUtils.listFilePaths(File(path)).size >= 31) {
                    getString(R.string.max_sticker_num).shortToast()
                    showSaveStickerPageDialog(activity)
                } else {
                    val captureBitmap =
                        BitmapUtils.captureView(binding.cropFrameLayout)
                    // Both page saves open StickerSaveActivity from their completion callback.
                    viewModel.saveStickerByPage(downloadBean!!, captureBitmap) {
                        val intent = Intent(this, StickerSaveActivity::class.java)
                        startActivity(intent)
                    }
                }
            } else if(MyDatabase.getInstance(this).stickerDownloadDao.findListByCreate().isNotEmpty()) {
                showSaveStickerPageDialog(activity)
            }else {
                val stickerPageName = getString(R.string.unnamed)
                val captureBitmap =
                    BitmapUtils.captureView(binding.cropFrameLayout)
                viewModel.saveStickerByNewStickerPage(stickerPageName, captureBitmap) {
                    val intent = Intent(this, StickerSaveActivity::class.java)
                    startActivity(intent)
                }
            }
        }

        // Opens the same leave dialog as the back key.
        binding.mirrorImageView.onClick{
            showSaveDraftDialog()
        }
        // Holds the zoomView state captured at touch start so the end of the gesture can compare
        // against it.
        val originalImgRotationBackup = Ref.ObjectRef<ImageStateBean>()

        binding.zoomView.setOnImageTouchListener(object :
            ZoomView.OnImageTouchListener {
            override fun onTouchStart() {
                Logger.log("====图片按下===")
                // Both touch callbacks skip work while a save runs, so no history is recorded from
                // changes made during saving.
                if (viewModel.isSaving.value != true) {
                    originalImgRotationBackup.element =
                        captureImageState()
                }
            }

            override fun onTouchEnd() {
                Logger.log("====图片操作结束===")
                if (viewModel.isSaving.value != true) {
                    val currentImgRotationBackup = captureImageState()
                    // A history entry is added only when the state differs, pairing the
                    // touch-start and touch-end states.
                    if (originalImgRotationBackup.element != currentImgRotationBackup) {
                        EditHistory.push(
                            ImageStateDataBean(
                                originalImgRotationBackup.element!!,
                                currentImgRotationBackup
                            )
                        )
                    }
                }
            }
        })

        // Holds the color-layer bitmap made by StickerBitmapTask; unrelated to the bitmap field.
        val bitmap = Ref.ObjectRef<Bitmap?>()

        // Turning the color choice off hides colorView and recycles and clears the held bitmap;
        // turning it on builds it again.
        binding.backgroundView.setChooseColorListener { chosen ->
            if (!chosen) {
                binding.colorView.visibility = View.GONE
                bitmap.element?.recycle()
                bitmap.element = null
                return@setChooseColorListener
            }
            // Posting queues the task until after cropFrameLayout's pending layout pass.
            binding.cropFrameLayout.post(StickerBitmapTask(bitmap, activity, 0))
            binding.colorView.visibility = View.VISIBLE
        }
        binding.backgroundView.setColoView(binding.colorView)
        binding.backgroundView.setImageEditActivity(this)
        // A picked color replaces any background image, so the plain color shows behind the photo.
        // The second setBgColor argument is false here and true for the colorView path below.
        binding.backgroundView.setOnColorPickerListener {
            binding.cropFrameLayout.setBackgroundColor(it)
            binding.backgroundView.setBgColor(it, false)
            recycleBackgroundImage(activity)
        }
        // The previous grid image is always recycled. A null bitmap leaves the grid transparent.
        binding.backgroundView.setOnBgBitmapListener {
            recycleBackgroundImage(activity)
            if (it != null) {
                binding.gridImageView.setImageBitmap(it)
            }
        }
        binding.colorView.setOnColorListener {
            recycleBackgroundImage(activity)
            binding.cropFrameLayout.setBackgroundColor(it)
            binding.backgroundView.setBgColor(it, true)
        }
        // Plain observe, unlike the sticky one above, so only images posted after this point reach
        // the observer.
        LiveEventBus.get("imageInfoBackground", ImageInfo::class.java)
            .observe(activity, CreateStickerBackgroundImageObserver(activity))
    }

    /**
     * The ?. makes this a no-op until onAfterCreate has given the controller its view model.
     */
    override fun onDoodleEnd() {
        doodleController.viewModel?.hideLoading()
    }

    override fun saveState() {
        // Stores the current rotate state as lastRecord.
        rotateController.lastRecord = rotateController.captureRecord()
    }

    override fun getViewModelClass(): Class<CreateStickerViewModel> {
        return CreateStickerViewModel::class.java
    }

    override fun bindRotateSeekBar(seekBarView: SeekBarView) {
        rotateController.csbProgressRotate = seekBarView
    }

    override fun onDoodleStart() {
        doodleController.viewModel?.showLoading()
    }

    override fun bindScaleSeekBar(seekBarView: SeekBarView) {
        rotateController.csbProgressScale = seekBarView
    }

    override fun initView() {
        binding.setViewModel(viewModel)
    }

    /**
     * The try block catches any Throwable so super.onDestroy still runs when a release step fails.
     * EditHistory is reset because it is reached statically and would otherwise keep this screen's
     * steps.
     */
    override fun onDestroy() {
        try {
            binding.adView.destroy()
            EditHistory.reset()
            val cropView = binding.stickerCropView
            val cropBitmap = cropView.sourceBitmap
            if (cropBitmap != null && !cropBitmap.isRecycled) {
                cropBitmap.recycle()
            }
            cropView.task?.release()
            cropView.binding.erasureView.recycleBitmaps()
            val backgroundView = binding.backgroundView
            backgroundView.backgroundProcessor.release()
            if (backgroundView.backgroundBitmap != null) {
                if (!backgroundView.backgroundBitmap!!.isRecycled) {
                    backgroundView.backgroundBitmap!!.recycle()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed; the activity closes only through the dialog's listener.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveDraftDialog()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun initData() {
        // Six tools in a fixed order, which is the order the list shows them.
        val application = viewModel.getApplication<MyApplication>()
        viewModel.functionDataList.value = ArrayList<FunctionData>().apply {
            add(FunctionData(application.getString(R.string.rotate), R.mipmap.tool_ic_rotate))
            add(FunctionData(application.getString(R.string.crop), R.mipmap.tool_ic_crop))
            add(FunctionData(application.getString(R.string.outline), R.mipmap.tool_ic_outline))
            add(FunctionData(application.getString(R.string.sticker), R.mipmap.tool_ic_sticker))
            add(FunctionData(application.getString(R.string.doodle), R.mipmap.tool_ic_doodle))
            add(FunctionData(application.getString(R.string.background), R.mipmap.tool_ic_background))
        }
        // Receives BitmapSticker values posted after initData subscribes.
        LiveEventBus.get("bitmapStickerBySticker", BitmapSticker::class.java)
            .observe(this, CreateStickerObserver(this))
    }

    override fun onRotate(f: Float, z: Boolean) {
        rotateController.onRotate(f, z)
    }

    override fun onCancel() {
        rotateController.onCancel()
    }

    override fun onRotateEnd() {
        rotateController.onRotateEnd()
    }

    override fun reset() {
        rotateController.reset()
    }

    override fun cancel() {
        doodleController.cancel()
    }

    override fun onScale(f: Float) {
        rotateController.onScale(f)
    }

    override fun getContentLayoutId2(): Int {
        return R.layout.activity_sticker
    }

    /**
     * With saveVisible false, the dialog's save-draft listener just finishes the activity.
     */
    fun showSaveDraftDialog() {
        val activity = this
        SaveDraftDialog().apply {
            saveVisible = false
            setOnSaveDraftListener { activity.finish() }
        }.show(activity.supportFragmentManager, "cancelStickerEdit")
    }

    /**
     * Extension so it can run in a coroutine and read the ImageInfo uri. Decoding runs on the IO
     * dispatcher. On failure the message is logged and the function returns, leaving the field and
     * every view unchanged.
     */
    suspend fun ImageInfo.loadBackgroundImage() {
        this@CreateStickerActivity.bitmap = try {
            withContext(Dispatchers.IO) {
                loadCircleBitmap(this@loadBackgroundImage.uri, this@CreateStickerActivity)
            }
        } catch (e: Exception) {
            Logger.log(e.message.toString())
            return
        }
        // backgroundView gets its own immutable ARGB_8888 copy, so recycling one bitmap does not
        // affect the other.
        binding.backgroundView.setBitmap(
            this@CreateStickerActivity.bitmap!!.copy(
                Bitmap.Config.ARGB_8888,
                false
            )
        )
        val width = this@CreateStickerActivity.bitmap!!.width
        val height = this@CreateStickerActivity.bitmap!!.height
        binding.zoomView.setImageSize(width, height)
        binding.zoomView.post(l_2(this@CreateStickerActivity, 2))
        // Throws if cropImageInfo has not been set by this point.
        binding.stickerCropView.setImageInfo(viewModel.cropImageInfo.value!!)
    }

    /**
     * A record without a matrix stands for a sticker that must not exist, so it is removed.
     * Otherwise a missing sticker is re-added from a reset matrix, made current, and then either
     * flipped or given the record's alpha and, unless isAdd, its matrix.
     */
    fun restoreStickerRecord(record: StickerRecordBean) {
        if (record.matrix == null) {
            binding.stickerView.removeSticker(record.drawableSticker)
            return
        }
        if (!binding.stickerView.containsSticker(record.drawableSticker)) {
            record.drawableSticker.matrix.reset()
            binding.stickerView.addSticker(record.drawableSticker, 1)
        }
        binding.stickerView.setCurrentSticker(record.drawableSticker)
        if (record.isFlip != null) {
            this.isFlipped = true
            binding.stickerView.flipSticker(binding.stickerView.handlingSticker, 1)
        } else {
            binding.stickerView.getCurrentSticker()?.setAlpha(record.alpha)
            if (!record.isAdd) {
                binding.stickerView.getCurrentSticker()?.matrix?.set(record.matrix)
            }
            binding.stickerView.invalidate()
        }
    }

    /**
     * Same flow as restoreStickerRecord for text-zoom records, but without alpha or the isAdd
     * check.
     */
    fun restoreStickerTextZoomRecord(record: StickerTextZoomRecordBean) {
        if (record.matrix == null) {
            binding.stickerView.removeSticker(record.sticker)
            return
        }
        if (!binding.stickerView.containsSticker(record.sticker)) {
            record.sticker.matrix.reset()
            binding.stickerView.addSticker(record.sticker, 1)
        }
        binding.stickerView.setCurrentSticker(record.sticker)
        if (record.isFlip != null) {
            this.isFlipped = true
            binding.stickerView.flipSticker(binding.stickerView.handlingSticker, 1)
        } else if (record.matrix != null) {
            binding.stickerView.getCurrentSticker()?.matrix?.set(record.matrix)
            binding.stickerView.invalidate()
        }
    }

    /**
     * Captures the zoomView's own view transform (translation, scale, rotation), not any matrix
     * inside the image.
     */
    fun captureImageState(): ImageStateBean {
        val bean = ImageStateBean()
        bean.mTranslationX = binding.zoomView.translationX
        bean.mTranslationY = binding.zoomView.translationY
        bean.mScaleX = binding.zoomView.scaleX
        bean.mScaleY = binding.zoomView.scaleY
        bean.mRotation = binding.zoomView.rotation
        return bean
    }


    /**
     * Each field must be non-null or the !! throws; beans from captureImageState fill all five.
     */
    fun restoreImageState(bean: ImageStateBean) {
        binding.zoomView.translationX = bean.mTranslationX!!
        binding.zoomView.translationY = bean.mTranslationY!!
        binding.zoomView.scaleX = bean.mScaleX!!
        binding.zoomView.scaleY = bean.mScaleY!!
        binding.zoomView.rotation = bean.mRotation!!
    }

    fun setupStickerIcons(type: Int) {
        // 16 dp in pixels from the system density, e.g. density 3 gives 48f.
        val size = 16 * Resources.getSystem().displayMetrics.density
        val deleteIcon = ActionIconSticker(
            ContextCompat.getDrawable(this, R.drawable.ic_sticker_close),
            0, size)
        val clickTouchHandler = ClickTouchHandler()
        clickTouchHandler.releaseListener = CreateStickerReleaseCallback(this)
        deleteIcon.iconEvent = clickTouchHandler
        val moveIcon = ActionIconSticker(ContextCompat.getDrawable(this, R.drawable.ic_sticker_move),
            3, size)
        moveIcon.iconEvent = StickerTouchHandler()
        // Clearing first keeps repeated calls from stacking icons.
        stickerIcons.clear()
        stickerIcons.add(moveIcon)
        stickerIcons.add(deleteIcon)
        // The double-tap and flip icons are only shown for type 8
        if (type == 8) {
            val icon = ActionIconSticker(ContextCompat.getDrawable(
                this, R.drawable.ic_sticker_double_click),
                1, size)
            icon.iconEvent = DoubleTapHandler()
            stickerIcons.add(icon)
            val flipIcon = ActionIconSticker(ContextCompat.getDrawable(this,
                R.drawable.ic_sticker_flip), 2, size)
            flipIcon.iconEvent = FlipHandler()
            stickerIcons.add(flipIcon)
        }
        binding.stickerView.setIcons(stickerIcons)
    }

    companion object{
        /** History index of an empty history, as in EditHistory.stepIndex. */
        const val defaultIndex = -1

        /**
         * Only drawables that are BitmapDrawable are recycled. Setting a transparent resource
         * right after makes the view drop its reference to the recycled bitmap.
         */
        @JvmStatic
        fun recycleBackgroundImage(activity: CreateStickerActivity) {
            (activity.binding.gridImageView.drawable as? BitmapDrawable)?.bitmap?.also { bitmap ->
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            activity.binding.gridImageView.setImageResource(R.color.transparent)
        }

        /**
         * The dialog either starts a new page through CreateStickerNewPageAction or saves into the
         * chosen page through CreateStickerSaveCallback.
         */
        @JvmStatic
        fun showSaveStickerPageDialog(activity: CreateStickerActivity) {
            SaveStickerByPageDialog().apply {
                onNewPage = CreateStickerNewPageAction(activity)
                onStickerSelected = CreateStickerSaveCallback(activity)
            }.show(activity.supportFragmentManager, "chooseStickerPage")
        }
    }
}
