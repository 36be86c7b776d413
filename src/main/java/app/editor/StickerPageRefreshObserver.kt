package app.editor

import com.jalvavio.view.StickerPageFragment

class StickerPageRefreshObserver(private val fragment: StickerPageFragment) : (Boolean) -> Unit {
    /**
     * Passes the Boolean straight through as the result of finishRefresh on the fragment's refresh
     * layout.
     */
    override fun invoke(state: Boolean) {
        fragment.binding.refreshLayout.finishRefresh(state)
    }
}
