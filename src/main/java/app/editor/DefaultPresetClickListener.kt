/*
 * Applies a text preset picked from a list. A row click takes the TextCustomBean at that adapter
 * position and passes it to TextColorFragment.applyPreset.
 */
package app.editor

import android.view.View
import com.jalvavio.databinding.ItemTextPresetsBinding
import com.jalvavio.view.TextColorFragment
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.db.bean.TextCustomBean
import com.mimeria.base.adapter.ItemClickListener

class DefaultPresetClickListener(
    private val fragment: TextColorFragment,
    private val adapter: BindingAdapter<TextCustomBean, ItemTextPresetsBinding>
) : ItemClickListener() {

    /**
     * Passes the preset at the clicked row to the fragment; no selection state is kept here.
     */
    override fun onItemClick(v: View, position: Int) {
        // position must be a valid adapter row, because it is passed to getItem as given.
        fragment.applyPreset(adapter.getItem(position))
    }
}
