/*
 * Runs one of three view tasks picked by kind. It can reset the long chart's stitch view
 * orientation, start the sticker crop coroutine, or wipe a doodle's strokes and erasures. Any kind
 * other than 1 or 2 takes the doodle branch.
 */
package androidx.room

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.view.LongChartActivity
import com.jalvavio.view.StickerCropView
import com.jalvavio.widget.custom.DoodleImageView
import kotlinx.coroutines.launch
import app.editor.StickerCropLayoutCoroutine

/** Runnable that performs the task selected by [kind] on [target]. */
class u_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as LongChartActivity).stitchView!!.orientation = 0
            2 -> {
                val view = target as StickerCropView
                // If the view has no lifecycle owner in its view tree, nothing is launched and the
                // task is skipped.
                view.findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->
                    scope.launch { StickerCropLayoutCoroutine(view) }
                }
            }
            else -> {
                val doodle = target as DoodleImageView
                doodle.strokePaths.clear()
                doodle.strokePaints.clear()
                doodle.erasurePaths.clear()
                doodle.erasurePaints.clear()
                // The listener is told about the cleared state before invalidate redraws the
                // now-empty canvas.
                doodle.onUpAndNextListener.invoke(true, true)
                doodle.invalidate()
            }
        }
    }
}
