package app.editor

import com.jalvavio.view.CreateStickerActivity
import com.mimeria.net.data.FunctionData

class FunctionListUpdater2(private val activity: CreateStickerActivity
) : (List<FunctionData>?) -> Unit {
    /**
     * Null data clears the current function list in place. Nothing happens while stickerIcons is
     * null.
     */
    override fun invoke(data: List<FunctionData>?) {
        activity.stickerIcons?.run {
            if (data != null) this@run.functionList = data
            else this@run.functionList.clear()

            notifyDataSetChanged()
        }
    }
}
