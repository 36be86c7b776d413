/*
 * Keeps one app-wide list of edit steps and a cursor into it, and replays a step's before or after
 * state onto whichever editor screen asks. addRecord cuts off any undone tail and appends. undo
 * applies the step at the cursor backward, then moves the cursor down. redo applies the next step
 * forward and moves the cursor up to it. apply first restores the sticker records shared by every
 * screen, then picks a handler by the activity's class and the record's class. Since this is one
 * shared object, it holds steps from whichever screen recorded them until clear runs.
 */
package ads

import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.room.o_2
import com.jalvavio.data.AlbumRecordDataBean
import com.jalvavio.data.BitmapFlipRotateRecordBean
import com.jalvavio.data.BitmapStickerAddDelData
import com.jalvavio.data.CanvasRecordDataBean
import com.jalvavio.data.CorpRecordDataBean
import com.jalvavio.data.LayoutBorderRecordDataBean
import com.jalvavio.data.MattingRecordDataBean
import com.jalvavio.data.MoreDelRecordBean
import com.jalvavio.data.MoreEffectDataBean
import com.jalvavio.data.MoreFilterAdjustDataBean
import com.jalvavio.data.MoreRotateRecordDataBean
import com.jalvavio.data.PuzzleAlbumRecordDataBean
import com.jalvavio.data.PuzzleCanvasRecordDataBean
import com.jalvavio.data.StickerRecordBean
import com.jalvavio.data.StickerRecordDataBean
import com.jalvavio.data.StickerTextRecordDataBean
import com.jalvavio.data.StickerTextZoomRecordDataBean
import com.jalvavio.data.TemplateAlbumRecordBean
import com.jalvavio.data.TemplateDelRecordBean
import com.jalvavio.data.WatermarkRecordDataBean
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.ImageCommonActivity
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.view.loadImageBitmap
import com.jalvavio.view.restoreDeletedBitmap
import com.mimeria.net.data.BackgroundRecordDataBean
import com.mimeria.net.data.EffectRecordDataBean
import com.mimeria.net.data.FilterAdjustRecordDataBean
import com.mimeria.net.data.FrameRecordDataBean
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageStateDataBean
import com.mimeria.net.data.RotateRecordDataBean
import com.mimeria.net.data.StickerImageStateData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The undo/redo history of the editor screens. Each step is a record bean holding the state
 * before (srcData) and after (newData) one edit; stepIndex points at the newest applied step,
 * -1 when none is left to undo.
 */
object EditHistory {
    /**
     * Every recorded step in order, including undone ones until addRecord overwrites them. The
     * list is typed Any? so beans of any kind fit, and apply picks the handler by runtime type.
     */
    val steps: MutableList<Any?> = ArrayList()
    /**
     * The cursor is LiveData so screens can observe it. setValue must run on the main thread:
     * addRecord reposts itself there, while undo, redo and clear rely on their callers.
     */
    val stepIndex = MutableLiveData(-1)

    /**
     * Alias getters that hand out the same list and LiveData, not copies, so changes made through
     * them change the history.
     */
    val records get() = steps
    val currentIndex get() = stepIndex

