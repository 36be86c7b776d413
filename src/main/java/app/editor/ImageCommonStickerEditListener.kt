/*
 * Records undo history for sticker gestures in an image-editing activity. onStickerTouchedDown
 * stores a copy of the sticker's matrix, and the zoom, drag, flip and delete handlers pair that
 * copy with the sticker's present state and hand the pair to EditHistory. DrawableSticker2 records
 * its matrix and alpha through postStickerRecord. TextSticker records its matrix through addRecord
 * unless the view model is collecting. DrawableSticker records raw matrix values keyed by its
 * index. Add and update events write no history; they only refresh filtersChanged from the
 * stickers' locked flags.
 */
package app.editor

import android.graphics.Matrix
import androidx.databinding.ViewDataBinding
import ads.EditHistory
import com.jalvavio.data.BitmapStickerAddDelBean
import com.jalvavio.data.BitmapStickerAddDelData
import com.jalvavio.data.StickerRecordBean
import com.jalvavio.data.StickerRecordDataBean
import com.jalvavio.data.StickerTextZoomRecordBean
import com.jalvavio.data.StickerTextZoomRecordDataBean
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.ImageCommonActivity
import com.jalvavio.viewmodel.CommonViewModel
import com.jalvavio.viewmodel.FreePuzzleViewModel
import com.jalvavio.widget.sticker.StickerView
import com.jalvavio.widget.sticker.TextSticker
import com.mimeria.net.data.StickerImageStateBean
import com.mimeria.net.data.StickerImageStateData
import kotlin.jvm.internal.Ref
import app.model.CommonModel
import app.sticker.DrawableSticker
import app.sticker.DrawableSticker2
import app.sticker.Sticker

/**
 * Turns sticker gestures into undo records. matrixRef holds the matrix copied at touch-down, and
 * every finish, flip and delete event uses it as the "before" state.
 */
