/*
 * Runs the template editor: a sticky bus message delivers the template, and initView wires the
 * tool row, the album lists and the buttons. The view model's slot views, border views, selected
 * images, filter adjusts and effect records all share one slot index. Album editing is bracketed:
 * saveAlbumState snapshots every slot before the album opens, and closeAlbum compares that
 * snapshot with the current state to record one undo step or restore it. clearCurrentImage and
 * restoreAlbum act on viewModel.selectedIndex, so the caller sets it first, and they and
 * exchangeImages leave it at noSelection. saveImage clears the selection marks, captures the frame
 * and hands the bitmap on over the bus.
 */
package com.jalvavio.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import ext.singleClick as clickThrottle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.adapter.ChooseImageTemplateAdapter
import com.jalvavio.adapter.FunctionAdapter
import com.jalvavio.data.CorpBean
import com.jalvavio.data.MoreEffectRecordBean
import com.jalvavio.data.MoreFilterAdjustBean
import com.jalvavio.data.TemplateAlbumBean
import com.jalvavio.data.TemplateAlbumRecordBean
import com.jalvavio.databinding.ActivityTemplateEditBinding
import com.jalvavio.databinding.ItemBucketImageBinding
import com.jalvavio.dialog.SaveDraftDialog
import com.jalvavio.viewmodel.TemplateEditViewModel
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.FunctionData
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.ImageStateBean
import com.mimeria.net.data.TemplateEntity
import app.editor.ClickActionListener
import app.editor.EditResultObserver
import app.editor.EditorClickListener
import app.editor.TemplateChooseImageClickListener
import app.editor.TemplateEditImagesCallback
import app.editor.TemplateEditListUpdater
import app.editor.TemplateItemClickListener
import app.filter.adjust.WatermarkImageObserver
import app.image.bitmap.BitmapUtils
import app.image.task.FutureTaskRunnable
import app.viewmodel.coroutines.ImageListLoader
import ads.AnalyticsTracker
import ads.EditHistory
import ui.popup.ImageMenuPopup
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The template editor. The template arrives on the "templateInfo" bus channel, posted by
 * ClipFragment or TemplateRvFragment just before they start this screen. Each border of the
 * template becomes one MaxZoomView slot (TemplateBitmapPoster); the user fills the slots from the
 * album at the bottom, then edits them with the filter, effect, sticker, text and watermark panels.
 */
