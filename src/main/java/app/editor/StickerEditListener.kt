/*
 * Turns finished sticker gestures into undo steps in EditHistory. onStickerTouchedDown snapshots
 * the sticker's matrix into the shared matrixRef. The zoom, drag, flip and delete callbacks pair
 * that snapshot, as the before state, with a fresh copy of the current matrix as the after state,
 * so touch-down has to come first for each gesture. Each sticker class is stored in its own form:
 * DrawableSticker2 through postStickerRecord, TextSticker as text zoom records, and
 * DrawableSticker as its index with the nine matrix values.
 */
package app.editor

import ads.EditHistory
import android.graphics.Matrix
import app.sticker.DrawableSticker
import app.sticker.DrawableSticker2
import app.sticker.Sticker
import com.jalvavio.data.StickerRecordBean
import com.jalvavio.data.StickerRecordDataBean
import com.jalvavio.data.StickerTextZoomRecordBean
import com.jalvavio.data.StickerTextZoomRecordDataBean
import com.jalvavio.view.StickerVideoEditActivity
import com.jalvavio.widget.sticker.StickerView
import com.jalvavio.widget.sticker.TextSticker
import com.mimeria.net.data.StickerImageStateBean
import com.mimeria.net.data.StickerImageStateData
import kotlin.jvm.internal.Ref

/**
 * matrixRef is written only in onStickerTouchedDown; every other callback only reads it.
 */
