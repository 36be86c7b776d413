/*
 * Forwards each emitted value to resetChoices on the fragment's view model; the value must be an
 * Int, or the cast throws.
 */
package app.editor

import androidx.lifecycle.Observer
import com.jalvavio.view.TextTypefaceRvFragment
import com.jalvavio.viewmodel.TextTypefaceRvViewModel

class TextTypefaceObserver(private val fragment: TextTypefaceRvFragment) : Observer<Any> {
    override fun onChanged(it: Any) {
        val type = it as Int
        type.let {
            fragment.run {
                (viewModel as TextTypefaceRvViewModel).run{ resetChoices(it) }
            }
        }
    }
}
