/*
 * Callback that puts a new function list into FreePuzzleActivity's adapter and redraws it. A null
 * list clears the current items instead, and nothing happens while the adapter is null.
 */
package app.editor

import com.jalvavio.view.FreePuzzleActivity
import com.mimeria.net.data.FunctionData

//FreePuzzleActivity 编辑功能列表    列表数据更新后列表刷新

class FunctionListUpdater(val activity: FreePuzzleActivity) :
    (List<FunctionData>?) -> Unit {
    override fun invoke(functionData: List<FunctionData>?) {
        if (activity.functionAdapter != null) {
            if (functionData != null) {
                activity.functionAdapter!!.items = functionData
            } else {
                activity.functionAdapter!!.items.clear()
            }
            activity.functionAdapter!!.notifyDataSetChanged()
        }
    }
}
