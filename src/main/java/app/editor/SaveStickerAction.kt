/*
 * Wraps the sticker's bitmap in a smoothed drawable, adds it to the activity's sticker view and
 * records the addition in EditHistory for undo. A non-zero x in BitmapUtils.ZERO_POINT marks a
 * pending doodle point: the sticker is added with 256, moved so its centre lands on that point,
 * and the point is reset. Otherwise it is added with 1 and left where addSticker placed it.
 */
package app.editor

import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import ads.EditHistory
import app.image.bitmap.BitmapUtils
import app.sticker.DrawableSticker2
import com.jalvavio.data.BitmapSticker
import com.jalvavio.data.StickerRecordBean
import com.jalvavio.view.StickerVideoEditActivity
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class SaveStickerAction(private val activity: StickerVideoEditActivity, private val sticker: BitmapSticker) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        var mDrawable =
            BitmapDrawable(activity.resources, sticker.bitmap).apply {
                setAntiAlias(true)
                setFilterBitmap(true)
            }
        var drawableSticker = DrawableSticker2(mDrawable, sticker.path)
        drawableSticker.locked = false
        Logger.log("====保存贴纸====")
        //如果存在涂鸦的点
        if (BitmapUtils.ZERO_POINT.x != 0f) {
            activity.mBinding.stickerView.addSticker(drawableSticker, 256)
            Logger.log("====保存涂鸦贴纸====")
            //把贴纸中心点移到涂鸦点位置
            val centerPoint = drawableSticker.mappedCenterPoint
            val sourceMatrix = drawableSticker.matrix
            // The shift is the offset from the mapped centre to the doodle point; for example,
            // centre (100, 100) and point (250, 40) translate by (150, -60).
            sourceMatrix.postTranslate(
                BitmapUtils.ZERO_POINT.x - centerPoint.x, BitmapUtils.ZERO_POINT.y - centerPoint.y
            )
            drawableSticker.matrix.set(sourceMatrix)
            // Zeroing the point makes the next save take the plain branch unless a new doodle
            // point is set first.
            BitmapUtils.ZERO_POINT.x = 0f
            BitmapUtils.ZERO_POINT.y = 0f
           activity.mBinding.stickerView.invalidate()
            // Both branches post a before record with a null matrix and an after record with the
            // final matrix; only isAdd differs, false here and true in the plain branch.
            EditHistory.postStickerRecord(
                StickerRecordBean(
                    drawableSticker, null
                ), StickerRecordBean(
                    drawableSticker, Matrix().apply {
                        // The nine values are copied into a new Matrix, so later moves of the
                        // sticker do not change the recorded position.
                        val values = FloatArray(9)
                        drawableSticker.matrix.getValues(values)
                        setValues(values)
                    }, isAdd = false
                )
                    )
        } else {
            activity.mBinding.stickerView.addSticker(drawableSticker, 1)
            EditHistory.postStickerRecord(
                StickerRecordBean(
                    drawableSticker, null
                ), StickerRecordBean(
                    drawableSticker, Matrix().apply {
                        val values = FloatArray(9)
                        drawableSticker.matrix.getValues(values)
                        setValues(values)
                    }, isAdd = true
                ))
        }

        }
    }
