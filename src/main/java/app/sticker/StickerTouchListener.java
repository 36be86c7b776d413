package app.sticker;

import android.view.MotionEvent;

import com.jalvavio.widget.sticker.StickerView;

/**
 * touch Sticker
 *
 * */
public interface StickerTouchListener {

    /**
     * when touch down, this method will be called
     * */
    void onTouchDown(StickerView stickerView, MotionEvent e);

    /**
     * when touch move, this method will be called
     * */
    void onTouchMove(StickerView stickerView, MotionEvent e);

    /**
     * when touch up happens, this method will be called
     * */
    void onTouchUp(StickerView stickerView, MotionEvent e);


}
