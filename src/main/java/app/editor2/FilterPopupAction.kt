/*
 * Shows a reset popup next to the rest icon. The popup is created on first use and reused after
 * that. Its reset listener clears the adjust view and writes fixed starting values into the view
 * model.
 */
package app.editor2

import android.content.res.Resources
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.FilterAdjustView
import kotlinx.coroutines.launch
import ui.popup.RestPopup
import kotlin.math.roundToInt

class FilterPopupAction(
    private val view: FilterAdjustView
) : () -> Unit {
    override fun invoke() {
        view.apply {
            if (restPopup == null) {
                restPopup = RestPopup(context).apply {
                    setOnRestListener {
                        mBinding.adjustView.resetAdjust()
                        viewModel?.setExposure(0.0)
                        viewModel?.setGamma(0.0)
                        viewModel?.setContrast2(0.0)
                        viewModel?.setBrightness2(-100.0)
                        viewModel?.setTint(0.0)
                        
                        // The bitmap is requested again in the activity's lifecycle scope so that
                        // it reflects the values set above.
                        activity!!.lifecycleScope.launch {
                            viewModel?.getGPUImageBitmap()
                        }
                    }
                }
            }
            restPopup?.apply {
                // Shifts the popup left by its measured width plus 10 dp, which is 30 px more at
                // density 3.0, so its right edge sits left of the anchor. The y offset raises it
                // by the anchor's height.
                val xOffset = -(contentView.measuredWidth +
                        (10 * Resources.getSystem().displayMetrics.density).roundToInt())
                val yOffset = -activity!!.binding.ivRest.height
                
                showAsDropDown(activity!!.binding.ivRest,xOffset,yOffset)
            }
        }
    }
}
