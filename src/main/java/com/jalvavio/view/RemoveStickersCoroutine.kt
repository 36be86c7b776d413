/*
 * Releases and removes every DrawableSticker from the puzzle screen's sticker frame; stickers of
 * other types stay.
 */
package com.jalvavio.view

import app.sticker.DrawableSticker

var removeStickers = fun FreePuzzleActivity.() {
    val iterator = stickerFrame.stickers.iterator()
    while (iterator.hasNext()) {
        val drawableSticker = iterator.next()
        if (drawableSticker is DrawableSticker) {
            drawableSticker.release()
            iterator.remove()
        }
    }
}
