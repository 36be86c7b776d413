/*
 * Reacts to each seek bar value change by launching adjustSecondRefreshCoroutine for the owning
 * AdjustView in the lifecycle scope of that view's tree.
 */
package app.listeners

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.AdjustView
import com.jalvavio.widget.progress.SeekBarView
import app.editor2.adjustSecondRefreshCoroutine
import kotlinx.coroutines.launch

/**
 * owner must be an AdjustView; otherwise onValueChanged throws ClassCastException.
 */
class SearchCallbacks(val owner: Any) : SeekBarView.ValueChangeListener {

    override fun onValueChanged(i: Int ) {

        val s = owner as AdjustView
        // findViewTreeLifecycleOwner returns null when no lifecycle owner is set for the view
        // tree, so the !! throws there; each change launches a separate coroutine.
        s.findViewTreeLifecycleOwner()!!.lifecycleScope.launch { adjustSecondRefreshCoroutine(s) }
    }
}
