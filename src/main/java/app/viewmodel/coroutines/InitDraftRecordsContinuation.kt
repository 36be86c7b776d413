/*
 * Fetches draft records on the IO dispatcher and assigns them to draftRecords once withContext
 * resumes in the caller's context.
 */
package app.viewmodel.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalvavio.viewmodel.ClipViewModel

class InitDraftRecordsContinuation(
    private val viewModel: ClipViewModel
) {
    suspend fun invoke() {
        viewModel.draftRecords.value = withContext(Dispatchers.IO) { FetchDraftRecords(viewModel).invoke() }
    }
}
