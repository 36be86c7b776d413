package app.viewmodel.coroutines

import com.jalvavio.viewmodel.TextTypefaceViewModel
import app.model.TextTypefaceModel

class TextTypefaceFontCategoryBlock(
    private val viewModel: TextTypefaceViewModel
) {

    suspend operator fun invoke() {
        // A null category list is published as is and nothing gets selected. Here only the flagged
        // entry, or else index 0, is set to chosen.
        viewModel.fontTypeListData.value = (viewModel.model as TextTypefaceModel).getFontCategory()?.apply {
            // Select the default font type, or the first one if none is marked
            val defaultIndex = indexOfFirst { it.defaultSelectFlag }
            getOrNull(if (defaultIndex >= 0) defaultIndex else 0)?.isChoose = true
        }
    }

}
