package app.editor

import android.view.View
import ads.EditHistory
import com.jalvavio.data.StickerCropRecordDataBean
import com.jalvavio.data.StickerFrameDataBean
import com.jalvavio.data.StickerRecordDataBean
import com.jalvavio.data.StickerTextRecordDataBean
import com.jalvavio.data.StickerTextZoomRecordDataBean
import com.jalvavio.view.CreateStickerActivity
import com.mimeria.net.data.BackgroundRecordDataBean
import com.mimeria.net.data.ImageStateDataBean
import com.mimeria.net.data.RotateRecordDataBean
import logging.Logger

class UndoClickListener(private val activity: CreateStickerActivity) : View.OnClickListener {

    /**
     * stepIndex points at the newest applied step; -1 means nothing is left to undo.
     */
    override fun onClick(v: View?) {
        val defaultIndex = CreateStickerActivity.defaultIndex
        EditHistory.stepIndex.value!!.let {
            if (it >= 0) {
                val records = EditHistory.steps
                // If the slot at stepIndex is null the whole block is skipped and the index is not
                // lowered.
                EditHistory.steps[EditHistory.stepIndex.value!!]?.let {
                    // Each record restores its srcData, the state before that step, through the
                    // view that owns that kind of edit.
                    if (it is RotateRecordDataBean) {
                        val dataBean = it.srcData
                        activity.vm.applyRotateRecord(dataBean)

                    } else if (it is StickerRecordDataBean) {
                        val dataBean = it.srcData
                        activity.applyStickerRecord(dataBean)

                    } else if (it is StickerTextRecordDataBean) {
                        val dataBean = it.srcData
                        activity.mBinding.stickerTextView.applyTextRecord(dataBean)

                    } else if (it is StickerTextZoomRecordDataBean) {
                        val dataBean = it.srcData
                        activity.applyTextZoomRecord(dataBean)

                    } else if (it is StickerCropRecordDataBean) {
                        val dataBean = it.srcData
                        activity.mBinding.stickerCropView.applyCropRecord(dataBean)

                    } else if (it is ImageStateDataBean) {
                        val dataBean = it.srcData
                        activity.applyImageState(dataBean)

                    }else if (it is StickerFrameDataBean) {
                        val dataBean = it.srcData
                        activity.mBinding.imageFrameView.applyFrameRecord(dataBean,true)

                    }else if (it is BackgroundRecordDataBean) {
                        val dataBean = it.srcData
                        activity.mBinding.backgroundView.setBackgroundRecord(dataBean)

                    }
                    // Lowered even for a record type matched by no branch, so such a step is
                    // passed over without being undone.
                    EditHistory.stepIndex.value = EditHistory.stepIndex.value!! - 1
                    Logger.log("记录操作步骤=${EditHistory.stepIndex.value} ${records.size} ")
                }
            }
        }
    }
}
