/*
 * Reacts to each BitmapSticker emitted to the observer by starting a coroutine in the activity's
 * lifecycleScope on the main dispatcher. That coroutine runs SaveStickerCoroutine for the sticker,
 * and the job is cancelled along with the activity's lifecycle.
 */
package app.editor

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jalvavio.data.BitmapSticker
import com.jalvavio.view.CreateStickerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateStickerObserver(private val activity: CreateStickerActivity) : Observer<BitmapSticker> {
    override fun onChanged(sticker: BitmapSticker) {
        activity.launchCategoryCoroutine(activity = activity,sticker = sticker)
    }
}

private fun CreateStickerActivity.launchCategoryCoroutine(activity: CreateStickerActivity, sticker: BitmapSticker) {
    activity.lifecycleScope.launch(Dispatchers.Main) { SaveStickerCoroutine(activity, sticker).invokeSuspend() }
}
