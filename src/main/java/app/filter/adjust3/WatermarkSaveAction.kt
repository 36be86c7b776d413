/*
 * Commits the watermark edit. First it sets the view model flags on the calling thread. Then, in
 * the activity's lifecycle scope on the IO dispatcher, it stores any URI in MMKV and builds a
 * WatermarkRecordBean from the view's current state. When that record differs from
 * view.recordBean, the old and new pair is added to EditHistory.
 */
package app.filter.adjust3

import androidx.lifecycle.lifecycleScope
import ads.EditHistory
import com.jalvavio.data.WatermarkRecordBean
import com.jalvavio.data.WatermarkRecordDataBean
import com.jalvavio.viewmodel.FreePuzzleViewModel
import com.jalvavio.widget.moreimage.puzzle.WatermarkView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WatermarkSaveAction(private val view: WatermarkView) : () -> Unit {
    override fun invoke() {


        (view.activity?.viewModel as FreePuzzleViewModel?)?.searching?.value=false
        (view.activity?.viewModel as FreePuzzleViewModel?)?.loadingVisible?.value=true
        (view.activity?.viewModel as FreePuzzleViewModel?)?.firstLoad?.value=true
        // With no activity, nothing is launched, so nothing is saved or recorded.
        view.activity?.lifecycleScope?.launch  (Dispatchers.IO){
            view.mUri?.also {
                // The URI is stored under customWatermarkUri whenever it is non-null, whatever the
                // mode.
                MMKV.e()!!.encode("customWatermarkUri", it)
            }
            val mode = view.mode
            // Only in custom mode does the record carry the URI, the nine sticker matrix values
            // and the sticker alpha. Any other mode records a null URI, a null matrix and an alpha
            // of 255.
            val uri = if (view.mode == "custom") view.mUri else null
            val matrixValue = if (view.mode == "custom") {
                FloatArray(9).also {
                    view.sticker!!.matrix.getValues(it)
                }
            } else null
            val alpha = if (view.mode == "custom") {
                view.sticker!!.alpha
            } else 255

            val newRecord = WatermarkRecordBean(mode, uri, matrixValue, alpha)

            // A history step is added only when the records differ; view.recordBean must then be
            // non-null, or the !! throws.
            if (view.recordBean != newRecord) {
                withContext(Dispatchers.IO) {
                    EditHistory.steps(
                        WatermarkRecordDataBean(
                            view.recordBean!!,newRecord
                        )
                    )
                }
            }
        }



    }
}
