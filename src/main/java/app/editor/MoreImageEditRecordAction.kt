/*
 * Records an undo step for the multi-image editor when the current rotation state differs from the
 * stored one, skipping the check entirely while the screen is exporting, saving or loading.
 */
package app.editor

import ads.EditHistory
import com.jalvavio.data.MoreRotateRecordDataBean
import com.jalvavio.view.MoreImageEditActivity

class MoreImageEditRecordAction(private val activity: MoreImageEditActivity) : () -> Unit {

    override fun invoke() {
        val viewModel = activity.viewModel
        if (viewModel.isExporting.value == true || viewModel.isSaving.value == true || viewModel.isLoading.value == true) return
        val rotateRecordBean = MoreImageEditActivity.buildRotateRecord(activity)
        // States are compared by their Gson JSON text, so equality is field by field without
        // relying on equals; identical JSON adds nothing.
        if (activity.gson.toJson(activity.rotateRecord) != activity.gson.toJson(rotateRecordBean)) {
            EditHistory.addRecord(
                MoreRotateRecordDataBean(
                    activity.rotateRecord!!, rotateRecordBean
                )
            )
        }
    }
}
