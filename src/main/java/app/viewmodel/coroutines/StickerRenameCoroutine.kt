/*
 * Renames the current sticker in place, saves it through the DAO and reassigns sticker.
 */
package app.viewmodel.coroutines

import android.app.Application
import com.jalvavio.viewmodel.StickerMyDetailsViewModel
import com.mimeria.net.data.db.MyDatabase

/**
 * Coroutine for renaming a sticker item
 */
class StickerRenameCoroutine(private val viewModel: StickerMyDetailsViewModel, private val name: String) {

    /**
     * Renames the sticker item
     */
    fun rename() {
        val item = viewModel.sticker.value!!
        item.name = name
        // rename is not suspend, so this database write runs on whatever thread calls it.
        MyDatabase.getInstance(viewModel.getApplication<Application>()).stickerDownloadDao.update(mutableListOf(item))
        viewModel.sticker.value = item
    }
}
