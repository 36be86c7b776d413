/*
 * Rebuilds a saved collage. refreshLayout first lays out the jigsaw for the saved position, then
 * each picture model is matched to the saved entry at the same index, and the view is invalidated
 * to redraw. Layout must come first because the adjustments build on the positions and scales it
 * sets.
 */
package app.editor

import com.jalvavio.data.MoreImageInfo
import com.jalvavio.view.MoreImageEditActivity

/**
 * Runnable that restores the jigsaw layout and image edits from a saved list.
 */
internal class PictureListRestorer(
    private val activity: MoreImageEditActivity,
    private val position: Int,
    private val imageListInfo: List<MoreImageInfo?>
) : Runnable {

    override fun run() {
        activity.refreshLayout(position, null, false)
        // pictureModelList must have at least as many entries as the saved list, and no saved
        // entry may be null.
        for (i in imageListInfo.indices) {
            // The flip call is made only when the saved flag differs from the current one.
            if (activity.jigsawView.pictureModelList[i].overTurnHorizontal != imageListInfo[i]!!.overTurnHorizontal) {
                activity.jigsawView.pictureModelList[i].overTurnHorizontal()
            }
            activity.jigsawView.pictureModelList[i].rotateDegree = imageListInfo[i]!!.rotateDegree
            // Offsets are added to the fresh layout's values and rotation is replaced. For
            // example, a layout x of 10 plus a saved 5 gives 15.
            activity.jigsawView.pictureModelList[i].xToHollowCenter += imageListInfo[i]!!.xToHollowCenter
            activity.jigsawView.pictureModelList[i].yToHollowCenter += imageListInfo[i]!!.yToHollowCenter
            activity.jigsawView.pictureModelList[i].scaleX = activity.jigsawView.pictureModelList[i].scaleX * imageListInfo[i]!!.scaleX
            activity.jigsawView.pictureModelList[i].scaleY = activity.jigsawView.pictureModelList[i].scaleY * imageListInfo[i]!!.scaleX
        }
        activity.jigsawView.invalidate()
    }
}
