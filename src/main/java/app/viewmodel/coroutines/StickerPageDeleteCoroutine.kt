/*
 * Deletes a downloaded sticker. On the IO dispatcher it recursively removes the sticker's
 * directory and deletes its database row, then sets deleteDone.
 */
package app.viewmodel.coroutines

import android.app.Application
import com.jalvavio.viewmodel.StickerMyDetailsViewModel
import com.mimeria.net.data.db.MyDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.image.bitmap.FileUtils
import java.io.File

/**
 * Coroutine for deleting a sticker page
 */
class StickerPageDeleteCoroutine(private val viewModel: StickerMyDetailsViewModel) {

    /**
     * Deletes the sticker page
     */
    suspend fun deletePage() {
        // sticker must be non-null, or !! throws before anything is deleted.
        val item = viewModel.sticker.value!!

        withContext(Dispatchers.IO) {
            FileUtils.deleteRecursively(File(item.path))
            MyDatabase.getInstance(viewModel.getApplication<Application>()).stickerDownloadDao.delete(item)
        }

        viewModel.deleteDone.value = true
    }
}
