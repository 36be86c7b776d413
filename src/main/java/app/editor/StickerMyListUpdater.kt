/*
 * Applies a new string list to the details adapter and does nothing while the adapter is unset.
 */
package app.editor

import com.jalvavio.view.StickerMyDetailsActivity

/**
 * EN: Updates sticker list in details adapter.
 * TH: อัปเดตลิสต์สติกเกอร์ใน adapter รายละเอียด
 */
class StickerMyListUpdater(private val activity: StickerMyDetailsActivity) : (MutableList<String>?) -> Unit {
    override fun invoke(strings: MutableList<String>?) {
        val adapter = activity.itemAdapter
        if (adapter != null) {
            if (strings != null) {
                adapter.items = strings
            } else {
                // A null list empties the existing items in place instead of replacing the list
                // object.
                adapter.items.clear()
            }
            // Runs a full refresh in both branches.
            adapter.notifyDataSetChanged()
        }
    }
}
