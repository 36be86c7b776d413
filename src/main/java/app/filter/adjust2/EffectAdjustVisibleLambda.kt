package app.filter.adjust2

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.moreimage.EffectView
import kotlinx.coroutines.launch

/** Syncs the adjust panel with the current effect and re-renders the image. */
class EffectAdjustVisibleLambda(private val effectView: EffectView)
	: (Boolean) -> Unit {
	/**
	 * The visible flag is never read. The panel is synced on every call.
	 */
	override fun invoke(visible: Boolean) {
		// currentRenderer.effectId must be set, or this throws.
		effectView.effectAdjustView.selectEffect(effectView.viewModel.currentRenderer.effectId!!)
		// The view must be attached to a tree with a lifecycle owner. The render is tied to that
		// lifecycle.
		effectView.findViewTreeLifecycleOwner()!!.lifecycleScope.launch {
			effectView.viewModel.getGPUImageBitmap()
		}
	}
}
