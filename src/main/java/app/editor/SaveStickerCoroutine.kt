/*
 * Turns a BitmapSticker into an unlocked, filtered drawable sticker, adds it to the activity's
 * sticker view and posts a before/after record pair to EditHistory. The shared
 * BitmapUtils.ZERO_POINT chooses the path: a nonzero x places the sticker at that point, otherwise
 * it is added as is.
 */
package app.editor

import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import app.image.bitmap.BitmapUtils
import com.jalvavio.data.BitmapSticker
import com.jalvavio.data.StickerRecordBean
import com.jalvavio.databinding.ActivityStickerBinding
import com.jalvavio.view.CreateStickerActivity
import logging.Logger
import app.sticker.DrawableSticker2 as DrawableSticker
import ads.EditHistory

/**
 * Saves a [BitmapSticker] in [CreateStickerActivity]: wraps its bitmap into a sticker,
 * adds it to the sticker view and records the addition in [EditHistory]. A pending
 * [BitmapUtils.ZERO_POINT] moves the sticker's center there and is reset afterwards.
 */
class SaveStickerCoroutine(
    private val activity: CreateStickerActivity,
    private val bitmapSticker: BitmapSticker,
) {
    suspend fun invokeSuspend() {
        val bitmapDrawable = BitmapDrawable(activity.resources, bitmapSticker.bitmap)
        bitmapDrawable.setAntiAlias(true)
        bitmapDrawable.isFilterBitmap = true
        val sticker = DrawableSticker(bitmapDrawable, bitmapSticker.path)
        sticker.locked = false
        Logger.e("====保存贴纸====")
        // Only x is tested, so a point with x 0 and a nonzero y still takes the plain path.
        if (BitmapUtils.ZERO_POINT.x != 0f) {
            activity.binding.stickerView.addSticker(sticker, 256)
            Logger.e("====保存涂鸦贴纸====")
            val centerPoint = sticker.mappedCenterPoint
            val matrix = sticker.matrix
            // Moves the sticker by the gap between its mapped center and the point. For example,
            // center (100,80) and point (300,200) give a shift of (200,120), which lands the
            // center on the point.
            matrix.postTranslate(BitmapUtils.ZERO_POINT.x - centerPoint.x, BitmapUtils.ZERO_POINT.y - centerPoint.y)
            sticker.matrix.set(matrix)
            // The point is cleared so that the next save without a new point takes the plain path.
            BitmapUtils.ZERO_POINT.x = 0f
            BitmapUtils.ZERO_POINT.y = 0f
            activity.binding.stickerView.invalidate()

            // In the record pair, the before entry has no matrix and the after entry holds a copy
            // of the matrix, so later edits to sticker.matrix leave the copy unchanged. This path
            // passes isAdd false.
            EditHistory.postStickerRecord(
                StickerRecordBean(sticker, null),
                StickerRecordBean(sticker, Matrix(sticker.matrix), isAdd = false)
            )
        } else {
            activity.binding.stickerView.addSticker(sticker, 1)
            EditHistory.postStickerRecord(
                StickerRecordBean(sticker, null),
                StickerRecordBean(sticker, Matrix(sticker.matrix), isAdd = true)
            )
        }
    }

}
