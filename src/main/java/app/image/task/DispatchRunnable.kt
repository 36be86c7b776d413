/*
 * Defers three unrelated jobs behind one Runnable, chosen by type. Type 0 runs a Callable and
 * passes its outcome to a future completer. Type 1 restores a saved border and jigsaw state into
 * seek bars and picture models, then redraws. Any other type puts new text into a sticker and
 * enables or dims the options that need text. Target and argument are cast to what each branch
 * expects, so a caller must pair them with the matching type; a mismatch fails with
 * ClassCastException when run, not when constructed.
 */
package app.image.task

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.jalvavio.data.LayoutBorderRecordBean
import com.jalvavio.data.MoreImageInfo
import com.jalvavio.databinding.ActivityStickerBinding
import com.jalvavio.widget.LayoutBorderView
import com.jalvavio.widget.createstciker.StickerTextView
import com.jalvavio.widget.jigsaw.HollowModel
import java.util.concurrent.Callable

/**
 * Runs one of several deferred tasks, selected by [type], on [target] with [argument].
 */
class DispatchRunnable(private val target: Any?, private val argument: Any?, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Both casts run before the try, so a mismatched target or argument throws out of
                // run instead of reaching the completer.
                val callable = target as Callable<*>
                val token = argument as CallbackToFutureAdapter.Completer<Any?>
                // Both the result and any Exception go to the completer. Errors are not
                // caught and propagate.
                try {
                    val result = callable.call()
                    token.set(
                        result
                    )
                } catch (e: Exception) {
                    token.setException(e)
                }
            }
            1 -> {
                val borderView = target as LayoutBorderView
                val record = argument as LayoutBorderRecordBean
                // Each seek bar gets its saved progress: the second bar takes paddingProgress, the
                // first marginProgress and the third roundProgress.
                borderView.binding.secondSeekBar.setProgress(record.paddingProgress)
                borderView.binding.firstSeekBar.setProgress(record.marginProgress)
                borderView.binding.thirdSeekBar.setProgress(record.roundProgress)
                // The activity must be non-null here; the !! throws NullPointerException
                // otherwise.
                val pictureModels = borderView.activity!!.jigsawView.pictureModelList
                // The loop count comes from imageListInfo alone, so hollowModelList and
                // pictureModels must each hold at least this many entries or indexing throws;
                // picture models past that count keep their current values.
                val size = record.imageListInfo.size
                // Restore each picture's hollow area and transform from the saved record.
                for (index in 0 until size) {
                    val hollowModel = pictureModels[index].hollowModel
                    hollowModel.hollowX = record.hollowModelList[index].hollowX
                    hollowModel.hollowY = record.hollowModelList[index].hollowY
                    hollowModel.path = record.hollowModelList[index].path
                    hollowModel.centerPoint = record.hollowModelList[index].centerPoint
                    hollowModel.width = record.hollowModelList[index].width
                    hollowModel.height = record.hollowModelList[index].height
                    pictureModels[index].initScale = record.imageListInfo[index].initScale
                    pictureModels[index].scaleX = record.imageListInfo[index].scaleX
                    pictureModels[index].scaleY = record.imageListInfo[index].scaleY
                    pictureModels[index].xToHollowCenter = record.imageListInfo[index].xToHollowCenter
                    pictureModels[index].yToHollowCenter = record.imageListInfo[index].yToHollowCenter
                    pictureModels[index].rotateDegree = record.imageListInfo[index].rotateDegree
                    pictureModels[index].overTurnHorizontal = record.imageListInfo[index].overTurnHorizontal
                }
                // A single invalidate after the loop redraws the jigsaw with all restored values
                // at once rather than after each field.
                borderView.activity!!.jigsawView.invalidate()
            }
            else -> {
                // This branch handles every type other than 0 and 1, not only 2.
                val textView = target as StickerTextView
                val text = argument as CharSequence
                // With no text sticker both blocks are skipped, but the sticker view is still
                // invalidated and the options below still follow the text.
                textView.textSticker?.let {
                    it.text = text.toString()
                }
                textView.textSticker?.let {
                    it.refreshText()
                }
                (textView.activity!!.binding as ActivityStickerBinding).stickerView.invalidate()
                // Options that need text are dimmed and disabled while the text is empty.
                if (text.toString().isEmpty()) {
                    textView.binding.stickerTextImageThree.setAlpha(0.2f)
                    textView.binding.stickerTextImageThree.setClickable(false)
                    textView.binding.stickerTextImageSix.setAlpha(0.2f)
                    textView.binding.stickerTextImageSix.setClickable(false)
                    textView.binding.stickerTextImageFive.setAlpha(0.2f)
                    textView.binding.stickerTextImageFive.setClickable(false)
                } else {
                    textView.binding.stickerTextImageThree.setAlpha(1.0f)
                    textView.binding.stickerTextImageThree.setClickable(true)
                    textView.binding.stickerTextImageSix.setAlpha(1.0f)
                    textView.binding.stickerTextImageSix.setClickable(true)
                    textView.binding.stickerTextImageFive.setAlpha(1.0f)
                    textView.binding.stickerTextImageFive.setClickable(true)
                }
            }
        }
    }
}
