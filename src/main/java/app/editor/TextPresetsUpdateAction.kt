/*
 * Observer for the saved custom text presets: shows the empty view or the list depending on
 * whether presets exist, then hands the list to the adapter and redraws it.
 */
package app.editor

import android.view.View
import com.jalvavio.view.TextColorFragment
import com.mimeria.net.data.db.bean.TextCustomBean

class TextPresetsUpdateAction(private val fragment: TextColorFragment) : (List<TextCustomBean>) -> Unit {

    override fun invoke(it: List<TextCustomBean>) {
        if (it.isEmpty()) {
            fragment.binding.presetsBinding.emptyView.visibility = View.VISIBLE
            // INVISIBLE keeps the list's layout space, while the empty view uses GONE when hidden.
            fragment.binding.presetsBinding.rvCustom.visibility = View.INVISIBLE
        } else {
            fragment.binding.presetsBinding.emptyView.visibility = View.GONE
            fragment.binding.presetsBinding.rvCustom.visibility = View.VISIBLE
        }
        // With no adapter yet, these safe calls leave the list unchanged.
        fragment.customPresetAdapter?.items = it
        fragment.customPresetAdapter?.notifyDataSetChanged()
    }
}
