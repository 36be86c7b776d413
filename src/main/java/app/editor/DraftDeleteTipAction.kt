/*
 * Asks the user to confirm deleting one draft. On confirm it logs the event, deletes the draft
 * record at the captured position through draftRecordDao, reloads the view model's draft list and
 * posts an empty string on the "draftRefresh" bus key so subscribers are notified.
 */
package app.editor

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.dialog.DraftDelTipDialog
import com.jalvavio.view.DraftActivity
import com.jalvavio.viewmodel.DraftViewModel
import com.mimeria.net.data.db.MyDatabase
import ads.AnalyticsTracker

/**
 * Delete-draft confirm dialog action for one draft item.
 */
internal class DraftDeleteTipAction(
    private val activity: DraftActivity,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        val draftDelTipDialog = DraftDelTipDialog()
        draftDelTipDialog.setOnConfirmListener {
            AnalyticsTracker.logEvent("draft_del")
            AnalyticsTracker.logValue("home", "")
            val viewModel = (activity.viewModel as DraftViewModel)
            MyDatabase.getInstance(viewModel.getApplication()).draftRecordDao
                .delete(viewModel.draftRecords.value!![position])
            // The list is reloaded after the delete so it matches the database again.
            viewModel.initDraftRecords()
            LiveEventBus.get("draftRefresh", String::class.java).post("")
        }
        draftDelTipDialog.show(activity.supportFragmentManager, "deleteDraft")
    }
}
