package app.filter.adjust

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.moreimage.template.EffectView
import kotlinx.coroutines.launch

class EffectAdjustAction(
    private val view: EffectView
): (Boolean) -> Unit {
    override fun invoke(isUser: Boolean) {
        // A null progress skips selection, but data is still reloaded.
        view.viewModel.currentRenderer.progress?.let { progress ->
            view.effectAdjustView.selectEffect(progress.toInt())
        }
        // Throws if the view is not attached to a lifecycle owner.
        val owner = view.findViewTreeLifecycleOwner()!!
        owner.lifecycleScope.launch {
            view.viewModel.loadData()
        }
    }
}
