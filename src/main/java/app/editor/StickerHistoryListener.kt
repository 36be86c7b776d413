/*
 * Turns sticker gestures on the create-sticker screen into undo records. Touch-down copies the
 * sticker's matrix into the shared matrixRef, so it must fire before zoom, drag, flip or delete
 * for the stored "before" state to be the pre-gesture one. Each end event pairs that saved matrix
 * with a copy of the current one: DrawableSticker2 goes through StickerRegistry, while TextSticker
 * and DrawableSticker go straight to EditHistory. The activity's isFlipped flag lets one flip pass
 * without a record.
 */
package app.editor

import android.graphics.Matrix
import ads.EditHistory
import com.jalvavio.data.StickerRecordBean
import com.jalvavio.data.StickerRecordDataBean
import com.jalvavio.data.StickerTextZoomRecordBean
import com.jalvavio.data.StickerTextZoomRecordDataBean
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.widget.sticker.StickerView
import com.jalvavio.widget.sticker.TextSticker
import app.sticker.DrawableSticker
import app.sticker.DrawableSticker2
import app.sticker.Sticker
import com.mimeria.net.data.StickerImageStateBean
import com.mimeria.net.data.StickerImageStateData
import kotlin.jvm.internal.Ref

/**
 * matrixRef is a holder shared with the caller; it is overwritten on every touch-down and read by
 * each recording callback.
 */
class StickerHistoryListener(
    private val matrixRef: Ref.ObjectRef<Matrix>,
    private val activity: CreateStickerActivity
) : StickerView.StickerListener {

    override fun onStickerAdded(s: Sticker) {}

    override fun onStickerZoomFinished(s: Sticker) {
        // DrawableSticker2 is tested before DrawableSticker, so a sticker matching both takes this
        // branch. The "after" matrix is a copy because s.matrix keeps changing with later
        // gestures.
        if (s is DrawableSticker2) {
            StickerRegistry.pushStickerRecord(
                StickerRecordBean(s, matrixRef.element, s.alpha),
                StickerRecordBean(s, Matrix().also { m -> m.set(s.matrix) }, s.alpha)
            )
        } else if (s is TextSticker) {
            // While text selection is active no history is written; the text view is only flagged
            // as moved or zoomed.
            if (activity.viewModel.isSelecting.value == true) {
                activity.mBinding.stickerTextView.setIsMoveZoom(true)
            } else {
                EditHistory.addRecord(
                    StickerTextZoomRecordDataBean(
                        StickerTextZoomRecordBean(s, matrixRef.element),
                        StickerTextZoomRecordBean(s, Matrix().also { m -> m.set(s.matrix) })
                    )
                )
            }
        } else if (s is DrawableSticker) {
            // Plain drawable stickers store the nine matrix values keyed by sticker index, each in
            // a one-element list.
            val oldStickerBean =
                arrayListOf(StickerImageStateBean(s.index, FloatArray(9).also { f -> matrixRef.element.getValues(f) }))
            val newStickerBean =
                arrayListOf(StickerImageStateBean(s.index, FloatArray(9).also { f -> s.matrix.getValues(f) }))
            EditHistory.addRecord(StickerImageStateData(oldStickerBean, newStickerBean))
        }
    }

    override fun onCurrentStickerChanged(s: Sticker?) {}

    override fun onStickerFlipped(s: Sticker) {
        if (s is DrawableSticker2) {
            // one-shot flag: when set, this flip is not recorded
            if (!activity.isFlipped) {
                StickerRegistry.pushStickerRecord(
                    StickerRecordBean(s, matrixRef.element, s.alpha, !s.flippedHorizontally),
                    StickerRecordBean(
                        s,
                        Matrix().also { m -> m.set(s.matrix) },
                        s.alpha,
                        s.flippedHorizontally
                    )
                )
            }
            // Reset whether or not a record was made, so only one flip is ever skipped per set.
            activity.isFlipped = false
        } else if (s is TextSticker) {
            if (!activity.isFlipped) {
                EditHistory.addRecord(
                    StickerTextZoomRecordDataBean(
                        StickerTextZoomRecordBean(
                            s,
                            matrixRef.element,
                            !s.flippedHorizontally
                        ),
                        StickerTextZoomRecordBean(
                            s,
                            Matrix().also { m -> m.set(s.matrix) },
                            s.flippedHorizontally
                        )
                    )
                )
            }
            activity.isFlipped = false
        }
    }

    override fun onStickerTouchedDown(s: Sticker) {
        val m = Matrix()
        m.set(s.matrix)
        // A copy is stored rather than s.matrix itself, otherwise later gestures would change the
        // saved start state.
        matrixRef.element = m
    }

    override fun onStickerClicked(s: Sticker) {}

    override fun onStickerUpdated(s: Sticker) {}

    /**
     * Drags are recorded exactly like zooms.
     */
    override fun onStickerDragFinished(s: Sticker) {
        if (s is DrawableSticker2) {
            StickerRegistry.pushStickerRecord(
                StickerRecordBean(s, matrixRef.element, s.alpha),
                StickerRecordBean(s, Matrix().also { m -> m.set(s.matrix) }, s.alpha)
            )
        } else if (s is TextSticker) {
            if (activity.viewModel.isSelecting.value == true) {
                activity.mBinding.stickerTextView.setIsMoveZoom(true)
            } else {
                EditHistory.addRecord(
                    StickerTextZoomRecordDataBean(
                        StickerTextZoomRecordBean(s, matrixRef.element),
                        StickerTextZoomRecordBean(s, Matrix().also { m -> m.set(s.matrix) })
                    )
                )
            }
        } else if (s is DrawableSticker) {
            val oldStickerBean =
                arrayListOf(StickerImageStateBean(s.index, FloatArray(9).also { f -> matrixRef.element.getValues(f) }))
            val newStickerBean =
                arrayListOf(StickerImageStateBean(s.index, FloatArray(9).also { f -> s.matrix.getValues(f) }))
            EditHistory.addRecord(StickerImageStateData(oldStickerBean, newStickerBean))
        }
    }

    /**
     * A null matrix marks the "after" state as deleted. Here DrawableSticker2 goes straight to
     * EditHistory rather than StickerRegistry, and deletions of other sticker types add no record.
     */
    override fun onStickerDeleted(s: Sticker) {
        if (s is DrawableSticker2) {
            EditHistory.addRecord(
                StickerRecordDataBean(
                    StickerRecordBean(s, matrixRef.element, s.alpha),
                    StickerRecordBean(s, null, s.alpha)
                )
            )
        } else if (s is TextSticker) {
            EditHistory.addRecord(
                StickerTextZoomRecordDataBean(
                    StickerTextZoomRecordBean(s, matrixRef.element),
                    StickerTextZoomRecordBean(s, null)
                )
            )
        }
    }
}
