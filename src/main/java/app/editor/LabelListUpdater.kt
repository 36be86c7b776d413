/*
 * Pushes each emitted label list into the fragment's adapter, clearing it on null, then redraws
 * all rows; without an adapter nothing happens.
 */
package app.editor

import com.jalvavio.view.TextColorFragment
import com.mimeria.net.data.FrameItemBean

class LabelListUpdater(private val fragment: TextColorFragment) :
    (List<FrameItemBean>?) -> Unit {

    override fun invoke(items: List<FrameItemBean>?) {

        fragment.labelAdapter?.apply {

            if (items != null) {
                this.items = items
            } else {
                this.items.clear()
            }

            notifyDataSetChanged()
        }
    }
}
