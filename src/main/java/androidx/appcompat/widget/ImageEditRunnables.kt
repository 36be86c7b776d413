/*
 * Chooses its action by type, and for each action the target must be of the class that action
 * casts it to. Type 2 needs an ImageEditActivity.
 */
package androidx.appcompat.widget

import androidx.lifecycle.lifecycleScope
import app.editor2.RestoreDraftJob
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.widget.MattingView
import kotlinx.coroutines.launch

/**
 * Dispatches on type: 2 closes the watermark after the single-image editor's
 * clear-watermark icon opened the watermark panel; any other value restores the matting draft once
 * the erasure view holds its bitmaps.
 */
public class ImageEditRunnables(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            2 -> (target as ImageEditActivity).mBinding.watermarkView.closeWatermark()
            else -> {
                val t = target as MattingView
                // The draft restore runs in the matting view's imageEditActivity lifecycleScope.
                // That activity must be set, or the !! throws.
                t.imageEditActivity!!.lifecycleScope.launch { RestoreDraftJob(t).run() }
            }
        }
    }
}
