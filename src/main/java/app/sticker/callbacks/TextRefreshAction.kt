/*
 * Closes the text editor and puts the edited text sticker back on the sticker view. A new sticker
 * is added at once; an existing one is restored after a 200 ms delay launched on the IO
 * dispatcher, with all view work switched back to the main thread. There, a record without
 * textCustomBean re-adds its sticker, otherwise the sticker's typeface, text and layout are
 * reapplied before a StickerRecordRunnable is posted.
 */
package app.sticker.callbacks

import android.graphics.Typeface
import com.jalvavio.view.StickerVideoEditActivity
import com.jalvavio.widget.createstciker.video.StickerTextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import logging.Logger

class TextRefreshAction(private val stickerText: StickerTextView): Function0<Unit>{
    override operator fun invoke(){
        stickerText.dismissTextEditor()
        if (stickerText.creatingSticker) {
            val activity: StickerVideoEditActivity = stickerText.activity!!
            activity.binding.stickerView.addSticker(stickerText.textSticker!!)
        } else {
            val activity: StickerVideoEditActivity = stickerText.activity!!
            activity.run {
                // The coroutine is tied to the activity's lifecycle, so it is cancelled if the
                // activity is destroyed during the delay.
                lifecycleScope.launch(Dispatchers.IO) {
                    // 延迟一段时间后执行操作
                    delay(200)
                    withContext(Dispatchers.Main) {
                        val recordBean = stickerText.recordBean!!
                        if (recordBean.textCustomBean == null) {
                            activity.binding.stickerView.addSticker(recordBean.sticker)
                            stickerText.dismissTextEditor()
                        } else {
                            // Checked first so the same sticker is not added twice; the second
                            // argument 1 is passed through to addSticker.
                            if (!activity.binding.stickerView.containsSticker(recordBean.sticker))
                                activity.binding.stickerView.addSticker(
                                    recordBean.sticker,
                                    1
                                )
                            if (recordBean.textTypefaceId != null) {
                                // The font file is looked up by linkName under filesDir/typefaces,
                                // and the typeface is left unchanged when the file is missing.
                                val typePath =
                                    "${stickerText.context!!.filesDir}/typefaces/${recordBean.linkName}"
                                val boo = File(typePath).exists()
                                Logger.log("当前贴纸的字体$typePath $boo")
                                if (boo) recordBean.sticker.typeface =
                                    Typeface.createFromFile(typePath)
                            } else recordBean.sticker.typeface = null

                            recordBean.sticker.text = recordBean.text
                            recordBean.sticker.refresh()
                            activity.binding.stickerView.invalidate()
                            activity.binding.stickerView.post(
                                StickerRecordRunnable(recordBean, stickerText)
                            )
                        }
                    }
                }
            }
        }
    }
}
