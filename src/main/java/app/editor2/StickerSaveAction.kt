/*
 * Decides what saving a sticker adjustment does by checking the activity's flags in order. A
 * pending save sets saving, and otherwise a needed refresh sets searching. Failing both, the view
 * model enters a loading state and the change goes into the edit history. Whichever branch runs,
 * exporting is cleared at the end.
 */
package app.editor2

import ads.EditHistory
import com.jalvavio.data.WatermarkRecordBean
import com.jalvavio.data.WatermarkRecordDataBean
import com.jalvavio.widget.StickerAdjustView

class StickerSaveAction(private val view: StickerAdjustView) : Function0<Unit> {
    override fun invoke() {
        when {
            StickerAdjustView.getActivityOf(view).hasPendingSave -> StickerAdjustView.getViewModelOf(view).saving.value = true
            StickerAdjustView.getActivityOf(view).needsRefresh -> StickerAdjustView.getViewModelOf(view).searching.value = true
            else -> {
                StickerAdjustView.getViewModelOf(view).firstLoad.value = true
                StickerAdjustView.getViewModelOf(view).loadingVisible.value = true
                // busy must hold a value here, since a null throws.
                if (StickerAdjustView.getViewModelOf(view).busy.value!!) {
                    // Both records copy a 3x3 matrix into nine floats. Before holds null when
                    // stickerMatrix is null, while after also carries the transparency seek bar
                    // progress.
                    val before = WatermarkRecordBean("custom", view.stickerTag, view.stickerMatrix?.let { matrix -> FloatArray(9).also { matrix.getValues(it) } })
                    val after = WatermarkRecordBean("custom", view.stickerTag, view.sticker!!.matrix.let { matrix -> FloatArray(9).also { matrix.getValues(it) } }, view.binding.transparencySeekBar.progress)
                    EditHistory.record(WatermarkRecordDataBean(before, after))
                } else {
                    view.pushHistory()
                }
            }
        }
        StickerAdjustView.getViewModelOf(view).exporting.value = false
    }
}
