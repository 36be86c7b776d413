/*
 * Runs the photo editor screen: it connects the editing panel views to one shared
 * ImageEditViewModel, loads the chosen photo and turns the editor state into a draft record or a
 * saved image. Loading goes through loadImageBitmap, which decodes off the main thread and hands
 * mutable copies to the view model and the background view. Later changes arrive through LiveData
 * observers registered in initView and event-bus channels registered in initData. Drag, zoom and
 * rotate gestures on the zoom view feed the shared EditHistory undo stack. onDestroy frees the
 * bitmaps the views hold and empties that history.
 */
package com.jalvavio.view

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.adapter.FunctionAdapter
import com.jalvavio.data.CorpBean
import com.jalvavio.data.CorpRecordBean
import com.jalvavio.data.StickerDraftRecord
import com.jalvavio.data.StickerTextDraftRecord
import com.jalvavio.databinding.ActivityImageEditBinding
import com.jalvavio.dialog.SaveDraftDialog
import com.jalvavio.dialog.SaveTipByVipDialog
import com.jalvavio.viewmodel.ImageEditViewModel
import com.jalvavio.widget.custom.ZoomView
import com.jalvavio.widget.sticker.TextSticker
import com.jalvavio.widget.sticker.StickerTouchHandler
import com.mimeria.net.data.FunctionData
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.ImageStateBean
import com.mimeria.net.data.ImageStateDataBean
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.DraftRecordBean

import app.sticker.DoubleTapHandler
import app.sticker.ActionIconSticker
import app.sticker.DrawableSticker2

import logging.Logger

import ads.AnalyticsTracker
import ads.EditHistory

import app.editor.ImageEditScaleListener
import app.editor.ImageEditZoomAdjustAction
import app.editor.ImageEditHeightRecorder
import app.editor.NoOpAction
import app.editor.LoadImageCoroutine
import app.editor.ImageEditClickListener
import app.editor.ImageEditRedoClickListener
import app.editor.ImageEditTouchListener
import app.editor.ImageCorpObserver
import app.editor.ImageEditInfoObserver
import app.editor.ImageEditDraftObserver
import app.editor.ImageEditChooseObserver
import app.editor.ImageObserver
import app.editor.ImageEditCallback
import app.editor.LayoutRunnable
import app.editor.draftBitmapCoroutine
import app.editor.ImageEditToolListener
import app.editor.FunctionListObserver

import com.google.gson.Gson

import doodle.DoodleListener
import doodle.ImagePresenter

import ext.singleClick

import app.image.bitmap.TimeFormatter

