/*
 * Handles taps in the saved-sticker list. The share button passes the tapped item to the view
 * model's addToWhatsApp. The use button, through the block given to requestPermissions with the
 * media permissions, opens PictureActivity in edit mode with that sticker preselected. A tap
 * elsewhere on the row opens StickerMyDetailsActivity with the item.
 */
package app.editor

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ads.AnalyticsTracker
import com.mimeria.base.adapter.ItemClickListener
import com.jalvavio.R
import com.jalvavio.view.PictureActivity
import com.jalvavio.view.StickerMyDetailsActivity
import com.jalvavio.view.StickerMyPageFragment
import com.jalvavio.viewmodel.StickerMyPageViewModel
import com.mimeria.net.data.db.bean.StickerDownloadBean
import java.io.Serializable

class StickerMyPageClickListener(
    private val fragment: StickerMyPageFragment
) : ItemClickListener() {

    override fun onChildClick(view: View, position: Int) {
        // Child clicks on any other view id are ignored.
        when (view.id) {
            R.id.tv_add_whatsapp -> {
                fragment.firebaseAnalytics.logEvent(
                    "my_sticker_share",
                    bundleOf("method" to "我的贴纸分享到whatapp")
                )
                (fragment.viewModel as StickerMyPageViewModel).addToWhatsApp(
                    fragment.stickerAdapter!!.getItem(position) as StickerDownloadBean
                )
            }
            R.id.tv_use -> {
                fragment.requestPermissions(fragment.mediaPermissions) {
                    AnalyticsTracker.logEvent("my_sticker_use")
                    fragment.startActivity(
                        Intent(
                            fragment.activity,
                            PictureActivity::class.java
                        ).also {
                            // The extras start PictureActivity in edit mode, defaulting to
                            // stickers, with the item's id as defaultId. The item is looked up
                            // again when the block runs, so position must still be valid at that
                            // point.
                            it.putExtras(
                                bundleOf(
                                    "ChooseType" to "ChooseTypeEdit",
                                    "defaultType" to "defaultSticker",
                                    "defaultId" to (fragment.stickerAdapter!!.getItem(position) as StickerDownloadBean).id
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        val intent = Intent(fragment.activity!!, StickerMyDetailsActivity::class.java)
        val bundle = Bundle()
        // The whole item is passed as a Serializable, so this cast throws if the adapter's item is
        // not Serializable.
        bundle.putSerializable(
            "stickerBean",
            fragment.stickerAdapter!!.getItem(position) as Serializable
        )
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }
}
