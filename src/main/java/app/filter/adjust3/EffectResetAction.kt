/*
 * Hides the effect panel and marks loading and first load as true on the view model. The sticker
 * selection is then cleared on the activity.
 */
package app.filter.adjust3

import com.jalvavio.widget.moreimage.puzzle.EffectView

class EffectResetAction(private val view: EffectView) : () -> Unit {
    override fun invoke() {
        // 重置效果状态

        // Restores the effect snapshot, then leaves no image selected.
        view.restoreEffects(view.effectSnapshot)
        val viewModel = view.getViewModel()
        viewModel.effectVisible.value = false
        viewModel.loadingVisible.value = true
        viewModel.firstLoad.value = true
        viewModel.selectedIndex = viewModel.noSelection

        // When the view has no activity, this step is skipped.
        view.activity?.clearStickerSelection()
    }
}
