/*
 * Fills stickerList on Dispatchers.IO through StickerCategoryLoadCoroutine, then, back in the
 * caller's context, publishes that same filled list to stickerItems.
 */
package app.viewmodel.coroutines

import com.jalvavio.viewmodel.StickerVideoEditViewModel
import com.mimeria.net.data.db.bean.StickerDownloadBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StickerCategoryCoroutine {
    suspend fun run(model: StickerVideoEditViewModel,stickerList: MutableList<StickerDownloadBean>) {
        withContext(Dispatchers.IO) {
            StickerCategoryLoadCoroutine.run(stickerList,model)
        }
        model.stickerItems.value = stickerList
    }

}
