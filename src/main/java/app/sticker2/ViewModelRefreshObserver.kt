/*
 * On every change of the observed string, launches loadStickerPage in the view model's scope. The
 * value itself is ignored, and nothing happens when the activity or its view model is null.
 */
package app.sticker2

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.loadStickerPage
import com.jalvavio.viewmodel.CreateStickerViewModel
import com.jalvavio.widget.createstciker.StickerView
import kotlinx.coroutines.launch

internal class ViewModelRefreshObserver(private val stickerView:StickerView) :Observer<String?> {
    override fun onChanged(value: String?) {
        val stickerViewModel = stickerView.activity?.viewModel as CreateStickerViewModel?
        if (stickerViewModel != null) {
            stickerViewModel.viewModelScope.launch {
                stickerViewModel.loadStickerPage()
            }
        }
    }
}
