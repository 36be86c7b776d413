/*
 * Records an undo history entry only when the effects changed, then resets the view model's
 * loading flags either way. Change is detected by comparing JSON strings of the view's saved
 * records and the view model's current records. The entry pairs the saved list with a new list
 * holding a copy() of each current record, so it does not share the live list object.
 */
package app.filter.adjust

import ads.EditHistory
import com.jalvavio.data.MoreEffectDataBean
import com.jalvavio.data.MoreEffectRecordBean
import com.jalvavio.widget.moreimage.template.EffectView

class EffectSaveAction(
    private val view: EffectView
): () -> Unit {
    override fun invoke() {
        val hash1 = view.helper.toJson(view.effectRecords)
        val hash2 = view.helper.toJson(view.viewModel.effectRecords)
        if (hash1 != hash2) {
            val cloneRecords = ArrayList<MoreEffectRecordBean>()
            view.viewModel.effectRecords.forEach{
                cloneRecords.add(it.copy())
            }
            EditHistory.record(MoreEffectDataBean(view.effectRecords, cloneRecords))
        }
        view.viewModel.downloading.value = false
        view.viewModel.loadingVisible.value = true
        view.viewModel.firstLoad.value = true
    }
}