class StickerEditListener(private val matrixRef: Ref.ObjectRef<Matrix?>, private val activity: StickerVideoEditActivity) :
    StickerView.StickerListener {
    override fun onStickerZoomFinished(sticker: Sticker) {
        if (sticker is DrawableSticker2) {
            // Copied because sticker.matrix keeps changing with later gestures, while the after
            // state must stay as it is now.
            val copyMatrix1 = Matrix()
            copyMatrix1.set(sticker.matrix)
            EditHistory.postStickerRecord(
                StickerRecordBean(sticker, matrixRef.element, sticker.alpha),
                StickerRecordBean(sticker, copyMatrix1, sticker.alpha)
            )
        } else if (sticker is TextSticker) {
            // While isRotated is set, a text zoom records no step and only flags the text view
            // with setIsMoveZoom(true).
            if (activity.viewModel.isRotated.value == true) {
                activity.binding.stickerTextView.setIsMoveZoom(true)
            } else {
                val copyMatrix1 = Matrix()
                copyMatrix1.set(sticker.matrix)
                EditHistory.recordStep(
                    StickerTextZoomRecordDataBean(
                        StickerTextZoomRecordBean(sticker, matrixRef.element),
                        StickerTextZoomRecordBean(sticker, copyMatrix1)
                    )
                )
            }
        } else if (sticker is DrawableSticker) {
            // Before and after are the nine values of the 3x3 matrix read by getValues; the !!
            // throws if no touch-down stored a matrix.
            val before: ArrayList<StickerImageStateBean> = arrayListOf(
                StickerImageStateBean(
                    sticker.index,
                    FloatArray(9).apply {
                        matrixRef.element!!.getValues(this)
                    }
                )
            )
            val after: ArrayList<StickerImageStateBean> = arrayListOf(
                StickerImageStateBean(
                    sticker.index,
                    FloatArray(9).apply {
                        sticker.matrix.getValues(this)
                    }
                )
            )
            // The step holds a one-entry list on each side, covering only this sticker.
            EditHistory.recordStep(StickerImageStateData(before, after))
        }
    }

    /**
     * Taps, adds and selection changes add nothing to history.
     */
    override fun onStickerClicked(sticker: Sticker) {}
    override fun onStickerAdded(sticker: Sticker) {}
    override fun onCurrentStickerChanged(sticker: Sticker?) {}

    /**
     * The flip has already happened, so the before state takes the negated flag: if
     * flippedHorizontally is now true, before records false.
     */
    override fun onStickerFlipped(sticker: Sticker) {
        if (sticker is DrawableSticker2) {
            // While isPaused is set the flip is not recorded; the flag is cleared after the check,
            // so only that one flip is skipped.
            if (!activity.isPaused) {
                val copyMatrix1 = Matrix()
                copyMatrix1.set(sticker.matrix)
                // postStickerRecord serves DrawableSticker2 zooms, drags and flips, while its
                // deletion goes through recordStep with a StickerRecordDataBean.
                EditHistory.postStickerRecord(
                    StickerRecordBean(
                        sticker,
                        matrixRef.element,
                        sticker.alpha,
                        !sticker.flippedHorizontally
                    ),
                    StickerRecordBean(
                        sticker,
                        copyMatrix1,
                        sticker.alpha,
                        sticker.flippedHorizontally
                    )
                )
            }
            activity.isPaused = false
        } else if (sticker is TextSticker) {
            if (!activity.isPaused) {
                val copyMatrix1 = Matrix()
                copyMatrix1.set(sticker.matrix)
                EditHistory.recordStep(
                    StickerTextZoomRecordDataBean(
                        StickerTextZoomRecordBean(
                            sticker,
                            matrixRef.element,
                            !sticker.flippedHorizontally
                        ),
                        StickerTextZoomRecordBean(sticker, copyMatrix1, sticker.flippedHorizontally)
                    )
                )
            }
            activity.isPaused = false
        }
    }

    override fun onStickerUpdated(sticker: Sticker) {}
    /**
     * Records the same way as onStickerZoomFinished, branch for branch.
     */
    override fun onStickerDragFinished(sticker: Sticker) {
        if (sticker is DrawableSticker2) {
            val copyMatrix1 = Matrix()
            copyMatrix1.set(sticker.matrix)

            EditHistory.postStickerRecord(
                StickerRecordBean(sticker, matrixRef.element, sticker.alpha),
                StickerRecordBean(sticker, copyMatrix1, sticker.alpha)
            )
        } else if (sticker is TextSticker) {
            if (activity.viewModel.isRotated.value == true) {
                activity.binding.stickerTextView.setIsMoveZoom(true)
            } else {
                val copyMatrix1 = Matrix()
                copyMatrix1.set(sticker.matrix)
                EditHistory.recordStep(
                    StickerTextZoomRecordDataBean(
                        StickerTextZoomRecordBean(sticker, matrixRef.element),
                        StickerTextZoomRecordBean(sticker, copyMatrix1)
                    )
                )
            }
        } else if (sticker is DrawableSticker) {
            val before: ArrayList<StickerImageStateBean> = arrayListOf(
                StickerImageStateBean(
                    sticker.index,
                    FloatArray(9).apply {
                        matrixRef.element!!.getValues(this)
                    }
                )
            )
            val after: ArrayList<StickerImageStateBean> = arrayListOf(
                StickerImageStateBean(
                    sticker.index,
                    FloatArray(9).apply {
                        sticker.matrix.getValues(this)
                    }
                )
            )
            EditHistory.recordStep(StickerImageStateData(before, after))
        }
    }

    // Remembers the matrix at the start of the gesture as the "before" state
    override fun onStickerTouchedDown(sticker: Sticker) {
        // A new Matrix is made for each gesture instead of overwriting the old one, so any earlier
        // record that still holds the previous object keeps its values.
        matrixRef.element = Matrix()
        matrixRef.element?.set(sticker.matrix)
    }

    override fun onStickerDeleted(sticker: Sticker) {
        if (sticker is DrawableSticker2) {
            // A null after matrix marks the removed sticker; stickers of neither type add no step
            // on delete.
            EditHistory.recordStep(
                StickerRecordDataBean(
                    StickerRecordBean(
                        sticker,
                        matrixRef.element,
                        sticker.alpha
                    ), StickerRecordBean(
                        sticker,
                        null,
                        sticker.alpha
                    )
                )
            )
        } else if (sticker is TextSticker) {
            // Text deletes are recorded even while isRotated is set, unlike text zooms and drags.
            EditHistory.recordStep(
                StickerTextZoomRecordDataBean(
                    StickerTextZoomRecordBean(sticker, matrixRef.element),
                    StickerTextZoomRecordBean(sticker, null)
                )
            )
        }
    }
}
