/*
 * Updates the activity's function adapter with the new list, or empties it on null, then redraws
 * the whole list; nothing happens if the adapter is null.
 */
package app.editor

import com.jalvavio.view.MoreImageEditActivity
import com.mimeria.net.data.FunctionData

class MoreImageFunctionsLambda(
    private val activity: MoreImageEditActivity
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
