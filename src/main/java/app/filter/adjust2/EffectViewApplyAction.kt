/*
 * Compares the snapshot with the live effect records by their Gson JSON text and rolls back only
 * when they differ. It then sets the view model's downloading, loadingVisible and firstLoad flags.
 */
package app.filter.adjust2

import com.google.gson.Gson
import com.jalvavio.widget.moreimage.EffectView

/**
 * Cancel of the collage effect panel: puts back the records taken when the panel opened, if they
 * changed, and closes the panel.
 */
class EffectViewApplyAction(private val view: EffectView) : () -> Unit {
    override fun invoke() {
        val helper = Gson()
        // JSON text counts field values and list order, so the same effects in a different order
        // count as a change.
        if (helper.toJson(view.recordsSnapshot) != helper.toJson(view.viewModel.effectRecords)) {
            view.cancel(view.recordsSnapshot)
        }
        view.viewModel.downloading.value = false
        view.viewModel.loadingVisible.value = true
        view.viewModel.firstLoad.value = true
    }
}
