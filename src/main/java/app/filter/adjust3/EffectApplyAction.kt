/*
 * Commits effect edits. It compares the JSON of the current effect records with the JSON of the
 * saved snapshot. Only when they differ does it push a history entry that pairs the snapshot with
 * copies of the current records. Either way, it then clears downloading and sets the loading and
 * first-load flags in the view model.
 */
package app.filter.adjust3

import ads.EditHistory
import com.jalvavio.data.MoreEffectDataBean
import com.jalvavio.data.MoreEffectRecordBean
import com.jalvavio.widget.moreimage.puzzle.EffectView

class EffectApplyAction(private val view: EffectView) : () -> Unit {
    override fun invoke() {
        // Only push a history entry when the effects differ from the snapshot
        if (view.effectHelper.toJson(view.effectSnapshot) != 
            view.effectHelper.toJson(view.getViewModel().effectRecords)) {
            // Each record is copied so the pushed entry holds its own record objects rather than
            // the live ones the view model keeps editing.
            val effectList = ArrayList<MoreEffectRecordBean>()
            for (record in view.getViewModel().effectRecords) {
                effectList.add(record.copy())
            }
            EditHistory.push(MoreEffectDataBean(view.effectSnapshot, effectList))
        }
        view.getViewModel().downloading.value = false
        view.getViewModel().loadingVisible.value = true
        view.getViewModel().firstLoad.value = true
    }
}
