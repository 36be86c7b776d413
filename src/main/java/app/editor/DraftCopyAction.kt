/*
 * Duplicates the draft at a list position. It takes the record from the view model's loaded list,
 * sets its id to 0, stamps date and updateTime with the current time and inserts it through the
 * draft DAO. It then reloads the list and posts a draftRefresh event. The record object in the
 * current list is changed in place before the reload.
 */
package app.editor

import android.app.Application
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.view.DraftActivity
import com.jalvavio.viewmodel.DraftViewModel
import com.mimeria.net.data.db.MyDatabase

class DraftCopyAction(
    private val activity: DraftActivity,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        val viewModel = activity.viewModel as DraftViewModel
        val records = viewModel.draftRecords.value!!
        val record = records[position]
        val currentTime = System.currentTimeMillis()
        record.id = 0
        record.date = currentTime
        record.updateTime = currentTime
        MyDatabase.getInstance(viewModel.getApplication<Application>()).draftRecordDao.insert(record)
        viewModel.initDraftRecords()
        LiveEventBus.get("draftRefresh", String::class.java).post("")
    }
}