import listener.StickerChangeListener

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageEditActivity : ImageCommonActivity<ActivityImageEditBinding, ImageEditViewModel>(),
    DoodleListener {

    /**
     * Each helper takes the activity as a parameter and works directly on its binding, view model
     * and bitmap fields.
     */
    companion object{
        const val DEFAULT_INT = 0

        /**
         * Its caller must be on the main thread, because only the decode is moved to
         * Dispatchers.IO and every view call after withContext runs back on the caller's
         * dispatcher. The zoom view is first sized to the decoded pixels. Then two separate
         * mutable ARGB_8888 copies are made: editedBitmap, and a second one that the view model
         * and the background view share. Either copy can therefore be changed or recycled without
         * touching the other.
         */
        @JvmStatic
        suspend fun loadImageBitmap(activity: ImageEditActivity, info: ImageInfo) {
            Logger.log("${info.uri}")
            activity.mViewModel.refreshRvFilterIcon(info.uri, NoOpAction())
            val bitmap = withContext(Dispatchers.IO) {
                LoadImageCoroutine(info, activity).invokeSuspend()
            }

            activity.mBinding.zoomView.setImageSize(
                bitmap.width,
                bitmap.height
            )
            // post queues this step on the main thread, so it runs after the current work rather
            // than inside this coroutine step.
            activity.mBinding.frameLayout2.post(
                androidx.room.d_2(
                    activity,
                    bitmap,
                    2
                )
            )
            // This copy belongs to the activity and is recycled in onDestroy.
            activity.editedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            Logger.log("" + info.size + "" + bitmap.width + " * " + bitmap.height + " =========== ")

            activity.mViewModel.setSourceBitmap(
                bitmapCopy
            )
            // The same bitmap object goes to both the view model and the background view, so
            // recycling it from either side affects both.
            activity.mBinding.backgroundView.setBitmap(bitmapCopy)
            activity.mBinding.frameLayout2.post(
                androidx.room.i_2(
                    activity,
                    1
                )
            )

        }

        /**
         * Launches draftBitmapCoroutine only when none of the four flags reads false, which
         * includes a flag that was never set and so is null; otherwise it does nothing.
         */
        @JvmStatic
        fun observeViewModelAndSave(activity: ImageEditActivity) {
            Logger.log("==" + activity.mViewModel.isAdjusting.value + "=====" + activity.mViewModel.isEffecting.value + "=====" + activity.mViewModel.isCropping.value + "=====" + activity.mViewModel.isFiltering.value + "===")
            if (activity.mViewModel.isAdjusting.value != false && activity.mViewModel.isEffecting.value != false && activity.mViewModel.isCropping.value != false && activity.mViewModel.isFiltering.value != false) {
                activity.lifecycleScope.launch {
                    activity.draftBitmapCoroutine()
                }
            }
        }

        /**
         * Recycles the bitmap behind the background image view if it has one that is still live,
         * then swaps in the transparent drawable so the freed bitmap is no longer drawn. The
         * colour and background-bitmap listeners call this before they apply their own background.
         */
        @JvmStatic
        fun clearImageBitmap(activity: ImageEditActivity) {
            if (activity.mBinding.imageView.drawable is BitmapDrawable) {
                val bitmap = (activity.mBinding.imageView.drawable as BitmapDrawable?)?.bitmap
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            activity.mBinding.imageView.setImageResource(R.drawable.transparent_bg)
        }

    }

    /**
     * Set once in initView, after its item touch listener has been attached.
     */
    var functionAdapter:FunctionAdapter ?= null
    var imageHeight = 0
    var imageWidth = 0
    /**
     * The last ratio passed to changeImageRatio; it stays null until that method first runs, and 0
     * means the frame follows the image's own shape.
     */
    var scaleFactor:Float ?= null



    var originalBitmap:Bitmap ?= null
    /**
     * A mutable ARGB_8888 copy made by loadImageBitmap, kept separate from the copy given to the
     * view model.
     */
    var editedBitmap:Bitmap ?= null

    override fun getLayoutId(): Int {
        return R.layout.activity_image_edit
    }

    override fun getViewModelClass(): Class<ImageEditViewModel> {
        return ImageEditViewModel::class.java
    }

    /**
     * Read once, when the activity is constructed. changeImageRatio uses it as the maximum frame
     * height, so the frame is never taller than the screen is wide.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels
    override  fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        loadBannerAd(mBinding.adView)
        mBinding.imageView3.singleClick { saveDraftOrExit() }

        // Posted rather than run now, so it runs after initView returns and the canvas area has
        // had a chance to be measured.
        mBinding.canvasRlView.post(
            ImageEditHeightRecorder(this)
        )

        // The image frame starts with a height equal to the screen width in pixels.
        // changeImageRatio later replaces both of its dimensions.
        val params = mBinding.frameLayout2.layoutParams
        params.height = Resources.getSystem().displayMetrics.widthPixels
        mBinding.frameLayout2.layoutParams = params

        // The adapter starts with an empty list and is filled by FunctionListObserver when
        // initData sets functionList.
        val mAdapter = FunctionAdapter(this, ArrayList())
        mBinding.bottomEdit.recyclerView.adapter = mAdapter
        mAdapter.setOnItemToucherListener(
            ImageEditToolListener(
                this
            )
        )
        functionAdapter = mAdapter
        mViewModel.functionList.observe(this, ObserverAdapter(
            FunctionListObserver(this)
        ))

        mBinding.frameLayout2.post(
            LayoutRunnable(this,0)
        )
        mBinding.canvasView.setOnChangeListener(
            ImageEditScaleListener(this)
        )
        mBinding.canvasView.onPlayStateListener = ImageEditZoomAdjustAction(this)
        stickerFrame = mBinding.stickerView
        stickerText = mBinding.stickerTextView

        colorView = mBinding.colorView2
        // flImage is the view that SaveAndShareAction captures as the saved picture.
        flImage = mBinding.frameLayout2
        colorPickerDialog = mBinding.colorPickerDialog
        // Each panel view is given the shared zoom view, the view model or this activity, instead
        // of talking to the other panels.
        mBinding.rotateView.setImageZoom(mBinding.zoomView)
        mBinding.canvasView.setImageView(mBinding.zoomView)
        mBinding.canvasView.setViewModel(mViewModel)
        mBinding.rotateView.setActivity(this)
        mBinding.rotateView.setViewModel(mViewModel)
        mBinding.filterAdjustView.setViewModel(mViewModel)
        mBinding.filterAdjustView.setViewActivity(this)
        mBinding.frameView.maskView = mBinding.maskView
        mBinding.frameView.setActivity(this)
        mBinding.backgroundView.setViewModel(
            mViewModel
        )
        mBinding.effectView.setImageEditActivity(this)
        mBinding.stickerView3.setActivity(this)
        mBinding.mattingView.setImageEditActivity(this)
        mBinding.mattingView.setImageEditViewModel(mViewModel)
        mBinding.doodleView.setDoodleImageView(mBinding.doodleImageView)
        mBinding.doodleView.setOnDoodleListener(this)
        // presenter is a field initialised at construction, so it already exists here. Attaching
        // gives it the view model before any doodle callback is forwarded to it.
        presenter.attach(mViewModel)



        mBinding.stickerTextView.setImageEditActivity(this)
        mBinding.stickerAdjustView.setActivity(this)
        mBinding.watermarkView.setImageEditActivity(this)
        mBinding.effectEventView.setViewModel(mViewModel)
        mBinding.effectPointEventView.setViewModel(mViewModel)
        // The fresh object reference gives the listener a bitmap slot of its own, which starts out
        // null.
        mBinding.imageView4.setOnTouchListener(
            ImageEditTouchListener(
                Ref.ObjectRef<Bitmap?>(),
                this
            )
        )
        // Each new edited bitmap is shown in the zoom view and also handed to both effect
        // overlays, which keeps all three in step.
        mViewModel.editBitmap.observe(this, ObserverAdapter<Bitmap> { bitmap ->
            mBinding.zoomView.setImageBitmap(bitmap)
            mBinding.effectEventView.setMaskBitmap(bitmap)
            mBinding.effectPointEventView.setBitmap(bitmap)

        })
        // Reuses the bitmap already in the zoom view rather than a new one; nothing happens while
        // the zoom view has no bitmap.
        mViewModel.refreshEffect.observe(this, ObserverAdapter<Boolean> { _ ->
                val bitmap = mBinding.zoomView.imageBitmap
                if (bitmap != null) {
                    mBinding.effectEventView.setMaskBitmap(bitmap)
                    mBinding.effectEventView.invalidate()
                }


        })
        // Holds the bitmap shown while choosing a background colour
        val bcg = Ref.ObjectRef<Bitmap>()
        mBinding.backgroundView.setChooseColorListener { isShow: Boolean ->
            if (isShow) {
                mBinding.frameLayout2.post(
                    androidx.room.o_2(
                        bcg,
                        this,
                        1
                    )
                )
                mBinding.colorView.visibility = View.VISIBLE
            } else {
                mBinding.colorView.visibility = View.GONE
                // Recycling and clearing the holder on hide means the next show starts with an
                // empty holder.
                bcg.element?.recycle()
                bcg.element = null
            }
        }
        mBinding.backgroundView.setColoView(mBinding.colorView)
        mBinding.backgroundView.setImageEditActivity(this)
        // A colour chosen in the picker goes to the frame, the mask and the background view, and
        // only after that is the old background bitmap freed.
        mBinding.backgroundView.setOnColorPickerListener { color: Int ->
            mBinding.frameLayout2.setBackgroundColor(color)
            mBinding.maskView.setBgColor(color)
            mBinding.backgroundView.applyBgColor(color)
            clearImageBitmap(this)
        }
        // A null bitmap still clears the old background, and null is still passed on to
        // maskView.setBg.
        mBinding.backgroundView.setOnBgBitmapListener { bitmap: Bitmap? ->
            clearImageBitmap(this)
            if (bitmap != null) {
                mBinding.imageView.setImageBitmap(bitmap)
            }
            mBinding.maskView.setBg(bitmap)

        }

        // Unlike the picker path, this frees the old bitmap first and passes true as the second
        // argument of applyBgColor.
        mBinding.colorView.setOnColorListener { color: Int ->
            clearImageBitmap(this)
            mBinding.frameLayout2.setBackgroundColor(color)
            mBinding.maskView.setBgColor(color)
            mBinding.backgroundView.applyBgColor(color,true)

        }
        mBinding.canvasRlView.setOnSizeChangeListener { _: Float ->
            mBinding.canvasRlView.post(
                androidx.appcompat.widget.CanvasAreaResizeRunnable(
                    this,
                    2
                )
            )
        }
        // Converts 16 dp to pixels with the system density; for example, a density of 3.0 gives 48
        // px.
        val padding =
            16 * Resources.getSystem().displayMetrics.density
        val deleteIcon = ActionIconSticker(
            ContextCompat.getDrawable(this, R.drawable.ic_close),
            0, padding
        )
        deleteIcon.tag = ImageEditCallback(this)
        val flipIcon = ActionIconSticker(
            ContextCompat.getDrawable(this, R.drawable.ic_turnover),
            3, padding
        )
        flipIcon.iconEvent = StickerTouchHandler()
        val rotateIcon = ActionIconSticker(
            ContextCompat.getDrawable(this, R.drawable.ic_control_point_rotate),
            1, padding
        )
        rotateIcon.iconEvent = DoubleTapHandler()
        // The list is cleared first, so it holds exactly these three icons in flip, delete, rotate
        // order even if it had entries before.
        stickerIcons.clear()
        stickerIcons.add(flipIcon)
        stickerIcons.add(deleteIcon)
        stickerIcons.add(rotateIcon)

        mBinding.stickerView2.setIcons(stickerIcons)
        mBinding.imageView5.visibility = View.VISIBLE
        setupStickerIcons(View.GONE)

        bindStickerAlpha(mBinding.stickerAdjustView)
        // Opens the watermark panel and closes every other panel flag set here.
        mBinding.imageView2.singleClick {
            mViewModel.watermarkVisible.value = true
            mViewModel.filterAdjustVisible.value = false
            mViewModel.canvasVisible.value = false
            mViewModel.rotateVisible.value = false
            mViewModel.showCrop.value = false
            mViewModel.backgroundVisible.value = false
            mViewModel.effectVisible.value = false
            mViewModel.widgetStickerVisible.value = false
            mViewModel.frameVisible.value = false
            mViewModel.doodleVisible.value = false
            // The text panel has its edit state reset only if it was open, and it is reset before
            // it is hidden.
            if (mViewModel.stickerTextVisible.value!!) {
                mBinding.stickerTextView.resetEditState()
                mViewModel.stickerTextVisible.value = false
            }

            updatePanels()
            AnalyticsTracker.logEvent("picture_watermark")
            AnalyticsTracker.logEvent("picture_watermark","picture_watermark")
            // Runs the watermark step 100 ms later instead of at once.
            mBinding.watermarkView.postDelayed(
                androidx.appcompat.widget.ImageEditRunnables(this, 2), 100L)
        }
        // The sticker layer is locked when the flag is false, but it is unlocked again whenever
        // the watermark panel is open. A false flag also makes imageView2 INVISIBLE, so it keeps
        // its space, and clears the selected sticker.
        mViewModel.showClearWatermark.observe(this, ObserverAdapter<Boolean> {
            mBinding.stickerView2.locked = !it
            mBinding.stickerView2.invalidate()
            if (mViewModel.watermarkVisible.value == true) {
                mBinding.stickerView2.locked = false
                mBinding.stickerView2.invalidate()
            }
            mBinding.imageView2.visibility = if (!it) View.INVISIBLE else View.VISIBLE
            if (!it) {
                mBinding.stickerView2.setCurrentSticker(null)
                mBinding.stickerView2.invalidate()
            }
        })

        mBinding.stickerView2.onStickerClickListener = StickerChangeListener(this)


        //-------------------------------撤销和恢复-------------------------------------//
        EditHistory.currentIndex.observe(this, ObserverAdapter<Int> { integer ->
            mBinding.imageView6.setImageResource(if (integer >= 0) R.drawable.back_20 else R.drawable.back)
            // The undo icon shows back_20 for any index of 0 or more, and back at -1. The redo
            // icon shows next_20 only at the last index; for example, with three records an index
            // of 2 gives next_20.
            mBinding.imageView7.setImageResource(if (integer == EditHistory.records.size - 1) R.drawable.next_20 else R.drawable.next)
        })
        mBinding.imageView6.setOnClickListener(
            ImageEditClickListener(
                this
            )
        )
        mBinding.imageView7.setOnClickListener(
            ImageEditRedoClickListener(
                this
            )
        )
        // Shared by the two callbacks below, and holds the zoom view's state from the start of the
        // current gesture.
        var beforeBean: ImageStateBean? =null
        mBinding.zoomView.setOnImageTouchListener(object : ZoomView.OnImageTouchListener {
            // Skips recording while the canvas, rotate or crop panel is open, because those panels
            // drive the zoom view themselves.
            override fun onTouchEnd() {
                Logger.log("====图片操作结束===")
                if (mViewModel.canvasVisible.value != true && mViewModel.rotateVisible.value!=true && mViewModel.showCrop.value!=true) {
                    val afterBean = buildImageState()
                    // A record is added only when the before and after states differ according to
                    // ImageStateBean's equals.
                    if(beforeBean!=afterBean) {
                        EditHistory.addRecord(ImageStateDataBean(beforeBean!!, afterBean))
                    }
                }

            }

            override fun onTouchStart() {
                Logger.log("")
                // Unlike onTouchEnd, this check leaves out the crop panel.
                if (mViewModel.canvasVisible.value != true && mViewModel.rotateVisible.value!=true ) {
                    beforeBean = buildImageState()
                }


            }
        })


        // Clears the selected sticker on both sticker views before saving.
        mBinding.textView.singleClick {
            mBinding.stickerView.setCurrentSticker(null);
            mBinding.stickerView.invalidate()
            mBinding.stickerView2.setCurrentSticker(null);
            mBinding.stickerView2.invalidate()
            // imageView2 is hidden only while saveWithVipCheck runs and is shown again straight
            // after it returns.
            TimeFormatter.hide(mBinding.imageView2)
            saveWithVipCheck(SaveAndShareAction(this))
            TimeFormatter.show(mBinding.imageView2)

        }
        //点击打开充值的方法

        mBinding.textView2.singleClick {
            firebaseAnalytics.logEvent("picture_vipframe", Bundle().apply { putString("method", "") })

            AnalyticsTracker.logEvent("picture_vipframe")
            AnalyticsTracker.logValue("picture_vipframe","")
            // The dialog receives the four view-model flags as they stand, and any of them may be
            // null.
            SaveTipByVipDialog().apply {
                stickerEnabled = mViewModel.filtersChanged.value
                filterEnabled = mViewModel.filterVipRequired.value
                effectEnabled = mViewModel.effectVipRequired.value
                watermarkEnabled = mViewModel.effectsChanged.value
                showAdTip = true
                setOnPayVipListener(OpenVipPayAction(this@ImageEditActivity))
                show(supportFragmentManager, "")
            }
        }


    }






    val presenter = ImagePresenter()
    /**
     * The doodle callbacks below are forwarded to presenter unchanged.
     */
    override  fun onDoodleStart() {
        presenter.onDoodleStart()
    }


    override  fun cancel() {
        presenter.cancel()
    }

    override fun onDoodleEnd() {
        presenter.onDoodleEnd()
    }
    override fun initBinding() {
        mBinding.setViewModel(mViewModel)
    }

    /**
     * Releases the ad view first, then recycles each bitmap still held by the views and this
     * activity. The isRecycled check on each keeps a bitmap that is already freed from being
     * recycled again. super.onDestroy comes last.
     */
    override fun onDestroy() {
        mBinding.adView.destroy()
        val bitmap =(mBinding.zoomView.imageView.drawable as BitmapDrawable?)?.bitmap
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
        // The matting presenter is released before the matting bitmaps it may still use are
        // recycled.
        mBinding.mattingView.presenter?.release()
        mBinding.mattingView.sourceBitmap?.apply {
            if (!isRecycled) {
                recycle()
            }
        }

        mBinding.mattingView.maskBitmap?.apply {
            if (!isRecycled) {
                recycle()
            }
        }
        mBinding.mattingView.resultBitmap?.apply {
            if (!isRecycled) {
                recycle()
            }
        }
        mBinding.mattingView.previewBitmap?.apply {
            if (!isRecycled) {
                recycle()
            }
        }
        mBinding.mattingView.binding.erasureView.recycleBitmaps()
        mBinding.backgroundView.releaseBitmap()
        editedBitmap?.apply {
            if (!isRecycled) {
                recycle()
            }
        }

        originalBitmap?.apply { if (!isRecycled) {recycle()} }
        if(mBinding.watermarkView.customBitmap!=null) {
            if(!mBinding.watermarkView.customBitmap!!.isRecycled){
                mBinding.watermarkView.customBitmap!!.recycle()
            }
        }
        // EditHistory is reached as a shared object rather than per screen, so it is emptied here
        // and the next editor session starts with no history.
        mViewModel.currentRenderer.release()
        EditHistory.clear()
        super.onDestroy()
    }





    /**
     * When the screen was opened from an existing draft, it saves that draft without asking and
     * closes. Otherwise a dialog asks the user, and the screen closes whichever answer is given; a
     * refusal only logs analytics.
     */
    fun saveDraftOrExit() {
        if (mViewModel.draftRecord.value != null) {
            saveDraft()
            val string = resources.getString(R.string.draft_save)
            TimeFormatter.showToast(string)
            finish()
        } else {
            val editTextDialogFragment = SaveDraftDialog()


            editTextDialogFragment.setOnSaveDraftListener { it: Boolean ->
                if (it) {
                    saveDraft()
                    val string = resources.getString(R.string.draft_save)
                    TimeFormatter.showToast(string)
                } else {
                    AnalyticsTracker.logEvent("picture_save_cancle")
                    AnalyticsTracker.logValue("picture_save","")
                }
                finish()
            }


            editTextDialogFragment.show(supportFragmentManager, "saveDraft")
        }
    }
    /**
     * 保存草稿
     */
    fun saveDraft(){
        // Updating keeps the stored draft's id and name and stamps a new update time; without a
        // loaded draft, a new row is inserted instead.
        if (mViewModel.draftRecord.value != null) {
            val value = mViewModel.draftRecord.value!!
            MyDatabase.getInstance(applicationContext)
                .draftRecordDao.update(buildDraftRecord().apply {
                    this.id = value.id
                    this.name = value.name
                    this.updateTime = System.currentTimeMillis()
                })
            // Both branches post on the draftRefresh channel after the database write.
            LiveEventBus.get("draftRefresh", String::class.java).post("")
        } else {
            MyDatabase.getInstance(applicationContext)
                .draftRecordDao.insert(buildDraftRecord())
            LiveEventBus.get("draftRefresh", String::class.java).post("")
        }
    }
    /**
     * 创建草稿集合
     */
    fun buildDraftRecord():DraftRecordBean{
        // Each panel's current record is stored as JSON only when it is non-null, so a missing
        // record leaves its column as DraftRecordBean sets it by default.
        val draftRecordBean = DraftRecordBean(
            gson.toJson(mViewModel.imageInfo.value), System.currentTimeMillis()
        )
        draftRecordBean.imageStateBean = gson.toJson(buildImageState())
        mBinding.canvasView.nowCanvasRecordBean?.let {
            draftRecordBean.canvasRecordBean = gson.toJson(it)
        }
        mBinding.backgroundView.nowBackgroundRecordBean?.let {
            draftRecordBean.backgroundRecordBean = gson.toJson(it)
        }
        mBinding.filterAdjustView.nowFilterAdjustBean?.let {
            draftRecordBean.filterAdjustRecordBean = gson.toJson(it)
        }
        mBinding.effectView.nowEffectRecordBean?.let {
            draftRecordBean.effectRecordBean = gson.toJson(it)
        }
        val list = mutableListOf<StickerDraftRecord>()
        val list2 = mutableListOf<StickerTextDraftRecord>()
        val list3 = mBinding.stickerView.stickers
        // Only DrawableSticker2 and TextSticker are saved; any other sticker type is skipped.
        for (sticker in list3) {
            if (sticker is DrawableSticker2) {
                // A flipped sticker's matrix is mirrored horizontally about its centre before its
                // values are read.
                if (sticker.isFlipped) {
                    sticker.matrix.postScale(-1f, 1f, sticker.getCenterPoint().x, sticker.getCenterPoint().y)
                }
                // getValues fills all nine entries of the 3×3 matrix, in row order.
                val values = FloatArray(9)
                sticker.matrix.getValues(values)
                list.add(
                    StickerDraftRecord(
                        sticker.drawablePath,
                        values,
                        sticker.isFlipped
                    )
                )
            } else if (sticker is TextSticker) {
                if (sticker.isFlipped) {
                    sticker.matrix.postScale(-1f, 1f, sticker.getCenterPoint().x, sticker.getCenterPoint().y)
                }
                val values = FloatArray(9)
                sticker.matrix.getValues(values)
                list2.add(
                    StickerTextDraftRecord(
                        sticker.textCustomBean,
                        sticker.text,
                        sticker.textColor,
                        sticker.fontPath,
                        sticker.getTextSize(),
                        sticker.lineSpacing,
                        sticker.alignment,
                        values,
                        sticker.isFlipped
                    )
                )
            }
        }
        // The sticker lists are serialised only when they are not empty.
        if (list.size >= 1) {
            draftRecordBean.stickerDraftRecordList = gson.toJson(list)
        }
        if (list2.size >= 1) {
            draftRecordBean.stickerTextDraftRecordList = gson.toJson(list2)
        }
        mBinding.frameView.getNowFrameRecordBean()?.let {
            draftRecordBean.frameRecordBean = gson.toJson(it)
        }
        mBinding.rotateView.nowRotateRecordBean?.let {
            draftRecordBean.rotateRecordBean = gson.toJson(it)
        }
        val nowWatermarkRecordBean = mBinding.watermarkView.nowWatermarkRecordBean
        // Unlike the other parts, this is serialised even when it is null, and Gson writes null as
        // the text "null".
        draftRecordBean.watermarkRecordBean = gson.toJson(nowWatermarkRecordBean)
        // The crop is saved only when a crop rectangle exists, together with its rectFPosition.
        mBinding.imageCropView.corpRectF?.let {
            val rectFPosition = mBinding.imageCropView.rectFPosition
            draftRecordBean.corpRecordBean = gson.toJson(CorpRecordBean(it, rectFPosition))
        }
        mBinding.mattingView.mattingDraftRecordBean?.let {
            draftRecordBean.mattingDraftRecord = gson.toJson(it)
        }
        return draftRecordBean
    }
    /**
     * Property initialisers run when the activity is constructed, so gson exists before any method
     * that uses it is called.
     */
    val gson = Gson()
    /**
     * 创建画布状态
     */
    fun buildImageState():ImageStateBean{
        // Captures only the zoom view's translation, scale and rotation, which makes this the
        // state used for undo records and drafts.
        val imageStateBean = ImageStateBean()
        imageStateBean.mTranslationX = mBinding.zoomView.translationX
        imageStateBean.mTranslationY = mBinding.zoomView.translationY
        imageStateBean.mScaleX = mBinding.zoomView.scaleX
        imageStateBean.mScaleY = mBinding.zoomView.scaleY
        imageStateBean.mRotation = mBinding.zoomView.rotation
        return imageStateBean
    }

    /**
     * 回复图片状态
     */
    fun restoreImageState(data: ImageStateBean){
        // Every field must be non-null, because each !! throws on a missing value.
        mBinding.zoomView.translationX = data.mTranslationX!!
        mBinding.zoomView.translationY = data.mTranslationY!!
        mBinding.zoomView.scaleX = data.mScaleX!!
        mBinding.zoomView.scaleY = data.mScaleY!!
        mBinding.zoomView.rotation = data.mRotation!!
    }

    /**
     * Resizes the image frame to the given width/height ratio; 0 fits the image itself.
     */
    fun changeImageRatio(ratio: Float) {
        // For example, with a screen 1080 px wide, a ratio of 0.75 gives 810×1080. A ratio of 2
        // would need a width of 2160, so the width is capped at 1080 and the height becomes 1080 /
        // 2 = 540.
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        scaleFactor = ratio
        val width: Int
        val height: Int
        if (ratio != 0f) {
            var frameHeight = screenWidth
            val frameWidth = frameHeight * ratio
            if (frameWidth > widthPixels) {
                width = widthPixels
                frameHeight = (width / ratio).toInt()
            } else {
                width = frameWidth.toInt()
            }
            height = frameHeight
        } else {
            val zoomView = mBinding.zoomView
            val maxHeight = screenWidth
            val size = IntArray(2)
            // Uses the smaller of the two scale factors so the image fits both limits; for
            // example, a 2000×1000 image gives min(0.54, 1.08) = 0.54, which makes the frame
            // 1080×540.
            val min = Math.min(widthPixels.toFloat() / zoomView.imageWidth, maxHeight.toFloat() / zoomView.imageHeight)
            Logger.log("" + zoomView.imageWidth + ":" + zoomView.imageHeight + "====2===" + min + "======" + widthPixels + ":" + maxHeight)
            size[0] = (zoomView.imageWidth * min).toInt()
            size[1] = (zoomView.imageHeight * min).toInt()
            width = size[0]
            height = size[1]
        }
        val view: View = mBinding.frameLayout2
        val layoutParams = view.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        view.layoutParams = layoutParams
        // The zoom view is told the new size directly, alongside the frame's layout params.
        mBinding.zoomView.updateLayoutSize(width, height)
        val canvasView = mBinding.canvasView
        val rlCanvas = canvasView.zoomView!!
        // Both follow-up steps are posted, so they run after the new layout params have been
        // queued.
        rlCanvas.post(androidx.activity.CanvasButtonRotationRunnable(canvasView, 4))
        mBinding.maskView.post(androidx.appcompat.app.ImageEditMaskLayoutRunnable(this, 5))
    }



    /** Hides the colour pickers when another panel opens. */
    fun updatePanels() {
        mBinding.colorPickerDialog.visibility = View.GONE
        mBinding.colorView.visibility = View.GONE
    }

    /**
     * Back first closes the crop view, then commits and hides the matting view, and only when
     * neither is visible does it save or exit. The event is always consumed, so the default back
     * behaviour never runs.
     */
    override  fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.imageCropView.visibility == View.VISIBLE) {
                mBinding.imageCropView.visibility = View.GONE
            } else if (mBinding.mattingView.visibility == View.VISIBLE) {
                mBinding.mattingView.commitAndHide()
            } else {
                saveDraftOrExit()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent(
            "screen_view",
            Bundle().apply {
                putString("screen_name", "")
                putString("screen_class", "ImageEditActivity")
            })
    }

    /**
     * Builds the tool list, then subscribes to the event-bus channels that deliver the image to
     * edit.
     */
    override fun initData() {
        super.initData()
        // The order of these thirteen entries is the order of the items in the bottom tool list.
        val list = mutableListOf<FunctionData>()

        with(mViewModel.getApplication<MyApplication>()) {
            list.add(FunctionData(getString(R.string.canvas), R.mipmap.function_canvas))
            list.add(FunctionData(getString(R.string.sticker), R.mipmap.function_sticker))
            list.add(FunctionData(getString(R.string.filter), R.mipmap.function_filter))
            list.add(FunctionData(getString(R.string.adjust), R.mipmap.function_adjust))
            list.add(FunctionData(getString(R.string.effect), R.mipmap.function_effect))
            list.add(FunctionData(getString(R.string.background), R.mipmap.function_background))
            list.add(FunctionData(getString(R.string.text), R.mipmap.function_text))
            list.add(FunctionData(getString(R.string.doodle), R.mipmap.function_doodle))
            list.add(FunctionData(getString(R.string.cutout), R.mipmap.function_cutout))
            list.add(FunctionData(getString(R.string.crop), R.mipmap.function_crop))
            list.add(FunctionData(getString(R.string.frame), R.mipmap.function_frame))
            list.add(FunctionData(getString(R.string.rotate), R.mipmap.function_rotate))
            list.add(FunctionData(getString(R.string.watermark), R.mipmap.function_watermark))
        }
        mViewModel.functionList.value = list
        // Sticky observers also receive the last value posted before this subscription, so a draft
        // or image posted by the previous screen still arrives here.
        LiveEventBus.get("draftImage", DraftRecordBean::class.java)
            .observeSticky(this@ImageEditActivity, ImageEditDraftObserver(this@ImageEditActivity))
        LiveEventBus.get("imageInfo", ImageInfo::class.java)
            .observeSticky(this@ImageEditActivity, ImageEditInfoObserver(this@ImageEditActivity))
        // These channels use plain observe, so they only deliver events posted after this point.
        LiveEventBus.get("bitmap", CorpBean::class.java)
            .observe(this@ImageEditActivity, ImageCorpObserver(this@ImageEditActivity))
        LiveEventBus.get("mattingBitmap", Bitmap::class.java)
            .observe(this@ImageEditActivity, ImageObserver<Bitmap>(this@ImageEditActivity, 1))
        LiveEventBus.get("imageInfoBackground", ImageInfo::class.java)
            .observe(this@ImageEditActivity, ImageEditChooseObserver(this@ImageEditActivity))

        // Each renderer bitmap callback starts a coroutine in lifecycleScope, which is cancelled
        // when the activity is destroyed.
        mViewModel.currentRenderer.onBitmapListener = {
            lifecycleScope.launch {
                RefreshModelCoroutineD(this@ImageEditActivity).run()
            }
        }
    }

}
