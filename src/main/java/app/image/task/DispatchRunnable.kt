package app.image.task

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
                val callable = target as Callable<*>
                val token = argument as TaskFuture.CompleterToken
                // Both the result and any Exception go to the token's holder. Errors are not
                // caught and propagate.
                try {
                    val result = callable.call()
                    (token as TaskFuture.FutureSetter).holder.set(
                        result
                    )
                } catch (e: Exception) {
                    (token as TaskFuture.FutureSetter).holder.setException(e)
                }
            }
            1 -> {
                val borderView = target as LayoutBorderView
                val record = argument as LayoutBorderRecordBean
                // Seek bars are restored from the record before the per-picture state.
                borderView.binding.paddingSeekBar.setProgress(record.getPaddingProgress())
                borderView.binding.marginSeekBar.setProgress(record.getMarginProgress())
                borderView.binding.roundSeekBar.setProgress(record.getRoundProgress())
                // The activity must be non-null here, or !! throws.
                val pictureModels = borderView.activity!!.getJigsawView().getPictureModelList()
                // The loop runs over the saved image list. The picture model list and the hollow
                // model list need at least that many entries, or indexing throws.
                val size = record.getImageListInfo().size
                // Restore each picture's hollow area and transform from the saved record.
                for (index in 0 until size) {
                    // Saved values are copied field by field onto the model returned by
                    // getHollowModel.
                    val hollowModel = pictureModels[index].hollowModel
                    hollowModel.hollowX = (record.getHollowModelList().get(index) as HollowModel).hollowX
                    hollowModel.hollowY = (record.getHollowModelList().get(index) as HollowModel).hollowY
                    hollowModel.path = (record.getHollowModelList().get(index) as HollowModel).path
                    hollowModel.centerPoint = (record.getHollowModelList().get(index) as HollowModel).centerPoint
                    hollowModel.width = (record.getHollowModelList().get(index) as HollowModel).width
                    hollowModel.height = (record.getHollowModelList().get(index) as HollowModel).height
                    pictureModels[index].setInitScale((record.getImageListInfo().get(index) as MoreImageInfo).getInitScale())
                    pictureModels[index].setScaleX((record.getImageListInfo().get(index) as MoreImageInfo).getScaleX())
                    pictureModels[index].setScaleY((record.getImageListInfo().get(index) as MoreImageInfo).getScaleY())
                    pictureModels[index].setXToHollowCenter((record.getImageListInfo().get(index) as MoreImageInfo).getXToHollowCenter())
                    pictureModels[index].setYToHollowCenter((record.getImageListInfo().get(index) as MoreImageInfo).getYToHollowCenter())
                    pictureModels[index].setRotateDegree((record.getImageListInfo().get(index) as MoreImageInfo).getRotateDegree())
                    pictureModels[index].setOverTurnHorizontal((record.getImageListInfo().get(index) as MoreImageInfo).getOverTurnHorizontal())
                }
                // Redrawn once, after every picture has been updated.
                borderView.activity!!.getJigsawView().invalidate()
            }
            else -> {
                val textView = target as StickerTextView
                val text = argument as CharSequence
                // With a null textSticker the text is not applied, but the redraw and option
                // states below still run.
                textView.textSticker?.let {
                    it.text = text.toString()
                }
                // The refresh runs after the new text is set, so it works on that text.
                textView.textSticker?.let {
                    it.refreshText()
                }
                (textView.activity!!.getBinding() as ActivityStickerBinding).stickerView.invalidate()
                // Options that need text are dimmed and disabled while the text is empty.
                if (text.toString().isEmpty()) {
                    textView.binding.primaryOption.setAlpha(0.2f)
                    textView.binding.primaryOption.setClickable(false)
                    textView.binding.secondaryOption.setAlpha(0.2f)
                    textView.binding.secondaryOption.setClickable(false)
                    textView.binding.tertiaryOption.setAlpha(0.2f)
                    textView.binding.tertiaryOption.setClickable(false)
                } else {
                    textView.binding.primaryOption.setAlpha(1.0f)
                    textView.binding.primaryOption.setClickable(true)
                    textView.binding.secondaryOption.setAlpha(1.0f)
                    textView.binding.secondaryOption.setClickable(true)
                    textView.binding.tertiaryOption.setAlpha(1.0f)
                    textView.binding.tertiaryOption.setClickable(true)
                }
            }
        }
    }
}
