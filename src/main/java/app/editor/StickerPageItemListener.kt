/*
 * Handles taps in the sticker page list. A row tap logs sticker_detail and opens
 * StickerPageDetailsDialog for that item, wiring the dialog's use, download and share listeners to
 * callbacks bound to the same position. Child taps dispatch by view id: tvUse runs
 * StickerUseLambda, after requesting requiredPermissions if needed; tvDownLoad calls
 * onItemClicked; ivShare0 logs the event and calls addToWhatsApp.
 */
package app.editor

import ads.AnalyticsTracker
import android.os.Build
import android.view.View
import androidx.core.os.bundleOf
import com.hjq.permissions.XXPermissions
import com.jalvavio.R
import com.jalvavio.dialog.StickerPageDetailsDialog
import com.jalvavio.view.StickerPageFragment
import com.jalvavio.viewmodel.StickerPageViewModel
import com.mimeria.base.adapter.ItemClickListener

class StickerPageItemListener(val fragment: StickerPageFragment) :
    ItemClickListener() {
    override fun onItemChildClick(view: View, position: Int) {
        val stickerPageFragment = fragment
        val i2 = StickerPageFragment.DEFAULT_VALUE
        val id = view.id
        when (id) {
            R.id.tvUse -> {
                val useSticker: () -> Unit = StickerUseLambda(stickerPageFragment, position)
                // mActivity!! throws if the fragment has no activity when the click arrives.
                val hostActivity = stickerPageFragment.mActivity!!
                // Permissions are requested only on API 23 and above. When they are already
                // granted, or on older versions, the action runs at once. PermissionResultCallback
                // receives both the action and the fragment.
                if (!XXPermissions.isGranted(hostActivity, stickerPageFragment.requiredPermissions) && Build.VERSION.SDK_INT >= 23) {
                    XXPermissions.with(stickerPageFragment)
                        .permission(stickerPageFragment.requiredPermissions)
                        .request(PermissionResultCallback(useSticker, stickerPageFragment))
                } else {
                    useSticker()
                }
            }
            R.id.tvDownLoad -> stickerPageFragment.onItemClicked(position)
            R.id.ivShare0 -> {
                // Does the same logging and addToWhatsApp call as WhatsAppShareCallback, except
                // that this logEvent call has no third argument.
                stickerPageFragment.firebaseAnalytics.logEvent(
                    "sticker_share_whatsapp", bundleOf(
                        "method" to "点击分享系统贴纸到whatapp",
                    )
                )
                AnalyticsTracker.logEvent(
                    "sticker_share_whatsapp",
                    stickerPageFragment.adapter!!.getItem(position).id
                )
                AnalyticsTracker.logValue(
                    "sticker_share_whatsapp",
                    stickerPageFragment.adapter!!.getItem(position).id
                )
                (stickerPageFragment.viewModel as StickerPageViewModel).addToWhatsApp(
                    stickerPageFragment.adapter!!.getItem(
                        position
                    )
                )
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        fragment.firebaseAnalytics.logEvent(
            "sticker_detail", bundleOf(
                "method" to "点击打开系统贴纸详情",
            )
        )
        AnalyticsTracker.logEvent(
            "sticker_detail",
            fragment.adapter!!.getItem(position).id,
            null
        )
        AnalyticsTracker.logValue(
            "sticker_detail",
            fragment.adapter!!.getItem(position).id
        )
        val stickerPageDetailsDialog = StickerPageDetailsDialog()
        val stickerDownload = fragment.adapter!!.getItem(position)
        stickerPageDetailsDialog.stickerPage = stickerDownload
        // Each listener stores the fragment and the position now, so the dialog acts on the item
        // that was tapped.
        val useSticker: () -> Unit = UseStickerCallback(fragment, position)
        stickerPageDetailsDialog.onUseStickerListener = useSticker
        val onDownloadClick: () -> Unit = StickerDownloadCallback(fragment, position)
        stickerPageDetailsDialog.onDownLoadListener = onDownloadClick
        val onAddWhatsappClick: () -> Unit = WhatsAppShareCallback(
            fragment,
            position
        )
        stickerPageDetailsDialog.onAddToWhatsAppListener = onAddWhatsappClick
        // The dialog is shown through childFragmentManager with the tag stickerDetail, so the
        // fragment owns it.
        stickerPageDetailsDialog.show(
            fragment.childFragmentManager,
            "stickerDetail"
        )
    }
}
