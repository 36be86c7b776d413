package app.filter.adjust3

import com.jalvavio.widget.moreimage.puzzle.EffectView

class EffectResetAction(private val view: EffectView) : () -> Unit {
    override fun invoke() {
        // 重置效果状态

        val view = view
        // Restores the effect snapshot, then marks the current effect as the last one.
        view.applyEffectRecords(view.effectSnapshot)
        val viewModel = view.viewModel
        viewModel.effectPanelShown.value = false
        viewModel.loadingVisible.value = true
        viewModel.firstLoad.value = true
        viewModel.lastEffect = viewModel.currentEffect

        view.activity?.clearStickerSelection()
    }
}
