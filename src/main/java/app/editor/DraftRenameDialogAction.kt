package app.editor

import android.app.Application
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.dialog.DraftRenameDialog
import com.jalvavio.view.DraftActivity
import com.mimeria.net.data.db.MyDatabase

/**
 * EN: Opens rename dialog for draft item.
 * TH: เปิด dialog เปลี่ยนชื่อแบบร่าง
 */
class DraftRenameDialogAction(private val activity: DraftActivity, private val position: Int) : () -> Unit {
    override fun invoke() {
        val dialog = DraftRenameDialog()
        // Throws if the adapter, the item at position, or its name is null.
        dialog.draftName = activity.adapter!!.getItem(position)!!.name!!
        dialog.onRenameListener = DraftRenameListener(activity, position)
        dialog.show(activity.getSupportFragmentManager(), "editDraftRename")
    }

    /**
     * EN: Receives new name, saves it in the DB, reloads the drafts and posts a refresh event.
     * TH: รับชื่อใหม่ บันทึกลง DB โหลดแบบร่างใหม่ และส่งอีเวนต์รีเฟรช
     */
    private class DraftRenameListener(private val activity: DraftActivity, private val position: Int) : (String) -> Unit {
        override fun invoke(name: String) {
            // The same position must index draftRecords. That record is changed in place and
            // stamped with the current time before being written to the database.
            activity.viewModel.draftRecords.value!![position].name = name
            activity.viewModel.draftRecords.value!![position].updateTime = System.currentTimeMillis()
            MyDatabase.getInstance(activity.viewModel.getApplication<Application>()).draftRecordDao
                .update(activity.viewModel.draftRecords.value!![position])
            // The reload and the draftRefresh event only happen after the update call.
            activity.viewModel.initDraftRecords()
            LiveEventBus.get("draftRefresh", String::class.java).post("")
        }
    }
}
