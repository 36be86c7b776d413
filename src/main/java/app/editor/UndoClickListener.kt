/*
 * Undoes the current step in EditHistory. When stepIndex is zero or more, the click takes the
 * record at that index and passes its srcData to the restore call that matches the record's type.
 * It then lowers stepIndex by one and logs the new index and the size of the history. Repeated
 * clicks walk back through the steps until the index falls below zero, after which clicks do
 * nothing.
 */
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

    override fun onClick(v: View?) {
        val defaultIndex = CreateStickerActivity.defaultIndex
        // stepIndex must hold a value; the !! throws if it is null.
        EditHistory.stepIndex.value!!.let {
            if (it >= 0) {
                val records = EditHistory.steps
                // A null entry at this index skips both the restore and the decrement, so the
                // index stays where it is.
                EditHistory.steps[EditHistory.stepIndex.value!!]?.let {
                    if (it is RotateRecordDataBean) {
                        val dataBean = it.srcData
                        activity.rotateController.restoreRecord(dataBean)

                    } else if (it is StickerRecordDataBean) {
                        val dataBean = it.srcData
                        activity.restoreStickerRecord(dataBean)

                    } else if (it is StickerTextRecordDataBean) {
                        val dataBean = it.srcData
                        activity.mBinding.stickerTextView.restoreRecord(dataBean)

                    } else if (it is StickerTextZoomRecordDataBean) {
                        val dataBean = it.srcData
                        activity.restoreStickerTextZoomRecord(dataBean)

                    } else if (it is StickerCropRecordDataBean) {
                        val dataBean = it.srcData
                        activity.mBinding.stickerCropView.restoreFrame(dataBean)

                    } else if (it is ImageStateDataBean) {
                        val dataBean = it.srcData
                        activity.restoreImageState(dataBean)

                    }else if (it is StickerFrameDataBean) {
                        val dataBean = it.srcData
                        // Frame restore is the only call here that takes a second argument,
                        // passing true.
                        activity.mBinding.imageFrameView.restoreFrame(dataBean,true)

                    }else if (it is BackgroundRecordDataBean) {
                        val dataBean = it.srcData
                        activity.mBinding.backgroundView.applyBackgroundRecord(dataBean)

                    }
                    // The decrement also runs for a record that matches none of the listed types;
                    // for example, undoing step 3 leaves 2, so the next click undoes step 2.
                    EditHistory.stepIndex.value = EditHistory.stepIndex.value!! - 1
                    // Logs the new index and the history size.
                    Logger.log("记录操作步骤=${EditHistory.stepIndex.value} ${records.size} ")
                }
            }
        }
    }
}
