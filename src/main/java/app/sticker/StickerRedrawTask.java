/*
 * Defers stickerView.placeSticker(sticker, index) until run, holding its three arguments in final
 * fields, and then asks the view to redraw.
 */
package app.sticker;

import com.jalvavio.widget.sticker.StickerView;

public final class StickerRedrawTask implements Runnable {

    public final StickerView stickerView;

    public final Sticker sticker;

    public final int index;

    public StickerRedrawTask(StickerView stickerView, Sticker sticker, int index) {
        this.stickerView = stickerView;
        this.sticker = sticker;
        this.index = index;
    }

    @Override
    public final void run() {

        stickerView.placeSticker(sticker, index);
        // invalidate comes after placing, so the next frame already uses the new position.
        stickerView.invalidate();
    }
}
