/*
 * Saves and records the current watermark. First it sets the activity's loading flags. Then, on an
 * IO coroutine, it stores any custom URI and builds a WatermarkRecordBean from the type, URI,
 * sticker matrix and alpha. If that bean differs from watermarkRecord, it becomes
 * nowWatermarkRecordBean and an EditHistory record is added on the main thread.
 */
package app.filter.adjust2

import ads.EditHistory
import androidx.lifecycle.lifecycleScope
import com.jalvavio.data.WatermarkRecordBean
import com.jalvavio.data.WatermarkRecordDataBean
import com.jalvavio.widget.moreimage.WatermarkView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Applies the chosen watermark and records the change when it differs from the previous one. */
class WatermarkRefreshLambda(private val watermarkView: WatermarkView) : () -> Unit {
	override fun invoke() {
		watermarkView.imageEditActivity?.viewModel?.searching?.value =
			false
		watermarkView.imageEditActivity?.viewModel?.loadingVisible?.value =
			true
		watermarkView.imageEditActivity?.viewModel?.firstLoad?.value =
			true
		watermarkView.imageEditActivity?.lifecycleScope?.launch(Dispatchers.IO) {
			val uri = watermarkView.mUri
			if (uri != null) {
				// The URI is written only when it is non-null, so a null URI leaves the stored
				// value as it was.
				MMKV.e()!!.encode("customWatermarkUri", uri)
			}
			val type = watermarkView.watermarkType
			// URI, matrix and alpha are taken only for type custom. Other types get null, null and
			// 255, and custom requires a non-null sticker.
			val watermarkBean = WatermarkRecordBean(
				type,
				"custom".takeIf { type == "custom" }?.let { watermarkView.mUri },
				"custom".takeIf { watermarkView.watermarkType == "custom" }?.let {
					// Nine floats hold the 3x3 values that Matrix.getValues fills.
					val values = FloatArray(9)
					watermarkView.sticker!!.matrix.getValues(values)
					return@let values
				},
				"custom".takeIf { watermarkView.watermarkType == "custom" }?.let { watermarkView.sticker!!.alpha }
					?: 255
			)
			// An equal bean adds nothing. When the beans differ, watermarkRecord must be non-null
			// for the record below.
			if (watermarkView.watermarkRecord != watermarkBean) {
				watermarkView.nowWatermarkRecordBean = watermarkBean
				withContext(Dispatchers.Main) {
					EditHistory.addRecord(WatermarkRecordDataBean(watermarkView.watermarkRecord!!, watermarkBean))
				}
			}
		}
	}
}
