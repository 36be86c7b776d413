/*
 * Resizes the jigsaw view to the given width and height, centred, and rescales each picture's
 * hollow region from the previous size to the new one. The previous width is read from
 * activity.minScale and the previous height from activity.lastHeight, so both must hold the last
 * applied size when this runs. The task writes the new size back into them at the end. For
 * irregular layouts, the polygon points are scaled, rebuilt into a closed path and given a new
 * centre. The vertical offset is zeroed while pictures are adjusted and then handed back through
 * updateOffset.
 */
package app.editor

import android.graphics.Path
import android.graphics.PointF
import android.view.Gravity
import android.widget.FrameLayout
import com.jalvavio.view.MoreImageEditActivity
import logging.Logger

class JigsawLayoutTask(
    val width: Int,
    val height: Int,
    val activity: MoreImageEditActivity
) : Runnable {
    override fun run() {
        // 重新计算手势移动缩放的参数
        val rl = 0f
        var layoutParams = FrameLayout.LayoutParams(
            width,
            height
        )
        layoutParams.gravity = Gravity.CENTER
        activity.jigsawView.layoutParams = layoutParams

        Logger.log("====" + width + "====" + activity.minScale + "==" + height + "===" + activity.lastHeight)
        val finalRl = rl
        with(activity.jigsawView) {
            // Scale factors are new size over old size; for example, an old width of 500 and a new
            // width of 1000 give firstScaleX 2, which doubles every x coordinate and width.
            val firstScaleX = this@JigsawLayoutTask.width.toFloat() / activity.minScale
            val firstScaleY = this@JigsawLayoutTask.height.toFloat() / activity.lastHeight
            Logger.log("=====" + firstScaleX + "===" + firstScaleY)

            val firstOffsetY = offsetY
            // finalRl is always 0, so offset is minus the current offsetY; with offsetY 10, each
            // hollow moves 10 up and left and grows 20 in width and height before scaling.
            val offset = finalRl - firstOffsetY
            offsetY = 0f
            this.pictures.forEach {
                // The user's zoom is captured here because resetModelScale below would lose it; it
                // is multiplied back in afterwards.
                val saveScale = it.scaleX

                // 更新图片位置和尺寸
                it.hollowModel.let { hollowModel ->
                    hollowModel.hollowX += offset
                    hollowModel.hollowY += offset
                    hollowModel.width -= 2 * offset
                    hollowModel.height -= 2 * offset
                    hollowModel.hollowX *= firstScaleX
                    hollowModel.hollowY *= firstScaleY
                    hollowModel.width *= firstScaleX
                    hollowModel.height *= firstScaleY
                    if (!this.isRegular) {
                        if (!hollowModel.points.isNullOrEmpty()) {
                            val path = Path()
                            hollowModel.points.forEachIndexed { index, point ->
                                point.x *= firstScaleX
                                point.y *= firstScaleY
                                if (index == 0) {
                                    path.moveTo(
                                        point.x,
                                        point.y
                                    )
                                } else {
                                    path.lineTo(
                                        point.x,
                                        point.y
                                    )
                                }
                            }
                            path.close()
                            hollowModel.path = path
                            // The centre is the plain average of the already scaled points, so it
                            // is computed after the scaling loop above.
                            var x = 0f
                            var y = 0f
                            var count = 0
                            hollowModel.points.forEachIndexed { index, point ->
                                count++
                                x += point!!.x
                                y += point!!.y
                                Logger.log("========不规则图形坐标" + point + "========")
                            }
                            hollowModel.centerPoint = PointF(x / count, y / count)
                        }

                    }
                }
                it.resetModelScale()
                it.scaleX *= saveScale
                it.scaleY *= saveScale
            }
            // Gives back the offset captured before it was zeroed, once every picture has been
            // rescaled.
            updateOffset(firstOffsetY, true)
        }
        this.activity.apply {
            // Storing the new size makes the next run scale relative to this layout rather than
            // the first one.
            this.minScale = width.toFloat()
            lastHeight = height.toFloat()
        }
    }
}
