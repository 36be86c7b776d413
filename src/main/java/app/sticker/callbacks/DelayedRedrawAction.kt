/*
 * Closes the text editor first, then schedules a VideoTextStickerRecordPostRunnable on the same
 * view.
 */
package app.sticker.callbacks

import androidx.room.VideoTextStickerRecordPostRunnable
import com.jalvavio.widget.createstciker.video.StickerTextView

class DelayedRedrawAction(private val stickerText: StickerTextView) : Function0<Unit>{
    override operator fun invoke(){
        stickerText.dismissTextEditor()
        // Posts VideoTextStickerRecordPostRunnable 200 ms after the editor is dismissed.
        stickerText.postDelayed(VideoTextStickerRecordPostRunnable(stickerText, 0x2), 200)
    }
}
