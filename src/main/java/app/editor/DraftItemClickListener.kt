/*
 * Handles taps on the draft list. A long press opens EditDraftDialog with copy, delete and rename
 * actions bound to that position. When enabledFlag is true, a plain click toggles the record's
 * selection and keeps selectedPositions in step with record ids. Otherwise it looks up the draft's
 * image in MediaStore by id. If found, it posts the record on the draftImage bus and starts
 * ImageEditActivity; if not, it shows NotFoundFileTipDialog.
 */
package app.editor

import ads.AnalyticsTracker
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.dialog.EditDraftDialog
import com.jalvavio.dialog.NotFoundFileTipDialog
import com.jalvavio.view.DraftActivity
import com.jalvavio.view.ImageEditActivity
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.db.bean.DraftRecordBean
import com.mimeria.base.adapter.ItemClickListener

class DraftItemClickListener(private val activity: DraftActivity) : ItemClickListener() {

    // Long press opens the copy / delete / rename dialog for the draft
    override fun onItemLongClick(view: View, position: Int) {
        // Each action keeps only the position and reads the record when it runs, so it acts on
        // whatever record sits there at that moment.
        val dialog = EditDraftDialog()
        dialog.onCopy = DraftCopyAction(activity, position)
        dialog.onDelete = DraftDeleteTipAction(activity, position)
        dialog.onRename = DraftRenameDialogAction(activity, position)
        dialog.show(activity.supportFragmentManager, "editDraft")
    }

    override fun onItemClick(view: View, position: Int) {
        if (activity.viewModel.enabledFlag.value == true) {
            // In edit mode a click toggles the draft's selection
            val viewModel = activity.viewModel
            val records = viewModel.draftRecords.value!!
            records[position].isChoose = !records[position].isChoose
            // Reassigning the same list makes LiveData notify observers, so the item redraws its
            // selected state.
            viewModel.draftRecords.value = records
            if (records[position].isChoose) {
                viewModel.selectedPositions.value!!.add(records[position].id)
            } else {
                viewModel.selectedPositions.value!!.remove(records[position].id)
            }
            // Re-sets the already mutated list only to notify selectedPositions observers.
            viewModel.selectedPositions.value = viewModel.selectedPositions.value
        } else {
            activity.viewModel.showLoading()
            // Here the record comes from the adapter, not draftRecords, so both must hold the same
            // order for the position to match.
            val record = activity.adapter!!.getItem(position)!! as DraftRecordBean
            // imageInfo is stored as JSON, and its id is the MediaStore row id queried below.
            val info = activity.helper.fromJson(record.imageInfo, ImageInfo::class.java)
            val cursor = activity.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf("_id", "_data"),
                "_id=?",
                arrayOf(info.id.toString()),
                null
            )
            // Only open the editor if the draft's image still exists in the media store
            if (cursor != null && cursor.moveToFirst()) {
                AnalyticsTracker.logEvent("draft_detail")
                AnalyticsTracker.logValue("home", "")
                AnalyticsTracker.logValue("picture_create_dra", "")
                // The record is posted before the editor starts, so it is handed over through the
                // bus rather than the intent.
                LiveEventBus.get("draftImage", DraftRecordBean::class.java).post(record)
                activity.viewModel.hideLoading()
                activity.startActivity(Intent(activity, ImageEditActivity::class.java))
            } else {
                activity.viewModel.hideLoading()
                NotFoundFileTipDialog().show(activity.supportFragmentManager, "notFoundImage")
            }
            // Closed on both paths; a null cursor also leads to the not-found dialog.
            cursor?.close()
        }
    }
}
