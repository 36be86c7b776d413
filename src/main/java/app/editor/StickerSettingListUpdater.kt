/*
 * Feeds a sticker list into the setting activity's adapter, either replacing or clearing its
 * items, and then redraws the whole list.
 */
package app.editor

import com.jalvavio.view.StickerSettingActivity
import com.mimeria.net.data.db.bean.StickerDownloadBean

/**
 * Puts the given stickers into the adapter of [StickerSettingActivity], or empties it
 * when there are none, and refreshes the list.
 */
class StickerSettingListUpdater(
    private val activity: StickerSettingActivity,
) : Function1<MutableList<StickerDownloadBean>?, Unit> {

    override fun invoke(stickers: MutableList<StickerDownloadBean>?) {
        val adapter = activity.adapter
        // Without an adapter, nothing changes and nothing is refreshed.
        if (adapter != null) {
            if (stickers != null) {
                adapter.items = stickers
            } else {
                // A null list empties the current items instead of replacing them.
                adapter.items.clear()
            }
            // A full data-set change is signalled, so every row rebinds whether the items were
            // replaced or cleared.
            adapter.notifyDataSetChanged()
        }
    }
}
