/*
 * Publishes the given sticker list to stickerItems unchanged, without adding the built-in, local
 * or recommended entries.
 */
package app.viewmodel.coroutines

import com.jalvavio.viewmodel.StickerVideoEditViewModel
import com.mimeria.net.data.db.bean.StickerDownloadBean

object StickerCategoryErrorCoroutine {
    fun run(model: StickerVideoEditViewModel, stickerList: MutableList<StickerDownloadBean>) {
        model.stickerItems.value = stickerList
    }

}
