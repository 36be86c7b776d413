/*
 * Appends an "all" category and then any categories the model returns to the shared list, and
 * publishes the list to the view model.
 */
package app.viewmodel.coroutines

import app.model.StickerModel
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.StickerViewModel
import com.mimeria.net.data.StickerData

class StickerCategoryLoader(
    private val stickerList: MutableList<StickerData>,
    private val viewModel: StickerViewModel,
    ) {
    suspend operator fun invoke() {
        stickerList.add(StickerData("", MyApplication.instance!!.resources.getString(R.string.all)))
        (viewModel.model as StickerModel).getStickerCategory().takeIf {
            it.isNullOrEmpty().not()
        }?.also {
            stickerList.addAll(it)
        }
        // Index 0 always exists here because an entry was just appended above.
        stickerList[0].isChoose = true
        viewModel.stickerList.value = stickerList
    }
}
