/*
 * Shows the reset popup next to the activity's imageViewFive. The popup is created on first use
 * and kept in the adjust view's listener field, so later calls reuse it.
 */
package app.filter.adjust3

import android.content.res.Resources
import androidx.lifecycle.lifecycleScope
import com.jalvavio.databinding.ActivityFreePuzzleBinding
import com.jalvavio.widget.moreimage.puzzle.FilterAdjustView
import kotlinx.coroutines.launch
import ui.popup.RestPopup
import kotlin.math.roundToInt

class ShowFilterPopupAction(private val adjustVIew:FilterAdjustView):()->Unit {
    override fun invoke() {
        if (adjustVIew.listener == null) {
            adjustVIew.listener = RestPopup(adjustVIew.context).apply {
                // On reset, the adjust panel is restored and fixed values are written to each of
                // the five view model parameters. A preview render is then launched.
                setOnRestListener {
                    adjustVIew.mBinding.adjustView.resetAdjust()
                    with(adjustVIew.viewModel) {
                        setExposure(0.0)
                        setGamma(0.0)
                        setContrast2(0.0)
                        setBrightness2(-100.0)
                        setTint(0.0)
                    }
                    adjustVIew.activity!!.lifecycleScope.launch {
                        adjustVIew.viewModel.getGPUImageBitmap()
                    }
                }
            }
        }
        // The x offset moves the popup left by its measured width plus 10 dp, for example 30 px at
        // density 3.0. The y offset lifts it by the anchor's height.
        adjustVIew.listener?.showAsDropDown(
            (adjustVIew.activity!!.binding as ActivityFreePuzzleBinding).imageViewFive,
            -(adjustVIew.listener!!.contentView.measuredWidth + (10 * Resources.getSystem().displayMetrics.density).roundToInt()),
            -((adjustVIew.activity!!.binding as ActivityFreePuzzleBinding).imageViewFive.height)
        )
    }
}
