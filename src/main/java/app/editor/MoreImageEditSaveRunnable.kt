/*
 * When run, builds an album record for the new image data and pushes it onto the edit history
 * paired with the earlier record, as an old/new pair.
 */
package app.editor

import com.jalvavio.data.AlbumRecordBean
import com.jalvavio.data.AlbumRecordDataBean
import com.jalvavio.view.MoreImageEditActivity
import com.mimeria.net.data.ImageData
import ads.EditHistory

class MoreImageEditSaveRunnable(
    private val activity: MoreImageEditActivity,
    private val newImageData: ImageData,
    private val recordBean: AlbumRecordBean
) : Runnable {
    override fun run() {
        val newRecordBean = MoreImageEditActivity.buildAlbumRecord(activity, newImageData)
        EditHistory.push(AlbumRecordDataBean(recordBean, newRecordBean))
    }

}
