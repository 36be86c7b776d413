/*
 * Touch handler that acts only on touch up. It first notifies releaseListener. It then reports a
 * click to stickerView.stickerListener, but only if currentSticker is still in
 * stickerView.stickers. Finally it always calls handleStickerClick.
 */
package app.sticker;

import android.view.MotionEvent;

import com.jalvavio.widget.sticker.StickerView;

/**
 * handle the touch up for the current sticker
 * */
public class ClickTouchHandler implements StickerTouchListener {



    /**
     * notified when the touch is released
     * */
    public ReleaseListener releaseListener;


    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent e) {
        // do nothing
    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent e) {

        // do nothing
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent e) {


        // The release callback runs before any click callback.
        if (releaseListener != null) {
            releaseListener.onRelease();
        }

        // This membership check guards only the listener call below, not handleStickerClick.
        if (stickerView.stickers.contains(stickerView.currentSticker)) {

            if (stickerView.stickerListener != null) {

                stickerView.stickerListener.onStickerClicked(stickerView.currentSticker);
            }
        }

        // This runs whether or not the check above passed.
        stickerView.handleStickerClick(stickerView.currentSticker);
    }




    public interface ReleaseListener {

        void onRelease();
    }
}
