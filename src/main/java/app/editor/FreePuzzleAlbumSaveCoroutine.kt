/*
 * Records a free-puzzle album edit for undo: the activity builds the current album record, the
 * earlier and current records go into EditHistory as one pair, and the image is then rendered
 * again.
 */
package app.editor

import ads.EditHistory
import com.jalvavio.data.PuzzleAlbumRecordBean
import com.jalvavio.data.PuzzleAlbumRecordDataBean
import com.jalvavio.view.FreePuzzleActivity

suspend fun freePuzzleAlbumSaveCoroutine(
    activity: FreePuzzleActivity,
    srcAlbumRecordBean: PuzzleAlbumRecordBean,
) {
    val dstAlbumRecordBean = activity.buildAlbumRecord()
    EditHistory.add(PuzzleAlbumRecordDataBean(srcAlbumRecordBean, dstAlbumRecordBean))
    // No image stays selected, so every image is rendered again.
    activity.viewModel.selectedIndex = activity.viewModel.noSelection
    activity.viewModel.getGPUImageBitmap(true)
}
