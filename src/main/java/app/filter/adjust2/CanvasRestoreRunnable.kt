/*
 * Runnable that restores a saved collage canvas. For each image in the record, it copies the
 * hollow geometry and the picture's scale, offset, rotation and flip back into the jigsaw view. It
 * then restores the big flag and redraws.
 */
package app.filter.adjust2

import com.jalvavio.data.CanvasRecordBean
import com.jalvavio.widget.moreimage.CanvasView

/**
 * Puts each picture of the collage back to its hollow and transform in [record]; the picture list
 * must be at least as long as the record's.
 */
class CanvasRestoreRunnable(private val canvasView: CanvasView, private val record: CanvasRecordBean) : Runnable {
    override fun run() {
        // With no jigsawView nothing is restored, not even the big flag.
        val jigsawView = canvasView.jigsawView ?: return
        // Loops over the record's image count, so hollowModelList must be at least that long too;
        // with two records and three pictures, picture 2 keeps its current state.
        record.imageListInfo.indices.forEach {
            jigsawView.pictureModelList[it].hollowModel.apply {
                hollowX = record.hollowModelList[it].hollowX
                hollowY = record.hollowModelList[it].hollowY
                path = record.hollowModelList[it].path
                centerPoint = record.hollowModelList[it].centerPoint
                width = record.hollowModelList[it].width
                height = record.hollowModelList[it].height
            }
            jigsawView.pictureModelList[it].apply {
                initScale = record.imageListInfo[it].initScale
                scaleX = record.imageListInfo[it].scaleX
                scaleY = record.imageListInfo[it].scaleY
                xToHollowCenter = record.imageListInfo[it].xToHollowCenter
                yToHollowCenter = record.imageListInfo[it].yToHollowCenter
                rotateDegree = record.imageListInfo[it].rotateDegree
                overTurnHorizontal = record.imageListInfo[it].overTurnHorizontal
            }
        }
        canvasView.big = record.isBig
        jigsawView.invalidate()
    }
}
