/*
 * Reports a touch up to stickerView.doubleTapListener with the event's coordinates. It counts no
 * taps itself: every touch up routed here fires the callback, and touch down and move are ignored.
 */
package app.sticker;

import android.view.MotionEvent;

import com.jalvavio.widget.sticker.StickerView;

/**
 * an sticker have double tap handler
 * */
public class DoubleTapHandler implements StickerTouchListener{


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


        // MotionEvent.getX and getY give the first pointer's position relative to the view.
        float x = e.getX();
        float y = e.getY();

        if (stickerView.doubleTapListener != null) {

            stickerView.doubleTapListener.onDoubleTap(x, y);
        }

    }
}
