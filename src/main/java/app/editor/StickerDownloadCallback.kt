/*
 * A callback that calls onItemClicked with its stored position, as the tvDownLoad click does.
 */
package app.editor

import com.jalvavio.view.StickerPageFragment

class StickerDownloadCallback(val fragment: StickerPageFragment, val position: Int) : () -> Unit {
    override fun invoke() {
        val i1 = StickerPageFragment.DEFAULT_VALUE
        fragment.onItemClicked(position)
    }
}
