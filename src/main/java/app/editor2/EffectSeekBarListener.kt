/*
 * Applies seek bar drags to the selected effect and refreshes the preview through coroutines. Each
 * user change records the value (collage view model only), sets the renderer's intensity and
 * starts a throttled refresh. Releasing the thumb starts a separate final refresh. jobRef is
 * supplied by the caller, so the running job persists between callbacks.
 */
package app.editor2

import android.widget.SeekBar
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.EffectEventView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** [EffectEventView] SeekBar 拖动与松手刷新（防重入 [kotlinx.coroutines.Job]）。 */
class EffectSeekBarListener(
    private val view: EffectEventView,
    private val jobRef: Ref.ObjectRef<Job?>
) : SeekBar.OnSeekBarChangeListener {

    /**
     * Changes made in code are ignored, so only user drags update the record and renderer.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (view.viewModel is MoreImageEditViewModel) {
                (view.viewModel as MoreImageEditViewModel).updateEffectRecord(
                    progress,
                    view.effectBean,
                    view.binding.mascView.clipRect
                )
            }
            // Progress is scaled to 0–1, e.g. 50 gives 0.5f; effectBean must be set or the !!
            // throws.
            view.viewModel.currentRenderer.updateEffect(
                progress / 100f,
                0f,
                view.effectBean!!.x,
                view.effectBean!!.y,
                view.effectBean!!.width,
                view.effectBean!!.height
            )
            // Launches only when no job exists or the last one completed, so drags during a
            // running refresh add no job; a missing lifecycle owner stores null and the next
            // change retries.
            if (jobRef.element?.isCompleted != false) {
                jobRef.element = view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch { view.refreshEffectProgress() }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Not stored in jobRef, so it runs even while a drag refresh is active.
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch { view.commitEffectStop() }
    }
}
