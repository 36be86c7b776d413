/*
 * On each change of the observed string, runs StickerPageInitializer on the hosting activity's
 * model inside that model's scope; the string's value itself is not read.
 */
package app.editor2

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.model.CommonModel
import app.viewmodel.coroutines.StickerPageInitializer
import com.jalvavio.viewmodel.CommonViewModel
import com.jalvavio.widget.StickerView
import kotlinx.coroutines.launch

class StickerTextObserver(private val stickerView: StickerView) : Observer<String> {
    override fun onChanged(t: String) {
        val index = StickerView.ZERO
        // A null activity or viewModel gives null here, so nothing is launched; a non-null model
        // of another type makes the cast throw.
        val model = stickerView.activity?.viewModel as CommonViewModel<CommonModel>?
        if (model != null) {
            // viewModelScope cancels this work when the model is cleared.
            model.viewModelScope.launch {
                StickerPageInitializer(model)()
            }
        }
    }
}
