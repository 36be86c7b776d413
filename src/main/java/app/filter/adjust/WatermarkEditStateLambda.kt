/*
 * Runs as a callback that commits a WatermarkView's current watermark state to the edit history.
 * On the calling thread it first sets three flags on the activity's TemplateEditViewModel. It then
 * moves to an IO coroutine in the activity's lifecycleScope, where it saves mUri to MMKV when
 * present and builds a WatermarkRecordBean from the view. If that record differs from lastRecord,
 * it is stored as nowWatermarkRecordBean, and the old and new records go to EditHistory on the
 * main thread.
 */
package app.filter.adjust

import androidx.lifecycle.lifecycleScope
import ads.EditHistory
import com.jalvavio.data.WatermarkRecordBean
import com.jalvavio.data.WatermarkRecordDataBean
import com.jalvavio.viewmodel.TemplateEditViewModel
import com.jalvavio.widget.moreimage.template.WatermarkView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WatermarkEditStateLambda(private val view: WatermarkView) : Function0<Unit> {
    override fun invoke() {
        (view.activity?.viewModel as TemplateEditViewModel?)?.searching?.value = false
        (view.activity?.viewModel as TemplateEditViewModel?)?.loadingVisible?.value = true
        (view.activity?.viewModel as TemplateEditViewModel?)?.firstLoad?.value = true
        view.activity?.lifecycleScope?.launch(Dispatchers.IO) {
            view.mUri?.let {
                MMKV.defaultMMKV()!!.encode("customWatermarkUri", it)
            }

            // Only the "custom" type records a uri, the nine values of the sticker's 3x3 matrix
            // and the sticker's alpha; other types record null, null and 255.
            val uri = if (view.type == "custom") {
                view.mUri
            } else {
                null
            }
            var matrixValues: FloatArray? = null
            if (view.type == "custom") {
                val matrix = view.sticker!!.matrix
                val newMatrixValues = FloatArray(9)
                matrix.getValues(newMatrixValues)
                matrixValues = newMatrixValues
            }
            var alpha = 255
            if (view.type == "custom") {
                alpha = view.sticker!!.alpha
            }
            val newWatermarkRecordBean =
                WatermarkRecordBean(view.type, uri, matrixValues, alpha)

            // Only record a history step when the watermark state actually changed
            if (view.lastRecord != newWatermarkRecordBean) {
                view.nowWatermarkRecordBean = newWatermarkRecordBean
                withContext(Dispatchers.Main) {
                    EditHistory.addRecord(WatermarkRecordDataBean(view.lastRecord!!, newWatermarkRecordBean))
                }
            }
        }
    }
}
