/*
 * Callback that puts a new sticker list into StickerPageFragment's adapter and redraws it. A null
 * list clears the current items instead, and nothing happens while the adapter is null.
 */
package app.editor

import com.jalvavio.view.StickerPageFragment
import com.mimeria.net.data.db.bean.StickerDownloadBean

//StickerPageFragment 贴纸页面 列表数据更新后列表刷新

class StickerListUpdater(val fragment: StickerPageFragment) :
    (List<StickerDownloadBean>?) -> Unit {
    override fun invoke(stickerDownloadBeanList: List<StickerDownloadBean>?) {
        if (fragment.adapter != null) {
            if (stickerDownloadBeanList != null) {
                fragment.adapter!!.items = stickerDownloadBeanList
            } else {
                fragment.adapter!!.items.clear()
            }
            fragment.adapter!!.notifyDataSetChanged()
        }
    }
}
