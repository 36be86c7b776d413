/*
 * Routes an effect id to the editor that handles it. One id opens the point event overlay with the
 * current sticker bitmap. Another feeds the event overlay the mask bitmap plus the process, event
 * data and rect of a record. Every other id is selected in the adjust panel. Overlay access goes
 * through the activity's binding, so activity must be non-null for both special ids.
 */
package app.filter.adjust3

import android.view.View
import com.jalvavio.widget.moreimage.puzzle.EffectView

class EffectEventAction(private val effectView: EffectView) : (Int) -> Unit {
    // Effects 63 and 79 are edited on the activity's overlay views, all others in the adjust panel
    override fun invoke(view: Int) {
        // The parameter named view holds an effect id, not a View.
        if (view == 63) {
            // Whether selectedIndex is -1 or not, the overlay gets this id and the current sticker
            // bitmap before being shown.
            if (effectView.getViewModel().selectedIndex == -1) {
                effectView.activity!!.mBinding.effectPointEventView.setEffectId(view)
                effectView.activity!!.mBinding.effectPointEventView.setBitmap(
                    effectView.activity!!.getCurrentStickerBitmap()
                )
            } else {
                effectView.activity!!.mBinding.effectPointEventView.setEffectId(view)
                effectView.activity!!.mBinding.effectPointEventView.setBitmap(
                    effectView.activity!!.getCurrentStickerBitmap()
                )
            }
            effectView.activity!!.mBinding.effectPointEventView.visibility = View.VISIBLE
        } else if (view == 79) {
            // With no selection (-1) the first record supplies the data, so effectRecords must not
            // be empty. For example, selectedIndex -1 reads effectRecords[0].
            if (effectView.getViewModel().selectedIndex == -1) {
                effectView.activity!!.mBinding.effectEventView.setMaskBitmap(
                    effectView.activity!!.getCurrentStickerBitmap()
                )
                effectView.activity!!.mBinding.effectEventView.onEffectChanged(
                    effectView.getViewModel().effectRecords[0].effectProcess,
                    effectView.getViewModel().effectRecords[0].effectEventBean,
                    effectView.getViewModel().effectRecords[0].rect
                )
            } else {
                effectView.activity!!.mBinding.effectEventView.setMaskBitmap(
                    effectView.activity!!.getCurrentStickerBitmap()
                )
                // Otherwise the selected record supplies the data, and selectedIndex must be a
                // valid index into effectRecords. For example, selectedIndex 2 reads
                // effectRecords[2].
                effectView.activity!!.mBinding.effectEventView.onEffectChanged(
                    effectView.getViewModel().effectRecords[effectView.getViewModel().selectedIndex].effectProcess,
                    effectView.getViewModel().effectRecords[effectView.getViewModel().selectedIndex].effectEventBean,
                    effectView.getViewModel().effectRecords[effectView.getViewModel().selectedIndex].rect
                )
            }
            effectView.activity!!.mBinding.effectEventView.visibility = View.VISIBLE
        } else {
            // Any other id, such as 12, is selected before the adjust panel is made visible.
            effectView.effectAdjustView.selectEffect(view)
            effectView.effectAdjustView.visibility = View.VISIBLE
        }
    }
}
