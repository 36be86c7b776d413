/*
 * Shows a reset popup next to an icon in the activity. The popup is built once and kept in
 * view.scrollHelper for reuse. Confirming the reset puts the adjust controls and the view model's
 * values back to their defaults and renders the preview again.
 */
package app.filter.adjust

import android.content.res.Resources
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.moreimage.template.FilterAdjustView
import kotlinx.coroutines.launch
import ui.popup.RestPopup
import kotlin.math.roundToInt

class ShowPopupAction(private val view: FilterAdjustView) : Function0<Unit> {
    override fun invoke() {
        if (view.scrollHelper == null) {
            val restPopup = RestPopup(view.context).apply {
                onRestListener = {
                    view.run {
                        binding.adjustView.resetAdjust()
                        viewModel.run {
                            setExposure(0.0)
                            setGamma(0.0)
                            setContrast2(0.0)
                            setBrightness2(-100.0)
                            setTint(0.0)
                            activity!!.lifecycleScope.launch {
                                getGPUImageBitmap()
                            }
                        }
                    }
                }
            }
            view.scrollHelper = restPopup
        }
        // Shows the stored popup. With density 3 and a popup 200px wide, x is -(30 + 200) =
        // -230px; y is minus the icon height because a drop-down otherwise starts below its
        // anchor.
        view.scrollHelper?.apply {
            // shown to the left of the icon, 10dp apart, level with its top
            showAsDropDown(
                view.activity!!.binding.imageView7,
                -((10 * Resources.getSystem().displayMetrics.density).roundToInt() + this.contentView.measuredWidth),
                -view.activity!!.binding.imageView7.height
            )
        }
    }

}
