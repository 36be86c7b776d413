package app.sticker;

import android.view.MotionEvent;

import com.jalvavio.widget.sticker.StickerView;

/**
 * flips the current sticker on touch up
 * */
public class FlipHandler implements StickerTouchListener{


    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent e) {
        // do nothing
    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent e) {
        // do nothing
    }

    /**
     * Acts only on touch up; down and move are ignored, so the flip happens once per release.
     */
    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent e) {


        stickerView.flip(stickerView.currentSticker, 1);



    }
}
