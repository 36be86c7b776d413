/*
 * Applies rotation, quarter turns, flip and scale from two bound seek bars to the zoom view of a
 * CreateStickerActivity, and snapshots the view so edits can be committed or rolled back. The
 * activity field and both seek bars are lateinit and must be set before any method reads them. A
 * session starts with saveState; onRotateEnd compares that snapshot with a fresh one and pushes
 * the pair to EditHistory, while onCancel writes the snapshot back onto the view and seek bars.
 */
package app.rotate

import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.widget.progress.SeekBarView
import com.mimeria.net.data.RotateRecordBean
import com.mimeria.net.data.RotateRecordDataBean
import ads.EditHistory

class CreateStickerRotateController : StickerRotateCallback {
    lateinit var createStickerActivity: CreateStickerActivity
    lateinit var csbProgressRotate: SeekBarView
    lateinit var csbProgressScale: SeekBarView

    /**
     * Snapshot from the latest saveState, null until then; if it is still null when onRotateEnd or
     * onCancel finds a changed state, the !! throws.
     */
    var lastRecord: RotateRecordBean? = null
    override fun bindRotateSeekBar(seekBar: SeekBarView) {
        this.csbProgressRotate = seekBar
    }
    override fun bindScaleSeekBar(seekBar: SeekBarView) {
        this.csbProgressScale = seekBar
    }


    /**
     * With isRotation the progress is taken directly as the angle; otherwise the view turns a
     * further 90 degrees, wrapped below 360, so 300 becomes 30 and 270 becomes 0.
     */
    override fun onRotate(progress: Float, isRotation: Boolean) {

        if (isRotation) {
            createStickerActivity.binding.zoomView.rotation = progress

        } else {
            if (createStickerActivity.binding.zoomView.rotation + 90 >= 360f) {
                createStickerActivity.binding.zoomView.rotation =
                    createStickerActivity.binding.zoomView.rotation + 90 - 360
            } else {
                createStickerActivity.binding.zoomView.rotation =
                    createStickerActivity.binding.zoomView.rotation + 90
            }

        }

    }


    override fun onRotateEnd() {
        val curRecord = captureRecord()
        // A history entry is added only when the two records are unequal, so a session that
        // changed nothing adds none.
        if (lastRecord != curRecord) {
            EditHistory.addRecord(RotateRecordDataBean(lastRecord!!, curRecord))
        }
        createStickerActivity.viewModel.isSaving.value = false
        createStickerActivity.viewModel.isLoading.value = true

    }

    override fun saveState() {

        lastRecord = captureRecord()
    }

    override fun onCancel() {
        createStickerActivity.viewModel.isSaving.value = false
        createStickerActivity.viewModel.isLoading.value = true
        val curRecord = captureRecord()
        if (lastRecord != curRecord) {
            restoreRecord(lastRecord!!)
        }


    }

    override fun reset() {
        createStickerActivity.binding.zoomView.toggleFlip()

    }


    override fun onScale(progress: Float) {
        createStickerActivity.binding.zoomView.scaleBitmap(progress)

    }

    /**
     * Both scale and mScaleX hold scaleX, and both rotate and mRotation hold rotation;
     * restoreRecord reads only the m-prefixed fields and the two progress values.
     */
    fun captureRecord(): RotateRecordBean {


        return RotateRecordBean().apply {
            isFlip = createStickerActivity.binding.zoomView.isFlip
            rotate = createStickerActivity.binding.zoomView.rotation
            rotateProgress = csbProgressRotate.progress
            scale = createStickerActivity.binding.zoomView.scaleX
            scaleProgress = csbProgressScale.progress
            mTranslationX = createStickerActivity.binding.zoomView.translationX
            mTranslationY = createStickerActivity.binding.zoomView.translationY
            mScaleX = createStickerActivity.binding.zoomView.scaleX
            mScaleY = createStickerActivity.binding.zoomView.scaleY
            mRotation = createStickerActivity.binding.zoomView.rotation
        }
    }

    fun restoreRecord(rotateRecord: RotateRecordBean) {
        csbProgressRotate.setProgressValue(rotateRecord.rotateProgress!!)
        csbProgressScale.setProgressValue(rotateRecord.scaleProgress!!)

        // Flip is set through toggleFlip, so that call is made only when the recorded and current
        // flip differ.
        if (rotateRecord.isFlip != createStickerActivity.binding.zoomView.isFlip) {
            createStickerActivity.binding.zoomView.toggleFlip()
        }

        createStickerActivity.binding.zoomView. apply {
            translationX = rotateRecord.mTranslationX!!
            translationY = rotateRecord.mTranslationY!!
            setScaleX(rotateRecord.mScaleX!!)
            setScaleY(rotateRecord.mScaleY!!)
            rotation = rotateRecord.mRotation!!
        }
    }
}
