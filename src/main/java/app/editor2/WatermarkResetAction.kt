/*
 * Builds a record of the current watermark, rolls back to the stored record when the two differ,
 * then sets the activity's view model flags for searching, loading and first load.
 */
package app.editor2

import com.jalvavio.data.WatermarkRecordBean
import com.jalvavio.viewmodel.ImageEditViewModel
import com.jalvavio.widget.WatermarkView

class WatermarkResetAction(private val watermarkView: WatermarkView) : () -> Unit {
    override fun invoke() {
        val watermarkMode = watermarkView.watermarkMode
        // Only the custom mode carries a URI, the sticker's nine matrix values and its alpha;
        // other modes record null, null and 255, and a custom mode without a sticker throws.
        val isCustom = watermarkMode == "custom"
        val uri = if (isCustom) watermarkView.mUri else null
        val matrix = if (isCustom) {
            FloatArray(9).apply {
                watermarkView.sticker!!.matrix.getValues(this)
            }
        } else {
            null
        }
        val alpha = if (isCustom) {
            watermarkView.sticker!!.alpha
        } else {
            255
        }
        val currentBean = WatermarkRecordBean(
            watermarkMode,
            uri,
            matrix,
            alpha,
        )
        if (watermarkView.watermarkRecord != currentBean) {
            watermarkView.restWatermark(watermarkView.watermarkRecord!!)
        }
        (watermarkView.activity?.viewModel as ImageEditViewModel?)?.searching?.value = false
        (watermarkView.activity?.viewModel as ImageEditViewModel?)?.loadingVisible?.value =
            true
        (watermarkView.activity?.viewModel as ImageEditViewModel?)?.firstLoad?.value = true
    }
}
