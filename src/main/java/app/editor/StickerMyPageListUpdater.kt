/*
 * Receives the fragment's downloaded sticker list, ends the pull-to-refresh as successful, and
 * puts the list into the sticker adapter before redrawing it.
 */
package app.editor

import com.jalvavio.databinding.FragmentMyStickerPageBinding
import com.jalvavio.view.StickerMyPageFragment
import com.mimeria.net.data.db.bean.StickerDownloadBean

class StickerMyPageListUpdater(private val fragment: StickerMyPageFragment) : (List<StickerDownloadBean>?) -> Unit {
    override fun invoke(b: List<StickerDownloadBean>?) {
        (fragment.binding as FragmentMyStickerPageBinding).refreshLayout.finishRefresh(true)
        fragment.stickerAdapter?.let { adapter ->
            b?.let { adapter.items = it } ?: adapter.items.clear()
            adapter.notifyDataSetChanged()
        }
    }
}