class ImageCommonStickerEditListener(
    val activity: ImageCommonActivity<ViewDataBinding, CommonViewModel<out CommonModel>>,
    val matrixRef: Ref.ObjectRef<Matrix>
) : StickerView.StickerListener {

    /**
     * A sticker of any type other than these three records nothing. Branches are tried in order,
     * so a sticker that matches several types takes the first.
     */
    override fun onStickerZoomFinished(sticker: Sticker) {
        when (sticker) {
            is DrawableSticker2 -> {
                // matrixRef.element goes into the record without being copied. This listener only
                // ever replaces it with a new Matrix and never edits it, so the stored before
                // matrix stays as it was.
                val oldMatrix = matrixRef.element
                // Both positions read the current alpha, so this pair differs only in its matrix.
                val oldPosition = sticker.alpha
                // The matrix is copied, so later gestures that change sticker.matrix leave the
                // stored record as it was.
                val newMatrix = Matrix().apply { set(sticker.matrix) }
                val newPosition = sticker.alpha

                EditHistory.postStickerRecord(
                    StickerRecordBean(sticker, oldMatrix, oldPosition),
                    StickerRecordBean(sticker, newMatrix, newPosition)
                )
            }

            is TextSticker -> {
                // While collecting is true, text gestures only set the move/zoom flag and write no
                // history.
                if (activity.viewModel.collecting.value == true) {
                    activity.stickerText.setIsMoveZoom(true)
                } else {
                    // Reached when collecting is false or null. As in the branch above, the before
                    // matrix comes from matrixRef without being copied.
                    val oldMatrix = matrixRef.element
                    val newMatrix = Matrix().apply { set(sticker.matrix) }

                    EditHistory.addRecord(
                        StickerTextZoomRecordDataBean(
                            StickerTextZoomRecordBean(sticker, oldMatrix),
                            StickerTextZoomRecordBean(sticker, newMatrix)
                        )
                    )
                }
            }

            is DrawableSticker -> {
                // Drawable stickers store the 9 raw matrix values, keyed by sticker.index, rather
                // than Matrix objects.
                val oldVals = FloatArray(9).also { matrixRef.element.getValues(it) }
                // getValues writes the 3×3 matrix row by row. For example, a sticker moved 50 px
                // right with no scale or rotation gives [1, 0, 50, 0, 1, 0, 0, 0, 1].
                val newVals = FloatArray(9).also { sticker.matrix.getValues(it) }

                // Each list holds one entry, so the record covers this single sticker.
                EditHistory.addRecord(
                    StickerImageStateData(
                        arrayListOf(
                            StickerImageStateBean(sticker.index, oldVals)
                        ),
                        arrayListOf(
                            StickerImageStateBean(sticker.index, newVals)
                        )
                    )
                )
            }
        }
    }

    /**
     * Clicks write no history and change nothing here.
     */
    override fun onStickerClicked(sticker: Sticker) {}

    /**
     * This runs on every add, and the scan covers all stickers in stickerFrame, not only the one
     * just added.
     */
    override fun onStickerAdded(sticker: Sticker) {
        // The return exits the whole method. filtersChanged ends true at the first locked sticker,
        // or holds the last sticker's flag if none is locked. With no stickers it is left
        // untouched.
        activity.stickerFrame.stickers.forEach { s ->
            activity.viewModel.filtersChanged.value = s.locked
            if (s.locked == true) return
        }
    }

    override fun onStickerFlipped(sticker: Sticker) {
        // A DrawableSticker flip matches no branch and records nothing. Example: if the flip
        // leaves flippedHorizontally true, the before record holds false with the touch-down
        // matrix, and the after record holds true with a copy of the current matrix.
        when (sticker) {
            is DrawableSticker2 -> {
                // When isFlipped is set, no record is written. The flag is then cleared, so it
                // suppresses only this one flip event.
                if (!activity.isFlipped) {
                    // The "before" flip state is the current flippedHorizontally negated. The
                    // "after" state is the current value.
                    EditHistory.postStickerRecord(
                        StickerRecordBean(
                            sticker,
                            matrixRef.element,
                            sticker.alpha,
                            !sticker.flippedHorizontally
                        ),
                        StickerRecordBean(
                            sticker,
                            Matrix().apply { set(sticker.matrix) },
                            sticker.alpha,
                            sticker.flippedHorizontally
                        )
                    )
                }
                activity.isFlipped = false
            }

            is TextSticker -> {
                // Same suppression and flag negation as the DrawableSticker2 branch, but the pair
                // goes through addRecord and carries no alpha.
                if (!activity.isFlipped) {
                    EditHistory.addRecord(
                        StickerTextZoomRecordDataBean(
                            StickerTextZoomRecordBean(
                                sticker,
                                matrixRef.element,
                                !sticker.flippedHorizontally
                            ),
                            StickerTextZoomRecordBean(
                                sticker,
                                Matrix().apply { set(sticker.matrix) },
                                sticker.flippedHorizontally
                            )
                        )
                    )
                }
                activity.isFlipped = false
            }
        }
    }

    override fun onStickerDragFinished(sticker: Sticker) {
        // Drags pair the touch-down matrix with a copy of the current one. Alpha is the current
        // value on both sides.
        when (sticker) {
            is DrawableSticker2 -> {
                // Unlike the text case, drag records here are written even while collecting.
                EditHistory.postStickerRecord(
                    StickerRecordBean(sticker, matrixRef.element, sticker.alpha),
                    StickerRecordBean(
                        sticker,
                        Matrix().apply { set(sticker.matrix) },
                        sticker.alpha
                    )
                )
            }

            is TextSticker -> {
                // A null collecting counts as not collecting, so the record below is written.
                if (activity.viewModel.collecting.value == true) {
                    activity.stickerText.setIsMoveZoom(true)
                } else {
                    EditHistory.addRecord(
                        StickerTextZoomRecordDataBean(
                            StickerTextZoomRecordBean(sticker, matrixRef.element),
                            StickerTextZoomRecordBean(
                                sticker,
                                Matrix().apply { set(sticker.matrix) }
                            )
                        )
                    )
                }
            }

            is DrawableSticker -> {
                // Same raw-value snapshot as the zoom branch, so zooms and drags of a
                // DrawableSticker give records of the same shape.
                val oldVals = FloatArray(9).also { matrixRef.element.getValues(it) }
                val newVals = FloatArray(9).also { sticker.matrix.getValues(it) }

                EditHistory.addRecord(
                    StickerImageStateData(
                        arrayListOf(StickerImageStateBean(sticker.index, oldVals)),
                        arrayListOf(StickerImageStateBean(sticker.index, newVals))
                    )
                )
            }
        }
    }

    /**
     * Without a touch-down, later records reuse the previous gesture's matrix.
     */
    override fun onStickerTouchedDown(sticker: Sticker) {
        // 保存操作前的矩阵
        matrixRef.element = Matrix().apply { set(sticker.matrix) }
    }

    override fun onCurrentStickerChanged(sticker: Sticker?) {
        // Anything that isn't a DrawableSticker, including null, is reported as no selection.
        if (sticker is DrawableSticker) {
            // onStickerSelected receives the same sticker object the sticker view holds.
            activity.onStickerSelected(sticker)
        } else {
            activity.onStickerSelected(null)
        }
    }

    override fun onStickerUpdated(sticker: Sticker) {
        // Example: locked flags [false, true, false] set filtersChanged to false, then to true,
        // and the method returns before the third sticker.
        activity.stickerFrame.stickers.forEach { s ->
            activity.viewModel.filtersChanged.value = s.locked
            if (s.locked == true) return
        }
    }

    override fun onStickerDeleted(sticker: Sticker) {
        when (sticker) {
            is DrawableSticker2 -> {
                // A null "after" matrix marks the record as a deletion.
                EditHistory.addRecord(
                    StickerRecordDataBean(
                        StickerRecordBean(sticker, matrixRef.element, sticker.alpha),
                        StickerRecordBean(sticker, null, sticker.alpha)
                    )
                )
            }

            is TextSticker -> {
                // Text deletions are recorded whatever collecting holds, unlike text zooms and
                // drags.
                EditHistory.addRecord(
                    StickerTextZoomRecordDataBean(
                        StickerTextZoomRecordBean(sticker, matrixRef.element),
                        StickerTextZoomRecordBean(sticker, null)
                    )
                )
            }

            is DrawableSticker -> {
                // Deleting a drawable sticker is recorded only in FreePuzzleActivity. Elsewhere it
                // leaves no history.
                if (activity is FreePuzzleActivity) {
                    // The cast expects a FreePuzzleActivity to hold a FreePuzzleViewModel. Any
                    // other view model throws ClassCastException.
                    val vm = activity.viewModel as FreePuzzleViewModel

                    // Copies are taken before removeImageAt, so the record keeps this image's
                    // settings. sticker.index must be in range for all three lists, and imageData
                    // must hold a value, or this throws.
                    val filterAdjust = vm.filterAdjusts[sticker.index].copy()
                    val effectRecord = vm.effectRecords[sticker.index].copy()
                    val imageInfo = vm.imageData.value!!.imageList[sticker.index].copy()

                    // resetEditState runs while the image is still in the lists, before
                    // removeImageAt drops it.
                    activity.resetEditState()
                    activity.removeImageAt(sticker.index)
                    // The selection is cleared even when a different image was selected.
                    vm.selectedIndex = vm.noSelection
                    sticker.release()

                    // The after bean's null matrix marks the deletion. Both beans carry the same
                    // copied image info, filter adjust and effect record.
                    EditHistory.addRecord(
                        BitmapStickerAddDelData(
                            BitmapStickerAddDelBean(
                                sticker,
                                matrixRef.element,
                                imageInfo,
                                filterAdjust,
                                effectRecord
                            ),
                            BitmapStickerAddDelBean(
                                sticker,
                                null,
                                imageInfo,
                                filterAdjust,
                                effectRecord
                            )
                        )
                    )
                }
            }
        }
    }
}