class TemplateEditActivity : ImageCommonActivity<ActivityTemplateEditBinding, TemplateEditViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** The rotate / flip / crop / delete / replace / exchange menu over the chosen slot. */
    var imageMenuPop: ImageMenuPopup? = null
    /** Keeps the slot chosen when the image menu closes: while an exchange waits for its other slot. */
    val keepChoose get() = changePicMode
    /** Set by the menu's exchange item: the next tap or drop swaps two slots. */
    var changePicMode = false
    /** Pixel width and height of the template's cover, the unit the border ratios refer to. */
    var imageIndex = 0
    /**
     * Read with imageIndex in saveImage: both must be above zero for the capture to be cut down,
     * so at their starting value of 0 the whole frame is saved.
     */
    var pageIndex = 0
    /** The slot's transform when a touch starts, compared when it ends for the undo record. */
    var imageStateBackup: ImageStateBean? = null
    /**
     * The album's image grid; set once in initView and read again when the album closes, to turn
     * its text back on.
     */
    var chooseImageAdapter: ChooseImageTemplateAdapter? = null
    var bucketImageAdapter: BindingAdapter<ImageData, ItemBucketImageBinding>? = null
    var functionAdapter: FunctionAdapter? = null

    override fun getContentLayoutId(): Int = R.layout.activity_template_edit

    override fun getViewModelClass(): Class<TemplateEditViewModel> = TemplateEditViewModel::class.java

    /**
     * Gives the layout's data binding this view model, so the panels' visibility expressions can
     * read its LiveData.
     */
    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        loadBannerAd(binding.adView)

        // Points the fields this activity inherits at this layout's sticker, colour and frame
        // views; the sticker icon and alpha setup below runs only after they are set.
        stickerFrame = binding.stickerView
        stickerText = binding.stickerTextView
        colorPickerDialog = binding.colorPickerDialog
        colorView = binding.colorView
        flImage = binding.frameLayout3
        setupStickerIcons(View.GONE)
        bindStickerAlpha(binding.stickerAdjustView)
        binding.stickerAdjustView.setActivity(this)
        binding.stickerTextView.setImageEditActivity(this)
        binding.stickerPanelView.setActivity(this)
        binding.filterAdjustView.setViewActivity(this)
        binding.effectView.setImageEditActivity(this)
        binding.watermarkView.setImageEditActivity(this)
        binding.effectEventView2.setViewModel(viewModel)
        binding.effectEventView1.setViewModel(viewModel)

        binding.imageView3.clickThrottle { showCancelDialog() }
        binding.textView2.clickThrottle {
            AnalyticsTracker.logValue("templates_save", "")
            // The save is logged first, then saveImage is handed to saveWithVipCheck, which
            // decides whether it runs.
            saveWithVipCheck { saveImage() }
        }
        // iv_up steps back, iv_next steps forward; both close the image menu first.
        binding.imageView8.setOnClickListener(ClickActionListener(this, 0))
        binding.imageView6.setOnClickListener(EditorClickListener(this, 0))
        // The frame grows and shrinks as the album closes and opens: the slots and layers follow it.
        binding.imageView5.addOnLayoutChangeListener { v, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (bottom - top != oldBottom - oldTop && viewModel.imageViews.isNotEmpty()) v.post(androidx.room.m_2(this, 2))
        }
        // The album bar: confirm keeps the slots as picked, cancel puts them back; both close it.
        binding.imageView4.clickThrottle { closeAlbum(true) }
        binding.imageView1.clickThrottle { closeAlbum(false) }

        /**功能模块**/
        val adapter = FunctionAdapter(this, arrayListOf())
        binding.bottomEdit.recyclerView.adapter = adapter
        // Indexes follow the list built in initObserve.
        adapter.setOnItemToucherListener { position ->
            when (position) {
                0 -> viewModel.showFilterAdjust.value = true//滤镜
                1 -> viewModel.showEffect.value = true//效果
                2 -> viewModel.showStickerPanel.value = true//贴纸
                3 -> {//文字: a new text sticker for the panel to type into
                    binding.stickerTextView.setTextSticker(null)
                    viewModel.showStickerText.value = true
                }
                4 -> viewModel.showWatermark.value = true//水印
            }
        }
        functionAdapter = adapter
        // LiveData hands this observer the list whenever initObserve sets it, whether before or
        // after this line, once the activity is at least started.
        viewModel.functionList.observe(this, TemplateEditListUpdater(this))

        // 相册：分组列表与图片列表
        bucketImageAdapter = BindingAdapter<ImageData, ItemBucketImageBinding>(
            this, 4, arrayListOf(), R.layout.item_bucket_image
        ).also {
            binding.rvGroup.adapter = it
            it.setOnItemToucherListener(TemplateItemClickListener(this))
        }
        chooseImageAdapter = ChooseImageTemplateAdapter(this, arrayListOf()).also {
            // The album's images are laid out four to a row.
            binding.rvImages.layoutManager = GridLayoutManager(this, 4)
            binding.rvImages.adapter = it
            it.setOnItemToucherListener(TemplateChooseImageClickListener(this))
        }
        viewModel.imageInfoList.observe(this, TemplateEditImagesCallback(this))
    }

    override fun initData() {
        super.initData()
        // Sticky, so the template posted just before this screen started is delivered.
        val templateObserver = EditResultObserver(this, 1)
        LiveEventBus.get("templateInfo", TemplateEntity::class.java)
            .observeSticky(this) { templateObserver.onChanged(it) }
        LiveEventBus.get("imageInfoWatermark", ImageInfo::class.java)
            .observe(this, WatermarkImageObserver(binding.watermarkView, this))
        // 裁剪结果：替换所选格子的图片并记住裁剪框
        LiveEventBus.get("bitmap", CorpBean::class.java).observe(this) { corpBean ->
            viewModel.setSourceBitmap(corpBean.bitmap.copy(Bitmap.Config.ARGB_8888, false), corpBean.position)
            viewModel.imageViews[corpBean.position].apply {
                rectF = corpBean.rectF
                rectFPosition = corpBean.canvasPosition
                setImageBitmap(corpBean.bitmap)
                // Run after the new bitmap is set, so the old pan and zoom are not applied to the
                // cropped picture.
                resetImageTransform()
            }
            binding.croppedImageView.visibility = View.GONE
        }
        // Runs on viewModelScope, so the album load survives a configuration change of the
        // activity and stops only when the view model is cleared.
        viewModel.viewModelScope.launch { ImageListLoader(viewModel) }
    }

    override fun initObserve() {
        super.initObserve()
        val application = viewModel.getApplication<MyApplication>()
        // The order of this list fixes the indexes that the tool row's touch listener in initView
        // switches on (0 filter through 4 watermark); reordering one without the other opens the
        // wrong panel.
        val list = ArrayList<FunctionData>()
        // 滤镜
        list.add(FunctionData(application.getString(R.string.filter), R.mipmap.function_filter))
        // 效果
        list.add(FunctionData(application.getString(R.string.effect), R.mipmap.function_effect))
        // 贴纸
        list.add(FunctionData(application.getString(R.string.sticker), R.mipmap.function_sticker))
        // 文字
        list.add(FunctionData(application.getString(R.string.text), R.mipmap.function_text))
        // 水印
        list.add(FunctionData(application.getString(R.string.watermark), R.mipmap.function_watermark))
        // Setting the value is what fills the tool row, through the TemplateEditListUpdater
        // observing functionList.
        viewModel.functionList.value = list
    }

    override fun onDestroy() {
        // Dismissed before the activity goes, because a popup still showing when its activity is
        // destroyed leaks its window.
        imageMenuPop?.dismiss()
        super.onDestroy()
    }

    fun showCancelDialog() {
        SaveDraftDialog().apply {
            // drafts hold one photo (ImageEditActivity's): the template offers no "Save draft"
            saveVisible = false
            // Whatever the dialog reports through this listener, the editor closes without saving
            // anything.
            setOnSaveDraftListener { finish() }
            show(supportFragmentManager, "cancelTemplateEdit")
        }
    }

    /**
     * Keeps the slots' transforms and the chosen images from before the album is opened, so the
     * change made from it can be told apart from the state it started from; then opens the album.
     */
    fun saveAlbumState() {
        // The snapshot is taken before isEditable opens the album, so it holds the state that
        // closeAlbum later compares against.
        viewModel.templateAlbum = albumState()
        viewModel.isEditable.value = true
    }

    /** Each slot's transform and chosen image (null for an empty slot), by slot index. */
    private fun albumState() = TemplateAlbumBean(
            viewModel.imageViews.mapTo(ArrayList()) {
                // Each entry carries its slot's position, which restoreAlbum uses to find both the
                // view and the image to restore.
                ImageStateBean(
                    it.position,
                    it.getImageTranslationX(),
                    it.getImageTranslationY(),
                    it.getImageScaleX(),
                    it.getImageScaleY(),
                    it.getImageRotation()
                )
            },
            ArrayList(viewModel.selectedImages.value!!)
        )

    /**
     * Closes the album. Kept, the change since it opened becomes one undo step; cancelled, the
     * slots go back to the state it opened with.
     */
    fun closeAlbum(keep: Boolean) {
        viewModel.isEditable.value = false
        viewModel.isMenuEnabled.value = true
        viewModel.isProcessing.value = true
        viewModel.isReplacing = false
        // The grid's text is turned back on and the whole grid redrawn.
        chooseImageAdapter?.apply { textVisible = true; notifyDataSetChanged() }
        // The slot choice made in the album is dropped, so no slot stays outlined after closing.
        viewModel.selectedIndex = viewModel.noSelection
        viewModel.borderViews.forEach { it.isChoose = false }
        val before = viewModel.templateAlbum
        val after = albumState()
        // The comparison goes through TemplateAlbumBean's equals. With no snapshot (the album was
        // never opened through saveAlbumState), nothing is recorded and nothing is restored.
        if (before != null && before != after) {
            // For example, if slot 1 held image A at open and holds B now, confirming records an
            // undo step holding both states, while cancelling reloads A into slot 1.
            if (keep) EditHistory.addRecord(TemplateAlbumRecordBean(before, after)) else restoreAlbum(before)
        }
    }

    /** Puts each slot's image (loaded again where it differs) and transform back as [album] holds them. */
    fun restoreAlbum(album: TemplateAlbumBean) = lifecycleScope.launch {
        for (state in album.imageStateList) {
            val index = state.position!!
            val image = album.imageInfoList[index]
            // clearCurrentImage works on the selected slot, so the index is set to this slot
            // before the image is compared or changed.
            viewModel.selectedIndex = index
            // Compared by id with safe calls: two empty slots count as equal and are left alone. A
            // slot that was empty at open but is filled now is cleared; one that changed picture
            // is reloaded through replaceImage.
            if (image?.id != viewModel.selectedImages.value!![index]?.id) {
                if (image == null) clearCurrentImage() else viewModel.replaceImage(image)
            }
            // Applied after the image, because clearCurrentImage resets the slot's transform and
            // would otherwise undo it.
            restoreSlotState(state)
        }
        viewModel.selectedIndex = viewModel.noSelection
        viewModel.borderViews.forEach { it.isChoose = false }
    }

    /** Puts a slot's pan, zoom and rotation back as [state] holds them. */
    fun restoreSlotState(state: ImageStateBean) = viewModel.imageViews[state.position!!].apply {
        setImageTranslationX(state.mTranslationX!!)
        setImageTranslationY(state.mTranslationY!!)
        setImageScaleX(state.mScaleX!!)
        setImageScaleY(state.mScaleY!!)
        setImageRotation(state.mRotation!!)
    }

    /**
     * Empties the chosen slot: its picture, transform, filter and effect go back to the start
     * state, and the album no longer marks the image as used there.
     */
    fun clearCurrentImage() {
        // Needs a chosen slot: with selectedIndex at noSelection (-1), the write into
        // selectedImages throws.
        val index = viewModel.selectedIndex
        val selectedImages = viewModel.selectedImages.value!!
        selectedImages[index] = null
        viewModel.imageViews[index].apply {
            // Unflipped first: setImageBitmap flips what it is given while isFlip is set.
            setIsFlip(false)
            setImageBitmap(null)
            setIsShowBitmap(false)
            resetImageTransform()
        }
        // Fresh beans tied to this slot's index, so the emptied slot starts with no filter and no
        // effect.
        viewModel.filterAdjusts[index] = MoreFilterAdjustBean(filterManagerPosition = index)
        viewModel.effectRecords[index] = MoreEffectRecordBean(filterManagerPosition = index)
        // The album badges are counted again from the slots. For example, if image 7 sat in slots
        // 0 and 2 and slot 2 is cleared, image 7 stays chosen with position "1"; an image left in
        // no slot gets an empty position.
        viewModel.imageInfoList.value?.forEach { info ->
            info.isChoose = selectedImages.any { it?.id == info.id }
            info.position =
                if (info.isChoose) selectedImages.count { it?.id == info.id }.toString() else ""
        }
        viewModel.borderViews.forEach { it.isChoose = false }
        viewModel.selectedIndex = viewModel.noSelection
        // The list was changed in place, so assigning it again is what notifies its observers.
        viewModel.selectedImages.value = selectedImages
    }

    /**
     * Swaps the pictures of two slots with their flips, images, filters and effects. A drop
     * (dragged) leaves the dragged picture's transform behind; a tap swap keeps each slot's own.
     */
    fun exchangeImages(from: Int, to: Int, dragged: Boolean) {
        val views = viewModel.imageViews
        // Copies, as setImageBitmap recycles the bitmap a slot showed; each is set unflipped, as
        // shown, and the slot then takes the flip of the picture it got.
        val fromBitmap = views[from].getImageBitmap()?.let { it.copy(it.config, false) }
        val toBitmap = views[to].getImageBitmap()?.let { it.copy(it.config, false) }
        val fromFlip = views[from].getIsFlip()
        val toFlip = views[to].getIsFlip()
        val fromShown = views[from].getIsShowBitmap()
        val toShown = views[to].getIsShowBitmap()
        views[from].setIsFlip(false)
        views[to].setIsFlip(false)
        views[from].setImageBitmap(toBitmap)
        views[from].setIsShowBitmap(toShown)
        views[from].setIsFlip(toFlip)
        views[to].setImageBitmap(fromBitmap)
        views[to].setIsShowBitmap(fromShown)
        views[to].setIsFlip(fromFlip)
        // Only a drop calls resetPosition on the source slot.
        if (dragged) views[from].resetPosition(false)
        views[from].resetImageTransform()
        views[to].resetImageTransform()

        val selectedImages = viewModel.selectedImages.value!!
        // The swap idiom: the right side reads selectedImages[to], then also() writes the old from
        // entry into to, and the value read first is stored into from. For example, [A, B] with
        // from 0 and to 1 becomes [B, A].
        selectedImages[from] = selectedImages[to].also { selectedImages[to] = selectedImages[from] }
        viewModel.filterAdjusts[from] = viewModel.filterAdjusts[to].also {
            viewModel.filterAdjusts[to] = viewModel.filterAdjusts[from]
        }
        viewModel.effectRecords[from] = viewModel.effectRecords[to].also {
            viewModel.effectRecords[to] = viewModel.effectRecords[from]
        }
        // Assigned again so observers see the swapped list, which was changed in place.
        viewModel.selectedImages.value = selectedImages

        // Both slots are left unchosen once the swap is done, whichever way it was started.
        viewModel.selectedIndex = viewModel.noSelection
        viewModel.borderViews.forEach { it.isChoose = false }
    }

    /**
     * Renders the template area and hands it to ImageSaveActivity. The capture is cut down to the
     * part of the frame the template fills (FutureTaskRunnable type 2).
     */
    fun saveImage() {
        // The menu, the slot outlines and both sticker views' current stickers are cleared before
        // capture, so no selection handles end up in the saved image.
        imageMenuPop?.dismiss()
        viewModel.borderViews.forEach { it.isChoose = false }
        stickerFrame.currentSticker = null
        stickerFrame.invalidate()
        binding.stickerView2.currentSticker = null
        binding.stickerView2.invalidate()
        lifecycleScope.launch {
            // A holder rather than a plain val, because it is handed to FutureTaskRunnable and its
            // element is read again afterwards when posting.
            val bitmap = Ref.ObjectRef<Bitmap>()
            // A failed capture ends the coroutine quietly: nothing is posted and the save screen
            // does not open.
            bitmap.element = runCatching { BitmapUtils.captureView(binding.frameLayout3) }.getOrNull()
                ?: return@launch
            if (imageIndex > 0 && pageIndex > 0) FutureTaskRunnable(this@TemplateEditActivity, bitmap, 2).run()
            // Posted before ImageSaveActivity is started.
            LiveEventBus.get("bitmapSave", Bitmap::class.java).post(bitmap.element)
            startActivity(Intent(this@TemplateEditActivity, ImageSaveActivity::class.java))
        }
    }
}
