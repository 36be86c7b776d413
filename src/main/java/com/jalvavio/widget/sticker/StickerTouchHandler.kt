/*
 * Turns a one-finger drag on a StickerView into scaling and rotation of the current sticker around
 * the view's midPoint, and reports a click on release. Each move rebuilds currentMatrix from
 * savedMatrix, so scale and angle are measured against the gesture's start values held in the view
 * (oldDistance, oldRotation) and are not added up per event.
 */
package com.jalvavio.widget.sticker

import android.view.MotionEvent
import app.editor.TextStyleFragmentHolder
import app.sticker.StickerTouchListener

class StickerTouchHandler: StickerTouchListener {

    override fun onTouchDown(stickerView: StickerView, event: MotionEvent) {
    }

    override fun onTouchMove(stickerView: StickerView, event: MotionEvent) {
        stickerView.run {
            // Without a current sticker the move is ignored.
            val sticker = currentSticker ?: return
            val newDistance = calculateDistance( midPoint.x, midPoint.y, event.x, event.y )
            val newRotation = calculateRotation( midPoint.x, midPoint.y, event.x, event.y )

            currentMatrix.set( savedMatrix )
            var success = false

            // Ratio of the finger's distance from midPoint now to the starting distance: 150 over
            // 100 gives 1.5, the scale applied on top of savedMatrix.
            val deltaDistance = newDistance / oldDistance
            when {
                // 调整宽高
                sticker.scale <= 8.0f && deltaDistance > 1.0f -> {
                    currentMatrix.postScale( deltaDistance, deltaDistance, midPoint.x, midPoint.y )
                    success = true
                }
                // Both branches apply the same factor. Once sticker.scale exceeds 8, enlarging stops
                // but shrinking is still applied.
                deltaDistance <= 1.0f -> {
                    currentMatrix.postScale( newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y )
                    success = true
                }
            }
            // 旋转
            currentMatrix.postRotate( newRotation - oldRotation, midPoint.x, midPoint.y )

            sticker.matrix.set( currentMatrix )
            // 当触发宽高时，立刻同步文字对应的缩放
            if (sticker is TextSticker && success) {
                sticker.textStyleCallback?.apply {
                    (this as TextStyleFragmentHolder).textStyleFragment.syncSeekBarProgress()
                }
            }
        }
    }

    override fun onTouchUp(stickerView: StickerView, event: MotionEvent) {
        // Any release with both a listener and a current sticker counts as a click, whether or not
        // the finger moved.
        val listener = stickerView.onStickerOperationListener ?: return
        val currentSticker = stickerView.currentSticker ?: return
        listener.onStickerClicked( currentSticker )
    }
}
