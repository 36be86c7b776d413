/*
 * One Observer serves two owners, chosen by kind. Kind 0 treats the owner as FreePuzzleActivity
 * and starts initDataCoroutine with the emitted value in its lifecycle scope. Any other kind
 * treats it as StickerCustomFragment and reloads the sticker data, ignoring the value.
 */
package app.editor

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.StickerCustomFragment
import com.jalvavio.view.initDataCoroutine
import com.mimeria.net.data.ImageData
import kotlinx.coroutines.launch

class SwitchObserver(
    private val owner: Any,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                (owner as FreePuzzleActivity).apply {
                    // The non-null cast fails if the emitted value is null or is not ImageData.
                    lifecycleScope.launch { initDataCoroutine(this@apply, t as ImageData) }
                }
            }
            else -> {
                (owner as StickerCustomFragment).apply {
                    viewModel.getStickerDb()
                }
            }
        }
    }
}
