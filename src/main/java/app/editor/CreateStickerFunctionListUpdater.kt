/*
 * Callback that loads a list of FunctionData into CreateStickerActivity's functionAdapter and then
 * redraws the list.
 */
package app.editor

import com.jalvavio.view.CreateStickerActivity
import com.mimeria.net.data.FunctionData

class CreateStickerFunctionListUpdater(private val activity: CreateStickerActivity
) : (List<FunctionData>?) -> Unit {
    /**
     * Null data clears the current function list in place. Nothing happens while functionAdapter is
     * null.
     */
    override fun invoke(data: List<FunctionData>?) {
        activity.functionAdapter?.run {
            if (data != null) this@run.items = data
            else this@run.items.clear()

            // notifyDataSetChanged rebinds every row, since no per-item change is worked out.
            notifyDataSetChanged()
        }
    }
}
