package app.editor

import app.editor2.refreshAdjustModel
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.view.ImageCommonActivity
import com.jalvavio.widget.AdjustView
import com.jalvavio.widget.progress.SeekBarView
import com.jalvavio.widget.sticker.TextSticker
import kotlinx.coroutines.launch
import app.sticker.ClickTouchHandler.ReleaseListener

/**
 * Release listener for the sticker frame of [ImageCommonActivity] and progress listener
 * for [AdjustView]; [target] is the activity or the view respectively.
 */
class StickerAdjustCallback(
    private val target: Any
) : ReleaseListener, SeekBarView.AdjustProgressListener {

    /**
     * Only a text sticker closes the text editing panel on release.
     */
    override fun onRelease() {
        val activity = target as ImageCommonActivity<*, *>

        if (activity.stickerFrame.getCurrentSticker() is TextSticker) {
            activity.stickerText.resetEditState()
        }
    }

    override fun onAdjustProgress(progress: Int) {
        val adjustView = target as AdjustView
        // Throws if the adjust view has no lifecycle owner.
        val scope = adjustView.findViewTreeLifecycleOwner()!!.lifecycleScope
        // Each progress event launches its own refresh task. None is skipped or cancelled.
        scope.launch { refreshAdjustModel(adjustView) }
    }
}
