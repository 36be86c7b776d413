/*
 * Copies an observed function list into the activity's adapter, clearing the adapter's items on
 * null, then refreshes every row.
 */
package app.editor

import com.jalvavio.view.ImageEditActivity
import com.mimeria.net.data.FunctionData

class FunctionListObserver(private val activity: ImageEditActivity) : (List<FunctionData>?) -> Unit {

    override operator fun invoke(it: List<FunctionData>?) {
        // Does nothing while functionAdapter is null.
        activity.functionAdapter?.apply {
            if (it != null) {
                this.items = it
            } else {
                this.items.clear()
            }
            notifyDataSetChanged()
        }
    }

}
