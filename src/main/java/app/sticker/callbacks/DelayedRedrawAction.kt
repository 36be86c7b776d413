package app.sticker.callbacks

import androidx.room.k_2
import com.jalvavio.widget.createstciker.video.StickerTextView

class DelayedRedrawAction(private val stickerText: StickerTextView) : Function0<Unit>{
    override operator fun invoke(){
        stickerText.dismissTextEditor()
        // Posts k_2 200 ms after the editor is dismissed.
        stickerText.postDelayed(k_2(stickerText, 0x2), 200)
    }
}