    /**
     * Appends a step after the current one; steps that were undone are dropped first.
     */
    fun addRecord(record: Any) {
        // Some edits are saved from a background coroutine.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-enters through the main looper's queue, so the step is appended after the current
            // main-thread work, and steps posted from one thread keep their order.
            Handler(Looper.getMainLooper()).post { addRecord(record) }
            return
        }
        // A null value counts as -1, the empty cursor.
        val index = stepIndex.value ?: -1
        // Drops the undone tail. With five steps and the cursor at 2, steps 4 and 3 are removed,
        // the new record becomes step 3 and the cursor becomes 3.
        while (steps.size > index + 1) steps.removeAt(steps.size - 1)
        steps.add(record)
        stepIndex.value = steps.size - 1
    }

    /**
     * Aliases that all append through addRecord. postStickerRecord first wraps its before and
     * after states in one StickerRecordDataBean.
     */
    fun push(record: Any) = addRecord(record)
    fun record(record: Any) = addRecord(record)
    fun recordStep(record: Any) = addRecord(record)
    fun add(record: Any) = addRecord(record)
    fun addStep(record: Any) = addRecord(record)
    fun steps(record: Any) = addRecord(record)
    fun addAlbumRecord(record: Any) = addRecord(record)
    fun postStickerTextRecord(record: StickerTextRecordDataBean) = addRecord(record)
    fun postStickerRecord(srcData: StickerRecordBean, newData: StickerRecordBean) =
        addRecord(StickerRecordDataBean(srcData, newData))

    fun clear() {
        // Forgets every step, so undo and redo both return at once until a new record arrives.
        steps.clear()
        stepIndex.value = -1
    }

    fun reset() = clear()

    /**
     * Applies the step at the cursor with its srcData, then moves the cursor down one. With the
     * cursor at 0, the first step is undone and the cursor becomes -1.
     */
    fun undo(activity: ImageCommonActivity<*, *>) {
        val index = stepIndex.value ?: -1
        if (index < 0) return
        // A null entry is passed over, but the cursor still moves past it.
        steps[index]?.let { apply(activity, it, true) }
        // Set after apply returns, so for restores that run in a launched coroutine the cursor has
        // already moved before they finish.
        stepIndex.value = index - 1
    }

    /**
     * Applies the step just above the cursor with its newData and moves the cursor up to it. With
     * three steps and the cursor at 2, there is nothing to redo.
     */
    fun redo(activity: ImageCommonActivity<*, *>) {
        val index = stepIndex.value ?: -1
        if (index >= steps.size - 1) return
        steps[index + 1]?.let { apply(activity, it, false) }
        stepIndex.value = index + 1
    }

    /**
     * Restores the state before the step (undo) or after it (redo) through the view that owns
     * that kind of edit. A record type this screen does not restore only moves the index.
     */
    private fun apply(activity: ImageCommonActivity<*, *>, record: Any, undo: Boolean) {
        // Sticker and text zoom steps are restored the same way on every screen; none of the
        // screen branches below lists these two types.
        when (record) {
            is StickerRecordDataBean -> activity.restoreSticker(if (undo) record.srcData else record.newData)
            is StickerTextZoomRecordDataBean -> activity.restoreTextSticker(if (undo) record.srcData else record.newData)
        }
        // Screens are tested by class in this order, so a record reaches at most one branch. A
        // screen that matches none restores only the two shared types.
        if (activity is ImageEditActivity) {
            // The single-image editor's views are reached through mBinding; the collage and
            // template screens below use binding.
            val b = activity.mBinding
            when (record) {
                is ImageStateDataBean -> activity.restoreImageState(if (undo) record.srcData else record.newData)
                is StickerTextRecordDataBean -> b.stickerTextView.loadSticker(if (undo) record.srcData else record.newData)
                is FrameRecordDataBean -> b.frameView.applyRecordBean(if (undo) record.srcData else record.newData)
                is EffectRecordDataBean -> b.effectView.applyRecordBean(if (undo) record.srcData else record.newData)
                is BackgroundRecordDataBean -> b.backgroundView.applyRecordBean(if (undo) record.srcData else record.newData)
                is FilterAdjustRecordDataBean -> b.filterAdjustView.restoreFilter(if (undo) record.srcData else record.newData)
                is CanvasRecordDataBean -> b.canvasView.applyRecord(if (undo) record.srcData else record.newData)
                is RotateRecordDataBean -> b.rotateView.applyRecord(if (undo) record.srcData else record.newData)
                is WatermarkRecordDataBean -> b.watermarkView.restWatermark(if (undo) record.srcData else record.newData)
                is MattingRecordDataBean -> b.mattingView.restoreRecord(if (undo) record.srcData else record.newData)
                // The crop view gets its own copy, so later drags do not change the step.
                is CorpRecordDataBean -> b.imageCropView.applyCropRect(RectF(if (undo) record.srcData else record.newData), if (undo) record.srcPosition else record.newPosition)
            }
        } else if (activity is FreePuzzleActivity) {
            val b = activity.mBinding
            when (record) {
                is StickerImageStateData -> activity.restoreStickerStates(if (undo) record.srcData else record.newData)
                is StickerTextRecordDataBean -> b.stickerTextView.loadSticker(if (undo) record.srcData else record.newData)
                is PuzzleAlbumRecordDataBean -> activity.onUpNextAlbum(if (undo) record.srcData else record.newData)
                is PuzzleCanvasRecordDataBean -> b.canvasView.applyRecord(if (undo) record.srcData else record.newData)
                is WatermarkRecordDataBean -> b.watermarkView.applyRecord(if (undo) record.srcData else record.newData)
                is MoreEffectDataBean -> b.effectView.restoreEffects(if (undo) record.srcData else record.newData)
                is BackgroundRecordDataBean -> b.backgroundView.applyRecordBean(if (undo) record.srcData else record.newData)
                is FrameRecordDataBean -> b.frameView.applyRecordBean(if (undo) record.srcData else record.newData)
                is MoreFilterAdjustDataBean -> b.filterAdjustView.updateFilterBeans(if (undo) record.srcData else record.newData)
                is BitmapStickerAddDelData -> activity.onNextUpBitmapSticker(if (undo) record.srcData else record.newData)
            }
        } else if (activity is MoreImageEditActivity) {
            val b = activity.binding
            // The crop branch needs imageData set with a photo at record.position, or the !! or
            // the index throws. The flip branch likewise needs a picture at that position in
            // jigsawView.
            when (record) {
                // The album goes back first; the layout and edits are put back once it is laid out.
                is AlbumRecordDataBean -> (if (undo) record.srcData else record.newData).let { r ->
                    activity.lifecycleScope.launch {
                        // The step's photo list is copied into a new mutable list, so later
                        // collage edits do not change the stored step. The work runs in
                        // lifecycleScope, so it is dropped if the screen is destroyed first.
                        activity.viewModel.imageData.value = ImageData(0L, "", r.imageInfoList.toMutableList())
                        activity.initJigsaw()
                        activity.jigsawView.post(o_2(activity, r, 2))
                    }
                }
                is LayoutBorderRecordDataBean -> b.layoutBorderView.applyLayoutBean(if (undo) record.srcData else record.newData)
                is MoreRotateRecordDataBean -> b.rotateView.restoreRecord(if (undo) record.srcData else record.newData)
                is CanvasRecordDataBean -> b.canvasView.applyRecord(if (undo) record.srcData else record.newData)
                is MoreFilterAdjustDataBean -> b.filterAdjustView.applyFilterBeans(if (undo) record.srcData else record.newData)
                is MoreEffectDataBean -> b.effectView.applyEffectRecords(if (undo) record.srcData else record.newData)
                is BackgroundRecordDataBean -> b.backgroundView.applyRecordBean(if (undo) record.srcData else record.newData)
                is FrameRecordDataBean -> b.frameView.applyRecordBean(if (undo) record.srcData else record.newData)
                is StickerTextRecordDataBean -> b.stickerTextView.loadSticker(if (undo) record.srcData else record.newData)
                // The crop view loads the record's cell photo first, then crops it and posts the result for that cell.
                is CorpRecordDataBean -> b.imageCropView.setImageInfo(activity.viewModel.imageData.value!!.imageList[record.position], record.position, RectF(if (undo) record.srcData else record.newData), canvasPosition = if (undo) record.srcPosition else record.newPosition)
                // Undo puts the deleted photo back; redo deletes it again.
                is MoreDelRecordBean -> if (undo) activity.lifecycleScope.launch {
                    // The bitmap is loaded on the IO dispatcher, and the restore then continues on
                    // the lifecycleScope's main dispatcher with the loaded result.
                    activity.restoreDeletedBitmap(record, withContext(Dispatchers.IO) { loadImageBitmap(record.imageInfo, activity) })
                } else activity.deleteImage(record.position)
                is BitmapFlipRotateRecordBean -> activity.jigsawView.pictureModelList[record.position].apply {
                    // Redo adds a quarter turn and undo adds 270, one quarter back, and the modulo
                    // keeps the angle below 360. From 90, redo gives 180 and undo gives 0. A flip
                    // step calls overTurnHorizontal for both undo and redo.
                    if (record.isFlip == true) overTurnHorizontal() else rotateDegree = (rotateDegree + if (undo) 270f else 90f) % 360
                    // Redraws after either change so the picture updates at once.
                    activity.jigsawView.invalidate()
                }
            }
        } else if (activity is TemplateEditActivity) {
            val b = activity.binding
            // The template's slot views, looked up by record.position for flip and rotate steps.
            // The crop branch instead needs selectedImages set with a non-null entry at that
            // position.
            val slots = activity.viewModel.imageViews
            when (record) {
                // restDelImage fills the selected slot; redo empties it again.
                is TemplateDelRecordBean -> {
                    // Set before either branch, so the slot both branches act on is the record's
                    // own position.
                    activity.viewModel.selectedIndex = record.position
                    // Undo runs restDelImage in a lifecycleScope coroutine, so it may finish after
                    // the cursor moves; redo clears the slot at once.
                    if (undo) activity.lifecycleScope.launch { activity.viewModel.restDelImage(record) } else activity.clearCurrentImage()
                }
                is TemplateAlbumRecordBean -> activity.restoreAlbum(if (undo) record.srcData else record.newData)
                is MoreFilterAdjustDataBean -> b.filterAdjustView.applyBeans(if (undo) record.srcData else record.newData)
                is MoreEffectDataBean -> b.effectView.restoreEffects(if (undo) record.srcData else record.newData)
                is ImageStateDataBean -> activity.restoreSlotState(if (undo) record.srcData else record.newData)
                is StickerTextRecordDataBean -> b.stickerTextView.loadSticker(if (undo) record.srcData else record.newData)
                // As for the collage.
                is CorpRecordDataBean -> b.croppedImageView.setImageInfo(activity.viewModel.selectedImages.value!![record.position]!!, record.position, RectF(if (undo) record.srcData else record.newData), canvasPosition = if (undo) record.srcPosition else record.newPosition)
                is BitmapFlipRotateRecordBean -> slots[record.position].apply {
                    // Undo and redo pass -90 and 90, the same quarter turn in opposite directions.
                    // A flip step calls flipImage either way.
                    if (record.isFlip == true) flipImage() else setBitmapRotateDegree(if (undo) -90f else 90f)
                }
            }
        }
    }
}
