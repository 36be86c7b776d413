/*
 * Detects a change by comparing the Gson JSON of the snapshot with that of the current records.
 * When they differ, it pushes a before/after MoreEffectDataBean to EditHistory.
 */
package app.filter.adjust2

import ads.EditHistory
import com.google.gson.Gson
import com.jalvavio.data.MoreEffectDataBean
import com.jalvavio.data.MoreEffectRecordBean
import com.jalvavio.widget.moreimage.EffectView

/**
 * Save of the collage effect panel: records the change since the panel opened, if there is one,
 * and closes the panel.
 */
class EffectViewSaveAction(private val view: EffectView) : () -> Unit {
    override fun invoke() {
        val helper = Gson()
        if (helper.toJson(view.recordsSnapshot) != helper.toJson(view.viewModel.effectRecords)) {
            // Copies, so later edits in the view model leave the history entry unchanged.
            val newRecords = ArrayList<MoreEffectRecordBean>()
            view.viewModel.effectRecords.forEach { newRecords.add(it.copy()) }
            // The snapshot is the before state and the copies are the after state; with no change,
            // nothing is added.
            EditHistory.addRecord(MoreEffectDataBean(view.recordsSnapshot, newRecords))
        }
        // These flags are set whether or not a record was added.
        view.viewModel.downloading.value = false
        view.viewModel.loadingVisible.value = true
        view.viewModel.firstLoad.value = true
    }
}
