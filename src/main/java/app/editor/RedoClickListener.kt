/*
 * Redo handler for the sticker video editor: it advances the shared EditHistory cursor by one and
 * replays that step when it is a rotate record.
 */
package app.editor

import android.view.View
import com.jalvavio.view.StickerVideoEditActivity
import com.mimeria.net.data.RotateRecordDataBean
import ads.EditHistory
import logging.Logger

class RedoClickListener(private val activity: StickerVideoEditActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val stepIndex = EditHistory.stepIndex.value
        val steps = EditHistory.steps
        val size = steps.size
        val message = "===当前步骤${stepIndex}======总步骤${size}"
        Logger.log(message)
        // Only acts when the cursor is not already on the last step: with 5 steps and index 2,
        // steps[3] is applied and index becomes 3; at index 4 nothing happens.
        if (EditHistory.stepIndex.value!! != steps.size - 1) {
            val newData = steps[EditHistory.stepIndex.value!! + 1]
            // Other record types only move the cursor without restoring anything.
            if (newData is RotateRecordDataBean) {
                activity.presenter.restoreRecord(newData.newData)
            }
            EditHistory.stepIndex.value = EditHistory.stepIndex.value!! + 1
            val message = "记录操作步骤=${EditHistory.stepIndex.value} ${steps.size} "
            Logger.log(message)
        }
    }
}
