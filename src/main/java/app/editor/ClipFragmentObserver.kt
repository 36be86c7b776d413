package app.editor

import androidx.lifecycle.Observer
import com.jalvavio.view.ClipFragment
import com.jalvavio.viewmodel.ClipViewModel

/**
 * Reloads the [ClipViewModel] of [ClipFragment] whenever a value is observed.
 */
class ClipFragmentObserver(
    private val fragment: ClipFragment,
) : Observer<String?> {

    /**
     * The observed value is ignored, so every emission, null included, reloads.
     */
    override fun onChanged(value: String?) {
        (fragment.mViewModel as ClipViewModel).initData()
    }
}
