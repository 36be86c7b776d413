/*
 * Reads the draft record list from the app database in a blocking call, which is why
 * InitDraftRecordsContinuation runs it on the IO dispatcher.
 */
package app.viewmodel.coroutines

import com.jalvavio.viewmodel.ClipViewModel
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.DraftRecordBean

class FetchDraftRecords(
    private val viewModel: ClipViewModel
) {
    fun invoke(): List<DraftRecordBean>? {
        val database = MyDatabase.getInstance(viewModel.getApplication())
        return database.draftRecordDao.findList()
    }
}
