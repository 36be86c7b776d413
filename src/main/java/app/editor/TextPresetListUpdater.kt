package app.editor

import com.jalvavio.view.TextColorFragment
import com.mimeria.net.data.db.bean.TextCustomBean

/**
 * LiveData observer that pushes the text presets into the adapter and refreshes it.
 */
internal class TextPresetListUpdater(
    private val fragment: TextColorFragment
) : (List<TextCustomBean>?) -> Unit {

    override fun invoke(it: List<TextCustomBean>?) {
        // Does nothing until the adapter exists. A null list clears the current items rather than
        // replacing them.
        fragment.defaultPresetAdapter?.run {
            if (it != null) {
                items = it
            } else {
                items.clear()
            }
            notifyDataSetChanged()
        }
    }
}
