/*
 * Updates the sticker manager fragment from a list of downloaded stickers by filling the adapter.
 * It then shows the empty-state view when the list is empty and the title otherwise.
 */
package app.editor

import android.view.View
import com.jalvavio.view.StickerMangerFragment
import com.mimeria.net.data.db.bean.StickerDownloadBean

internal class StickerManagerListUpdater(
    private val fragment: StickerMangerFragment,
) : (List<StickerDownloadBean>) -> Unit {

    override fun invoke(list: List<StickerDownloadBean>) {
        val adapter = fragment.stickerAdapter
        if (adapter != null) {
            if (list != null) {
                adapter.setItems(list)
            } else {
                adapter.items.clear()
            }
            adapter.notifyDataSetChanged()
        }

        // The empty view and the title are toggled by opposite conditions, so exactly one of them
        // is visible after each update.
        fragment.mBinding.emptyStickerSettingBinding.root
            .visibility = if (list.isEmpty()) View.VISIBLE else View.GONE

        fragment.mBinding.titleText
            .visibility = if (!list.isEmpty()) View.VISIBLE else View.GONE
    }
}
