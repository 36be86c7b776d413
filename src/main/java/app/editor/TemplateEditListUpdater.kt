/*
 * Puts a new function list into the template edit activity's adapter and redraws the whole list.
 */
package app.editor

import com.jalvavio.adapter.FunctionAdapter
import com.jalvavio.view.TemplateEditActivity
import com.mimeria.net.data.FunctionData

internal class TemplateEditListUpdater(
    private val activity: TemplateEditActivity
) : (List<FunctionData>?) -> Unit {
    override fun invoke(data: List<FunctionData>?) {
        // Nothing happens until the activity has an adapter; updates that arrive earlier are
        // dropped.
        val functionAdapter: FunctionAdapter = activity.functionAdapter ?: return
        if (data != null) {
            functionAdapter.items = data
        } else {
            // A null list empties the current items instead of replacing them.
            functionAdapter.items.clear()
        }
        functionAdapter.notifyDataSetChanged()
    }
}
