/*
 * Ends the fragment's load-more state and passes the Boolean on; a null value throws at the
 * non-null assertion.
 */
package app.editor

import com.jalvavio.view.StickerPageFragment

class StickerPageRefreshCallback(private val fragment: StickerPageFragment) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        fragment.binding.refreshLayout.finishLoadMore(it!!)
    }
}
