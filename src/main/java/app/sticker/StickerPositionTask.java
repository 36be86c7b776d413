/*
 * Defers stickerView.placeSticker(sticker, index) until run, holding its three arguments in final
 * fields. Unlike StickerRedrawTask, it does not invalidate the view.
 */
package app.sticker;

import com.jalvavio.widget.sticker.StickerView;

public final class StickerPositionTask implements Runnable {

    public final StickerView stickerView;

    public final Sticker sticker;

    public final int index;

    public StickerPositionTask(StickerView stickerView, Sticker sticker, int index) {
        this.stickerView = stickerView;
        this.sticker = sticker;
        this.index = index;
    }

    @Override
    public final void run() {

        stickerView.placeSticker(sticker, index);
    }
}
