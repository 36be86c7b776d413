/*
 * Starts an automatic refresh on the fragment's refresh layout each time it is invoked.
 */
package app.editor

import com.jalvavio.view.StickerPageFragment

class StickerPageRefresher(private val fragment: StickerPageFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.refreshLayout.autoRefresh()
    }
}
