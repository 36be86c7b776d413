/*
 * Returns a callback that launches initEffectViewCoroutine in the view's lifecycle scope; the view
 * must already have a lifecycle owner or the !! throws.
 */
package app.editor2

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.EffectEventView
import kotlinx.coroutines.launch

fun effectViewInitLambda(view: EffectEventView): () -> Unit = {
    val lifecycleOwner = view.findViewTreeLifecycleOwner()!!
    lifecycleOwner.lifecycleScope.launch { view.initEffectViewCoroutine() }
}
