/*
 * Opens a saved draft from the draft dialog. It closes the dialog, decodes the draft's stored
 * image info and checks that the image still has a MediaStore row. If it does, analytics events
 * are logged and the draft record is handed to the image editor over LiveEventBus before the
 * editor starts. If not, a not-found tip dialog is shown.
 */
package app.ui.edit

import ads.AnalyticsTracker
import analytics2.analytics
import app.singleton.AppSingleton
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.dialog.DraftDialog
import com.jalvavio.dialog.NotFoundFileTipDialog
import com.jalvavio.view.ImageEditActivity
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.db.bean.DraftRecordBean
import com.mimeria.base.adapter.ItemClickListener

class DraftItemClickListener(private val draftDialog: DraftDialog) : ItemClickListener() {
    override fun onItemClick(view: View, position: Int) {
        // Dismissed first, so the dialog is gone whichever branch follows.
        draftDialog.dismiss()
        // position must be a valid index into drafts, or this throws.
        val draftImage = draftDialog.drafts[position]
        val imageInfo = draftDialog.adjustSnapshot.fromJson(draftImage.imageInfo, ImageInfo::class.java)
        val cursor = draftDialog.mActivity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA),
                "${MediaStore.Images.Media._ID}=?", arrayOf("${imageInfo.id}"), null)
        if (cursor != null && cursor.moveToFirst()) {
            // 上报统计事件
            AppSingleton.instance.analytics.logEvent("draft_detail", bundleOf("method" to "点击草稿箱的草稿进入草稿"))
            AnalyticsTracker.logEvent("draft_detail")
            AnalyticsTracker.logValue("home", "")
            AnalyticsTracker.logValue("picture_create_dra", "")

            LiveEventBus.get("draftImage", DraftRecordBean::class.java).post(draftImage)  // 通过LiveEventBus发送该草稿记录
            // The Intent carries no extras, so the editor receives the draft only through the bus
            // post above.
            draftDialog.startActivity(Intent(draftDialog.mActivity, ImageEditActivity::class.java))
        } else {
            NotFoundFileTipDialog().show(draftDialog.mActivity.supportFragmentManager, "notFoundImage")
        }
        cursor?.close()
    }
}
