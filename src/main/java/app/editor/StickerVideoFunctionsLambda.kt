/*
 * Loads the received function list into the activity's function adapter, or clears the adapter's
 * items on null, then redraws every row; nothing happens while functionAdapter is null.
 */
package app.editor

import com.jalvavio.view.StickerVideoEditActivity
import com.mimeria.net.data.FunctionData

class StickerVideoFunctionsLambda(
    private val activity: StickerVideoEditActivity
): (List<FunctionData>?) -> Unit {
    override fun invoke(data: List<FunctionData>?) {
        activity.functionAdapter?.apply {
            if (data != null) {
                items = data
            } else {
                items.clear()
            }
            notifyDataSetChanged()
        }
    }
}
