/*
 * Runs as a suspend block that strips drawable stickers from the puzzle activity's first sticker
 * view and leaves stickers of other types in place.
 */
package app.editor

import app.sticker.DrawableSticker
import com.jalvavio.view.FreePuzzleActivity
import kotlinx.coroutines.CoroutineScope

// Releases and removes every DrawableSticker from the puzzle's sticker view.
class RemoveTextStickersCoroutine(private val activity: FreePuzzleActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.stickerViewOne.run {
            // Removing through the iterator lets the list shrink during the walk without a
            // ConcurrentModificationException, and each sticker is released before it leaves the
            // list.
            val iterator = stickers.iterator()
            while (iterator.hasNext()) {
                val sticker = iterator.next()
                if (sticker is DrawableSticker) {
                    sticker.release()
                    iterator.remove()
                }
            }
        }
    }
}
