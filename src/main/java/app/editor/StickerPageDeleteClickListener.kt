/*
 * On a child click, shows a delete-confirmation dialog for the sticker page at the clicked
 * position. Confirming logs two analytics calls and starts the deletion in the view model scope.
 */
package app.editor

import android.view.View
import androidx.lifecycle.viewModelScope
import com.mimeria.base.adapter.ItemClickListener
import app.viewmodel.coroutines.OnItemDelContinuation
import com.jalvavio.dialog.StickerPageDelTipDialog
import com.jalvavio.view.StickerSettingActivity
import ads.AnalyticsTracker
import kotlinx.coroutines.launch

class StickerPageDeleteClickListener(
    private val activity: StickerSettingActivity
) : ItemClickListener() {
    override fun onItemChildClick(v: View?, position: Int) {
        val dialog = StickerPageDelTipDialog()
        // The clicked position is captured when the dialog opens and is used unchanged when the
        // user confirms.
        dialog.onConfirm = {
            AnalyticsTracker.logEvent("sticker_setting_del", null, null)
            AnalyticsTracker.logValue("sticker_setting", "")
            val vm = activity.viewModel
            vm.viewModelScope.launch {
                OnItemDelContinuation(vm, position)
            }
        }
        dialog.show(activity.supportFragmentManager, "delStickerPage")
    }
}
