/*
 * Shows a reset popup beside the iconSix button. The popup is created once and cached in the
 * view's adjustCallback, so later calls reuse it and its listener. Choosing reset restores the
 * adjust view and the view model's adjustment values, then renders a new preview in the activity's
 * lifecycle scope.
 */
package app.filter.adjust2

import android.content.res.Resources
import androidx.lifecycle.lifecycleScope
import com.jalvavio.databinding.ActivityMoreImageEditBinding
import com.jalvavio.widget.moreimage.FilterAdjustView
import kotlinx.coroutines.launch
import ui.popup.RestPopup
import kotlin.math.roundToInt

class FilterPopupShower(private val filterView: FilterAdjustView) : (() -> Unit) {
    private val binding: ActivityMoreImageEditBinding
        get() = filterView.activity!!.binding as ActivityMoreImageEditBinding

    override fun invoke() {
        // A popup is built only when none is cached; otherwise the cached one is shown.
        if (filterView.adjustCallback == null) {
            val mRestPopup = RestPopup(filterView.context)
            // Reset all adjustments to their defaults and re-render the preview
            mRestPopup.setOnRestListener {
                filterView.mBinding.adjustView.resetAdjust()
                filterView.viewModel.setExposure(0.0)
                filterView.viewModel.setGamma(0.0)
                filterView.viewModel.setContrast2(0.0)
                filterView.viewModel.setBrightness2(-100.0)
                filterView.viewModel.setTint(0.0)
                filterView.activity!!.lifecycleScope.launch {
                    filterView.viewModel.getGPUImageBitmap()
                }
            }
            filterView.adjustCallback = mRestPopup
        }
        // The x offset puts the popup's right edge 10dp left of the icon; for example, 200px
        // content at density 2 gives -(200 + 20) = -220. The y offset of minus the icon's height
        // raises the popup to the icon's top.
        filterView.adjustCallback?.showAsDropDown(
            binding.iconSix,
            -(filterView.adjustCallback!!.contentView.measuredWidth + (10 * Resources.getSystem().displayMetrics.density).roundToInt()),
            -binding.iconSix.height
        )
    }
}
