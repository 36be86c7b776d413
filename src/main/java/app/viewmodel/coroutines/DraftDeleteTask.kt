/*
 * Deletes the selected draft ids on IO, then reloads the records through initDraftRecords and
 * posts on the draftRefresh bus so other observers refresh.
 */
package app.viewmodel.coroutines

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.viewmodel.DraftViewModel
import com.mimeria.net.data.db.MyDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DraftViewModel.deleteDraftByChoose() {
    withContext(Dispatchers.IO) {
        val items = selectedPositions.value
        MyDatabase.getInstance(getApplication()).draftRecordDao.deleteByIds(items!!)
    }
    initDraftRecords()
    LiveEventBus.get("draftRefresh", String::class.java).post("")
}
