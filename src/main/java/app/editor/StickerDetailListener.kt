/*
 * Handles taps in the sticker detail list. After confirmation, delete removes the sticker file and
 * updates the view model's path list and count. Add acts only on an empty-path entry: it goes
 * through the activity's permission helper and opens PictureStickerActivity with the current
 * sticker page. An empty string at index 0 serves as the add placeholder.
 */
package app.editor

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalvavio.R
import com.jalvavio.dialog.StickerPageDelTipDialog
import com.jalvavio.view.PictureStickerActivity
import com.jalvavio.view.StickerMyDetailsActivity
import com.jalvavio.viewmodel.StickerMyDetailsViewModel
import ads.AnalyticsTracker
import com.mimeria.base.adapter.ItemClickListener
import java.io.File
import java.io.Serializable

/**
 * Item click listener for sticker detail pages:
 * onDeleteClick shows a confirm dialog and removes the page path;
 * onAddClick, on the empty placeholder item, opens PictureStickerActivity to create a sticker.
 */
internal class StickerDetailListener(
    private val activity: StickerMyDetailsActivity
) : ItemClickListener() {

    override fun onDeleteClick(itemView: View?, position: Int) {
        val delTipDialog = StickerPageDelTipDialog()
        delTipDialog.message = activity.getString(R.string.del_sticker_tip_click)
        delTipDialog.setOnConfirmListener {
            AnalyticsTracker.logEvent("my_sticker_detail_del")
            AnalyticsTracker.logEvent("my_sticker_detail", "my_sticker_detail_del")
            val viewModel = activity.viewModel as StickerMyDetailsViewModel
            // The LiveData's own list is changed in place and then assigned back, so observers are
            // told of the change.
            val pathList = viewModel.pathList.value!!
            val path = pathList[position]
            val file = File(path)
            // Only an existing regular file is deleted; a missing path is still removed from the
            // list.
            if (file.exists() && file.isFile) {
                file.delete()
            }
            pathList.removeAt(position)
            // If the first entry is no longer the empty placeholder, one is put back at the front.
            // For example, ["a","b"] minus index 0 leaves ["b"], which becomes ["","b"].
            if (pathList[0].isNotEmpty()) {
                pathList.add(0, "")
            }
            viewModel.pathList.value = pathList
            // The count skips placeholders, so ["","b","c"] gives "2".
            viewModel.stickerNum.value =
                pathList.filter { path -> path.isNotEmpty()}.size.toString()
        }
        delTipDialog.show(activity.supportFragmentManager, "delStickerPage")
    }

    override fun onAddClick(itemView: View?, position: Int) {
        val targetPath = activity.itemAdapter!!.getItem(position)
        // Only the empty placeholder opens sticker creation; taps on real sticker paths do nothing
        // here.
        if (targetPath!!.isEmpty()) {
            StickerMyDetailsActivity.requestPermissionThen(activity) {
                AnalyticsTracker.logEvent("my_sticker_detail_creat")
                AnalyticsTracker.logEvent("my_sticker_detail", "my_sticker_detail_creat")
                val intent = Intent(activity, PictureStickerActivity::class.java)
                val getData = Bundle()
                val pagePath = (activity.viewModel as StickerMyDetailsViewModel).sticker.value
                // The sticker value must be non-null and Serializable, or the !! or the cast
                // throws.
                getData.putSerializable("stickerPagePath", pagePath!! as Serializable)
                intent.putExtras(getData)
                activity.startActivity(intent)
            }
        }
    }
}
