/*
 * Finishes watermark editing. It first resets the image edit view model's flags on the calling
 * thread. Then, on the IO dispatcher, it stores a set watermark uri in MMKV, builds a snapshot of
 * the watermark state and, if that differs from the view's stored record, adds an undo entry on
 * the main thread.
 */
package app.editor2

import ads.EditHistory
import androidx.lifecycle.lifecycleScope
import com.jalvavio.data.WatermarkRecordBean
import com.jalvavio.data.WatermarkRecordDataBean
import com.jalvavio.viewmodel.ImageEditViewModel
import com.jalvavio.widget.WatermarkView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageEditWatermarkSaveAction(private val view: WatermarkView) : Function0<Unit> {
    /**
     * Each flag write is skipped when there is no activity or view model, and the cast throws if
     * the view model is of another type.
     */
    override fun invoke() {
        (view.activity?.viewModel as ImageEditViewModel?)?.searching?.value =
            false
        (view.activity?.viewModel as ImageEditViewModel?)?.loadingVisible?.value =
            true
        (view.activity?.viewModel as ImageEditViewModel?)?.firstLoad?.value =
            true
        // Does nothing when the view has no activity; the snapshot is built on the IO dispatcher.
        view.activity?.lifecycleScope?.launch(Dispatchers.IO) {
            // The store uses this read, while the snapshot below reads mUri again.
            val uri = view.mUri
            if (uri != null) {
                // The uri is stored only when one is set.
                MMKV.e()!!.encode(
                    "customWatermarkUri",
                    uri
                )
            }
            // Modes other than "custom" store a null uri and matrix and alpha 255, so leftover
            // sticker state never makes two snapshots differ.
            val new = WatermarkRecordBean(
                type = view.watermarkMode,
                uri = if (view.watermarkMode == "custom") view.mUri else null,
                matrixArray = if (view.watermarkMode == "custom") FloatArray(9).apply {
                    // In custom mode the sticker must exist; its 3x3 matrix fills the nine floats.
                    view.sticker!!.matrix.getValues(
                        this
                    )
                } else null,
                alpha = if (view.watermarkMode == "custom") {
                    view.sticker!!.alpha
                } else {
                    255
                }
            )
            // A history entry is added only when the snapshot changed, and watermarkRecord must
            // then be non-null.
            if (view.watermarkRecord != new) {
                // History is updated on the main thread.
                withContext(Dispatchers.Main) {
                    // The old side is the view's watermarkRecord and the new side is this
                    // snapshot. This action never updates watermarkRecord itself.
                    EditHistory.addRecord(WatermarkRecordDataBean(
                        srcData = view.watermarkRecord!!,
                        newData = new
                    ))
                }

            }

        }

    }
}
