/*
 * Drives sticker scale, rotate and flip edits on a puzzle screen. saveState snapshots each
 * DrawableSticker's matrix. onScale, onRotate and reset then change the current sticker. onCancel
 * or onRotateEnd compares a fresh snapshot with the saved one: cancel restores the old state when
 * they differ, and rotate-end pushes before and after states, with flip flags, to EditHistory.
 * Every handler except the two seek-bar binders returns early while puzzleActivity is unset.
 */
package puzzle

import ads.EditHistory
import app.rotate.StickerRotateCallback
import app.sticker.DrawableSticker
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.viewmodel.FreePuzzleViewModel
import com.jalvavio.widget.progress.SeekBarView
import com.mimeria.net.data.StickerImageStateBean
import com.mimeria.net.data.StickerImageStateData
import com.google.gson.Gson

class FreePuzzleStickerListener : StickerRotateCallback {

    /**
     * Must be assigned before the handlers do anything, because each guard checks isInitialized.
     */
    lateinit var puzzleActivity: FreePuzzleActivity

    /**
     * The "before" snapshot for onCancel and onRotateEnd, replaced on each saveState call.
     */
    var savedStickers = mutableListOf<StickerImageStateBean>()
    /**
     * Snapshots are compared by their JSON text rather than by object equality.
     */
    val gson = Gson()
    /**
     * Keyed by sticker index. true means an odd number of flips since saveState, and null means an
     * even number; saveState clears it.
     */
    private val flipStates: MutableMap<Int, Boolean?> = hashMapOf()

    override fun bindScaleSeekBar(seekBarView: SeekBarView) { /* no-op */
    }

    override fun bindRotateSeekBar(seekBarView: SeekBarView) { /* no-op */
    }

    override fun saveState() {
        if (!::puzzleActivity.isInitialized) return
        val activity = puzzleActivity
        //缩放前的图片状态
        savedStickers = activity.stickerFrame.stickers.filterIsInstance<DrawableSticker>()
            .map { sticker ->
                val values = FloatArray(9)
                // getValues copies the nine matrix values, so later matrix edits leave the
                // snapshot unchanged.
                sticker.matrix.getValues(values)

                StickerImageStateBean(sticker.index, values)
            }.toMutableList()
        flipStates.clear()
    }

    override fun onScale(progress: Float) {
        if (!::puzzleActivity.isInitialized) return
        val activity = puzzleActivity
        val sticker = activity.findCurrentSticker() ?: return
        // Linear mapping: progress -50 gives 0.1, 0 gives 1.05, and 50 gives 2.0.
        val scale = ((progress + 50) / 100f) * 1.9f + 0.1f
        activity.stickerFrame.setScale(sticker, scale)
        activity.stickerFrame.invalidate()
    }

    override fun onRotate(angle: Float, updateOnly: Boolean) {
        if (!::puzzleActivity.isInitialized) return
        val activity = puzzleActivity
        val sticker = activity.findCurrentSticker() ?: return
        // With updateOnly the frame's rotateSticker is used; otherwise the matrix is rotated here
        // about the frame's computed center.
        if (updateOnly) activity.stickerFrame.rotateSticker(sticker, angle)
        else activity.stickerFrame.apply {
            // return@apply leaves only the apply block, so the invalidate below still runs.
            if (!this@apply.stickers.contains(sticker)) return@apply
            handlingSticker = sticker
            val sM = sticker.matrix
            midPoint = this@apply.computeCenter()
            sM.postRotate(angle, midPoint.x, midPoint.y)
            handlingSticker?.matrix?.set(sM)
        }
        activity.stickerFrame.invalidate()
    }

    override fun reset() {
        if (!::puzzleActivity.isInitialized) return
        val activity = puzzleActivity
        val currentSticker = activity.findCurrentSticker() ?: return
        // Toggles between true and null, so flipping twice counts as no flip.
        if (flipStates[currentSticker.index] != null) {
            flipStates[currentSticker.index] = null
        } else {
            flipStates[currentSticker.index] = true
        }
        activity.stickerFrame.flip(currentSticker, 1)
    }

    override fun onCancel() {
        if (!::puzzleActivity.isInitialized) return
        val activity = puzzleActivity
        val currentSticker = activity.findCurrentSticker()
        if (currentSticker != null) {
            val updatedSticker =
                activity.stickerFrame.stickers.filterIsInstance<DrawableSticker>().map {
                    val values = FloatArray(9)
                    it.matrix.getValues(values)

                    StickerImageStateBean(it.index, values)
                }.toMutableList()
            //如果缩放前和缩放后贴纸状态有改变 就还原缩放前贴纸状态
            if (gson.toJson(savedStickers) != gson.toJson(updatedSticker)) {
                activity.restoreStickerStates(savedStickers)
            }
        }

        // onCancel and onRotateEnd both finish by resetting the same three flags and clearing the
        // selection.
        val vm = activity.viewModel as FreePuzzleViewModel

        vm.isPreparing.value = false
        vm.loadingVisible.value = true
        vm.firstLoad.value = true


        activity.clearStickerSelection()
    }

    override fun onRotateEnd() {
        if (!::puzzleActivity.isInitialized) return
        val activity = puzzleActivity
        val currentSticker = activity.findCurrentSticker()
        if (currentSticker != null) {
            val updatedSticker =
                activity.stickerFrame.stickers.filterIsInstance<DrawableSticker>().map {
                    val values = FloatArray(9)
                    it.matrix.getValues(values)

                    StickerImageStateBean(it.index, values)
                }.toMutableList()
            //如果缩放前和缩放后贴纸状态没有改变 就不添加undo redo数据
            if (gson.toJson(savedStickers) != gson.toJson(updatedSticker) || flipStates.values.filterNotNull().isNotEmpty()) {
                // Stickers without a flip entry get isFlip = null. savedStickers is modified in
                // place, so it keeps these flags until the next saveState.
                savedStickers.forEach {
                    //缩放前后的状态都添加翻转数据
                    it.isFlip = flipStates[it.position]
                }
                updatedSticker.forEach {
                    it.isFlip = flipStates[it.position]
                }
                //保存图片状态
                EditHistory.push(
                    StickerImageStateData(
                        srcData = savedStickers,
                        newData = updatedSticker
                    )
                )
            }
        }
        val vm = activity.viewModel as FreePuzzleViewModel
        vm.isPreparing.value = false
        vm.loadingVisible.value = true
        vm.firstLoad.value = true
        activity.clearStickerSelection()
    }
}
