/*
 * When a draft record arrives, this wires four edit-state LiveData flags on the activity's view
 * model to callbacks, then restores the draft from the bean in a coroutine.
 */
package app.editor

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.viewmodel.ImageEditViewModel
import com.mimeria.net.data.db.bean.DraftRecordBean
import kotlinx.coroutines.launch

class ImageEditDraftObserver(private val activity: ImageEditActivity) : Observer<DraftRecordBean> {
    override fun onChanged(bean: DraftRecordBean) {
        val a = activity
        (a.viewModel as ImageEditViewModel).isAdjusting.observe(a, Observer(ImageEditResultCallback(a)))
        (a.viewModel as ImageEditViewModel).isEffecting.observe(a, Observer(ImageEditRefresher(a)))
        (a.viewModel as ImageEditViewModel).isCropping.observe(a, Observer(ImageEditReadyCallback(a)))
        (a.viewModel as ImageEditViewModel).isFiltering.observe(a, Observer(ImageEditRefresher(a)))
        // The restore runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before it finishes.
        a.lifecycleScope.launch { RestoreDraftRecordTask(a, bean).run() }
    }
}
