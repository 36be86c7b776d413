/*
 * One class serves as both the pull-to-refresh listener and the seek-bar value listener, casting
 * the untyped target to whatever type each callback needs. The target must be a
 * StickerPageFragment for refresh and an AdjustView for value changes; otherwise the cast throws
 * ClassCastException.
 */
package app.editor

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.editor2.adjustRefreshCoroutine
import com.jalvavio.view.StickerPageFragment
import com.jalvavio.widget.AdjustView
import com.jalvavio.widget.progress.SeekBarView
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class StickerPageCallbacks(
    private val target: Any
) : OnRefreshListener, SeekBarView.ValueChangeListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (target as StickerPageFragment).run {
            viewModel.getStickerData(false)
        }
    }

    override fun onValueChanged(progress: Int) {
        (target as AdjustView).apply {
            // The progress value is not used; the coroutine gets the view itself. The `!!` throws
            // if the view is not attached to a lifecycle owner.
            this.findViewTreeLifecycleOwner()!!.lifecycleScope.launch { adjustRefreshCoroutine(this@apply) }
        }
    }
}
