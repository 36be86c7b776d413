/*
 * Drives the zoom view of a StickerVideoEditActivity from a rotate seek bar, a scale seek bar and
 * quarter-turn and flip actions, keeping a snapshot of the view so a session can be recorded or
 * undone. The activity and both seek bars are lateinit and must be assigned before use. saveState
 * takes the starting snapshot; onRotateEnd sends the before/after pair to EditHistory when they
 * differ, and onCancel restores the snapshot instead. Both end by setting the view model's
 * isPlaying to false and isVisible to true.
 */
package app.rotate

import com.jalvavio.view.StickerVideoEditActivity
import com.jalvavio.widget.progress.SeekBarView
import com.mimeria.net.data.RotateRecordBean
import com.mimeria.net.data.RotateRecordDataBean
import ads.EditHistory

class StickerVideoEditRotateController : StickerRotateCallback {
    lateinit var stickerVideoEditActivity: StickerVideoEditActivity
    lateinit var csbProgressRotate: SeekBarView
    lateinit var csbProgressScale: SeekBarView

    /**
     * Starting state of the current session; onRotateEnd and onCancel dereference it with !!
     * whenever the view has changed, so saveState has to run first.
     */
    var lastRecord: RotateRecordBean? = null
    override fun bindRotateSeekBar(seekBar: SeekBarView) {
        this.csbProgressRotate = seekBar
    }


    override fun bindScaleSeekBar(seekBar: SeekBarView) {
        this.csbProgressScale = seekBar
    }

    /**
     * Only the flip is toggled; rotation, scale and translation are left as they are.
     */
    override fun reset() {
        stickerVideoEditActivity.binding.zoomView.toggleFlip()

    }

    override fun onScale(progress: Float) {
        stickerVideoEditActivity.binding.zoomView.scaleBitmap(progress)
    }


    /**
     * A quarter turn adds 90 degrees and subtracts 360 once the sum reaches 360: from 280 the
     * result is 10, from 90 it is 180.
     */
    override fun onRotate(progress: Float, isRotation: Boolean) {

        if (isRotation) {
            stickerVideoEditActivity.binding.zoomView.rotation = progress

        } else {
            if (stickerVideoEditActivity.binding.zoomView.rotation + 90 >= 360f) {
                stickerVideoEditActivity.binding.zoomView.rotation =
                    stickerVideoEditActivity.binding.zoomView.rotation + 90 - 360
            } else {
                stickerVideoEditActivity.binding.zoomView.rotation =
                    stickerVideoEditActivity.binding.zoomView.rotation + 90
            }

        }

    }


    override fun onRotateEnd() {
        val curRecord = captureRecord()
        // An unchanged session adds no history entry, since the records must compare unequal to be
        // pushed.
        if (lastRecord != curRecord) {
            EditHistory.addRecord(RotateRecordDataBean(lastRecord!!, curRecord))
        }

        stickerVideoEditActivity.viewModel.isPlaying.value = false
        stickerVideoEditActivity.viewModel.isVisible.value = true
    }

    override fun saveState() {

        lastRecord = captureRecord()
    }

    override fun onCancel() {
        stickerVideoEditActivity.viewModel.isPlaying.value = false
        stickerVideoEditActivity.viewModel.isVisible.value = true
        val curRecord = captureRecord()
        if (lastRecord != curRecord) {
            restoreRecord(lastRecord!!)
        }

    }

    /**
     * scale and rotate duplicate mScaleX and mRotation; only the m-prefixed fields and the
     * progress values are read back by restoreRecord.
     */
    fun captureRecord(): RotateRecordBean {


        return RotateRecordBean().apply {
            isFlip = stickerVideoEditActivity.binding.zoomView.isFlip
            rotate = stickerVideoEditActivity.binding.zoomView.rotation
            rotateProgress = csbProgressRotate.progress
            scale = stickerVideoEditActivity.binding.zoomView.scaleX
            scaleProgress = csbProgressScale.progress
            mTranslationX = stickerVideoEditActivity.binding.zoomView.translationX
            mTranslationY = stickerVideoEditActivity.binding.zoomView.translationY
            mScaleX = stickerVideoEditActivity.binding.zoomView.scaleX
            mScaleY = stickerVideoEditActivity.binding.zoomView.scaleY
            mRotation = stickerVideoEditActivity.binding.zoomView.rotation
        }
    }

    fun restoreRecord(rotateRecord: RotateRecordBean) {
        csbProgressRotate.setProgressValue(rotateRecord.rotateProgress!!)
        csbProgressScale.setProgressValue(rotateRecord.scaleProgress!!)

        // toggleFlip is called only on a mismatch, so a matching flip state is left alone.
        if (rotateRecord.isFlip != stickerVideoEditActivity.binding.zoomView.isFlip) {
            stickerVideoEditActivity.binding.zoomView.toggleFlip()
        }

        stickerVideoEditActivity.binding.zoomView. apply {
            translationX = rotateRecord.mTranslationX!!
            translationY = rotateRecord.mTranslationY!!
            setScaleX(rotateRecord.mScaleX!!)
            setScaleY(rotateRecord.mScaleY!!)
            rotation = rotateRecord.mRotation!!
        }
    }
}
