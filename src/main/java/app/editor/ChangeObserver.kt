/*
 * Routes each observed value by requestCode. Code 0 treats the host as an ImageCommonActivity and
 * inserts the value as a bitmap sticker on the main dispatcher. Any other code treats the host as
 * a StickerRvCollectFragment and reloads its collected data in the view model scope.
 */
package app.editor

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.GetCollectDataContinuation
import com.jalvavio.data.BitmapSticker
import com.jalvavio.view.ImageCommonActivity
import com.jalvavio.view.StickerRvCollectFragment
import com.jalvavio.viewmodel.StickerRvCollectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeObserver(
    private val activity: Any?,
    private val requestCode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (requestCode) {
            0 -> {
                // Each branch casts the host and the value to the types its requestCode expects,
                // so a mismatch throws ClassCastException.
                val imageCommonActivity = activity as ImageCommonActivity<*, *>
                val bitmapSticker = value as BitmapSticker
                imageCommonActivity.lifecycleScope.launch(Dispatchers.Main) {
                    imageCommonActivity.insertBitmapSticker(bitmapSticker)
                }
            }

            else -> {
                val s = value as String
                val fragment = activity as StickerRvCollectFragment?
                val vm = fragment!!.viewModel as StickerRvCollectViewModel
                vm.viewModelScope.launch {
                    GetCollectDataContinuation(vm)
                }

            }
        }
    }

}
