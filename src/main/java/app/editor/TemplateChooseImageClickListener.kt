/*
 * Turns a click on a template image slot into a coroutine that gives the view model and the
 * clicked position to TemplateItemClickHandler.
 */
package app.editor

import android.view.View
import androidx.lifecycle.viewModelScope
import com.mimeria.base.adapter.ItemClickListener
import app.viewmodel.coroutines.TemplateItemClickHandler
import com.jalvavio.view.TemplateEditActivity
import kotlinx.coroutines.launch

class TemplateChooseImageClickListener(private val activity: TemplateEditActivity) : ItemClickListener() {
    /**
     * The clicked view is ignored, and only the position is passed on.
     */
    override fun onItemClick(v: View?, position: Int) {
        val vm = activity.viewModel
        // Runs in the view model's scope, so the click work is cancelled when that view model is
        // cleared.
        vm.viewModelScope.launch {
            TemplateItemClickHandler(vm, position)
        }
    }
}
